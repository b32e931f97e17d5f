/*
 * Connects LikesNewActivity's annotated view fields and its back-button handler to views looked up
 * by id, and undoes that in unbind. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one fills the fields and must run before the activity uses
 * them.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class LikesNewActivity_ViewBinding implements Unbinder {
    private LikesNewActivity target;
    private View view;

    public LikesNewActivity_ViewBinding(LikesNewActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public LikesNewActivity_ViewBinding(LikesNewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.rv_works = Utils.findRequiredViewAsType(source, R.id.rv_works, "field 'rv_works'", RecyclerView.class);
        target.rv_exhibitions = Utils.findRequiredViewAsType(source, R.id.rv_exhibitions, "field 'rv_exhibitions'", RecyclerView.class);
        target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
        // Clicks on iv_back reach viewClick through ButterKnife's debouncing listener, which drops
        // a repeat click arriving before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.viewClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        LikesNewActivity target = this.target;
        // A second unbind throws instead of running twice; the fields and listener are nulled so
        // the binding no longer holds the activity's views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_tag = null;
        target.rv_works = null;
        target.rv_exhibitions = null;
        target.sr_fresh = null;
        view.setOnClickListener(null);
        view = null;
    }
}
