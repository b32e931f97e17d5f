/*
 * Connects ExhibitOldActivity to its layout by looking up each view by resource id and storing
 * most of them in the activity's fields. Clickable views also get a debounced click listener that
 * forwards to the activity's single viewClick handler. Those clickable views are kept in this
 * object's own fields so that unbind can later detach their listeners. Every lookup is required,
 * so a layout missing any listed id, or holding a view of the wrong type, fails during
 * construction. The activity may call unbind once; afterwards its view fields are null, and a
 * second call throws.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

/**
 * Implements Unbinder so that the activity can release every view reference and click listener it
 * was given through a single call.
 */
public class ExhibitOldActivity_ViewBinding implements Unbinder {
  /**
   * The activity while bound. Unbind checks it for null to detect a repeat call, so it also serves
   * as the bound or unbound flag.
   */
  private ExhibitOldActivity target;

  /**
   * Each of these nineteen fields holds a clickable view so unbind can clear its listener. Nine of
   * them, from iv_previous onward, have no matching field on the activity and are reachable only
   * here.
   */
  private View tvColorConfirmView;
  private View tvColorCancelView;
  private View ivCloseFrameView;
  private View btnApplyFrameView;
  private View ivCloseWorksInfoView;
  private View ivUpView;
  private View ivDownView;
  private View tvBackView;
  private View tvLeavePreviewView;
  private View tvReloadView;
  private View ivPreviousView;
  private View ivNextView;
  private View ivPreviewView;
  private View ivReleaseView;
  private View ivSaveView;
  private View tvChangeCoverView;
  private View tvBackExhibitionView;
  private View tvSubmitExhibitionView;
  private View ivCloseLoadingPageView;

