/*
 * Connects a MineFragment2 to the views inside a given root view. The constructor looks up each
 * required view, stores typed references in the fragment's fields, and attaches debouncing click
 * listeners to thirteen views, all of which call the fragment's single viewClick method. Each of
 * those thirteen views is also kept in a private field here, so unbind can later detach its
 * listener. unbind clears the fragment's view fields and every listener, and it may run only once.
 * Build this binder only after the root view has been inflated with all these ids, because every
 * lookup is required.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings are already
   * cleared.
   */
  private MineFragment2 target;

  /**
   * The user icon is both a bound field and a click source, so this extra reference exists only to
   * remove its listener in unbind.
   */
  private View view2131296680;

  /**
   * Each remaining view field holds a click-only view, which has no field in the fragment, so this
   * binder keeps the only reference used to detach its listener.
   */
  private View view2131296945;

  private View view2131296930;

  private View view2131296826;

  private View view2131296845;

  private View view2131296848;

  private View view2131296889;

  private View view2131297099;

  private View view2131297100;

  private View view2131297101;

  private View view2131297089;

  private View view2131297087;

  private View view2131297092;

  /**
   * Lookups run in a fixed order, and each throws if its view is missing from source, so a layout
   * lacking any one of these ids fails here rather than later with a null field.
   */
  public MineFragment2_ViewBinding(final MineFragment2 target, View source) {
    this.target = target;

    // One local is reused for every view that needs a listener; its value is copied into the
    // matching private field before the next lookup overwrites it.
    View view;
    // Found untyped first because the same view is needed both as a listener host and, after the
    // cast, as the fragment's ImageView field.
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'iv_user_icon' and method 'viewClick'");
    target.iv_user_icon = Utils.castView(view, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
    view2131296680 = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so viewClick must tell the sources
        // apart by the view's id.
        target.viewClick(p0);
      }
    });
    // Views from here on are only bound as fields and get no listener, so unbind only has to null
    // them.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_country_city = Utils.findRequiredViewAsType(source, R.id.tv_country_city, "field 'tv_country_city'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.tv_focus_num = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tv_focus_num'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.iv_red_circle = Utils.findRequiredViewAsType(source, R.id.iv_red_circle, "field 'iv_red_circle'", ImageView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    target.iv_small_icon = Utils.findRequiredViewAsType(source, R.id.iv_small_icon, "field 'iv_small_icon'", ImageView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_person_explain = Utils.findRequiredViewAsType(source, R.id.tv_person_explain, "field 'tv_person_explain'", TextView.class);
    target.tv_person_valid = Utils.findRequiredViewAsType(source, R.id.tv_person_valid, "field 'tv_person_valid'", TextView.class);
    target.tv_family = Utils.findRequiredViewAsType(source, R.id.tv_family, "field 'tv_family'", TextView.class);
    target.tv_family_explain = Utils.findRequiredViewAsType(source, R.id.tv_family_explain, "field 'tv_family_explain'", TextView.class);
    target.tv_family_valid = Utils.findRequiredViewAsType(source, R.id.tv_family_valid, "field 'tv_family_valid'", TextView.class);
    target.tv_organ = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tv_organ'", TextView.class);
    target.tv_organ_explain = Utils.findRequiredViewAsType(source, R.id.tv_organ_explain, "field 'tv_organ_explain'", TextView.class);
    target.tv_organ_valid = Utils.findRequiredViewAsType(source, R.id.tv_organ_valid, "field 'tv_organ_valid'", TextView.class);
    target.rl_top_title = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rl_top_title'", RelativeLayout.class);
    // The settings-style icon and the views below are click targets only; the fragment holds no
    // field for them.
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'viewClick'");
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'viewClick'");
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_page, "method 'viewClick'");
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_organ_manager, "method 'viewClick'");
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exhibition, "method 'viewClick'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_statistics, "method 'viewClick'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_person, "method 'viewClick'");
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_family, "method 'viewClick'");
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_organ, "method 'viewClick'");
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The focus, fans and like labels are clickable, while the count fields bound above are
    // separate views.
    view = Utils.findRequiredView(source, R.id.tv_focus, "method 'viewClick'");
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "method 'viewClick'");
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "method 'viewClick'");
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Copies target to a local before nulling the field, so the guard below catches any second call.
   */
  @Override
  public void unbind() {
    MineFragment2 target = this.target;
    // A second unbind would otherwise write nulls into a fragment already released and fail on the
    // cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so it does not hold on to a view hierarchy that has
    // been torn down.
    target.iv_user_icon = null;
    target.tv_user_name = null;
    target.tv_tag = null;
    target.tv_country_city = null;
    target.mViewPager = null;
    target.magicIndicator = null;
    target.mTabLayout = null;
    target.tv_focus_num = null;
    target.tv_fans_num = null;
    target.tv_like_num = null;
    target.iv_red_circle = null;
    target.app_bar = null;
    target.rl_user_info = null;
    target.iv_small_icon = null;
    target.tv_person = null;
    target.tv_person_explain = null;
    target.tv_person_valid = null;
    target.tv_family = null;
    target.tv_family_explain = null;
    target.tv_family_valid = null;
    target.tv_organ = null;
    target.tv_organ_explain = null;
    target.tv_organ_valid = null;
    target.rl_top_title = null;

    // The listener is removed before the field is nulled; the other order would throw a
    // NullPointerException, since the field is the only handle to the view.
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
  }
}
