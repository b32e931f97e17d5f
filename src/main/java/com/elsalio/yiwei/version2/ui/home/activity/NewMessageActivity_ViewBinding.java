/*
 * Wires NewMessageActivity's views to its fields and its click handler for the life of one
 * binding. The constructor looks up six views by id and stores them straight into the activity's
 * fields. It then finds seven clickable views, keeps a private reference to each, and routes their
 * clicks to the activity's single viewClick method. unbind reverses all of this: it nulls the
 * activity fields, detaches every listener and drops the private references, so it can run only
 * once per binding, and any view added to the constructor needs a matching release there.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewMessageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released and makes a second
   * unbind throw.
   */
  private NewMessageActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the view fields below serve the
   * same purpose for their own ids.
   */
  private View viewIvBack;

  private View viewIvReadMessage;

  private View viewRlOfficialNotice;

  private View viewRlTeamMessage;

  private View viewRlNewFollow;

  private View viewRlComment;

  private View viewRlGiveLike;

  /**
   * Searches the activity's window decor view, so the activity must already have set its content
   * layout before this runs.
   */
  @UiThread
  public NewMessageActivity_ViewBinding(NewMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id; the quoted text names the field or method in the
   * failure that findRequiredView raises when an id is not found.
   */
  @UiThread
  public NewMessageActivity_ViewBinding(final NewMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_official_notice_num = Utils.findRequiredViewAsType(source, R.id.tv_official_notice_num, "field 'tv_official_notice_num'", TextView.class);
    target.tv_team_message_num = Utils.findRequiredViewAsType(source, R.id.tv_team_message_num, "field 'tv_team_message_num'", TextView.class);
    target.tv_new_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_new_follow_num, "field 'tv_new_follow_num'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.tv_give_like_num = Utils.findRequiredViewAsType(source, R.id.tv_give_like_num, "field 'tv_give_like_num'", TextView.class);
    target.rv_interested = Utils.findRequiredViewAsType(source, R.id.rv_interested, "field 'rv_interested'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    viewIvBack = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the tapped view
    // to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // All seven clickable views call the same viewClick, so that method must tell them apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_read_message, "method 'viewClick'");
    viewIvReadMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_official_notice, "method 'viewClick'");
    viewRlOfficialNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team_message, "method 'viewClick'");
    viewRlTeamMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_follow, "method 'viewClick'");
    viewRlNewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'viewClick'");
    viewRlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_give_like, "method 'viewClick'");
    viewRlGiveLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMessageActivity target = this.target;
    // A second call finds target null and throws rather than repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields read null, so any code that touches them after
    // unbinding gets null.
    target.tv_official_notice_num = null;
    target.tv_team_message_num = null;
    target.tv_new_follow_num = null;
    target.tv_comment_num = null;
    target.tv_give_like_num = null;
    target.rv_interested = null;

    // Detaching each listener drops the anonymous listener's reference to the activity before the
    // field itself is cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvReadMessage.setOnClickListener(null);
    viewIvReadMessage = null;
    viewRlOfficialNotice.setOnClickListener(null);
    viewRlOfficialNotice = null;
    viewRlTeamMessage.setOnClickListener(null);
    viewRlTeamMessage = null;
    viewRlNewFollow.setOnClickListener(null);
    viewRlNewFollow = null;
    viewRlComment.setOnClickListener(null);
    viewRlComment = null;
    viewRlGiveLike.setOnClickListener(null);
    viewRlGiveLike = null;
  }
}
