/*
 * ButterKnife Unbinder for OpenPaintingDetailsActivity: the constructor finds twenty-one views
 * under the given root and stores them in the activity's fields, and gives ten views debounced
 * click listeners that all forward to viewClick, so that method must tell them apart by id. Some
 * views are both a field and a click target; three click targets have no field at all. Any
 * required view missing from the layout makes the lookup throw. unbind nulls every field, removes
 * every listener and throws if called a second time.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.ExpandableTextView;

public class OpenPaintingDetailsActivity_ViewBinding implements Unbinder {
  private OpenPaintingDetailsActivity target;

  private View writeReplyView;
  private View allReplyView;
  private View authorIconView;
  private View focusView;
  private View speakView;
  private View backView;
  private View likeView;
  private View icon3dView;
  private View commentCountView;
  private View shareBottomView;

  public OpenPaintingDetailsActivity_ViewBinding(OpenPaintingDetailsActivity target) {
    // The decor view is used as the root, so views anywhere in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OpenPaintingDetailsActivity_ViewBinding(final OpenPaintingDetailsActivity target,
      View source) {
    this.target = target;

    target.mFtTvReplynum = Utils.findRequiredViewAsType(source, R.id.ft_tv_replynum, "field 'mFtTvReplynum'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once: findRequiredView returns
    // the plain View for the listener and castView checks its type for the field, and the
    // description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply' and method 'viewClick'");
    target.mFtTvWriteReply = Utils.castView(view, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply'", TextView.class);
    // Kept only so unbind can detach the listener.
    writeReplyView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling viewClick with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Fields that only display content are looked up and type-checked in one step by
    // findRequiredViewAsType.
    target.mFootRecyclerview = Utils.findRequiredViewAsType(source, R.id.foot_recyclerview, "field 'mFootRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ft_tv_all_reply, "field 'mFtTvAllReply' and method 'viewClick'");
    target.mFtTvAllReply = Utils.castView(view, R.id.ft_tv_all_reply, "field 'mFtTvAllReply'", TextView.class);
    allReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_release_viewnum = Utils.findRequiredViewAsType(source, R.id.tv_release_viewnum, "field 'tv_release_viewnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_author_icon, "field 'iv_author_icon' and method 'viewClick'");
    target.iv_author_icon = Utils.castView(view, R.id.iv_author_icon, "field 'iv_author_icon'", ImageView.class);
    authorIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'viewClick'");
    target.tv_focus = Utils.castView(view, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.tv_exhibition_num = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_num, "field 'tv_exhibition_num'", TextView.class);
    // tv_content must be the app's ExpandableTextView; a different class in the layout fails the
    // type check here.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    target.ll_exhibition = Utils.findRequiredViewAsType(source, R.id.ll_exhibition, "field 'll_exhibition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'iv_speak' and method 'viewClick'");
    target.iv_speak = Utils.castView(view, R.id.iv_speak, "field 'iv_speak'", ImageView.class);
    speakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'viewClick'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.rv_related_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_related_exhibition, "field 'rv_related_exhibition'", RecyclerView.class);
    // The 3D icon, comment count and bottom share views only receive clicks, so they are held in
    // holder fields and never given to the activity.
    view = Utils.findRequiredView(source, R.id.rl_3d_icon, "method 'viewClick'");
    icon3dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "method 'viewClick'");
    commentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_bottom, "method 'viewClick'");
    shareBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenPaintingDetailsActivity target = this.target;
    // Stops a repeat call, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views from the activity once the bindings end.
    target.mFtTvReplynum = null;
    target.mFtTvWriteReply = null;
    target.mFootRecyclerview = null;
    target.mFtTvAllReply = null;
    target.tv_title = null;
    target.tv_release_date = null;
    target.tv_release_viewnum = null;
    target.iv_author_icon = null;
    target.tv_author = null;
    target.tv_focus = null;
    target.tv_author_name = null;
    target.tv_edit = null;
    target.iv_edit = null;
    target.tv_exhibition_num = null;
    target.tv_content = null;
    target.ll_exhibition = null;
    target.iv_speak = null;
    target.iv_back = null;
    target.iv_like = null;
    target.tv_like_num = null;
    target.rv_related_exhibition = null;

    // Every listener is removed and its holder nulled, covering the same ten views that received
    // listeners in the constructor.
    writeReplyView.setOnClickListener(null);
    writeReplyView = null;
    allReplyView.setOnClickListener(null);
    allReplyView = null;
    authorIconView.setOnClickListener(null);
    authorIconView = null;
    focusView.setOnClickListener(null);
    focusView = null;
    speakView.setOnClickListener(null);
    speakView = null;
    backView.setOnClickListener(null);
    backView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    icon3dView.setOnClickListener(null);
    icon3dView = null;
    commentCountView.setOnClickListener(null);
    commentCountView = null;
    shareBottomView.setOnClickListener(null);
    shareBottomView = null;
  }
}
