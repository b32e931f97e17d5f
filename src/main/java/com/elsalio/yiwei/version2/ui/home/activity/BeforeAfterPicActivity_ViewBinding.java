/*
 * Connects the before/after picture screen's views to the activity's fields and routes their
 * clicks to the activity's viewClick. The constructor looks up each view by id, assigns the typed
 * ones to the activity's fields, and registers debouncing click listeners. Views that only take
 * clicks are kept in this class's own fields so the listeners can be detached later. unbind undoes
 * all of this and works once per binding. The constructor must run after the activity's layout has
 * been set, since every lookup is required.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.ebr163.bifacialview.view.BifacialView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import eightbitlab.com.blurview.BlurView;

public class BeforeAfterPicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, so a null value means the bindings were
   * already cleared.
   */
  private BeforeAfterPicActivity target;

  /**
   * Each view* field keeps a clicked view only so unbind can remove its listener. Seven of these
   * views have no field on the activity at all.
   */
  private View viewRlShare;

  private View viewTvReport;

  private View viewTvTeaseQuestion;

  private View viewIvBack;

  private View viewTvSavePic;

  private View viewTvDrawNewOne;

  private View viewTvPaintingMount;

  private View viewTvShareBottom;

  private View viewIvCloseShare;

  private View viewTvAiShare;

  private View viewRrlShareCenter;

  private View viewTvCut;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity's layout can
   * be found.
   */
  public BeforeAfterPicActivity_ViewBinding(BeforeAfterPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views that are both fields and click targets are found once, cast to their type, and then
   * given a listener. For example, rl_share is stored as a RelativeLayout on the activity and also
   * held in viewRlShare.
   */
  public BeforeAfterPicActivity_ViewBinding(final BeforeAfterPicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type. The quoted text only names the field in that error.
    target.bv_before_after = Utils.findRequiredViewAsType(source, R.id.bv_before_after, "field 'bv_before_after'", BifacialView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'viewClick'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    viewRlShare = view;
    // Every listener forwards the clicked view to target.viewClick, so the activity tells the
    // buttons apart by view id. The debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These views are only assigned to fields and get no listener.
    target.banner_ai_share = Utils.findRequiredViewAsType(source, R.id.banner_ai_share, "field 'banner_ai_share'", Banner.class);
    target.circle_indicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circle_indicator'", CircleIndicator.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    target.rl_bg_blur = Utils.findRequiredViewAsType(source, R.id.rl_bg_blur, "field 'rl_bg_blur'", RelativeLayout.class);
    target.iv_bg_ai_view = Utils.findRequiredViewAsType(source, R.id.iv_bg_ai_view, "field 'iv_bg_ai_view'", ImageView.class);
    target.iv_center_ai_pic = Utils.findRequiredViewAsType(source, R.id.iv_center_ai_pic, "field 'iv_center_ai_pic'", ImageView.class);
    target.rl_ai_pic_share = Utils.findRequiredViewAsType(source, R.id.rl_ai_pic_share, "field 'rl_ai_pic_share'", RelativeLayout.class);
    target.iv_ai_pic_share = Utils.findRequiredViewAsType(source, R.id.iv_ai_pic_share, "field 'iv_ai_pic_share'", ImageView.class);
    target.iv_cut_ai_pic = Utils.findRequiredViewAsType(source, R.id.iv_cut_ai_pic, "field 'iv_cut_ai_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'viewClick'");
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
    viewTvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tease_question, "field 'tv_tease_question' and method 'viewClick'");
    target.tv_tease_question = Utils.castView(view, R.id.tv_tease_question, "field 'tv_tease_question'", TextView.class);
    viewTvTeaseQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // From here on, the views are click targets only. The activity keeps no field for them, so the
    // local references are the only handles unbind has.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pic, "method 'viewClick'");
    viewTvSavePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draw_new_one, "method 'viewClick'");
    viewTvDrawNewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_painting_mount, "method 'viewClick'");
    viewTvPaintingMount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_bottom, "method 'viewClick'");
    viewTvShareBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_share, "method 'viewClick'");
    viewIvCloseShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_share, "method 'viewClick'");
    viewTvAiShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_share_center, "method 'viewClick'");
    viewRrlShareCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cut, "method 'viewClick'");
    viewTvCut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener added by the constructor. A
   * second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    BeforeAfterPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the rest of the cleanup, so a repeated call hits the guard above
    // even if this call fails partway through.
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree once the bindings are
    // gone.
    target.bv_before_after = null;
    target.rl_share = null;
    target.banner_ai_share = null;
    target.circle_indicator = null;
    target.blurView = null;
    target.rl_bg_blur = null;
    target.iv_bg_ai_view = null;
    target.iv_center_ai_pic = null;
    target.rl_ai_pic_share = null;
    target.iv_ai_pic_share = null;
    target.iv_cut_ai_pic = null;
    target.tv_report = null;
    target.tv_tease_question = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous classes that point back at the activity.
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
    viewTvTeaseQuestion.setOnClickListener(null);
    viewTvTeaseQuestion = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSavePic.setOnClickListener(null);
    viewTvSavePic = null;
    viewTvDrawNewOne.setOnClickListener(null);
    viewTvDrawNewOne = null;
    viewTvPaintingMount.setOnClickListener(null);
    viewTvPaintingMount = null;
    viewTvShareBottom.setOnClickListener(null);
    viewTvShareBottom = null;
    viewIvCloseShare.setOnClickListener(null);
    viewIvCloseShare = null;
    viewTvAiShare.setOnClickListener(null);
    viewTvAiShare = null;
    viewRrlShareCenter.setOnClickListener(null);
    viewRrlShareCenter = null;
    viewTvCut.setOnClickListener(null);
    viewTvCut = null;
  }
}
