/*
 * Binds MainNewFragment2 to its inflated layout: the constructor looks up three views by id and
 * stores them in the fragment's fields, and it routes clicks on the all-exhibitions, AI and search
 * views to the fragment's viewClick through debouncing listeners. It keeps its own references to
 * those three clickable views so unbind can remove their listeners, then clears every field it
 * set; unbind may run only once.
 */
package com.elsalio.yiwei.version2.newUi.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

public class MainNewFragment2_ViewBinding implements Unbinder {
  private MainNewFragment2 target;

  private View rtvAllExhibitionView;

  private View ivAiView;

  private View ivSearchView;

  public MainNewFragment2_ViewBinding(final MainNewFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is absent from source or the view is of another type.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tabs_main = Utils.findRequiredViewAsType(source, R.id.tabs_main, "field 'tabs_main'", TabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rtv_all_exhibition, "method 'viewClick'");
    rtvAllExhibitionView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // reset it posts after the previous click, so a fast double tap opens a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ai, "method 'viewClick'");
    ivAiView = view;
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
    MainNewFragment2 target = this.target;
    // The first unbind sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.tabs_main = null;
    target.vp_pager = null;

    rtvAllExhibitionView.setOnClickListener(null);
    rtvAllExhibitionView = null;
    ivAiView.setOnClickListener(null);
    ivAiView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
