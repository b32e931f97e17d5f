/*
 * Connects the tab strip and pager fields of VRVideoFragment to the views with matching ids,
 * failing if either is missing or of another type, and sets both to null on unbind. A second
 * unbind throws because target is already null.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

public class VRVideoFragment_ViewBinding implements Unbinder {
  private VRVideoFragment target;

  public VRVideoFragment_ViewBinding(VRVideoFragment target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VRVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.vp_pager = null;
  }
}
