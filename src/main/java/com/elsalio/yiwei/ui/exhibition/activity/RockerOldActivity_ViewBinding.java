/*
 * Connects a RockerOldActivity to its inflated layout. The constructor finds each view by resource
 * id under a root view and stores it in the activity field of the same name. For clickable views
 * it also attaches a listener that forwards the tap to the activity's single viewClick method.
 * Views that carry listeners are also kept in this object's own fields, so that unbind can detach
 * those listeners after it clears the activity's fields. Every lookup is required, so the layout
 * must already be in place when this object is built, and unbind may run only once; a second call
 * fails.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.view.XCRoundProgressBar;

/**
 * Holds the bound activity plus one retained reference per clickable view. Only the activity
 * reference is checked later, to tell whether unbind has already run.
 */
public class RockerOldActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and relies on that null to
   * reject a repeated call.
   */
  private RockerOldActivity target;

  /**
   * The View fields from here on exist only so unbind can remove the listeners set in the
   * constructor. Each listener captures the activity, so a listener left on its view would keep
   * the activity reachable from the view tree.
   */
  private View etRemarkView;

  private View tvLikedView;

  private View tvExhibitionInfoView;

  private View tvExhibitOtherView;

  private View tvExhibitionRankView;

  private View ivCloseRankView;

  private View ivUpView;

  private View ivDownView;

  private View tvPaintingAudioView;

  private View tvPaintingDetailView;

  private View tvGiveLikeView;

  private View tvSpeedView;

  private View ivTutorialsView;

  private View ivWorkDetailsPicView;

  private View tvWorkDetailsNarrateView;

  private View tvWorkDetailsLikeView;

  private View rlExhibitionDetailView;

  private View rlProgressView;

  private View tvReloadView;

  /**
   * tvLeaveView and the fields after it hold views that have a click handler but no matching field
   * on the activity, so this object keeps the only stored reference to them.
   */
  private View tvLeaveView;

  private View tvExhibitInfoView;

  private View ivCloseDetailsView;

  private View ivCloseView;

  private View tvShareView;

  private View ivCloseLoadingPageView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window hierarchy. It must be called after the content view is set, or the required lookups
   * below throw.
   */
  public RockerOldActivity_ViewBinding(RockerOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root for views that live under some view other than the window. Views are
   * bound in the fixed order below. If an id is missing or has the wrong type,
   * IllegalStateException stops the constructor partway, after some activity fields are assigned
   * and some listeners attached.
   */
  public RockerOldActivity_ViewBinding(final RockerOldActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view, because each one must be both cast into
    // the activity field and retained in a binding field.
    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the root
    // has no view with this id. A layout lacking et_remark therefore fails here, not later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'et_remark' and method 'viewClick'");
    // castView checks the found view against EditText and throws with the field description if it
    // is another type, instead of surfacing a raw ClassCastException.
    target.et_remark = Utils.castView(view, R.id.et_remark, "field 'et_remark'", EditText.class);
    etRemarkView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // on the main thread, and that gate is shared by all such listeners. Two taps in the same
    // frame, even on different views here, therefore run viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view itself, the same object held in etRemarkView. All clickable views
        // here call this one method, so viewClick must tell them apart by the view passed in, for
        // example by its id.
        target.viewClick(v);
      }
    });
    // Views the activity only reads or updates use findRequiredViewAsType, which combines the
    // lookup and the type check. No binding reference is kept for them, because no listener has to
    // be removed.
    target.iv_remark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'iv_remark'", ImageView.class);
    target.nsv_remark = Utils.findRequiredViewAsType(source, R.id.nsv_remark, "field 'nsv_remark'", RelativeLayout.class);
    target.rv_remark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rv_remark'", RecyclerView.class);
    // The description uses the activity field name mSrFresh while the id is sr_fresh. The string
    // only feeds error messages, so the two names are free to differ.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_liked, "field 'tv_liked' and method 'viewClick'");
    target.tv_liked = Utils.castView(view, R.id.tv_liked, "field 'tv_liked'", TextView.class);
    tvLikedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_preview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tv_preview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exhibition_info, "field 'tv_exhibition_info' and method 'viewClick'");
    target.tv_exhibition_info = Utils.castView(view, R.id.tv_exhibition_info, "field 'tv_exhibition_info'", TextView.class);
    tvExhibitionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exhibit_other, "field 'tv_exhibit_other' and method 'viewClick'");
    target.tv_exhibit_other = Utils.castView(view, R.id.tv_exhibit_other, "field 'tv_exhibit_other'", TextView.class);
    tvExhibitOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rv_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rv_exhibition'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_exhibition_rank, "field 'tv_exhibition_rank' and method 'viewClick'");
    target.tv_exhibition_rank = Utils.castView(view, R.id.tv_exhibition_rank, "field 'tv_exhibition_rank'", TextView.class);
    tvExhibitionRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rl_exhibition = Utils.findRequiredViewAsType(source, R.id.rl_exhibition, "field 'rl_exhibition'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_rank, "field 'iv_close_rank' and method 'viewClick'");
    target.iv_close_rank = Utils.castView(view, R.id.iv_close_rank, "field 'iv_close_rank'", ImageView.class);
    ivCloseRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'iv_up' and method 'viewClick'");
    target.iv_up = Utils.castView(view, R.id.iv_up, "field 'iv_up'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'viewClick'");
    target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rl_painting_detail = Utils.findRequiredViewAsType(source, R.id.rl_painting_detail, "field 'rl_painting_detail'", RelativeLayout.class);
    target.tv_painting_name = Utils.findRequiredViewAsType(source, R.id.tv_painting_name, "field 'tv_painting_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_painting_audio, "field 'tv_painting_audio' and method 'viewClick'");
    target.tv_painting_audio = Utils.castView(view, R.id.tv_painting_audio, "field 'tv_painting_audio'", TextView.class);
    tvPaintingAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_painting_detail, "field 'tv_painting_detail' and method 'viewClick'");
    target.tv_painting_detail = Utils.castView(view, R.id.tv_painting_detail, "field 'tv_painting_detail'", TextView.class);
    tvPaintingDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_give_like, "field 'tv_give_like' and method 'viewClick'");
    target.tv_give_like = Utils.castView(view, R.id.tv_give_like, "field 'tv_give_like'", TextView.class);
    tvGiveLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tv_speed' and method 'viewClick'");
    target.tv_speed = Utils.castView(view, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    tvSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_this_exhibition = Utils.findRequiredViewAsType(source, R.id.tv_this_exhibition, "field 'tv_this_exhibition'", TextView.class);
    target.ll_top_exhibition = Utils.findRequiredViewAsType(source, R.id.ll_top_exhibition, "field 'll_top_exhibition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tutorials, "field 'iv_tutorials' and method 'viewClick'");
    target.iv_tutorials = Utils.castView(view, R.id.iv_tutorials, "field 'iv_tutorials'", ImageView.class);
    ivTutorialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_top_right = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'll_top_right'", LinearLayout.class);
    target.rl_work_details = Utils.findRequiredViewAsType(source, R.id.rl_work_details, "field 'rl_work_details'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_work_details_pic, "field 'iv_work_details_pic' and method 'viewClick'");
    target.iv_work_details_pic = Utils.castView(view, R.id.iv_work_details_pic, "field 'iv_work_details_pic'", ImageView.class);
    ivWorkDetailsPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_works_name = Utils.findRequiredViewAsType(source, R.id.tv_works_name, "field 'tv_works_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_details_narrate, "field 'tv_work_details_narrate' and method 'viewClick'");
    target.tv_work_details_narrate = Utils.castView(view, R.id.tv_work_details_narrate, "field 'tv_work_details_narrate'", TextView.class);
    tvWorkDetailsNarrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_work_author_icon = Utils.findRequiredViewAsType(source, R.id.iv_work_author_icon, "field 'iv_work_author_icon'", ImageView.class);
    target.tv_works_author_name = Utils.findRequiredViewAsType(source, R.id.tv_works_author_name, "field 'tv_works_author_name'", TextView.class);
    target.tv_work_details_material = Utils.findRequiredViewAsType(source, R.id.tv_work_details_material, "field 'tv_work_details_material'", TextView.class);
    target.tv_work_details_material_size = Utils.findRequiredViewAsType(source, R.id.tv_work_details_material_size, "field 'tv_work_details_material_size'", TextView.class);
    target.rv_works_label = Utils.findRequiredViewAsType(source, R.id.rv_works_label, "field 'rv_works_label'", RecyclerView.class);
    target.tv_works_introduce = Utils.findRequiredViewAsType(source, R.id.tv_works_introduce, "field 'tv_works_introduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_details_like, "field 'tv_work_details_like' and method 'viewClick'");
    target.tv_work_details_like = Utils.castView(view, R.id.tv_work_details_like, "field 'tv_work_details_like'", TextView.class);
    tvWorkDetailsLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
    // XCRoundProgressBar is an app view class, so the type check requires the layout's rpb_record
    // to be that class or a subclass of it.
    target.rpb_record = Utils.findRequiredViewAsType(source, R.id.rpb_record, "field 'rpb_record'", XCRoundProgressBar.class);
    // Binding only assigns the Chronometer; starting, stopping and setting its base are left to
    // the activity.
    target.chronometer_timer = Utils.findRequiredViewAsType(source, R.id.chronometer_timer, "field 'chronometer_timer'", Chronometer.class);
    // A container is clickable too: taps anywhere inside rl_exhibition_detail that no child
    // consumes reach viewClick.
    view = Utils.findRequiredView(source, R.id.rl_exhibition_detail, "field 'rl_exhibition_detail' and method 'viewClick'");
    target.rl_exhibition_detail = Utils.castView(view, R.id.rl_exhibition_detail, "field 'rl_exhibition_detail'", RelativeLayout.class);
    rlExhibitionDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // rl_progress is bound both as a RelativeLayout field and as a click source. unbind clears
    // both the activity field and the retained rlProgressView.
    view = Utils.findRequiredView(source, R.id.rl_progress, "field 'rl_progress' and method 'viewClick'");
    target.rl_progress = Utils.castView(view, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    rlProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
    target.tv_load_progress = Utils.findRequiredViewAsType(source, R.id.tv_load_progress, "field 'tv_load_progress'", TextView.class);
    target.iv_exhibition_cover = Utils.findRequiredViewAsType(source, R.id.iv_exhibition_cover, "field 'iv_exhibition_cover'", ImageView.class);
    target.tv_exhibition_title = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_title, "field 'tv_exhibition_title'", TextView.class);
    target.tv_exhibition_content = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_content, "field 'tv_exhibition_content'", TextView.class);
    // tv_reload is the last view bound both as a field and as a click source; the views after it
    // are click-only.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tv_reload' and method 'viewClick'");
    target.tv_reload = Utils.castView(view, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Only the method is bound here, so the description names just viewClick and no cast is made.
    // The view may be of any View type, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_leave, "method 'viewClick'");
    tvLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exhibit_info, "method 'viewClick'");
    tvExhibitInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_details, "method 'viewClick'");
    ivCloseDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'viewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'viewClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // iv_close_loading_page is still a required view, so the layout must keep this id even though
    // only its click is used.
    view = Utils.findRequiredView(source, R.id.iv_close_loading_page, "method 'viewClick'");
    ivCloseLoadingPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Releases the activity's view references and the click listeners. A second call throws because
   * target is already null.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity fields can still be nulled
    // after this object stops referencing the activity.
    RockerOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call hits the check above even if this call
    // fails later on.
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity drops them.
    // Activity code that touches these fields after unbind will see null.
    target.et_remark = null;
    target.iv_remark = null;
    target.nsv_remark = null;
    target.rv_remark = null;
    target.mSrFresh = null;
    target.tv_liked = null;
    target.tv_preview = null;
    target.tv_exhibition_info = null;
    target.tv_exhibit_other = null;
    target.rv_exhibition = null;
    target.tv_exhibition_rank = null;
    target.rl_exhibition = null;
    target.iv_close_rank = null;
    target.iv_up = null;
    target.iv_down = null;
    target.rl_painting_detail = null;
    target.tv_painting_name = null;
    target.tv_painting_audio = null;
    target.tv_painting_detail = null;
    target.tv_give_like = null;
    target.tv_speed = null;
    target.tv_this_exhibition = null;
    target.ll_top_exhibition = null;
    target.iv_tutorials = null;
    target.ll_top_right = null;
    target.rl_work_details = null;
    target.iv_work_details_pic = null;
    target.tv_works_name = null;
    target.tv_work_details_narrate = null;
    target.iv_work_author_icon = null;
    target.tv_works_author_name = null;
    target.tv_work_details_material = null;
    target.tv_work_details_material_size = null;
    target.rv_works_label = null;
    target.tv_works_introduce = null;
    target.tv_work_details_like = null;
    target.tv_record_time = null;
    target.rpb_record = null;
    target.chronometer_timer = null;
    target.rl_exhibition_detail = null;
    target.rl_progress = null;
    target.loading_progress_bar = null;
    target.tv_load_progress = null;
    target.iv_exhibition_cover = null;
    target.tv_exhibition_title = null;
    target.tv_exhibition_content = null;
    target.tv_reload = null;

    // Each listener is removed before its retained view is dropped. These fields are non-null here
    // because a successful constructor assigned every one of them, and a failed constructor
    // returns no binding to unbind.
    etRemarkView.setOnClickListener(null);
    etRemarkView = null;
    tvLikedView.setOnClickListener(null);
    tvLikedView = null;
    tvExhibitionInfoView.setOnClickListener(null);
    tvExhibitionInfoView = null;
    tvExhibitOtherView.setOnClickListener(null);
    tvExhibitOtherView = null;
    tvExhibitionRankView.setOnClickListener(null);
    tvExhibitionRankView = null;
    ivCloseRankView.setOnClickListener(null);
    ivCloseRankView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    tvPaintingAudioView.setOnClickListener(null);
    tvPaintingAudioView = null;
    tvPaintingDetailView.setOnClickListener(null);
    tvPaintingDetailView = null;
    tvGiveLikeView.setOnClickListener(null);
    tvGiveLikeView = null;
    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
    ivTutorialsView.setOnClickListener(null);
    ivTutorialsView = null;
    ivWorkDetailsPicView.setOnClickListener(null);
    ivWorkDetailsPicView = null;
    tvWorkDetailsNarrateView.setOnClickListener(null);
    tvWorkDetailsNarrateView = null;
    tvWorkDetailsLikeView.setOnClickListener(null);
    tvWorkDetailsLikeView = null;
    rlExhibitionDetailView.setOnClickListener(null);
    rlExhibitionDetailView = null;
    rlProgressView.setOnClickListener(null);
    rlProgressView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
    // These views were never cast into activity fields, so this block is the only cleanup they
    // get.
    tvLeaveView.setOnClickListener(null);
    tvLeaveView = null;
    tvExhibitInfoView.setOnClickListener(null);
    tvExhibitInfoView = null;
    ivCloseDetailsView.setOnClickListener(null);
    ivCloseDetailsView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    // After this the binding holds no references, and any further unbind throws
    // IllegalStateException.
    ivCloseLoadingPageView.setOnClickListener(null);
    ivCloseLoadingPageView = null;
  }
}
