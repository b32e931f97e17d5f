/*
 * Binds the required WebView with id webview from source, which is the window's decor view by
 * default, into the activity's mWebView. unbind clears that field and throws if the bindings were
 * already cleared.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class PaintingMountWebActivity_ViewBinding implements Unbinder {
  private PaintingMountWebActivity target;

  public PaintingMountWebActivity_ViewBinding(PaintingMountWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaintingMountWebActivity_ViewBinding(PaintingMountWebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PaintingMountWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
