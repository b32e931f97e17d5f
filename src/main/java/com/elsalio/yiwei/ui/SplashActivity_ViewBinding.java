/*
 * Connects SplashActivity to views in its layout in the Butter Knife style. The constructor looks
 * up six views by id, stores the LinearLayout in the activity's ll_agreement_terms field and sends
 * clicks on all six to target.viewClick. Each view is also kept in its own field so that unbind
 * can remove its listener later. unbind may run only once: it clears the activity field and every
 * listener.
 */
package com.elsalio.yiwei.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View llAgreementTermsView;

  private View tvUserAgreementView;

  private View tvPrivateTermsView;

  private View rrlAgreementTermsView;

  private View btnAgreeContinueView;

  private View btnLaterOnView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.ll_agreement_terms, "field 'll_agreement_terms' and method 'viewClick'");
    target.ll_agreement_terms = Utils.castView(view, R.id.ll_agreement_terms, "field 'll_agreement_terms'", LinearLayout.class);
    llAgreementTermsView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // quick double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The remaining views get a listener but no activity field; their fields here exist only so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'viewClick'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_terms, "method 'viewClick'");
    tvPrivateTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_agreement_terms, "method 'viewClick'");
    rrlAgreementTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree_continue, "method 'viewClick'");
    btnAgreeContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_later_on, "method 'viewClick'");
    btnLaterOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here before it touches the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_agreement_terms = null;

    // Removing each listener drops the anonymous class that holds the activity, so views that
    // outlive the binding do not keep the activity reachable.
    llAgreementTermsView.setOnClickListener(null);
    llAgreementTermsView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivateTermsView.setOnClickListener(null);
    tvPrivateTermsView = null;
    rrlAgreementTermsView.setOnClickListener(null);
    rrlAgreementTermsView = null;
    btnAgreeContinueView.setOnClickListener(null);
    btnAgreeContinueView = null;
    btnLaterOnView.setOnClickListener(null);
    btnLaterOnView = null;
  }
}
