/*
 * Binds the reset-password activity's views and click handler when constructed and releases them
 * in unbind. The constructor looks up each required view in the source view, casts it to the
 * field's type and assigns it to the activity. The three clickable views get debouncing listeners
 * that all forward to viewClick. unbind clears both the fields and the listeners and may run only
 * once.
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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields have been nulled.
   */
  private View tvCodeView;
  private View tvCountryView;
  private View btnConfirmView;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Without an explicit source view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view or one of the wrong type makes Butter Knife throw,
    // and the message names the field given here.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", ClearEditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'mEtPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'viewClick'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'mTvCountry' and method 'viewClick'");
    target.mTvCountry = Utils.castView(view, R.id.tv_country, "field 'mTvCountry'", TextView.class);
    tvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnComfir' and method 'viewClick'");
    target.mBtnComfir = Utils.castView(view, R.id.btn_confirm, "field 'mBtnComfir'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_top_title = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rl_top_title'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mEtPwd = null;
    target.mTvCode = null;
    target.mTvCountry = null;
    target.mBtnComfir = null;
    target.rl_top_title = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
