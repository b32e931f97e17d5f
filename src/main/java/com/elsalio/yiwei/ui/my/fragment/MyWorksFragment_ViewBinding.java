/*
 * Binds the works fragment's views and click handling. The constructor finds two text views, two
 * image views and a RecyclerView under the given root view, then sends clicks on the four non-list
 * views to the fragment's single viewClick method through debounced listeners. unbind must run
 * exactly once after binding; it nulls the fragment's view fields and detaches the four listeners,
 * so the fragment stops holding the old view tree.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MyWorksFragment_ViewBinding implements Unbinder {
    private MyWorksFragment target;

    /**
     * These are kept apart from the fragment's fields so unbind can still reach the views to clear
     * their listeners after it has nulled those fields.
     */
    private View sculptureClickView;
    private View worksClickView;
    private View gridManagerClickView;
    private View waterfallManagerClickView;

    /**
     * If any of the five ids is missing from source, the Butter Knife lookup throws, so the
     * inflated layout must contain all of them.
     */
    public MyWorksFragment_ViewBinding(final MyWorksFragment target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once, cast to its field type, remembered for unbind and
        // then given a listener, in that order.
        view = Utils.findRequiredView(source, R.id.tv_sculpture, "field 'tv_sculpture' and method 'viewClick'");
        target.tv_sculpture = Utils.castView(view, R.id.tv_sculpture, "field 'tv_sculpture'", TextView.class);
        sculptureClickView = view;
        // All four listeners call the same viewClick, so the fragment has to tell the views apart
        // by the View passed in; the debouncing base class ignores a click that comes before the
        // previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_works, "field 'tv_works' and method 'viewClick'");
        target.tv_works = Utils.castView(view, R.id.tv_works, "field 'tv_works'", TextView.class);
        worksClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_grid_manager, "field 'iv_grid_manager' and method 'viewClick'");
        target.iv_grid_manager = Utils.castView(view, R.id.iv_grid_manager, "field 'iv_grid_manager'", ImageView.class);
        gridManagerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_waterfall_manager, "field 'iv_waterfall_manager' and method 'viewClick'");
        target.iv_waterfall_manager = Utils.castView(view, R.id.iv_waterfall_manager, "field 'iv_waterfall_manager'", ImageView.class);
        waterfallManagerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The list gets no click handler, so unbind only has to null its field.
        target.rv_sculpture = Utils.findRequiredViewAsType(source, R.id.rv_sculpture, "field 'rv_sculpture'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyWorksFragment target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_sculpture = null;
        target.tv_works = null;
        target.iv_grid_manager = null;
        target.iv_waterfall_manager = null;
        target.rv_sculpture = null;

        // Each anonymous listener captures the fragment, so removing them cuts the views'
        // references back to it.
        sculptureClickView.setOnClickListener(null);
        sculptureClickView = null;
        worksClickView.setOnClickListener(null);
        worksClickView = null;
        gridManagerClickView.setOnClickListener(null);
        gridManagerClickView = null;
        waterfallManagerClickView.setOnClickListener(null);
        waterfallManagerClickView = null;
    }
}
