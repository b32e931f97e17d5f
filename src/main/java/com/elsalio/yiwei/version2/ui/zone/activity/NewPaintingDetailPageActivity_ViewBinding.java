// Generated code from Butter Knife. Do not modify!
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.ExpandableTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a NewPaintingDetailPageActivity to its layout. The constructor fills 40 activity fields
 * and attaches click listeners to 34 views, each passing the tapped view to viewClick, and unbind
 * removes those listeners and clears the fields again.
 */
public class NewPaintingDetailPageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first and treats finding it null as a
   * repeated call.
   */
  private NewPaintingDetailPageActivity target;

  /**
   * Each of these fields holds one view that received a click listener, so unbind can detach it
   * later; the names stand as they are.
   */
  private View view7f0a040c;

  private View view7f0a01d5;

  private View view7f0a03d0;

  private View view7f0a040e;

  private View view7f0a040f;

  private View view7f0a03c9;

  private View view7f0a01d7;

  private View view7f0a01bc;

  private View view7f0a040a;

  private View view7f0a0403;

  private View view7f0a03c1;

  private View view7f0a0402;

  private View view7f0a0202;

  private View view7f0a041f;

  private View view7f0a0412;

  private View view7f0a0411;

  private View view7f0a0410;

  private View view7f0a0414;

  private View view7f0a0415;

  private View view7f0a0422;

  private View view7f0a0423;

  private View view7f0a0249;

  private View view7f0a0419;

  private View view7f0a0417;

  /**
   * The fields from here down hold views found by literal integer ids rather than named id
   * constants, and they are bound and released the same way as the rest.
   */
  private View view7f09066e;

  private View view7f09068b;

  private View view7f09068c;

  private View view7f09068d;

  private View view7f0906ab;

  private View view7f090706;

  private View view7f090722;

  private View view7f090723;

  private View view7f090724;

  private View view7f090741;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be set,
   * or the first missing id makes the lookup throw.
   */
  @UiThread
  public NewPaintingDetailPageActivity_ViewBinding(NewPaintingDetailPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a lookup throws part way through, the activity fields assigned before it stay set and the
   * listeners after it are never attached.
   */
  @UiThread
  public NewPaintingDetailPageActivity_ViewBinding(final NewPaintingDetailPageActivity target,
      View source) {
    this.target = target;

    View view;
    // rv_related_exhibition and recyclerview_cover must be RecyclerViews and view_pager_fullview a
    // ViewPager; a view of the wrong type throws here, naming the field.
    target.rv_related_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_related_exhibition, "field 'rv_related_exhibition'", RecyclerView.class);
    target.recyclerview_cover = Utils.findRequiredViewAsType(source, R.id.recyclerview_cover, "field 'recyclerview_cover'", RecyclerView.class);
    target.view_pager_fullview = Utils.findRequiredViewAsType(source, R.id.view_pager_fullview, "field 'view_pager_fullview'", ViewPager.class);
    // A single findRequiredView result feeds both the field and the listener, so tv_comment_count
    // on the activity is the very view whose taps reach viewClick.
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tv_comment_count' and method 'viewClick'");
    target.tv_comment_count = Utils.castView(view, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    view7f0a040c = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, the only input viewClick gets for deciding which of the 34
        // clickable views was hit.
        target.viewClick(p0);
      }
    });
    target.mFtTvReplynum = Utils.findRequiredViewAsType(source, R.id.ft_tv_replynum, "field 'mFtTvReplynum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_tv_all_reply, "field 'mFtTvAllReply' and method 'viewClick'");
    target.mFtTvAllReply = Utils.castView(view, R.id.ft_tv_all_reply, "field 'mFtTvAllReply'", TextView.class);
    view7f0a01d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // mFootRecyclerview is a field only, so taps on the list itself are not routed to viewClick
    // here.
    target.mFootRecyclerview = Utils.findRequiredViewAsType(source, R.id.foot_recyclerview, "field 'mFootRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'viewClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view7f0a03d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // rl_work_edit, rl_delete_confirm, rl_delete_fail and rl_delete_success are bound as fields
    // only in this class, so a tap on the container itself calls nothing. Only views that were
    // given listeners reach viewClick.
    target.rl_work_edit = Utils.findRequiredViewAsType(source, R.id.rl_work_edit, "field 'rl_work_edit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_work_download, "field 'tv_work_download' and method 'viewClick'");
    target.tv_work_download = Utils.castView(view, R.id.tv_work_download, "field 'tv_work_download'", TextView.class);
    view7f0a040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_delete_confirm = Utils.findRequiredViewAsType(source, R.id.rl_delete_confirm, "field 'rl_delete_confirm'", RelativeLayout.class);
    target.rl_delete_fail = Utils.findRequiredViewAsType(source, R.id.rl_delete_fail, "field 'rl_delete_fail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_work_publish, "field 'tv_work_publish' and method 'viewClick'");
    target.tv_work_publish = Utils.castView(view, R.id.tv_work_publish, "field 'tv_work_publish'", TextView.class);
    view7f0a040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_like_num is both a field and a click target, and so is tv_full_painting_like_num further
    // down; both reach the same viewClick, which tells them apart only by p0.
    view = Utils.findRequiredView(source, R.id.tv_like_num, "field 'tv_like_num' and method 'viewClick'");
    target.tv_like_num = Utils.castView(view, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    view7f0a03c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply' and method 'viewClick'");
    target.mFtTvWriteReply = Utils.castView(view, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply'", TextView.class);
    view7f0a01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0a01bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_edit, et_comment, tv_title and the release date and view count texts are fields without
    // listeners, and the binding attaches nothing to the comment box's text input.
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_release_viewnum = Utils.findRequiredViewAsType(source, R.id.tv_release_viewnum, "field 'tv_release_viewnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_user, "field 'icon_user' and method 'viewClick'");
    target.icon_user = Utils.castView(view, R.id.icon_user, "field 'icon_user'", ImageView.class);
    view7f0a040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_author_icon, "field 'iv_author_icon' and method 'viewClick'");
    target.iv_author_icon = Utils.castView(view, R.id.iv_author_icon, "field 'iv_author_icon'", ImageView.class);
    view7f0a0403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'viewClick'");
    target.tv_focus = Utils.castView(view, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    view7f0a03c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    // tv_content must be an ExpandableTextView in the layout, not a plain TextView, or this lookup
    // throws.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'iv_speak' and method 'viewClick'");
    target.iv_speak = Utils.castView(view, R.id.iv_speak, "field 'iv_speak'", ImageView.class);
    view7f0a0402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover' and method 'viewClick'");
    target.iv_cover = Utils.castView(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    view7f0a0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_exhibition = Utils.findRequiredViewAsType(source, R.id.ll_exhibition, "field 'll_exhibition'", LinearLayout.class);
    target.tv_exhibition_num = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_num, "field 'tv_exhibition_num'", TextView.class);
    // The full-view containers are fields only; within the full view, only the like count, back
    // and share views are given listeners by this binding.
    target.rl_full_view = Utils.findRequiredViewAsType(source, R.id.rl_full_view, "field 'rl_full_view'", RelativeLayout.class);
    target.rl_full_view_title = Utils.findRequiredViewAsType(source, R.id.rl_full_view_title, "field 'rl_full_view_title'", RelativeLayout.class);
    target.rl_full_view_bottom = Utils.findRequiredViewAsType(source, R.id.rl_full_view_bottom, "field 'rl_full_view_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_full_painting_like_num, "field 'tv_full_painting_like_num' and method 'viewClick'");
    target.tv_full_painting_like_num = Utils.castView(view, R.id.tv_full_painting_like_num, "field 'tv_full_painting_like_num'", TextView.class);
    view7f0a041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_full_painting_author, tv_full_painting_info, iv_is_video and rl_delete_success are fields
    // only, so taps on them trigger nothing here.
    target.tv_full_painting_author = Utils.findRequiredViewAsType(source, R.id.tv_full_painting_author, "field 'tv_full_painting_author'", TextView.class);
    target.tv_full_painting_info = Utils.findRequiredViewAsType(source, R.id.tv_full_painting_info, "field 'tv_full_painting_info'", TextView.class);
    target.iv_is_video = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'iv_is_video'", ImageView.class);
    target.rl_delete_success = Utils.findRequiredViewAsType(source, R.id.rl_delete_success, "field 'rl_delete_success'", RelativeLayout.class);
    // From here on, the views get listeners only: the activity has no fields for them, so the
    // binding's own fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "method 'viewClick'");
    view7f0a0412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_delete, "method 'viewClick'");
    view7f0a0411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_edit, "method 'viewClick'");
    view7f0a0410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_delete, "method 'viewClick'");
    view7f0a0414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_delete, "method 'viewClick'");
    view7f0a0415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The full-view back and share controls also go through viewClick, so closing or sharing from
    // the full view is decided by the handler from p0.
    view = Utils.findRequiredView(source, R.id.iv_full_view_back, "method 'viewClick'");
    view7f0a0422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_view_share, "method 'viewClick'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_bottom, "method 'viewClick'");
    view7f0a0249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_success_know, "method 'viewClick'");
    view7f0a0419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fail_know, "method 'viewClick'");
    view7f0a0417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // This view is looked up by a literal integer instead of a named id constant, but
    // findRequiredView still throws if no view carries it. The activity keeps no field for it, so
    // viewClick sees it only through p0.
    view = Utils.findRequiredView(source, 2131297902, "method 'viewClick'");
    view7f09066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297931, "method 'viewClick'");
    view7f09068b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297932, "method 'viewClick'");
    view7f09068c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297933, "method 'viewClick'");
    view7f09068d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297963, "method 'viewClick'");
    view7f0906ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Like the other literal-id lookups, this one binds only a listener, and its view is reachable
    // afterwards solely through the binding's field.
    view = Utils.findRequiredView(source, 2131298054, "method 'viewClick'");
    view7f090706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298082, "method 'viewClick'");
    view7f090722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298083, "method 'viewClick'");
    view7f090723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298084, "method 'viewClick'");
    view7f090724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // This is the last listener; all 34 views route to the same viewClick.
    view = Utils.findRequiredView(source, 2131298113, "method 'viewClick'");
    view7f090741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Meant to run once per binding, and a subclass that overrides it must call this version, as the
   * CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewPaintingDetailPageActivity target = this.target;
    // The target is read and cleared before anything else, so a second call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 40 fields the constructor assigned. A view newly bound in the constructor needs a
    // matching line here, or the activity keeps referring to it after unbind.
    target.rv_related_exhibition = null;
    target.recyclerview_cover = null;
    target.view_pager_fullview = null;
    target.tv_comment_count = null;
    target.mFtTvReplynum = null;
    target.mFtTvAllReply = null;
    target.mFootRecyclerview = null;
    target.iv_more = null;
    target.rl_work_edit = null;
    target.tv_work_download = null;
    target.rl_delete_confirm = null;
    target.rl_delete_fail = null;
    target.tv_work_publish = null;
    target.tv_like_num = null;
    target.mFtTvWriteReply = null;
    target.iv_back = null;
    target.iv_edit = null;
    target.et_comment = null;
    target.tv_title = null;
    target.tv_release_date = null;
    target.tv_release_viewnum = null;
    target.icon_user = null;
    target.tv_author = null;
    target.tv_author_name = null;
    target.iv_author_icon = null;
    target.tv_focus = null;
    target.tv_edit = null;
    target.tv_content = null;
    target.iv_speak = null;
    target.iv_cover = null;
    target.ll_exhibition = null;
    target.tv_exhibition_num = null;
    target.rl_full_view = null;
    target.rl_full_view_title = null;
    target.rl_full_view_bottom = null;
    target.tv_full_painting_like_num = null;
    target.tv_full_painting_author = null;
    target.tv_full_painting_info = null;
    target.iv_is_video = null;
    target.rl_delete_success = null;

    // Each listener captures the activity, so clearing it breaks the path from the view back to
    // the activity. These fields are always set when the constructor returns, so none can be null
    // here.
    view7f0a040c.setOnClickListener(null);
    view7f0a040c = null;
    view7f0a01d5.setOnClickListener(null);
    view7f0a01d5 = null;
    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
    view7f0a040e.setOnClickListener(null);
    view7f0a040e = null;
    view7f0a040f.setOnClickListener(null);
    view7f0a040f = null;
    view7f0a03c9.setOnClickListener(null);
    view7f0a03c9 = null;
    view7f0a01d7.setOnClickListener(null);
    view7f0a01d7 = null;
    view7f0a01bc.setOnClickListener(null);
    view7f0a01bc = null;
    view7f0a040a.setOnClickListener(null);
    view7f0a040a = null;
    view7f0a0403.setOnClickListener(null);
    view7f0a0403 = null;
    view7f0a03c1.setOnClickListener(null);
    view7f0a03c1 = null;
    view7f0a0402.setOnClickListener(null);
    view7f0a0402 = null;
    view7f0a0202.setOnClickListener(null);
    view7f0a0202 = null;
    view7f0a041f.setOnClickListener(null);
    view7f0a041f = null;
    view7f0a0412.setOnClickListener(null);
    view7f0a0412 = null;
    view7f0a0411.setOnClickListener(null);
    view7f0a0411 = null;
    view7f0a0410.setOnClickListener(null);
    view7f0a0410 = null;
    view7f0a0414.setOnClickListener(null);
    view7f0a0414 = null;
    view7f0a0415.setOnClickListener(null);
    view7f0a0415 = null;
    view7f0a0422.setOnClickListener(null);
    view7f0a0422 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a0249.setOnClickListener(null);
    view7f0a0249 = null;
    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
    view7f0a0417.setOnClickListener(null);
    view7f0a0417 = null;
    // Views found by literal ids are released in the same way, and each one needs its own pair of
    // lines here, or its listener keeps the activity reachable.
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
    view7f09068b.setOnClickListener(null);
    view7f09068b = null;
    view7f09068c.setOnClickListener(null);
    view7f09068c = null;
    view7f09068d.setOnClickListener(null);
    view7f09068d = null;
    view7f0906ab.setOnClickListener(null);
    view7f0906ab = null;
    view7f090706.setOnClickListener(null);
    view7f090706 = null;
    view7f090722.setOnClickListener(null);
    view7f090722 = null;
    view7f090723.setOnClickListener(null);
    view7f090723 = null;
    view7f090724.setOnClickListener(null);
    view7f090724 = null;
    view7f090741.setOnClickListener(null);
    // Once this runs, every listener attached by the constructor has been removed and every
    // binding field is null.
    view7f090741 = null;
  }
}
