/*
 * Connects RockerTestActivity to its layout through the ButterKnife library: one constructor looks
 * up each required view by resource id, stores it in the activity's fields and routes taps on the
 * clickable views to the activity's viewClick method. Lookups and casts run once, in the
 * two-argument constructor, and a missing id or wrong view type fails there with an
 * IllegalStateException instead of later as a null or class-cast error. Clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. The object is used
 * once: construct while the layout is attached, then call unbind exactly once when the activity is
 * torn down.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implements ButterKnife's Unbinder, so the activity only has to keep the returned instance and
 * call unbind; nothing else in this class is meant to be called from outside.
 */
public class RockerTestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private RockerTestActivity target;

  /**
   * Holds each view that got a click listener, so unbind can remove the listener without another
   * id lookup. Three of these views (tv_leave, tv_exhibit_info, iv_close_details) are never stored
   * on the activity, so these fields are the only references this class keeps to them.
   */
  private View tvLikedView;

  private View tvExhibitionInfoView;

  private View tvExhibitOtherView;

  private View tvExhibitionRankView;

  private View ivCloseRankView;

  private View ivUpView;

  private View ivDownView;

  private View tvPaintingAudioView;

  private View tvPaintingDetailView;

  private View tvSpeedView;

  private View ivTutorialsView;

  private View ivWorkDetailsPicView;

  private View tvWorkDetailsNarrateView;

  private View tvLeaveView;

  private View tvExhibitInfoView;

  private View ivCloseDetailsView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; called earlier, the first required lookup finds nothing and throws.
   */
  public RockerTestActivity_ViewBinding(RockerTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because every anonymous click listener below captures it; each
   * of those listeners therefore holds a reference to the activity until unbind clears it.
   */
  public RockerTestActivity_ViewBinding(final RockerTestActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so its value is only meaningful between one findRequiredView
    // call and the setOnClickListener that follows it.
    View view;
    // findRequiredViewAsType finds the view under source by id and casts it to the given class. If
    // the id is absent or the view has another type, it throws IllegalStateException, and the
    // quoted description is what that message names. Every id used here must therefore exist in
    // the layout the activity inflates.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.iv_remark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'iv_remark'", ImageView.class);
    target.nsv_remark = Utils.findRequiredViewAsType(source, R.id.nsv_remark, "field 'nsv_remark'", RelativeLayout.class);
    target.rv_remark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rv_remark'", RecyclerView.class);
    // The view with id sr_fresh is stored in the field mSrFresh; the description names the field,
    // not the id, so an error message points at the Java field.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    // Clickable views take two steps, findRequiredView and then castView, because the same untyped
    // View also receives a listener. The description names both the field and viewClick, so a
    // missing id reports which method binding it breaks.
    view = Utils.findRequiredView(source, R.id.tv_liked, "field 'tv_liked' and method 'viewClick'");
    target.tv_liked = Utils.castView(view, R.id.tv_liked, "field 'tv_liked'", TextView.class);
    // Kept here as well as on the activity because unbind nulls the activity field first and still
    // needs this reference to remove the listener.
    tvLikedView = view;
    // DebouncingOnClickListener calls doClick for a tap and ignores further taps until it
    // re-enables itself after the current frame, so a fast double tap on this view reaches
    // viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this one method with itself as the argument. For
        // example, tapping iv_up calls viewClick with v.getId() equal to R.id.iv_up, so viewClick
        // has to branch on the id to tell the controls apart.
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
    target.tv_shopping_cart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tv_shopping_cart'", TextView.class);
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
    target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
    // Cast to the app's own XCRoundProgressBar class; the layout element with id rpb_record must
    // be that class or one of its subclasses, or the cast check throws.
    target.rpb_record = Utils.findRequiredViewAsType(source, R.id.rpb_record, "field 'rpb_record'", XCRoundProgressBar.class);
    target.chronometer_timer = Utils.findRequiredViewAsType(source, R.id.chronometer_timer, "field 'chronometer_timer'", Chronometer.class);
    // Bound only for its click: the description mentions just the method, and the view is kept
    // solely in tvLeaveView, not on the activity.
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
    // Last lookup in the constructor; if any earlier required lookup threw, none of the listeners
    // after it were attached and this object has not been returned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_close_details, "method 'viewClick'");
    ivCloseDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: clears the activity's view fields, detaches every listener and drops
   * this object's references. Call it once, when the views should no longer reach the activity,
   * such as in onDestroy.
   */
  @Override
  public void unbind() {
    // Copies the field into a local because the field is nulled next, while the remaining steps
    // still need the activity.
    RockerTestActivity target = this.target;
    // A second call finds null and throws rather than silently doing nothing, so a double unbind
    // shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later step throws, another unbind call reports
    // the bindings as already cleared.
    this.target = null;

    // Nulling the activity's fields lets views from this layout be collected even while the
    // activity object stays referenced; code in the activity that runs after unbind sees null in
    // these fields.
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
    target.tv_shopping_cart = null;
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
    target.tv_record_time = null;
    target.rpb_record = null;
    target.chronometer_timer = null;

    // Each anonymous listener captured the activity, so removing it drops that reference from any
    // view that outlives the activity; nulling the field then drops this object's own reference to
    // the view.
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
    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
    ivTutorialsView.setOnClickListener(null);
    ivTutorialsView = null;
    ivWorkDetailsPicView.setOnClickListener(null);
    ivWorkDetailsPicView = null;
    tvWorkDetailsNarrateView.setOnClickListener(null);
    tvWorkDetailsNarrateView = null;
    // The three views bound only for their clicks are released the same way; since the activity
    // never stored them, nothing else in this class refers to them afterwards.
    tvLeaveView.setOnClickListener(null);
    tvLeaveView = null;
    tvExhibitInfoView.setOnClickListener(null);
    tvExhibitInfoView = null;
    ivCloseDetailsView.setOnClickListener(null);
    ivCloseDetailsView = null;
  }
}
