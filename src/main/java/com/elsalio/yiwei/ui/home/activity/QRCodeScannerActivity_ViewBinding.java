/*
 * Butter Knife view binder: it binds the preview surface and viewfinder fields and sends
 * back-button clicks to viewClick through a debouncing listener. unbind clears the fields and the
 * listener, and throws if called twice.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.king.zxing.ViewfinderView;

public class QRCodeScannerActivity_ViewBinding implements Unbinder {
  private QRCodeScannerActivity target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view7f080266;

  /**
   * Binds against the activity's decor view as the lookup root.
   */
  @UiThread
  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeScannerActivity_ViewBinding(final QRCodeScannerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing from the layout or has the wrong view type.
    target.sv_preview = Utils.findRequiredViewAsType(source, R.id.sv_preview, "field 'sv_preview'", SurfaceView.class);
    target.vfv = Utils.findRequiredViewAsType(source, R.id.vfv, "field 'vfv'", ViewfinderView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f080266 = view;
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
    QRCodeScannerActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_preview = null;
    target.vfv = null;

    // Detaching the listener drops its reference to the activity.
    view7f080266.setOnClickListener(null);
    view7f080266 = null;
  }
}
