/*
 * Connects a LoginPsActivity's views to its fields and its viewClick handler, and undoes that. The
 * constructor finds each view by id under the source root, casts it into the activity's field, and
 * attaches a debounced listener forwarding to viewClick. It keeps the five clickable views so
 * unbind can detach them. unbind nulls the fields and listeners, and a second call throws.
 */
package com.elsalio.yiwei.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.view.ClearEditText;

public class LoginPsActivity_ViewBinding implements Unbinder {
  private LoginPsActivity target;

  private View view7f0805d7;

  private View view7f0805b8;

  private View view7f0800ad;

  private View view7f08055e;

  /**
   * tv_forgotpwd and title_back have no field in the activity, so these view fields are the only
   * handles for removing their listeners.
   */
  private View view7f0805e1;

  public LoginPsActivity_ViewBinding(LoginPsActivity target) {
    // Uses the decor view, so setContentView must have run, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPsActivity_ViewBinding(final LoginPsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_fast_login, "field 'mTvClick' and method 'viewClick'");
    target.mTvClick = Utils.castView(view, R.id.tv_fast_login, "field 'mTvClick'", TextView.class);
    view7f0805d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'mTvCountryCode' and method 'viewClick'");
    target.mTvCountryCode = Utils.castView(view, R.id.tv_country, "field 'mTvCountryCode'", TextView.class);
    view7f0805b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The two edit texts get fields only and no listener, so unbind just nulls them.
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", ClearEditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'viewClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view7f0800ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_top_title = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rl_top_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    view7f08055e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgotpwd, "method 'viewClick'");
    view7f0805e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPsActivity target = this.target;
    // A nulled target means bindings were already cleared; this guard runs before the view fields
    // are dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClick = null;
    target.mTvCountryCode = null;
    target.mEtPwd = null;
    target.mEtPhone = null;
    target.mBtnLogin = null;
    target.rl_top_title = null;

    // Detaching each listener removes the captured activity reference held by the view.
    view7f0805d7.setOnClickListener(null);
    view7f0805d7 = null;
    view7f0805b8.setOnClickListener(null);
    view7f0805b8 = null;
    view7f0800ad.setOnClickListener(null);
    view7f0800ad = null;
    view7f08055e.setOnClickListener(null);
    view7f08055e = null;
    view7f0805e1.setOnClickListener(null);
    view7f0805e1 = null;
  }
}
