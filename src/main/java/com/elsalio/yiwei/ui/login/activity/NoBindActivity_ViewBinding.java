/*
 * Binds NoBindActivity's annotated fields to views found under a source view and routes the clicks
 * of all six views to viewClick. Each listener is a DebouncingOnClickListener, and each bound
 * click view is kept in a field so unbind can detach it later. The one-argument constructor binds
 * against the activity's decor view. unbind may run once; it nulls the target's view fields and
 * removes every listener.
 */
package com.elsalio.yiwei.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.view.ClearEditText;

public class NoBindActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private NoBindActivity target;

  private View tvCountryView;
  private View tvCodeView;
  private View btnBindEnterView;
  private View titleBackView;
  private View llPrivateView;
  private View llUserView;

  public NoBindActivity_ViewBinding(NoBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoBindActivity_ViewBinding(final NoBindActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method so the error raised for a missing view says what
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'mTvCountry' and method 'viewClick'");
    target.mTvCountry = Utils.castView(view, R.id.tv_country, "field 'mTvCountry'", TextView.class);
    tvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'viewClick'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_enter, "field 'mTvComfir' and method 'viewClick'");
    target.mTvComfir = Utils.castView(view, R.id.btn_bind_enter, "field 'mTvComfir'", Button.class);
    btnBindEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The phone and code fields are only bound; their clicks are not routed to viewClick.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", ClearEditText.class);
    // This view and the two agreement rows have no field in the activity; they are bound only for
    // the click.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'viewClick'");
    llPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'viewClick'");
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NoBindActivity target = this.target;
    // Throws on a second call instead of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCountry = null;
    target.mTvCode = null;
    target.mTvComfir = null;
    target.mEtPhone = null;
    target.mEtCode = null;

    // Removing each listener drops the reference back to the activity held by the anonymous
    // listener.
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnBindEnterView.setOnClickListener(null);
    btnBindEnterView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llPrivateView.setOnClickListener(null);
    llPrivateView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
  }
}
