/*
 * Binds three required views from a root view into a MineFragment's fields: the user icon, a
 * RecyclerView of tabs and a ViewPager. No listeners are set. unbind nulls those fields, and it
 * throws IllegalStateException on a second call because the first call clears the target.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'mTabView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_icon = null;
    target.mTabView = null;
    target.mViewPager = null;
  }
}