  /**
   * Searches the window's decor view, so lookups cover the whole window hierarchy. The activity's
   * content view must already be set, or the first required lookup throws.
   */
  public ExhibitOldActivity_ViewBinding(ExhibitOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any failed lookup throws out of this constructor. Activity fields assigned before the failure
   * stay set, and the later ones stay null.
   */
  public ExhibitOldActivity_ViewBinding(final ExhibitOldActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: the view is found once, cast into the activity's
    // field where one exists, remembered in this object, then given its listener.
    View view;
    // Looks up and casts in one step. This container only needs a reference, so it gets no
    // listener and no tracking field.
    target.rl_color_picker = Utils.findRequiredViewAsType(source, R.id.rl_color_picker, "field 'rl_color_picker'", RelativeLayout.class);
    // The quoted description only feeds the exception message when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_color_confirm, "field 'tv_color_confirm' and method 'viewClick'");
    target.tv_color_confirm = Utils.castView(view, R.id.tv_color_confirm, "field 'tv_color_confirm'", TextView.class);
    tvColorConfirmView = view;
    // The listener captures the final constructor parameter rather than this.target, so it keeps
    // the activity reachable until unbind removes it. DebouncingOnClickListener drops further
    // clicks until its posted reset runs, then passes the clicked view to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All buttons route to the same viewClick, so the view passed in is the only thing that
        // tells one caller from another.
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
    // A display-only image that is stored on the activity without click handling.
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
    // These lists, the checkbox and its label are bound for reference only. No listener is
    // attached to the checkbox here.
    target.rv_frame_preview = Utils.findRequiredViewAsType(source, R.id.rv_frame_preview, "field 'rv_frame_preview'", RecyclerView.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    target.rv_paint_list = Utils.findRequiredViewAsType(source, R.id.rv_paint_list, "field 'rv_paint_list'", RecyclerView.class);
    target.ll_paint_list = Utils.findRequiredViewAsType(source, R.id.ll_paint_list, "field 'll_paint_list'", LinearLayout.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
    target.rl_release_exhibition = Utils.findRequiredViewAsType(source, R.id.rl_release_exhibition, "field 'rl_release_exhibition'", RelativeLayout.class);
    // The layout id uses the iv_ prefix while the activity field uses ic_. The description names
    // the field, so a failed lookup reports ic_close_works_info.
    view = Utils.findRequiredView(source, R.id.iv_close_works_info, "field 'ic_close_works_info' and method 'viewClick'");
    target.ic_close_works_info = Utils.castView(view, R.id.iv_close_works_info, "field 'ic_close_works_info'", ImageView.class);
    ivCloseWorksInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The title and description inputs and their length labels are display or input views and get
    // no listener here.
    target.et_works_title = Utils.findRequiredViewAsType(source, R.id.et_works_title, "field 'et_works_title'", EditText.class);
    target.et_works_about = Utils.findRequiredViewAsType(source, R.id.et_works_about, "field 'et_works_about'", EditText.class);
    target.tv_length_title = Utils.findRequiredViewAsType(source, R.id.tv_length_title, "field 'tv_length_title'", TextView.class);
    target.tv_length_about = Utils.findRequiredViewAsType(source, R.id.tv_length_about, "field 'tv_length_about'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    // The up and down arrows share viewClick with every other button. Both are stored on the
    // activity as well as tracked here for unbinding.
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
    // These containers and the progress views are stored for the activity to show, hide or update.
    // None of them takes clicks.
    target.rl_preview_exit = Utils.findRequiredViewAsType(source, R.id.rl_preview_exit, "field 'rl_preview_exit'", RelativeLayout.class);
    target.ll_release_top = Utils.findRequiredViewAsType(source, R.id.ll_release_top, "field 'll_release_top'", LinearLayout.class);
    target.ll_redo_undo = Utils.findRequiredViewAsType(source, R.id.ll_redo_undo, "field 'll_redo_undo'", LinearLayout.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
    target.tv_load_progress = Utils.findRequiredViewAsType(source, R.id.tv_load_progress, "field 'tv_load_progress'", TextView.class);
    target.iv_exhibition_cover = Utils.findRequiredViewAsType(source, R.id.iv_exhibition_cover, "field 'iv_exhibition_cover'", ImageView.class);
    target.tv_exhibition_title = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_title, "field 'tv_exhibition_title'", TextView.class);
    target.tv_exhibition_content = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_content, "field 'tv_exhibition_content'", TextView.class);
    // The reload text is the last view that is both stored on the activity and clickable.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tv_reload' and method 'viewClick'");
    target.tv_reload = Utils.castView(view, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // From here on, views are bound for clicks only. The activity keeps no field for them, so this
    // object's tracking field is the only reference later used to detach the listener.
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
    // The same pattern as the views above: the view is found, tracked, and sent to viewClick.
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'viewClick'");
    ivSaveView = view;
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
    // The last binding. If this id is missing, the constructor throws after all the earlier views
    // have been assigned and given listeners.
    view = Utils.findRequiredView(source, R.id.iv_close_loading_page, "method 'viewClick'");
    ivCloseLoadingPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Clearing this.target first makes a second call fail with a clear message. Otherwise it would
   * reach setOnClickListener on tracking fields that are already null and throw
   * NullPointerException.
   */
  @Override
  public void unbind() {
    ExhibitOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned on the activity, so the activity no longer
    // references the view tree. The nine click-only views have no activity field and need no
    // clearing here.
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
    target.rl_progress = null;
    target.loading_progress_bar = null;
    target.tv_load_progress = null;
    target.iv_exhibition_cover = null;
    target.tv_exhibition_title = null;
    target.tv_exhibition_content = null;
    target.tv_reload = null;

    // Detaching each listener matters beyond nulling the field: every listener captures the
    // activity, so a view that stays alive would otherwise keep the activity reachable. Each
    // tracking field is dropped right after its listener.
    tvColorConfirmView.setOnClickListener(null);
    tvColorConfirmView = null;
    tvColorCancelView.setOnClickListener(null);
    tvColorCancelView = null;
    ivCloseFrameView.setOnClickListener(null);
    ivCloseFrameView = null;
    btnApplyFrameView.setOnClickListener(null);
    btnApplyFrameView = null;
    ivCloseWorksInfoView.setOnClickListener(null);
    ivCloseWorksInfoView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvLeavePreviewView.setOnClickListener(null);
    tvLeavePreviewView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
    // The nine click-only views are released the same way. This object is the only place that
    // holds them, so skipping them would leave their listeners attached.
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivPreviewView.setOnClickListener(null);
    ivPreviewView = null;
    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    tvChangeCoverView.setOnClickListener(null);
    tvChangeCoverView = null;
    tvBackExhibitionView.setOnClickListener(null);
    tvBackExhibitionView = null;
    tvSubmitExhibitionView.setOnClickListener(null);
    tvSubmitExhibitionView = null;
    ivCloseLoadingPageView.setOnClickListener(null);
    ivCloseLoadingPageView = null;
  }
}
