/*
 * Connects ExhibitActivity to its layout using ButterKnife. The constructor looks up each required
 * view by resource id, stores typed references in the activity's fields, and attaches click
 * listeners that all forward to the activity's single viewClick(View) method, which tells the
 * sources apart by id. Views that only need a click handler, such as iv_previous or
 * tv_submit_exhibition, are bound without any activity field. The views that carry listeners are
 * also kept here, so unbind() can detach them after it has nulled the activity fields. Binding
 * needs the layout to be in place already, and unbind() may run only once per instance.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ExhibitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is also the marker that the
   * bindings are already cleared.
   */
  private ExhibitActivity target;

  /**
   * References to every view that was given a click listener. They are held apart from the
   * activity's fields so the listeners can still be removed in unbind(), including on views that
   * have no field at all.
   */
  private View tvColorConfirmView;
  private View tvColorCancelView;
  private View ivCloseFrameView;
  private View btnApplyFrameView;
  private View icCloseWorksInfoView;
  private View ivUpView;
  private View ivDownView;
  private View tvBackView;
  private View tvLeavePreviewView;
  private View ivPreviousView;
  private View ivNextView;
  private View ivPreviewView;
  private View ivReleaseView;
  private View tvChangeCoverView;
  private View tvBackExhibitionView;
  private View tvSubmitExhibitionView;

  public ExhibitActivity_ViewBinding(ExhibitActivity target) {
    // Searches from the window's decor view, so views anywhere in the window can be found. This
    // only works once the activity's content view has been set; otherwise the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. If a required id is missing under source, or a view is not of the
   * expected class, ButterKnife throws IllegalStateException, and the quoted description string
   * becomes part of that message.
   */
  public ExhibitActivity_ViewBinding(final ExhibitActivity target, View source) {
    this.target = target;

    View view;
    target.rl_color_picker = Utils.findRequiredViewAsType(source, R.id.rl_color_picker, "field 'rl_color_picker'", RelativeLayout.class);
    // Views that get both a field and a listener are first looked up untyped and then cast. This
    // way the same View instance can be stored for unbind() and also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_color_confirm, "field 'tv_color_confirm' and method 'viewClick'");
    target.tv_color_confirm = Utils.castView(view, R.id.tv_color_confirm, "field 'tv_color_confirm'", TextView.class);
    tvColorConfirmView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before calling doClick.
    // Every listener here routes to viewClick. For example, a tap on tv_color_confirm reaches
    // viewClick with a view whose getId() equals R.id.tv_color_confirm, and the activity branches
    // on that id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color_cancel, "field 'tv_color_cancel' and method 'viewClick'");
    target.tv_color_cancel = Utils.castView(view, R.id.tv_color_cancel, "field 'tv_color_cancel'", TextView.class);
    tvColorCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_frame, "field 'iv_close_frame' and method 'viewClick'");
    target.iv_close_frame = Utils.castView(view, R.id.iv_close_frame, "field 'iv_close_frame'", ImageView.class);
    ivCloseFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Fields that need no click method are looked up and cast in a single call.
    target.iv_preview_frame = Utils.findRequiredViewAsType(source, R.id.iv_preview_frame, "field 'iv_preview_frame'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_frame, "field 'btn_apply_frame' and method 'viewClick'");
    target.btn_apply_frame = Utils.castView(view, R.id.btn_apply_frame, "field 'btn_apply_frame'", Button.class);
    btnApplyFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rv_frame_preview = Utils.findRequiredViewAsType(source, R.id.rv_frame_preview, "field 'rv_frame_preview'", RecyclerView.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    target.rv_paint_list = Utils.findRequiredViewAsType(source, R.id.rv_paint_list, "field 'rv_paint_list'", RecyclerView.class);
    target.ll_paint_list = Utils.findRequiredViewAsType(source, R.id.ll_paint_list, "field 'll_paint_list'", LinearLayout.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
    target.rl_release_exhibition = Utils.findRequiredViewAsType(source, R.id.rl_release_exhibition, "field 'rl_release_exhibition'", RelativeLayout.class);
    // The field ic_close_works_info is filled from the view with id R.id.iv_close_works_info. The
    // description string uses the field name, so that name is what a failure message shows.
    view = Utils.findRequiredView(source, R.id.iv_close_works_info, "field 'ic_close_works_info' and method 'viewClick'");
    target.ic_close_works_info = Utils.castView(view, R.id.iv_close_works_info, "field 'ic_close_works_info'", ImageView.class);
    icCloseWorksInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.et_works_title = Utils.findRequiredViewAsType(source, R.id.et_works_title, "field 'et_works_title'", EditText.class);
    target.et_works_about = Utils.findRequiredViewAsType(source, R.id.et_works_about, "field 'et_works_about'", EditText.class);
    target.tv_length_title = Utils.findRequiredViewAsType(source, R.id.tv_length_title, "field 'tv_length_title'", TextView.class);
    target.tv_length_about = Utils.findRequiredViewAsType(source, R.id.tv_length_about, "field 'tv_length_about'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    // iv_up and iv_down both get a field and a listener. Which of the two fired is decided later
    // in viewClick by comparing ids.
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'iv_up' and method 'viewClick'");
    target.iv_up = Utils.castView(view, R.id.iv_up, "field 'iv_up'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'viewClick'");
    target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'viewClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_preview, "field 'tv_leave_preview' and method 'viewClick'");
    target.tv_leave_preview = Utils.castView(view, R.id.tv_leave_preview, "field 'tv_leave_preview'", TextView.class);
    tvLeavePreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_preview_exit = Utils.findRequiredViewAsType(source, R.id.rl_preview_exit, "field 'rl_preview_exit'", RelativeLayout.class);
    target.ll_release_top = Utils.findRequiredViewAsType(source, R.id.ll_release_top, "field 'll_release_top'", LinearLayout.class);
    target.ll_redo_undo = Utils.findRequiredViewAsType(source, R.id.ll_redo_undo, "field 'll_redo_undo'", LinearLayout.class);
    // From here on, views are bound for clicks only. The activity has no field for them, so the
    // View reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.iv_previous, "method 'viewClick'");
    ivPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'viewClick'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_preview, "method 'viewClick'");
    ivPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release, "method 'viewClick'");
    ivReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_cover, "method 'viewClick'");
    tvChangeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_exhibition, "method 'viewClick'");
    tvBackExhibitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_exhibition, "method 'viewClick'");
    tvSubmitExhibitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExhibitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any references are released, so the check above rejects every later call.
    this.target = null;

    // Nulls the activity's view fields so it no longer holds views from the layout it was bound
    // to.
    target.rl_color_picker = null;
    target.tv_color_confirm = null;
    target.tv_color_cancel = null;
    target.iv_close_frame = null;
    target.iv_preview_frame = null;
    target.btn_apply_frame = null;
    target.rv_frame_preview = null;
    target.cb_all = null;
    target.tv_select_all = null;
    target.rv_paint_list = null;
    target.ll_paint_list = null;
    target.tvDeleteText = null;
    target.rl_release_exhibition = null;
    target.ic_close_works_info = null;
    target.et_works_title = null;
    target.et_works_about = null;
    target.tv_length_title = null;
    target.tv_length_about = null;
    target.iv_cover = null;
    target.iv_up = null;
    target.iv_down = null;
    target.tv_back = null;
    target.tv_leave_preview = null;
    target.rl_preview_exit = null;
    target.ll_release_top = null;
    target.ll_redo_undo = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable. The stored view references are then nulled as well.
    tvColorConfirmView.setOnClickListener(null);
    tvColorConfirmView = null;
    tvColorCancelView.setOnClickListener(null);
    tvColorCancelView = null;
    ivCloseFrameView.setOnClickListener(null);
    ivCloseFrameView = null;
    btnApplyFrameView.setOnClickListener(null);
    btnApplyFrameView = null;
    icCloseWorksInfoView.setOnClickListener(null);
    icCloseWorksInfoView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvLeavePreviewView.setOnClickListener(null);
    tvLeavePreviewView = null;
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivPreviewView.setOnClickListener(null);
    ivPreviewView = null;
    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
    tvChangeCoverView.setOnClickListener(null);
    tvChangeCoverView = null;
    tvBackExhibitionView.setOnClickListener(null);
    tvBackExhibitionView = null;
    tvSubmitExhibitionView.setOnClickListener(null);
    tvSubmitExhibitionView = null;
  }
}
