/*
 * Butter Knife binding for ArReadPictureFragment: it puts the tab layout and view pager from the
 * inflated view into the fragment's fields, and nulls them on unbind.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

public class ArReadPictureFragment_ViewBinding implements Unbinder {
  private ArReadPictureFragment target;

  public ArReadPictureFragment_ViewBinding(ArReadPictureFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ArReadPictureFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.vp_pager = null;
  }
}
