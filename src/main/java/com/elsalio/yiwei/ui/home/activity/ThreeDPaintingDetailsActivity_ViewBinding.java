/*
 * Binds ThreeDPaintingDetailsActivity's text views, images, lists and expandable content view from
 * a root view, and routes clicks on ten of them to the activity's single viewClick method through
 * debouncing listeners. Every lookup is required, so a missing id or a view of another class
 * throws with the quoted field description. Each clickable view is also kept in a private field so
 * that unbind can detach its listener after clearing the activity's fields. The target reference
 * is cleared first, so unbind can run only once.
 */
package com.elsalio.yiwei.ui.home.activity;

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

public class ThreeDPaintingDetailsActivity_ViewBinding implements Unbinder {
  private ThreeDPaintingDetailsActivity target;

  /**
   * There is one field per clickable view, in the order they are bound. Their only use is removing
   * the listeners in unbind.
   */
  private View view7f09024b;

  private View view7f090236;

  private View view7f09037f;

  private View view7f090a3c;

  private View view7f090462;

  private View view7f090381;

  private View view7f090413;

  private View view7f09066e;

  private View view7f0909cd;

  private View view7f090b31;

  public ThreeDPaintingDetailsActivity_ViewBinding(ThreeDPaintingDetailsActivity target) {
    // Binding against the decor view searches the whole window, so the ids may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ThreeDPaintingDetailsActivity_ViewBinding(final ThreeDPaintingDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast to the field's type, stored for unbind
    // and then given its listener.
    View view;
    target.mFtTvReplynum = Utils.findRequiredViewAsType(source, R.id.ft_tv_replynum, "field 'mFtTvReplynum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply' and method 'viewClick'");
    target.mFtTvWriteReply = Utils.castView(view, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply'", TextView.class);
    view7f09024b = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one it has just
    // passed on, so a fast double tap does not run viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one viewClick method serves all ten views.
        target.viewClick(p0);
      }
    });
    target.mFootRecyclerview = Utils.findRequiredViewAsType(source, R.id.foot_recyclerview, "field 'mFootRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ft_tv_all_reply, "field 'mFtTvAllReply' and method 'viewClick'");
    target.mFtTvAllReply = Utils.castView(view, R.id.ft_tv_all_reply, "field 'mFtTvAllReply'", TextView.class);
    view7f090236 = view;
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
    view7f09037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'viewClick'");
    target.tv_focus = Utils.castView(view, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    view7f090a3c = view;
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
    // Checked against ExpandableTextView, so the layout must use that class for tv_content or
    // binding throws.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    target.ll_exhibition = Utils.findRequiredViewAsType(source, R.id.ll_exhibition, "field 'll_exhibition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'iv_speak' and method 'viewClick'");
    target.iv_speak = Utils.castView(view, R.id.iv_speak, "field 'iv_speak'", ImageView.class);
    view7f090462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'viewClick'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.rv_related_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_related_exhibition, "field 'rv_related_exhibition'", RecyclerView.class);
    // This view and the next two are bound only for their clicks. No activity field receives them,
    // so unbind detaches their listeners but has nothing to null.
    view = Utils.findRequiredView(source, R.id.rl_3d_icon, "method 'viewClick'");
    view7f09066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "method 'viewClick'");
    view7f0909cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_bottom, "method 'viewClick'");
    view7f090b31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThreeDPaintingDetailsActivity target = this.target;
    // Throws on a second call, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds to the bound views.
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

    // Each stored view loses its listener, which holds the target, and then the stored reference
    // is dropped.
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
    view7f090a3c.setOnClickListener(null);
    view7f090a3c = null;
    view7f090462.setOnClickListener(null);
    view7f090462 = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
    view7f0909cd.setOnClickListener(null);
    view7f0909cd = null;
    view7f090b31.setOnClickListener(null);
    view7f090b31 = null;
  }
}
