/*
 * Binds the confirm and back views of the deletion-success layout to the activity's viewClick and
 * keeps both views so unbind can detach their listeners. The one-argument constructor looks the
 * views up in the activity window's decor view.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class LogoffAccountSuccessActivity_ViewBinding implements Unbinder {
  private LogoffAccountSuccessActivity target;

  private View rtvConfirmView;

  private View ivBackView;

  public LogoffAccountSuccessActivity_ViewBinding(LogoffAccountSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoffAccountSuccessActivity_ViewBinding(final LogoffAccountSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the text names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.rtv_confirm, "method 'viewClick'");
    rtvConfirmView = view;
    // DebouncingOnClickListener lets one quick double tap reach viewClick only once, so the reset
    // does not run twice.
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
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rtvConfirmView.setOnClickListener(null);
    rtvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
