/*
 * Wires the phone-login screen's views to the activity. The constructor looks up eleven views by
 * id and stores them in the activity's fields. It also attaches click listeners to eleven views,
 * and all of them forward to the activity's single viewClick method. Views that take clicks are
 * also kept in this object's own fields so that unbind can detach their listeners later. unbind
 * reverses this work once: it clears the activity's view fields and every listener, and a second
 * call throws.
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

public class LoginByPhoneActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private LoginByPhoneActivity target;

    /**
     * Each clicked view is held here, whether or not the activity also has a field for it, because
     * unbind must call setOnClickListener(null) on every view that got a listener. The anonymous
     * listeners capture target, so leaving them attached would keep the activity reachable from
     * its views.
     */
    private View llAgreementTermsClickView;
    private View btnLoginClickView;
    private View tvCountryClickView;
    private View tvCodeClickView;
    private View ivBackClickView;
    private View llPrivateClickView;
    private View llUserClickView;
    private View btnAgreeContinueClickView;
    private View tvUserAgreementClickView;

    private View tvPrivateTermsClickView;


    private View rrlAgreementTermsClickView;

    /**
     * Looks views up under the window's decor view, so the activity's content layout must already
     * be set; otherwise the ids are not found and the lookups below throw.
     */
    public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws IllegalStateException with the description string when the id is
     * missing from source. castView and findRequiredViewAsType throw when the view is not of the
     * expected class. A layout change therefore fails here at bind time rather than later as a
     * null field.
     */
    public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        // For views that are both a field and a click target, the view is fetched once as a plain
        // View. It is then cast for the field and reused for the listener, which is why the
        // description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.ll_agreement_terms, "field 'll_agreement_terms' and method 'viewClick'");
        target.ll_agreement_terms = Utils.castView(view, R.id.ll_agreement_terms, "field 'll_agreement_terms'", LinearLayout.class);
        llAgreementTermsClickView = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs its posted
        // re-enable, so a fast double tap reaches viewClick once. The disable flag is shared by
        // all such listeners, so a tap on another view at the same moment is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'viewClick'");
        target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
        btnLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_error_code = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'tv_error_code'", TextView.class);
        target.tv_error_phone = Utils.findRequiredViewAsType(source, R.id.tv_error_phone, "field 'tv_error_phone'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'tv_country' and method 'viewClick'");
        target.tv_country = Utils.castView(view, R.id.tv_country, "field 'tv_country'", TextView.class);
        tvCountryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'viewClick'");
        target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
        tvCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // From here on the views take clicks only: the activity keeps no field for them, so
        // viewClick must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_private, "method 'viewClick'");
        llPrivateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user, "method 'viewClick'");
        llUserClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agree_continue, "method 'viewClick'");
        btnAgreeContinueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'viewClick'");
        tvUserAgreementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private_terms, "method 'viewClick'");
        tvPrivateTermsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rrl_agreement_terms, "method 'viewClick'");
        rrlAgreementTermsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field so that the nulling below still
        // reaches the activity. The null check makes a second unbind throw before it touches the
        // already-cleared listener views.
        LoginByPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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

        // Removing each listener breaks the reference that its anonymous class holds to the
        // activity; only after that is the stored view released.
        llAgreementTermsClickView.setOnClickListener(null);
        llAgreementTermsClickView = null;
        btnLoginClickView.setOnClickListener(null);
        btnLoginClickView = null;
        tvCountryClickView.setOnClickListener(null);
        tvCountryClickView = null;
        tvCodeClickView.setOnClickListener(null);
        tvCodeClickView = null;
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        llPrivateClickView.setOnClickListener(null);
        llPrivateClickView = null;
        llUserClickView.setOnClickListener(null);
        llUserClickView = null;
        btnAgreeContinueClickView.setOnClickListener(null);
        btnAgreeContinueClickView = null;
        tvUserAgreementClickView.setOnClickListener(null);
        tvUserAgreementClickView = null;
        tvPrivateTermsClickView.setOnClickListener(null);
        tvPrivateTermsClickView = null;
        rrlAgreementTermsClickView.setOnClickListener(null);
        rrlAgreementTermsClickView = null;
    }
}
