/*
 * Binds LogoffAgreementActivity's checkbox and next button fields and routes clicks on next, the
 * agreement link and back to its viewClick. The three clickable views are also kept here so unbind
 * can clear their listeners and null the activity's fields. Binding throws if any required id is
 * missing or has the wrong view type.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class LogoffAgreementActivity_ViewBinding implements Unbinder {
  private LogoffAgreementActivity target;

  private View btnNextView;

  private View tvAgreementView;

  private View ivBackView;

  public LogoffAgreementActivity_ViewBinding(LogoffAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoffAgreementActivity_ViewBinding(final LogoffAgreementActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to CheckBox in one step; a view of another type makes this
    // throw.
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    // btn_next is both a field and a click target, so the view is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'viewClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'viewClick'");
    tvAgreementView = view;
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
    // The target is copied to a local before the field is cleared so its bound fields can still be
    // nulled below, and a second unbind throws.
    LogoffAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_agreement = null;
    target.btn_next = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
