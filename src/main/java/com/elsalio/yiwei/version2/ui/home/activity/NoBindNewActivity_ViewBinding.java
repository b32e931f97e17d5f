/*
 * Wires NoBindNewActivity to its layout. It fills the view fields that @BindView marks and sends
 * clicks from every id in the @OnClick list to viewClick. Each clickable view is kept in its own
 * field so that unbind can remove its listener. unbind also clears every view field on the
 * activity. It may run only once, and a second call throws.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

/**
 * Bindings made through this class are released by its unbind method.
 */
public class NoBindNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private NoBindNewActivity target;

  private View llAgreementTermsView;

  private View loginView;

  private View countryView;

  private View codeView;

  private View backView;

  private View privateView;

  private View userView;

  private View userAgreementView;

  private View privateTermsView;

  private View agreeContinueView;

  private View rrlAgreementTermsView;

  /**
   * Looks up the views under the window's decor view, so the layout must already be set on the
   * activity.
   */
  public NoBindNewActivity_ViewBinding(NoBindNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the source view or has the wrong type.
   * The description text passed with each lookup names the field or method in that error.
   */
  public NoBindNewActivity_ViewBinding(final NoBindNewActivity target, View source) {
    this.target = target;

    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    View view;
    // ll_agreement_terms is both a field and a click target, so it is found once and then cast and
    // stored in both places.
    view = Utils.findRequiredView(source, R.id.ll_agreement_terms, "field 'll_agreement_terms' and method 'viewClick'");
    target.ll_agreement_terms = Utils.castView(view, R.id.ll_agreement_terms, "field 'll_agreement_terms'", LinearLayout.class);
    llAgreementTermsView = view;
    // All listeners use DebouncingOnClickListener, which drops further clicks that arrive before
    // the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'viewClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_error_code = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'tv_error_code'", TextView.class);
    target.tv_error_phone = Utils.findRequiredViewAsType(source, R.id.tv_error_phone, "field 'tv_error_phone'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tv_country' and method 'viewClick'");
    target.tv_country = Utils.castView(view, R.id.tv_country, "field 'tv_country'", TextView.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'viewClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_back, ll_private, ll_user, tv_user_agreement, tv_private_terms, btn_agree_continue and
    // rrl_agreement_terms have no field on the activity, so this class holds their only reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'viewClick'");
    privateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'viewClick'");
    userView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_private_terms, "method 'viewClick'");
    privateTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree_continue, "method 'viewClick'");
    agreeContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // rrl_agreement_terms also sends its clicks to viewClick, even though that method has no case
    // for its id.
    view = Utils.findRequiredView(source, R.id.rrl_agreement_terms, "method 'viewClick'");
    rrlAgreementTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoBindNewActivity target = this.target;
    // Guards against a second call, which would otherwise fail on the cleared view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets the activity fields to null so the activity no longer references views from a destroyed
    // layout.
    target.video_view = null;
    target.iv_bg = null;
    target.ll_agreement_terms = null;
    target.cb_agreement = null;
    target.btn_login = null;
    target.tv_error_code = null;
    target.tv_error_phone = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_country = null;
    target.tv_code = null;

    // Removes each click listener before dropping the view, so a view that outlives the binding no
    // longer calls back into the activity.
    llAgreementTermsView.setOnClickListener(null);
    llAgreementTermsView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    backView.setOnClickListener(null);
    backView = null;
    privateView.setOnClickListener(null);
    privateView = null;
    userView.setOnClickListener(null);
    userView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privateTermsView.setOnClickListener(null);
    privateTermsView = null;
    agreeContinueView.setOnClickListener(null);
    agreeContinueView = null;
    rrlAgreementTermsView.setOnClickListener(null);
    rrlAgreementTermsView = null;
  }
}
