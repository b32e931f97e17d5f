/*
 * Binds the activity's layout views to its annotated fields and routes clicks on the send, connect
 * and disconnect buttons to ViewClick. The two-argument constructor does the lookups; the
 * one-argument form uses the activity window's decor view as the root. unbind reverses every step
 * and can run only once.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class WebSocketActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private WebSocketActivity target;

  /**
   * Button views kept so unbind can detach their click listeners after the activity's fields are
   * nulled.
   */
  private View btnSendView;
  private View btnConnectView;
  private View btnDisconnectView;

  public WebSocketActivity_ViewBinding(WebSocketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebSocketActivity_ViewBinding(final WebSocketActivity target, View source) {
    this.target = target;

    View view;
    // The text argument names the field and method in the message reported when the required view
    // lookup fails.
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // A single lookup serves both the field and the click handler, and its result is cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'ViewClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    btnSendView = view;
    // The debouncing listener drops rapid repeated clicks before they reach ViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btn_connect' and method 'ViewClick'");
    target.btn_connect = Utils.castView(view, R.id.btn_connect, "field 'btn_connect'", Button.class);
    btnConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disconnect, "field 'btn_disconnect' and method 'ViewClick'");
    target.btn_disconnect = Utils.castView(view, R.id.btn_disconnect, "field 'btn_disconnect'", Button.class);
    btnDisconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebSocketActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext = null;
    target.textView = null;
    target.btn_send = null;
    target.btn_connect = null;
    target.btn_disconnect = null;

    // Detaching the listeners drops the anonymous classes that reference the activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;
    btnDisconnectView.setOnClickListener(null);
    btnDisconnectView = null;
  }
}
