// Generated code from Butter Knife. Do not modify!
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elsalio.yiwei.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Connects a MyZoneActivity to views in its layout: the constructor fills the activity's view
 * fields and attaches click listeners, and unbind undoes both, so one instance serves one bind and
 * one unbind.
 */
public class MyZoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to detect a second call.
   */
  private MyZoneActivity target;

  /**
   * Keeps the view found for iv_search so unbind can remove its listener; the four fields below do
   * the same for iv_message, iv_add, iv_back and iv_zone_exhibit.
   */
  private View view7f0a03c3;

  private View view7f0a032e;

  private View view7f0a03c4;

  private View view7f0a01bc;

  private View view7f0a03c5;

  /**
   * Searches the whole window, starting from its decor view. The layout holding these ids must
   * already be in place, otherwise the first required lookup throws and no binding is created.
   */
  @UiThread
  public MyZoneActivity_ViewBinding(MyZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZoneActivity_ViewBinding(final MyZoneActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class, and names the field from its description string. A layout change that drops or
    // retypes a view therefore fails at bind time, not on first use.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", ViewPager.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.iv_head_small = Utils.findRequiredViewAsType(source, R.id.iv_head_small, "field 'iv_head_small'", ImageView.class);
    target.iv_head_small_frame = Utils.findRequiredViewAsType(source, R.id.iv_head_small_frame, "field 'iv_head_small_frame'", ImageView.class);
    target.iv_head_big = Utils.findRequiredViewAsType(source, R.id.iv_head_big, "field 'iv_head_big'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_ip_location = Utils.findRequiredViewAsType(source, R.id.tv_ip_location, "field 'tv_ip_location'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // These five icons get listeners only, with no field on the activity. Every listener passes
    // the tapped view to the same viewClick, so that view is all the handler has to tell the icons
    // apart.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'viewClick'");
    view7f0a03c3 = view;
    // A debouncing listener ignores a rapid second tap that arrives before the first one has been
    // handled, so a double tap calls viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'viewClick'");
    view7f0a032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'viewClick'");
    view7f0a03c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f0a01bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zone_exhibit, "method 'viewClick'");
    view7f0a03c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Meant to run once per binding, and a subclass that overrides it must call this version, as the
   * CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyZoneActivity target = this.target;
    // The target is read and cleared before anything else, so a second call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.app_bar = null;
    target.iv_head_small = null;
    target.iv_head_small_frame = null;
    target.iv_head_big = null;
    target.tv_user_name = null;
    target.tv_ip_location = null;
    target.tv_fans = null;
    target.tv_focus = null;
    target.rl_user_info = null;
    target.magicIndicator = null;
    target.rl_top = null;

    // Each listener captures the final target, so removing it breaks the path from the view back
    // to the activity. These fields are always set once the constructor has returned, so the calls
    // cannot meet null.
    view7f0a03c3.setOnClickListener(null);
    view7f0a03c3 = null;
    view7f0a032e.setOnClickListener(null);
    view7f0a032e = null;
    view7f0a03c4.setOnClickListener(null);
    view7f0a03c4 = null;
    view7f0a01bc.setOnClickListener(null);
    view7f0a01bc = null;
    view7f0a03c5.setOnClickListener(null);
    view7f0a03c5 = null;
  }
}
