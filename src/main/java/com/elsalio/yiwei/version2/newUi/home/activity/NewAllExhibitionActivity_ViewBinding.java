/*
 * Binds NewAllExhibitionActivity's TabLayout and ViewPager fields, and attaches debouncing click
 * listeners to iv_back and iv_search that both call viewClick. unbind clears the two fields,
 * detaches the two listeners and drops the activity reference, and may be called only once.
 */
package com.elsalio.yiwei.version2.newUi.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

public class NewAllExhibitionActivity_ViewBinding implements Unbinder {
  private NewAllExhibitionActivity target;

  private View ivBackView;

  private View ivSearchView;

  /**
   * Uses the decor view as the search root, so the content view must be set first or the required
   * lookups throw.
   */
  public NewAllExhibitionActivity_ViewBinding(NewAllExhibitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAllExhibitionActivity_ViewBinding(final NewAllExhibitionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TabLayout, so a
    // layout mismatch fails at bind time rather than later.
    target.tabs_main = Utils.findRequiredViewAsType(source, R.id.tabs_main, "field 'tabs_main'", TabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
    // Debounced, so several quick taps on back produce a single viewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'viewClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAllExhibitionActivity target = this.target;
    // Guards against unbinding twice; target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs_main = null;
    target.vp_pager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
