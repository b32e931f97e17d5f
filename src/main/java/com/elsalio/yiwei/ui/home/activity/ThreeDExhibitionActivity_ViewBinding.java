/*
 * Binds the views of ThreeDExhibitionActivity's layout to that activity's fields, and sends clicks
 * on nine views to its single viewClick method. The constructor looks up each view by id, casts it
 * to the field's type and stores it on the target. For each clickable view it keeps the view in a
 * private field so that unbind can remove the listener later. unbind then clears the target's
 * fields and those listeners, and it may run only once per binding.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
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
import com.elsalio.yiwei.util.ExpandableTextView;

public class ThreeDExhibitionActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null also marks the bindings as already cleared.
   */
  private ThreeDExhibitionActivity target;

  /**
   * Each ...ClickView field holds a view that got a listener in the constructor; unbind needs
   * these to detach the listeners because two of the views have no field on the target.
   */
  private View llMoreClickView;

  private View ivOrganClickView;

  private View iconUserClickView;

  private View tvCommentCountClickView;

  private View llMoreCommentClickView;

  private View ivLikeClickView;

  private View ivBackClickView;

  private View llThreeDExhibitionClickView;

  private View tvShareBottomClickView;

  public ThreeDExhibitionActivity_ViewBinding(ThreeDExhibitionActivity target) {
    // The views are found under the window's decor view, so the activity's content view must
    // already be set; otherwise each required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  public ThreeDExhibitionActivity_ViewBinding(final ThreeDExhibitionActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is cast to the custom ExpandableTextView, so the layout's tv_content must be that
    // type or the cast throws.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'viewClick'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    llMoreClickView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before they reach
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the clicked view to the same viewClick, which has to tell the
        // sources apart by the view's id.
        target.viewClick(p0);
      }
    });
    target.recyclerview_pic = Utils.findRequiredViewAsType(source, R.id.recyclerview_pic, "field 'recyclerview_pic'", RecyclerView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.rv_related = Utils.findRequiredViewAsType(source, R.id.rv_related, "field 'rv_related'", RecyclerView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_exhibition_name = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_name, "field 'tv_exhibition_name'", TextView.class);
    target.tv_exhibition_date = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_date, "field 'tv_exhibition_date'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_viewer_num = Utils.findRequiredViewAsType(source, R.id.tv_viewer_num, "field 'tv_viewer_num'", TextView.class);
    target.tv_organ_name = Utils.findRequiredViewAsType(source, R.id.tv_organ_name, "field 'tv_organ_name'", TextView.class);
    target.tv_organ_location = Utils.findRequiredViewAsType(source, R.id.tv_organ_location, "field 'tv_organ_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_organ, "field 'iv_organ' and method 'viewClick'");
    target.iv_organ = Utils.castView(view, R.id.iv_organ, "field 'iv_organ'", ImageView.class);
    ivOrganClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_pic_num = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tv_pic_num'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.icon_user, "field 'icon_user' and method 'viewClick'");
    target.icon_user = Utils.castView(view, R.id.icon_user, "field 'icon_user'", ImageView.class);
    iconUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tv_comment_count' and method 'viewClick'");
    target.tv_comment_count = Utils.castView(view, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    tvCommentCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_comment, "field 'll_more_comment' and method 'viewClick'");
    target.ll_more_comment = Utils.castView(view, R.id.ll_more_comment, "field 'll_more_comment'", LinearLayout.class);
    llMoreCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'viewClick'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    ivLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // ll_3d_exhibition binds only a click method and no field, so this private reference is the
    // only handle on it for unbind.
    view = Utils.findRequiredView(source, R.id.ll_3d_exhibition, "method 'viewClick'");
    llThreeDExhibitionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_share_bottom is also listener-only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_share_bottom, "method 'viewClick'");
    tvShareBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThreeDExhibitionActivity target = this.target;
    // A second unbind call throws instead of clearing again, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each bound field to null drops the activity's references to the view tree after
    // unbind.
    target.tv_content = null;
    target.ll_more = null;
    target.recyclerview_pic = null;
    target.rv_comment = null;
    target.rv_related = null;
    target.iv_cover = null;
    target.tv_exhibition_name = null;
    target.tv_exhibition_date = null;
    target.tv_like_num = null;
    target.tv_viewer_num = null;
    target.tv_organ_name = null;
    target.tv_organ_location = null;
    target.iv_organ = null;
    target.tv_pic_num = null;
    target.tv_comment_num = null;
    target.et_comment = null;
    target.icon_user = null;
    target.tv_comment_count = null;
    target.ll_more_comment = null;
    target.tv_more = null;
    target.iv_more = null;
    target.rl_pic = null;
    target.iv_like = null;
    target.iv_back = null;

    // Each anonymous listener captures the activity, so leaving the listeners on the views would
    // keep the activity reachable through them.
    llMoreClickView.setOnClickListener(null);
    llMoreClickView = null;
    ivOrganClickView.setOnClickListener(null);
    ivOrganClickView = null;
    iconUserClickView.setOnClickListener(null);
    iconUserClickView = null;
    tvCommentCountClickView.setOnClickListener(null);
    tvCommentCountClickView = null;
    llMoreCommentClickView.setOnClickListener(null);
    llMoreCommentClickView = null;
    ivLikeClickView.setOnClickListener(null);
    ivLikeClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llThreeDExhibitionClickView.setOnClickListener(null);
    llThreeDExhibitionClickView = null;
    tvShareBottomClickView.setOnClickListener(null);
    tvShareBottomClickView = null;
  }
}
