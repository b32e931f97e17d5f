/*
 * Binds DaoFragment's TabLayout and ViewPager fields from its layout and sends clicks on the
 * publish view to viewClick. That view gets no field of its own. unbind clears both fields and the
 * listener, and throws if it is called a second time.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

public class DaoFragment_ViewBinding implements Unbinder {
  private DaoFragment target;

  /**
   * Retained solely so unbind can remove the listener from the publish view.
   */
  private View view7f08063a;

  public DaoFragment_ViewBinding(final DaoFragment target, View source) {
    this.target = target;

    View view;
    target.tabs_main = Utils.findRequiredViewAsType(source, R.id.tabs_main, "field 'tabs_main'", TabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    // Looked up without a cast, because only its click is needed.
    view = Utils.findRequiredView(source, R.id.tv_publish_dynamic, "method 'viewClick'");
    view7f08063a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaoFragment target = this.target;
    // target doubles as the bound flag, so a repeated unbind is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs_main = null;
    target.vp_pager = null;

    view7f08063a.setOnClickListener(null);
    view7f08063a = null;
  }
}
