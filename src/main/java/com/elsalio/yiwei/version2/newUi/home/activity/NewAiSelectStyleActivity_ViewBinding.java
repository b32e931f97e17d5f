/*
 * Looks up NewAiSelectStyleActivity's nine view fields in a layout and wires six clickable views
 * to the activity's single viewClick handler through debouncing click listeners. Two of the
 * clickable views, iv_add_ai_pic and rl_waiting, are also stored in activity fields. The other
 * four are kept only here, so that unbind can detach their listeners. The constructor must run
 * before the activity reads any of these fields. unbind reverses everything the constructor did,
 * after which the binding cannot be reused.
 */
package com.elsalio.yiwei.version2.newUi.home.activity;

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

public class NewAiSelectStyleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its already-cleared marker.
   */
  private NewAiSelectStyleActivity target;

  private View addAiPicView;

  private View rlWaitingView;

  private View ivBackView;

  private View ivStartDrawingView;

  private View tvReloadActivityView;

  private View ivCloseReloadView;

  public NewAiSelectStyleActivity_ViewBinding(NewAiSelectStyleActivity target) {
    // Searches from the window's decor view, so call this only after the content view has been
    // set, or the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public NewAiSelectStyleActivity_ViewBinding(final NewAiSelectStyleActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_create_count = Utils.findRequiredViewAsType(source, R.id.tv_create_count, "field 'tv_create_count'", TextView.class);
    target.rv_style = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rv_style'", RecyclerView.class);
    // One lookup serves both the field and the listener; castView throws if the view with this id
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_ai_pic, "field 'iv_add_ai_pic' and method 'viewClick'");
    target.iv_add_ai_pic = Utils.castView(view, R.id.iv_add_ai_pic, "field 'iv_add_ai_pic'", ImageView.class);
    addAiPicView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap yields one viewClick call.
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
    // These are display-only views: they are found and type-checked, but no listener is attached.
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.iv_progress_bar = Utils.findRequiredViewAsType(source, R.id.iv_progress_bar, "field 'iv_progress_bar'", ImageView.class);
    target.tv_waiting_msg = Utils.findRequiredViewAsType(source, R.id.tv_waiting_msg, "field 'tv_waiting_msg'", TextView.class);
    target.tv_tips_content = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tv_tips_content'", TextView.class);
    target.rrl_reload = Utils.findRequiredViewAsType(source, R.id.rrl_reload, "field 'rrl_reload'", RoundRelativeLayout.class);
    // Click-only views are not assigned into the activity; their references live only in this
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_drawing, "method 'viewClick'");
    ivStartDrawingView = view;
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
    NewAiSelectStyleActivity target = this.target;
    // Throws on a second call, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the view hierarchy even if the activity object itself
    // is still referenced.
    target.tv_create_count = null;
    target.rv_style = null;
    target.iv_add_ai_pic = null;
    target.rl_waiting = null;
    target.iv_loading = null;
    target.iv_progress_bar = null;
    target.tv_waiting_msg = null;
    target.tv_tips_content = null;
    target.rrl_reload = null;

    // Each stored view has its listener cleared before the reference is dropped; otherwise the
    // activity would stay reachable through the target captured by the listener.
    addAiPicView.setOnClickListener(null);
    addAiPicView = null;
    rlWaitingView.setOnClickListener(null);
    rlWaitingView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivStartDrawingView.setOnClickListener(null);
    ivStartDrawingView = null;
    tvReloadActivityView.setOnClickListener(null);
    tvReloadActivityView = null;
    ivCloseReloadView.setOnClickListener(null);
    ivCloseReloadView = null;
  }
}
