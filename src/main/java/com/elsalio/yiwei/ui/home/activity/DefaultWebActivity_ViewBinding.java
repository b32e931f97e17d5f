/*
 * Binds DefaultWebActivity's views with ButterKnife. The constructor finds the WebView and close
 * icon under the given root, stores them in the activity's fields and routes debounced close
 * clicks to viewClick; unbind clears those fields and the listener.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class DefaultWebActivity_ViewBinding implements Unbinder {
  private DefaultWebActivity target;

  private View view7f090393;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public DefaultWebActivity_ViewBinding(DefaultWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DefaultWebActivity_ViewBinding(final DefaultWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'viewClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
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
    DefaultWebActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.iv_close = null;

    view7f090393.setOnClickListener(null);
    view7f090393 = null;
  }
}
