/*
 * Binds Create3DPaintingContentActivity's annotated view fields to views found under a root view
 * and routes clicks on four views to the activity's viewClick method; unbind later clears those
 * fields and listeners. The one-argument constructor uses the activity's window decor view as that
 * root. Each clickable view is also kept in a field of its own, so unbind can remove the listener
 * it set.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;

public class Create3DPaintingContentActivity_ViewBinding implements Unbinder {
    private Create3DPaintingContentActivity target;

    private View view7f090754;
    private View view7f090af4;
    private View view7f090381;
    private View view7f090530;

    public Create3DPaintingContentActivity_ViewBinding(Create3DPaintingContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing from the layout, and each cast is checked against
     * the expected widget class, so a layout change shows up when binding rather than at first
     * use.
     */
    public Create3DPaintingContentActivity_ViewBinding(final Create3DPaintingContentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rtv_extreme_speed_distribution, "field 'mRtvExtremeSpeedDistribution' and method 'viewClick'");
        target.mRtvExtremeSpeedDistribution = Utils.castView(view, R.id.rtv_extreme_speed_distribution, "field 'mRtvExtremeSpeedDistribution'", RoundRelativeLayout.class);
        view7f090754 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before handing the view to
        // viewClick, which picks its branch by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mLl3DCover = Utils.findRequiredViewAsType(source, R.id.ll_3d_cover, "field 'mLl3DCover'", LinearLayout.class);
        target.mLlCover = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'mLlCover'", RelativeLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mIV3DCover = Utils.findRequiredViewAsType(source, R.id.iv_3d_cover, "field 'mIV3DCover'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'viewClick'");
        target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
        view7f090af4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        // Back and preview have click handlers but no field on the activity, so only the
        // listener's view is stored here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
        view7f090381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_preview, "method 'viewClick'");
        view7f090530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        Create3DPaintingContentActivity target = this.target;
        // A second unbind throws, because the first call clears target; this also makes the field
        // resets and listener removal below run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRtvExtremeSpeedDistribution = null;
        target.mLlBottom = null;
        target.mLl3DCover = null;
        target.mLlCover = null;
        target.mIvCover = null;
        target.mIV3DCover = null;
        target.mTvName = null;
        target.mTvDetail = null;
        target.mTvContent = null;
        target.mTvPublish = null;

        // Removing the listeners drops the anonymous classes that hold target, so these views no
        // longer reference the activity.
        view7f090754.setOnClickListener(null);
        view7f090754 = null;
        view7f090af4.setOnClickListener(null);
        view7f090af4 = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
        view7f090530.setOnClickListener(null);
        view7f090530 = null;
    }
}
