/*
 * Binds SettingActivity's views and sends taps on eight of them to viewClick through debounced
 * listeners, and unbind reverses all of it. Six of the clickable views also fill activity fields.
 * ll_cache and tv_logout are held here only for their listeners, while tv_myaccount_date,
 * tv_cachesize and switch_btn are fields with no listener. Each clickable view is kept in its own
 * field so unbind can detach exactly the listeners this class set.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These eight fields hold, in declaration order: edit info, account date, security, user
   * agreement, privacy, about, cache and logout.
   */
  private View view7f0805c6;

  private View view7f08030e;

  private View view7f080587;

  private View view7f080674;

  private View view7f080633;

  private View view7f080585;

  private View view7f0802ef;

  private View view7f0805fe;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, and the message names the field and
    // method for that error. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_edit_userinfo, "field 'tv_edit_userinfo' and method 'viewClick'");
    target.tv_edit_userinfo = Utils.castView(view, R.id.tv_edit_userinfo, "field 'tv_edit_userinfo'", TextView.class);
    view7f0805c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myaccount_date, "field 'll_myaccount_date' and method 'viewClick'");
    target.ll_myaccount_date = Utils.castView(view, R.id.ll_myaccount_date, "field 'll_myaccount_date'", LinearLayout.class);
    view7f08030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // This view is a field only, with no click handling.
    target.tv_myaccount_date = Utils.findRequiredViewAsType(source, R.id.tv_myaccount_date, "field 'tv_myaccount_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_security, "field 'tv_account_security' and method 'viewClick'");
    target.tv_account_security = Utils.castView(view, R.id.tv_account_security, "field 'tv_account_security'", TextView.class);
    view7f080587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tv_user_agreement' and method 'viewClick'");
    target.tv_user_agreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    view7f080674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tv_privacy_agreement' and method 'viewClick'");
    target.tv_privacy_agreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tv_privacy_agreement'", TextView.class);
    view7f080633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aboutyiwe, "field 'tv_aboutyiwe' and method 'viewClick'");
    target.tv_aboutyiwe = Utils.castView(view, R.id.tv_aboutyiwe, "field 'tv_aboutyiwe'", TextView.class);
    view7f080585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_cachesize = Utils.findRequiredViewAsType(source, R.id.tv_cachesize, "field 'tv_cachesize'", TextView.class);
    target.switch_btn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switch_btn'", SwitchButton.class);
    // ll_cache and tv_logout have no activity field, so only their click listeners are set.
    view = Utils.findRequiredView(source, R.id.ll_cache, "method 'viewClick'");
    view7f0802ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'viewClick'");
    view7f0805fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means this binding has already been released, so a second unbind call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit_userinfo = null;
    target.ll_myaccount_date = null;
    target.tv_myaccount_date = null;
    target.tv_account_security = null;
    target.tv_user_agreement = null;
    target.tv_privacy_agreement = null;
    target.tv_aboutyiwe = null;
    target.tv_cachesize = null;
    target.switch_btn = null;

    // Removing the listeners stops these views from calling viewClick on an activity whose fields
    // are now null.
    view7f0805c6.setOnClickListener(null);
    view7f0805c6 = null;
    view7f08030e.setOnClickListener(null);
    view7f08030e = null;
    view7f080587.setOnClickListener(null);
    view7f080587 = null;
    view7f080674.setOnClickListener(null);
    view7f080674 = null;
    view7f080633.setOnClickListener(null);
    view7f080633 = null;
    view7f080585.setOnClickListener(null);
    view7f080585 = null;
    view7f0802ef.setOnClickListener(null);
    view7f0802ef = null;
    view7f0805fe.setOnClickListener(null);
    view7f0805fe = null;
  }
}
