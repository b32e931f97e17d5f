/*
 * Wires OfficialNoticeActivity's back and read-message views to its viewClick method through
 * debouncing click listeners. It keeps both views so that unbind can detach the listeners. The
 * one-argument constructor searches from the window's decor view. findRequiredView throws if
 * either id is missing from that hierarchy.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class OfficialNoticeActivity_ViewBinding implements Unbinder {
  private OfficialNoticeActivity target;

  private View ivBackView;

  private View ivReadMessageView;

  @UiThread
  public OfficialNoticeActivity_ViewBinding(OfficialNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialNoticeActivity_ViewBinding(final OfficialNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_read_message, "method 'viewClick'");
    ivReadMessageView = view;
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
    // A second unbind throws because target is already null. Removing the listeners afterwards
    // drops the views' references to the activity, which the listeners captured.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivReadMessageView.setOnClickListener(null);
    ivReadMessageView = null;
  }
}
