/*
 * Binds the painting-details views into fields of a PaintingDetailsActivity, routes clicks on
 * seven of them to the activity's viewClick method, and undoes all of this in unbind. The
 * constructor looks up each view by id inside source, which is the window's decor view by default,
 * and fails when a required view is absent or has the wrong type. It also keeps its own reference
 * to each clickable view so that unbind can detach the listener. unbind may run only once: it
 * clears target first, so a second call throws.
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

/**
 * 画作详情
 *
 */
public class PaintingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the marker that the bindings are live.
   */
  private PaintingDetailsActivity target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View ftTvWriteReplyView;
  private View ftTvAllReplyView;
  private View ivCoverView;
  private View ivAuthorIconView;
  private View tvFocusView;
  private View ivSpeakView;
  private View ivBackView;

  /**
   * Binds against the whole window through the decor view, so the activity's content must already
   * be set or the required-view lookups throw.
   */
  public PaintingDetailsActivity_ViewBinding(PaintingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaintingDetailsActivity_ViewBinding(final PaintingDetailsActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found as a plain View, cast to its field type,
    // stored, and then given a listener.
    View view;
    // The quoted description names the field in the error raised when the view is missing or has
    // another type.
    target.mFtTvReplynum = Utils.findRequiredViewAsType(source, R.id.ft_tv_replynum, "field 'mFtTvReplynum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply' and method 'viewClick'");
    target.mFtTvWriteReply = Utils.castView(view, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply'", TextView.class);
    ftTvWriteReplyView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view to
    // viewClick, so viewClick must tell the seven views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mFootRecyclerview = Utils.findRequiredViewAsType(source, R.id.foot_recyclerview, "field 'mFootRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ft_tv_all_reply, "field 'mFtTvAllReply' and method 'viewClick'");
    target.mFtTvAllReply = Utils.castView(view, R.id.ft_tv_all_reply, "field 'mFtTvAllReply'", TextView.class);
    ftTvAllReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover' and method 'viewClick'");
    target.iv_cover = Utils.castView(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    ivCoverView = view;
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
    ivAuthorIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'viewClick'");
    target.tv_focus = Utils.castView(view, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    tvFocusView = view;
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
    // Cast to the project's ExpandableTextView, so the layout must use that class at this id or
    // binding throws.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    target.ll_exhibition = Utils.findRequiredViewAsType(source, R.id.ll_exhibition, "field 'll_exhibition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'iv_speak' and method 'viewClick'");
    target.iv_speak = Utils.castView(view, R.id.iv_speak, "field 'iv_speak'", ImageView.class);
    ivSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rv_related_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_related_exhibition, "field 'rv_related_exhibition'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets it be cleared before the other work, which makes a second
    // call fail at the check.
    PaintingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null.
    target.mFtTvReplynum = null;
    target.mFtTvWriteReply = null;
    target.mFootRecyclerview = null;
    target.mFtTvAllReply = null;
    target.iv_cover = null;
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
    target.rv_related_exhibition = null;

    // Each listener is removed from the view itself, because each anonymous listener holds the
    // target.
    ftTvWriteReplyView.setOnClickListener(null);
    ftTvWriteReplyView = null;
    ftTvAllReplyView.setOnClickListener(null);
    ftTvAllReplyView = null;
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    ivAuthorIconView.setOnClickListener(null);
    ivAuthorIconView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    ivSpeakView.setOnClickListener(null);
    ivSpeakView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
