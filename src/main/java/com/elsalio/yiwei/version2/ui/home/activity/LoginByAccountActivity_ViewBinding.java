/*
 * Binds the views of a login screen layout to fields of a LoginByAccountActivity and sends clicks
 * on thirteen views to its single viewClick handler, then undoes all of this in unbind. The
 * constructor looks up each view by id under a source view, and casts it wherever a field needs a
 * concrete widget type. It keeps every clickable view in its own private field so unbind can later
 * remove that view's listener. Lookups go through ButterKnife's Utils, whose required-view calls
 * throw when an id is absent from the layout. unbind may run only once after construction.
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

public class LoginByAccountActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null, and that null marks the bindings as already
     * cleared.
     */
    private LoginByAccountActivity target;

    /**
     * Each of these thirteen fields keeps one view that got a click listener. Some of them, such
     * as the back and forgot-password views, are stored only here and have no field on the
     * activity.
     */
    private View view7f0903bf;
    private View view7f0909de;
    private View view7f0900ee;
    private View view7f0904c9;
    private View view7f090381;
    private View view7f0904fc;
    private View view7f090ae6;
    private View view7f090b87;
    private View view7f0900e2;
    private View view7f09071b;
    private View view7f090533;
    private View view7f090561;
    private View view7f0909b6;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public LoginByAccountActivity_ViewBinding(LoginByAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Wires each field first and then its listener, in layout order. Any missing id aborts
     * construction partway, leaving earlier fields set.
     */
    public LoginByAccountActivity_ViewBinding(final LoginByAccountActivity target, View source) {
        this.target = target;

        View view;
        target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
        // The description string names both the field and the click method, so a lookup failure
        // reports which binding needed this id.
        view = Utils.findRequiredView(source, R.id.iv_edit_psw, "field 'iv_edit_psd' and method 'viewClick'");
        // castView checks that the found view is an ImageView and fails with the same field
        // description if it is some other type.
        target.iv_edit_psd = Utils.castView(view, R.id.iv_edit_psw, "field 'iv_edit_psd'", ImageView.class);
        view7f0903bf = view;
        // ButterKnife's debouncing listener drops further clicks on any bound view until the main
        // thread has handled the current one, so a fast double tap reaches viewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // These views are only assigned to fields and get no listener, so unbind only nulls them.
        target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'tv_country' and method 'viewClick'");
        target.tv_country = Utils.castView(view, R.id.tv_country, "field 'tv_country'", TextView.class);
        view7f0909de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_error_phone = Utils.findRequiredViewAsType(source, R.id.tv_error_phone, "field 'tv_error_phone'", TextView.class);
        target.tv_error_psd = Utils.findRequiredViewAsType(source, R.id.tv_error_psd, "field 'tv_error_psd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'viewClick'");
        target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
        view7f0900ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The checkbox is bound as a field only, so the activity reads its checked state itself
        // rather than getting click callbacks.
        target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_agreement_terms, "field 'll_agreement_terms' and method 'viewClick'");
        target.ll_agreement_terms = Utils.castView(view, R.id.ll_agreement_terms, "field 'll_agreement_terms'", LinearLayout.class);
        view7f0904c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
        target.tv_error_code = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'tv_error_code'", TextView.class);
        // Bound for its click alone, so only the view reference is kept and no activity field is
        // set.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
        view7f090381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_forget_psw, "method 'viewClick'");
        view7f0904fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private_terms, "method 'viewClick'");
        view7f090ae6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'viewClick'");
        view7f090b87 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agree_continue, "method 'viewClick'");
        view7f0900e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rrl_agreement_terms, "method 'viewClick'");
        view7f09071b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_private, "method 'viewClick'");
        view7f090533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user, "method 'viewClick'");
        view7f090561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Last listener wired, so every earlier lookup must have succeeded before this view is
        // reached.
        view = Utils.findRequiredView(source, R.id.tv_change_one, "method 'viewClick'");
        view7f0909b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginByAccountActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling below, so a throw partway through still leaves this
        // binding marked as cleared.
        this.target = null;

        // Nulls exactly the thirteen fields the constructor assigned, so after unbind the activity
        // must not touch these widgets.
        target.video_view = null;
        target.iv_edit_psd = null;
        target.et_psw = null;
        target.et_phone = null;
        target.tv_country = null;
        target.tv_error_phone = null;
        target.tv_error_psd = null;
        target.btn_login = null;
        target.cb_agreement = null;
        target.ll_agreement_terms = null;
        target.et_code = null;
        target.iv_code = null;
        target.tv_error_code = null;

        // Each listener captures the activity as target, so removing it breaks the link from the
        // view back to the activity before the reference here is dropped.
        view7f0903bf.setOnClickListener(null);
        view7f0903bf = null;
        view7f0909de.setOnClickListener(null);
        view7f0909de = null;
        view7f0900ee.setOnClickListener(null);
        view7f0900ee = null;
        view7f0904c9.setOnClickListener(null);
        view7f0904c9 = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
        view7f0904fc.setOnClickListener(null);
        view7f0904fc = null;
        view7f090ae6.setOnClickListener(null);
        view7f090ae6 = null;
        view7f090b87.setOnClickListener(null);
        view7f090b87 = null;
        view7f0900e2.setOnClickListener(null);
        view7f0900e2 = null;
        view7f09071b.setOnClickListener(null);
        view7f09071b = null;
        view7f090533.setOnClickListener(null);
        view7f090533 = null;
        view7f090561.setOnClickListener(null);
        view7f090561 = null;
        // The last view reference is dropped here, leaving this binding holding neither the
        // activity nor any of its views.
        view7f0909b6.setOnClickListener(null);
        view7f0909b6 = null;
    }
}
