/*
 * Binds a NewPaintingDetailActivity to its layout. The constructor looks up each required view,
 * stores most of them in the activity's fields, and sends taps on 26 views to the activity's
 * single viewClick method. The binding keeps its own reference to every clickable view, so unbind
 * can detach the listeners and then null both the activity's fields and its own. The constructor
 * must succeed before unbind can be called, and unbind runs only once, because a second call
 * throws.
 */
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.ExpandableTextView;

public class NewPaintingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; finding it null is how unbind knows
   * it has already run.
   */
  private NewPaintingDetailActivity target;
  /**
   * Each of these fields holds a view that received a click listener, whether or not the activity
   * also keeps that view in a field. This lets unbind reach views such as tv_work_edit, which the
   * activity has no field for.
   */
  private View viewIvSpeak;
  private View viewRlWorkEdit;
  private View viewTvWorkDownload;
  private View viewTvWorkEdit;
  private View viewTvWorkPublish;
  private View viewTvWorkDelete;
  private View viewIvEditClose;
  private View viewRlDeleteConfirm;
  private View viewIvCancelDelete;
  private View viewIvConfirmDelete;
  private View viewRlDeleteFail;
  private View viewIvFailKnow;
  private View viewRlDeleteSuccess;
  private View viewIvSuccessKnow;
  private View viewIvMore;
  private View viewFtTvAllReply;
  private View viewFtTvWriteReply;
  private View viewTvCommentCount;
  private View viewIvBack;
  private View viewIvCover;
  private View viewTvLikeNum;
  private View viewIconUser;
  private View viewIvAuthorIcon;
  private View viewTvFocus;
  private View viewTvShareBottom;
  private View viewRl3dIcon;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be set.
   * If any id is not found, the lookup throws and the binding is never created.
   */
  @UiThread
  public NewPaintingDetailActivity_ViewBinding(NewPaintingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because each anonymous listener below captures it, and that captured
   * reference is what unbind later breaks. If a lookup throws part way through, the activity
   * fields assigned before it stay set, and no listener after that point is attached.
   */
  @UiThread
  public NewPaintingDetailActivity_ViewBinding(final NewPaintingDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ft_tv_replynum is missing or is not a TextView, and the description string names
    // the field in the error message.
    target.mFtTvReplynum = Utils.findRequiredViewAsType(source, R.id.ft_tv_replynum, "field 'mFtTvReplynum'", TextView.class);
    // For a view that is both a field and a click target, one findRequiredView result feeds both
    // castView and the listener, so the field and the clickable view are the same object. The
    // combined description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.ft_tv_all_reply, "field 'mFtTvAllReply' and method 'viewClick'");
    // castView throws if the found view is not a TextView, so a layout that retypes this view
    // fails here rather than at first use.
    target.mFtTvAllReply = Utils.castView(view, R.id.ft_tv_all_reply, "field 'mFtTvAllReply'", TextView.class);
    viewFtTvAllReply = view;
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // a quick double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and it is the only thing viewClick receives to decide which of
        // the clickable views was hit.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply' and method 'viewClick'");
    target.mFtTvWriteReply = Utils.castView(view, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply'", TextView.class);
    viewFtTvWriteReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Bound as a field with no listener, so taps on the list itself are not routed to viewClick by
    // this binding.
    target.mFootRecyclerview = Utils.findRequiredViewAsType(source, R.id.foot_recyclerview, "field 'mFootRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'viewClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The containers rl_work_edit, rl_delete_confirm, rl_delete_fail and rl_delete_success all get
    // listeners, so a tap on the container itself calls viewClick with the container as p0.
    view = Utils.findRequiredView(source, R.id.rl_work_edit, "field 'rl_work_edit' and method 'viewClick'");
    target.rl_work_edit = Utils.castView(view, R.id.rl_work_edit, "field 'rl_work_edit'", RelativeLayout.class);
    viewRlWorkEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_download, "field 'tv_work_download' and method 'viewClick'");
    target.tv_work_download = Utils.castView(view, R.id.tv_work_download, "field 'tv_work_download'", TextView.class);
    viewTvWorkDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_publish, "field 'tv_work_publish' and method 'viewClick'");
    target.tv_work_publish = Utils.castView(view, R.id.tv_work_publish, "field 'tv_work_publish'", TextView.class);
    viewTvWorkPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_confirm, "field 'rl_delete_confirm' and method 'viewClick'");
    target.rl_delete_confirm = Utils.castView(view, R.id.rl_delete_confirm, "field 'rl_delete_confirm'", RelativeLayout.class);
    viewRlDeleteConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_fail, "field 'rl_delete_fail' and method 'viewClick'");
    target.rl_delete_fail = Utils.castView(view, R.id.rl_delete_fail, "field 'rl_delete_fail'", RelativeLayout.class);
    viewRlDeleteFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_success, "field 'rl_delete_success' and method 'viewClick'");
    target.rl_delete_success = Utils.castView(view, R.id.rl_delete_success, "field 'rl_delete_success'", RelativeLayout.class);
    viewRlDeleteSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_cover is clickable, while iv_is_video, bound just after it, is a field with no listener.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover' and method 'viewClick'");
    target.iv_cover = Utils.castView(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    viewIvCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_is_video = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'iv_is_video'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_user, "field 'icon_user' and method 'viewClick'");
    target.icon_user = Utils.castView(view, R.id.icon_user, "field 'icon_user'", ImageView.class);
    viewIconUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_author_icon, "field 'iv_author_icon' and method 'viewClick'");
    target.iv_author_icon = Utils.castView(view, R.id.iv_author_icon, "field 'iv_author_icon'", ImageView.class);
    viewIvAuthorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_num, "field 'tv_like_num' and method 'viewClick'");
    target.tv_like_num = Utils.castView(view, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    viewTvLikeNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tv_comment_count' and method 'viewClick'");
    target.tv_comment_count = Utils.castView(view, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    viewTvCommentCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_release_date and tv_release_viewnum are fields only, so tapping them triggers nothing
    // through this binding.
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_release_viewnum = Utils.findRequiredViewAsType(source, R.id.tv_release_viewnum, "field 'tv_release_viewnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'viewClick'");
    target.tv_focus = Utils.castView(view, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    viewTvFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    // iv_speak hands its tap to viewClick like every other clickable view here, and the binding
    // adds no behaviour of its own.
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'iv_speak' and method 'viewClick'");
    target.iv_speak = Utils.castView(view, R.id.iv_speak, "field 'iv_speak'", ImageView.class);
    viewIvSpeak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_content must be an ExpandableTextView in the layout, not a plain TextView, or this lookup
    // throws.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    target.rv_related_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_related_exhibition, "field 'rv_related_exhibition'", RecyclerView.class);
    // et_comment is bound as an EditText, and this binding attaches nothing to its text input.
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.ll_exhibition = Utils.findRequiredViewAsType(source, R.id.ll_exhibition, "field 'll_exhibition'", LinearLayout.class);
    target.tv_exhibition_num = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_num, "field 'tv_exhibition_num'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    // From here on, the views get listeners only: the activity has no fields for them, so the
    // binding's own fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.tv_work_edit, "method 'viewClick'");
    viewTvWorkEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_delete, "method 'viewClick'");
    viewTvWorkDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "method 'viewClick'");
    viewIvEditClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_delete, "method 'viewClick'");
    viewIvCancelDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_delete, "method 'viewClick'");
    viewIvConfirmDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fail_know, "method 'viewClick'");
    viewIvFailKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_success_know, "method 'viewClick'");
    viewIvSuccessKnow = view;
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
    // This is the last listener; all 26 route to the same viewClick.
    view = Utils.findRequiredView(source, R.id.rl_3d_icon, "method 'viewClick'");
    viewRl3dIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * After this runs, the activity's bound view fields are null, so any later code that reads them
   * will see null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewPaintingDetailActivity target = this.target;
    // A second call finds the target already cleared and throws, so each construction must be
    // paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the activity. A view newly bound in the
    // constructor needs a matching line here, or the activity keeps holding it after unbind.
    target.mFtTvReplynum = null;
    target.mFtTvAllReply = null;
    target.mFtTvWriteReply = null;
    target.mFootRecyclerview = null;
    target.iv_back = null;
    target.iv_more = null;
    target.rl_work_edit = null;
    target.tv_work_download = null;
    target.tv_work_publish = null;
    target.rl_delete_confirm = null;
    target.rl_delete_fail = null;
    target.rl_delete_success = null;
    target.iv_cover = null;
    target.iv_is_video = null;
    target.icon_user = null;
    target.iv_author_icon = null;
    target.tv_like_num = null;
    target.tv_comment_count = null;
    target.tv_release_date = null;
    target.tv_release_viewnum = null;
    target.tv_focus = null;
    target.tv_author = null;
    target.tv_author_name = null;
    target.tv_title = null;
    target.tv_edit = null;
    target.iv_speak = null;
    target.tv_content = null;
    target.rv_related_exhibition = null;
    target.et_comment = null;
    target.ll_exhibition = null;
    target.tv_exhibition_num = null;
    target.iv_edit = null;

    // Each listener holds the activity, so setting it to null cuts the path from that view back to
    // the activity. The fields cannot be null here, because the constructor sets them all before
    // it returns.
    viewIvSpeak.setOnClickListener(null);
    viewIvSpeak = null;
    viewRlWorkEdit.setOnClickListener(null);
    viewRlWorkEdit = null;
    viewTvWorkDownload.setOnClickListener(null);
    viewTvWorkDownload = null;
    viewTvWorkEdit.setOnClickListener(null);
    viewTvWorkEdit = null;
    viewTvWorkPublish.setOnClickListener(null);
    viewTvWorkPublish = null;
    viewTvWorkDelete.setOnClickListener(null);
    viewTvWorkDelete = null;
    viewIvEditClose.setOnClickListener(null);
    viewIvEditClose = null;
    viewRlDeleteConfirm.setOnClickListener(null);
    viewRlDeleteConfirm = null;
    viewIvCancelDelete.setOnClickListener(null);
    viewIvCancelDelete = null;
    viewIvConfirmDelete.setOnClickListener(null);
    viewIvConfirmDelete = null;
    viewRlDeleteFail.setOnClickListener(null);
    viewRlDeleteFail = null;
    viewIvFailKnow.setOnClickListener(null);
    viewIvFailKnow = null;
    viewRlDeleteSuccess.setOnClickListener(null);
    viewRlDeleteSuccess = null;
    viewIvSuccessKnow.setOnClickListener(null);
    viewIvSuccessKnow = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewFtTvAllReply.setOnClickListener(null);
    viewFtTvAllReply = null;
    viewFtTvWriteReply.setOnClickListener(null);
    viewFtTvWriteReply = null;
    viewTvCommentCount.setOnClickListener(null);
    viewTvCommentCount = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCover.setOnClickListener(null);
    viewIvCover = null;
    viewTvLikeNum.setOnClickListener(null);
    viewTvLikeNum = null;
    viewIconUser.setOnClickListener(null);
    viewIconUser = null;
    viewIvAuthorIcon.setOnClickListener(null);
    viewIvAuthorIcon = null;
    viewTvFocus.setOnClickListener(null);
    viewTvFocus = null;
    viewTvShareBottom.setOnClickListener(null);
    viewTvShareBottom = null;
    viewRl3dIcon.setOnClickListener(null);
    // Adding a clickable view takes three pieces: a field above, a listener in the constructor and
    // a matching pair of lines here. Without the pair, the view's listener keeps its reference to
    // the activity after unbind.
    viewRl3dIcon = null;
  }
}
