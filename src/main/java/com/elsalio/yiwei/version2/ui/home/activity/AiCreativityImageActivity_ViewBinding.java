/*
 * Connects AiCreativityImageActivity to its layout. The constructor looks up each required view in
 * a root view, stores typed references in the activity's fields, and routes clicks on eight views
 * to the activity's single viewClick method. Views that get a listener are also kept in this
 * object's own fields, so unbind can later detach every listener and clear the activity's
 * references. unbind may run only once per binding.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;

public class AiCreativityImageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null; that null also marks the binding as cleared.
   */
  private AiCreativityImageActivity target;

  /**
   * Each of these eight fields keeps a view that got a click listener. Some of them (back, tips,
   * start drawing, reload, close) have no field in the activity, and unbind must still reach them.
   */
  private View rlMaskingView;

  private View ivAddAiPicView;

  private View rlWaitingView;

  private View ivBackView;

  private View ivAddAiPicTipsView;

  private View rlStartDrawingView;

  private View tvReloadActivityView;

  private View ivCloseReloadView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content can
   * be found.
   */
  public AiCreativityImageActivity_ViewBinding(AiCreativityImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiCreativityImageActivity_ViewBinding(final AiCreativityImageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_style = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rv_style'", RecyclerView.class);
    // findRequiredView throws an exception naming the description string if the id is absent, so a
    // layout without rl_masking stops binding here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_masking, "field 'rl_masking' and method 'viewClick'");
    target.rl_masking = Utils.castView(view, R.id.rl_masking, "field 'rl_masking'", RelativeLayout.class);
    rlMaskingView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // released, so a fast double tap on a view calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_ai_pic, "field 'iv_add_ai_pic' and method 'viewClick'");
    target.iv_add_ai_pic = Utils.castView(view, R.id.iv_add_ai_pic, "field 'iv_add_ai_pic'", ImageView.class);
    ivAddAiPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waiting, "field 'rl_waiting' and method 'viewClick'");
    target.rl_waiting = Utils.castView(view, R.id.rl_waiting, "field 'rl_waiting'", RelativeLayout.class);
    rlWaitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These three views are bound for use in the activity but get no click handler.
    target.iv_ai = Utils.findRequiredViewAsType(source, R.id.iv_ai, "field 'iv_ai'", ImageView.class);
    target.tv_waiting_msg = Utils.findRequiredViewAsType(source, R.id.tv_waiting_msg, "field 'tv_waiting_msg'", TextView.class);
    target.rrl_reload = Utils.findRequiredViewAsType(source, R.id.rrl_reload, "field 'rrl_reload'", RoundRelativeLayout.class);
    // Click-only binding: the view is not written to the activity, only remembered here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_ai_pic_tips, "method 'viewClick'");
    ivAddAiPicTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_drawing, "method 'viewClick'");
    rlStartDrawingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload_activity, "method 'viewClick'");
    tvReloadActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_reload, "method 'viewClick'");
    ivCloseReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first so the field can be cleared before the rest runs; a second
    // call finds null and throws.
    AiCreativityImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_style = null;
    target.rl_masking = null;
    target.iv_add_ai_pic = null;
    target.rl_waiting = null;
    target.iv_ai = null;
    target.tv_waiting_msg = null;
    target.rrl_reload = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer hold the activity.
    rlMaskingView.setOnClickListener(null);
    rlMaskingView = null;
    ivAddAiPicView.setOnClickListener(null);
    ivAddAiPicView = null;
    rlWaitingView.setOnClickListener(null);
    rlWaitingView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddAiPicTipsView.setOnClickListener(null);
    ivAddAiPicTipsView = null;
    rlStartDrawingView.setOnClickListener(null);
    rlStartDrawingView = null;
    tvReloadActivityView.setOnClickListener(null);
    tvReloadActivityView = null;
    ivCloseReloadView.setOnClickListener(null);
    ivCloseReloadView = null;
  }
}
