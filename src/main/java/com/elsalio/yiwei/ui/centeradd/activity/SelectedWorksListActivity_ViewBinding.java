/*
 * Connects SelectedWorksListActivity's layout views to the activity's fields and sends clicks on
 * three of them (the last-step row, the edit text and the next button) to the activity's single
 * onViewClicked handler. The constructor does all the lookups and listener wiring in one pass, and
 * any view that is missing makes the lookup throw, so the layout must already be in place. unbind
 * must be called at most once: it clears every field it set on the activity and detaches the three
 * listeners, and a second call throws.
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
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;

public class SelectedWorksListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private SelectedWorksListActivity target;

  /**
   * Keeps the last-step view so unbind can remove its click listener after the activity field has
   * been cleared.
   */
  private View view7f090556;

  private View view7f0909fa;

  private View view7f090768;

  /**
   * Uses the window's decor view as the search root, so every lookup searches the whole activity
   * window.
   */
  public SelectedWorksListActivity_ViewBinding(SelectedWorksListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectedWorksListActivity_ViewBinding(final SelectedWorksListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_the_last_step, "field 'mLlTheLastStep' and method 'onViewClicked'");
    target.mLlTheLastStep = Utils.castView(view, R.id.ll_the_last_step, "field 'mLlTheLastStep'", LinearLayout.class);
    view7f090556 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. Each click then goes to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view7f0909fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound as the project's ConvenientRecyclerView type, so the layout must declare
    // that class for this id or the cast fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ConvenientRecyclerView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvSelectedNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_num, "field 'mTvSelectedNum'", TextView.class);
    target.mTvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'mTvMaxNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_next, "field 'mRtvNext' and method 'onViewClicked'");
    target.mRtvNext = Utils.castView(view, R.id.rtv_next, "field 'mRtvNext'", RoundTextView.class);
    view7f090768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mIvShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mIvShadow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectedWorksListActivity target = this.target;
    // Reading target into a local first lets the rest of the method clear fields even though
    // this.target is nulled right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTheLastStep = null;
    target.mTvTitle = null;
    target.mTvEdit = null;
    target.mRecyclerView = null;
    target.mRlTitle = null;
    target.mTvSelectedNum = null;
    target.mTvMaxNum = null;
    target.mRtvNext = null;
    target.mLlBottom = null;
    target.mIvShadow = null;

    // Listeners are removed through the saved view references because the activity's own fields
    // are already null at this point.
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f0909fa.setOnClickListener(null);
    view7f0909fa = null;
    view7f090768.setOnClickListener(null);
    view7f090768 = null;
  }
}
