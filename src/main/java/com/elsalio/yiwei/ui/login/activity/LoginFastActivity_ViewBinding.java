/*
 * Connects a LoginFastActivity's views to its fields and its viewClick handler, and later undoes
 * that. The constructor finds each view by id, stores typed references in the activity's fields,
 * and gives eight views a debounced click listener that forwards to viewClick. It keeps those
 * eight views in its own fields so unbind can detach the listeners. unbind clears both kinds of
 * reference. It works once only: the nulled target marks it as done.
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

public class LoginFastActivity_ViewBinding implements Unbinder {
  private LoginFastActivity target;

  /**
   * Each view field keeps a view that was given a listener so that unbind can remove it.
   * title_back, iv_wechat, ll_private and ll_user have no matching field in the activity, so these
   * fields are the only handle on them.
   */
  private View view7f0805b8;

  private View view7f0805aa;

  private View view7f08063b;

  private View view7f0800ad;

  private View view7f08055e;

  private View view7f0802c0;

  private View view7f08031b;

  private View view7f080330;

  /**
   * Looks views up under the window's decor view, so the activity's layout must already be set;
   * otherwise the required lookups throw.
   */
  public LoginFastActivity_ViewBinding(LoginFastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginFastActivity_ViewBinding(final LoginFastActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing; castView
    // then checks the view's type before assigning the field.
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'mTvCountryCode' and method 'viewClick'");
    target.mTvCountryCode = Utils.castView(view, R.id.tv_country, "field 'mTvCountryCode'", TextView.class);
    view7f0805b8 = view;
    // All eight listeners call the same viewClick, so that method must branch on the clicked
    // view's id. DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'viewClick'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    view7f0805aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'mTvClick' and method 'viewClick'");
    target.mTvClick = Utils.castView(view, R.id.tv_pwd_login, "field 'mTvClick'", TextView.class);
    view7f08063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The two edit texts are bound as fields only and get no listener, so they are not tracked for
    // unbind.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", ClearEditText.class);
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
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'viewClick'");
    view7f0802c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'viewClick'");
    view7f08031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'viewClick'");
    view7f080330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFastActivity target = this.target;
    // A second unbind finds target null and throws, instead of failing on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCountryCode = null;
    target.mTvCode = null;
    target.mTvClick = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnLogin = null;
    target.rl_top_title = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding on to
    // the activity.
    view7f0805b8.setOnClickListener(null);
    view7f0805b8 = null;
    view7f0805aa.setOnClickListener(null);
    view7f0805aa = null;
    view7f08063b.setOnClickListener(null);
    view7f08063b = null;
    view7f0800ad.setOnClickListener(null);
    view7f0800ad = null;
    view7f08055e.setOnClickListener(null);
    view7f08055e = null;
    view7f0802c0.setOnClickListener(null);
    view7f0802c0 = null;
    view7f08031b.setOnClickListener(null);
    view7f08031b = null;
    view7f080330.setOnClickListener(null);
    view7f080330 = null;
  }
}
