/*
 * Binds the sculpture web screen's WebView and close image to the activity's fields and sends taps
 * on the close image to viewClick through a debounced listener. unbind undoes all of this and may
 * run only once, because a second call finds target already null and throws.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class SculptureWebActivity_ViewBinding implements Unbinder {
  private SculptureWebActivity target;

  /**
   * Holds the close image so unbind can detach its click listener after the activity's own field
   * has been cleared.
   */
  private View view7f08026a;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public SculptureWebActivity_ViewBinding(SculptureWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SculptureWebActivity_ViewBinding(final SculptureWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'viewClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view7f08026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SculptureWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.iv_close = null;

    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
  }
}
