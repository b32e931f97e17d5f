/*
 * Connects WorksPreviewActivity's view fields to views looked up by id under a given root view.
 * Clicks on the back area, the crop text and the next button are all sent to onViewClicked, which
 * tells them apart by id. Each lookup is required, so this must run after the activity's layout
 * has been set. unbind reverses every assignment and click listener, and can be called only once.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;

public class WorksPreviewActivity_ViewBinding implements Unbinder {
  private WorksPreviewActivity target;

  private View llTheLastStepView;
  private View tvTailoringView;
  private View rtvNextView;

  public WorksPreviewActivity_ViewBinding(WorksPreviewActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WorksPreviewActivity_ViewBinding(final WorksPreviewActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_the_last_step, "field 'mLlTheLastStep' and method 'onViewClicked'");
    target.mLlTheLastStep = Utils.castView(view, R.id.ll_the_last_step, "field 'mLlTheLastStep'", LinearLayout.class);
    llTheLastStepView = view;
    // DebouncingOnClickListener ignores a second click arriving in the same burst, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", RoundTextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ConvenientRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tailoring, "field 'mTvTailoring' and method 'onViewClicked'");
    target.mTvTailoring = Utils.castView(view, R.id.tv_tailoring, "field 'mTvTailoring'", TextView.class);
    tvTailoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_next, "field 'mRtvNext' and method 'onViewClicked'");
    target.mRtvNext = Utils.castView(view, R.id.rtv_next, "field 'mRtvNext'", RoundTextView.class);
    rtvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorksPreviewActivity target = this.target;
    // A second call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLlTheLastStep = null;
    target.mTvIndex = null;
    target.mRlTitle = null;
    target.mRlBottom = null;
    target.mRecyclerView = null;
    target.mTvTailoring = null;
    target.mRtvNext = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by the
    // views.
    llTheLastStepView.setOnClickListener(null);
    llTheLastStepView = null;
    tvTailoringView.setOnClickListener(null);
    tvTailoringView = null;
    rtvNextView.setOnClickListener(null);
    rtvNextView = null;
  }
}
