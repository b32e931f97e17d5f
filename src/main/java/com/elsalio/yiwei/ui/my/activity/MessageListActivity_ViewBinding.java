/*
 * Binds MessageListActivity's SwipeRefreshLayout and RecyclerView fields and routes clicks on the
 * read-all and back views to its viewClick. Those two views are kept here only so unbind can
 * remove their listeners. Unbind also nulls the activity's bound fields and throws if called a
 * second time.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View tvReadMessageView;

  private View ivBackView;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // Both views must exist in source with these exact types, or binding throws before any
    // listener is set.
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // tv_read_message and iv_back get no field on the activity; these private references exist
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_read_message, "method 'viewClick'");
    tvReadMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for nulling sr_fresh and mRecyclerView after the
    // field itself is cleared.
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_fresh = null;
    target.mRecyclerView = null;

    tvReadMessageView.setOnClickListener(null);
    tvReadMessageView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
