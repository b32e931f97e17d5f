/*
 * Connects ResetPswNewActivity's fields and its videClick handler to views in the layout. The
 * constructor finds each id under the source view, throws through Utils when a required view is
 * missing, and keeps the four clickable views so unbind can detach them. Every click goes through
 * a DebouncingOnClickListener, which drops quick repeat clicks, to videClick. unbind clears the
 * target's fields and listeners and can run only once.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ResetPswNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private ResetPswNewActivity target;

  private View viewTvCountry;

  private View viewTvCode;

  private View viewBtnConfirm;

  private View viewIvBack;

  /**
   * Searches the activity's whole window, starting from its decor view.
   */
  public ResetPswNewActivity_ViewBinding(ResetPswNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPswNewActivity_ViewBinding(final ResetPswNewActivity target, View source) {
    this.target = target;

    View view;
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    // The same view fills the field and gets the click listener, so the lookup result is kept in
    // the shared local.
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tv_country' and method 'videClick'");
    target.tv_country = Utils.castView(view, R.id.tv_country, "field 'tv_country'", TextView.class);
    // Stored only so unbind can remove the listener later.
    viewTvCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videClick(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_error_phone = Utils.findRequiredViewAsType(source, R.id.tv_error_phone, "field 'tv_error_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'videClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videClick(p0);
      }
    });
    target.tv_error_code = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'tv_error_code'", TextView.class);
    target.et_pwd_new = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'et_pwd_new'", EditText.class);
    target.tv_error_psw = Utils.findRequiredViewAsType(source, R.id.tv_error_psw, "field 'tv_error_psw'", TextView.class);
    target.et_new_psw_confirm = Utils.findRequiredViewAsType(source, R.id.et_new_psw_confirm, "field 'et_new_psw_confirm'", EditText.class);
    target.tv_error_psw_confirm = Utils.findRequiredViewAsType(source, R.id.tv_error_psw_confirm, "field 'tv_error_psw_confirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'videClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videClick(p0);
      }
    });
    // iv_back has no field on the target; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'videClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPswNewActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is why the activity checks video_view for null in its lifecycle methods.
    target.video_view = null;
    target.tv_country = null;
    target.et_phone = null;
    target.tv_error_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.tv_error_code = null;
    target.et_pwd_new = null;
    target.tv_error_psw = null;
    target.et_new_psw_confirm = null;
    target.tv_error_psw_confirm = null;
    target.btn_confirm = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that point to
    // the target.
    viewTvCountry.setOnClickListener(null);
    viewTvCountry = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
