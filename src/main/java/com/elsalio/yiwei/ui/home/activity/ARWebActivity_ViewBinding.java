/*
 * Binds the web screen's WebView and close button to an ARWebActivity and forwards close-button
 * taps to its viewClick. In unbind it clears both fields and detaches the listener; unbind may run
 * only once, and a second call throws.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ARWebActivity_ViewBinding implements Unbinder {
  private ARWebActivity target;

  private View view7f090393;

  public ARWebActivity_ViewBinding(ARWebActivity target) {
    // Looks up both views under the window's decor view, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ARWebActivity_ViewBinding(final ARWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'viewClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    // Kept so unbind can detach the listener, which holds the activity through the captured
    // target.
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ARWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.iv_close = null;

    view7f090393.setOnClickListener(null);
    view7f090393 = null;
  }
}
