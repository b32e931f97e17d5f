/*
 * Connects Create3DPaintingActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each id under the given root, assigns the matching field on the
 * target, and routes clicks on tv_cancel and iv_filter to viewClick. unbind reverses all of this.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class Create3DPaintingActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private Create3DPaintingActivity target;

    /**
     * Kept so unbind can remove the click listener from this view.
     */
    private View cancelView;

    private View filterView;

    public Create3DPaintingActivity_ViewBinding(Create3DPaintingActivity activity) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity.
        this(activity, activity.getWindow().getDecorView());
    }

    public Create3DPaintingActivity_ViewBinding(final Create3DPaintingActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredView throws IllegalStateException naming the field when the id is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        cancelView = view;
        // Drops a click that arrives before the previous one has been released on the main thread,
        // so a quick double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'viewClick'");
        target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // These three views get a typed lookup only, which throws if a view is missing or of
        // another class.
        target.rl_filter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
        target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
        target.rl_top_title = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rl_top_title'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Create3DPaintingActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cancel = null;
        target.iv_filter = null;
        target.rl_filter = null;
        target.rv_filter = null;
        target.rl_top_title = null;

        // Removing the listeners stops these views from keeping a reference to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
