/*
 * ButterKnife binding for SelectFrameActivity. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it to the activity's fields. It also routes clicks on
 * the complete button and the back-step row to onViewClicked. unbind reverses this: it clears the
 * fields and detaches both listeners, and may run only once per binding.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;

public class SelectFrameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to detect a second call.
   */
  private SelectFrameActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View rtvCompleteView;
  private View llTheLastStepView;

  public SelectFrameActivity_ViewBinding(SelectFrameActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectFrameActivity_ViewBinding(final SelectFrameActivity target, View source) {
    this.target = target;

    View view;
    target.mBannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mBannerGuideContent'", BGABanner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ConvenientRecyclerView.class);
    // A missing view makes this lookup throw at bind time; the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.rtv_complete, "field 'mRtvComplete' and method 'onViewClicked'");
    target.mRtvComplete = Utils.castView(view, R.id.rtv_complete, "field 'mRtvComplete'", RoundTextView.class);
    rtvCompleteView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap cannot start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_the_last_step, "field 'mLlTheLastStep' and method 'onViewClicked'");
    target.mLlTheLastStep = Utils.castView(view, R.id.ll_the_last_step, "field 'mLlTheLastStep'", LinearLayout.class);
    llTheLastStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectFrameActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerGuideContent = null;
    target.mRecyclerView = null;
    target.mRtvComplete = null;
    target.mLlTheLastStep = null;
    target.mTvTitle = null;
    target.mRlTitle = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    rtvCompleteView.setOnClickListener(null);
    rtvCompleteView = null;
    llTheLastStepView.setOnClickListener(null);
    llTheLastStepView = null;
  }
}
