/*
 * Binds nine views of TopicMainActivity's layout to its fields and sends clicks on four of them to
 * its viewClick method. Each clicked view is kept privately so that unbind can detach its listener
 * after clearing the activity's fields. unbind may run only once.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class TopicMainActivity_ViewBinding implements Unbinder {
  private TopicMainActivity target;

  /**
   * These hold the views that got listeners; titleBackClickView is the only reference to
   * title_back, which has no field on the activity.
   */
  private View ivIconClickView;

  private View tvGiveLikeClickView;

  private View tvCommentClickView;

  private View titleBackClickView;

  public TopicMainActivity_ViewBinding(TopicMainActivity target) {
    // The views are found under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TopicMainActivity_ViewBinding(final TopicMainActivity target, View source) {
    this.target = target;

    View view;
    // The field is named mRecyclerview, but it is bound to the rv_publish id.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_publish, "field 'mRecyclerview'", RecyclerView.class);
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    target.tv_send_friend = Utils.findRequiredViewAsType(source, R.id.tv_send_friend, "field 'tv_send_friend'", TextView.class);
    // iv_icon is both stored as a field and given a click listener, so a missing view or a wrong
    // type throws here.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon' and method 'viewClick'");
    target.iv_icon = Utils.castView(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    ivIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners go to the same viewClick, which switches on the clicked view's id.
        target.viewClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_give_like, "field 'tv_give_like' and method 'viewClick'");
    target.tv_give_like = Utils.castView(view, R.id.tv_give_like, "field 'tv_give_like'", TextView.class);
    tvGiveLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'viewClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Only a click binding is made here; a missing title_back view still throws.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicMainActivity target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.tv_theme = null;
    target.tv_send_friend = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_give_like = null;
    target.tv_comment = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable.
    ivIconClickView.setOnClickListener(null);
    ivIconClickView = null;
    tvGiveLikeClickView.setOnClickListener(null);
    tvGiveLikeClickView = null;
    tvCommentClickView.setOnClickListener(null);
    tvCommentClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
  }
}
