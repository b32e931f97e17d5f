/*
 * Wires AccountSafetyActivity's four clickable views to its viewClick method. The constructor
 * finds each view by id inside a source view and gives it a DebouncingOnClickListener that
 * forwards the clicked view to the target. Each view is kept in a field so that unbind can remove
 * its listener later. Binding must run after the layout is set, because any missing id makes the
 * lookup throw. After unbind, calling it a second time throws IllegalStateException.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  private View ivBackView;

  private View userAgreementView;

  private View privacyAgreementView;

  private View logoffAccountView;

  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message if no view with this id exists.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'viewClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'viewClick'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logoff_account, "method 'viewClick'");
    logoffAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; this is the guard that makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removes the listener before dropping the field, so the view no longer holds a reference back
    // to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    logoffAccountView.setOnClickListener(null);
    logoffAccountView = null;
  }
}
