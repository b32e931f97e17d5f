/*
 * Fills PdfWebActivity's web view, close button and title fields, and routes close clicks to
 * viewClick through a debouncing listener. The activity's fields stay null until this constructor
 * has run, and unbind sets them back to null. unbind can succeed only once.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.tencent.smtt.sdk.WebView;

public class PdfWebActivity_ViewBinding implements Unbinder {
  private PdfWebActivity target;

  private View ivCloseView;

  @UiThread
  public PdfWebActivity_ViewBinding(PdfWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfWebActivity_ViewBinding(final PdfWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // The close view is looked up once and used as both the field value and the click source.
    // castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'viewClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the three activity fields be cleared after this.target is set to null,
    // which marks the binding as released.
    PdfWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.iv_close = null;
    target.tv_title = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
