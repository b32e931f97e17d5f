/*
 * Fills HomePageFragment2's pager, tab, banner and recycler fields from the inflated layout by id,
 * with no click handlers. unbind nulls the four fields and drops target, so a second unbind throws
 * IllegalStateException.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class HomePageFragment2_ViewBinding implements Unbinder {
  private HomePageFragment2 target;

  public HomePageFragment2_ViewBinding(HomePageFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view is
    // of another type, instead of leaving the field null.
    target.viewpage_home = Utils.findRequiredViewAsType(source, R.id.viewpage_home, "field 'viewpage_home'", NoScrollViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.banner_main = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'banner_main'", Banner.class);
    target.rv_game_play = Utils.findRequiredViewAsType(source, R.id.rv_game_play, "field 'rv_game_play'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageFragment2 target = this.target;
    // Checking target first turns a repeated unbind into an explicit error instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage_home = null;
    target.mTabs = null;
    target.banner_main = null;
    target.rv_game_play = null;
  }
}
