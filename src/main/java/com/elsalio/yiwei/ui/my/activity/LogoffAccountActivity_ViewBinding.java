/*
 * Sends clicks on the back, confirm and cancel views of LogoffAccountActivity to its viewClick
 * method. No activity fields are filled. The binding only keeps each view so that unbind can
 * remove the listeners. After unbind, calling it again throws IllegalStateException.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class LogoffAccountActivity_ViewBinding implements Unbinder {
  private LogoffAccountActivity target;

  private View ivBackView;

  private View rtvConfirmView;

  private View rtvCancelView;

  public LogoffAccountActivity_ViewBinding(LogoffAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the layout lacks that id, so all three views must exist in
   * activity_logoff_account.
   */
  public LogoffAccountActivity_ViewBinding(final LogoffAccountActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.rtv_confirm, "method 'viewClick'");
    rtvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_cancel, "method 'viewClick'");
    rtvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields need clearing here, so only target is checked and nulled before the
    // listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtvConfirmView.setOnClickListener(null);
    rtvConfirmView = null;
    rtvCancelView.setOnClickListener(null);
    rtvCancelView = null;
  }
}
