/*
 * Connects EditUrlWebActivity to its layout: the constructor puts the WebView, the close button
 * and the address field into the activity's fields, and sends clicks on close and go to viewClick
 * through debouncing listeners. unbind clears those fields and both listeners and may run only
 * once; a second call throws IllegalStateException.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.tencent.smtt.sdk.WebView;

public class EditUrlWebActivity_ViewBinding implements Unbinder {
  private EditUrlWebActivity target;

  /**
   * Kept so unbind can remove the close button's listener.
   */
  private View view7f090393;

  /**
   * Kept so unbind can remove the go button's listener.
   */
  private View view7f090a52;

  public EditUrlWebActivity_ViewBinding(EditUrlWebActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public EditUrlWebActivity_ViewBinding(EditUrlWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // The close button is both a bound field and a click target, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'viewClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.et_url = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'et_url'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'viewClick'");
    view7f090a52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditUrlWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the check above.
    this.target = null;

    target.mWebView = null;
    target.iv_close = null;
    target.et_url = null;

    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f090a52.setOnClickListener(null);
    view7f090a52 = null;
  }
}
