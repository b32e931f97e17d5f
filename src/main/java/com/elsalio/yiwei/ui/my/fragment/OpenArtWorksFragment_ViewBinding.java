/*
 * Binds the open art works fragment in the same way as the works fragment: it finds two text
 * views, two image views and a RecyclerView under the root view and routes clicks on the four
 * non-list views to viewClick through debounced listeners. The constructor must run before unbind,
 * and unbind may run only once; it nulls the five view fields and detaches the four click
 * listeners that the constructor attached.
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

public class OpenArtWorksFragment_ViewBinding implements Unbinder {
    private OpenArtWorksFragment target;

    /**
     * These hold the clickable views so their listeners can still be removed after the fragment's
     * own fields are set to null.
     */
    private View sculptureClickView;
    private View worksClickView;
    private View gridManagerClickView;
    private View waterfallManagerClickView;

    /**
     * A layout without any one of the five ids makes the required-view lookup throw during
     * construction.
     */
    public OpenArtWorksFragment_ViewBinding(final OpenArtWorksFragment target, View source) {
        this.target = target;

        View view;
        // For each clickable id, the view is fetched, cast, stored for unbind and only then given
        // its listener.
        view = Utils.findRequiredView(source, R.id.tv_sculpture, "field 'tv_sculpture' and method 'viewClick'");
        target.tv_sculpture = Utils.castView(view, R.id.tv_sculpture, "field 'tv_sculpture'", TextView.class);
        sculptureClickView = view;
        // Every click goes to the one viewClick method, which receives the tapped View to decide
        // what to do; rapid repeat taps are dropped by the debouncing listener.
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
        // The RecyclerView has no listener attached, so unbind only has to null its field.
        target.rv_sculpture = Utils.findRequiredViewAsType(source, R.id.rv_sculpture, "field 'rv_sculpture'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OpenArtWorksFragment target = this.target;
        // A null target means bindings were already cleared, and the exception stops a second
        // release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_sculpture = null;
        target.tv_works = null;
        target.iv_grid_manager = null;
        target.iv_waterfall_manager = null;
        target.rv_sculpture = null;

        // Dropping the listeners releases the fragment reference each one captured.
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
