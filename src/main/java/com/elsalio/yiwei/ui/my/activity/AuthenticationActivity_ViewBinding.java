/*
 * Fills AuthenticationActivity's four view fields and sends three clicks to its viewClick method.
 * The phone prompt and the code input are only assigned. tv_code and btn_next are assigned and
 * also get a click listener, and iv_back only gets a listener. unbind nulls the activity's fields
 * as well as the listeners. After that, touching those fields in the activity would throw a
 * NullPointerException.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.view.ClearEditText;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View tvCodeView;

  private View btnNextView;

  private View ivBackView;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, so a layout mismatch fails at
    // bind time rather than later.
    target.tv_auth_phone = Utils.findRequiredViewAsType(source, R.id.tv_auth_phone, "field 'tv_auth_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'viewClick'");
    // Casts the view already found above, so a single lookup serves both the field and the click
    // listener.
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Assigned before initView runs addTextChangedListener on it, so the field must be bound
    // first.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'viewClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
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
    // Keeps a local copy so the activity's fields can still be cleared after this.target is set to
    // null.
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so that views from the torn-down layout are not kept alive.
    target.tv_auth_phone = null;
    target.tv_code = null;
    target.et_code = null;
    target.btn_next = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
