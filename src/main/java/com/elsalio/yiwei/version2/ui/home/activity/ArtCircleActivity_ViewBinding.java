/*
 * Binds ArtCircleActivity's annotated fields and click handler to views found under a root view,
 * and unbind undoes it. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

public class ArtCircleActivity_ViewBinding implements Unbinder {
  private ArtCircleActivity target;

  /**
   * The back view is kept so unbind can detach its listener.
   */
  private View view7f090381;

  @UiThread
  public ArtCircleActivity_ViewBinding(ArtCircleActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtCircleActivity_ViewBinding(final ArtCircleActivity target, View source) {
    this.target = target;

    View view;
    target.tabs_main = Utils.findRequiredViewAsType(source, R.id.tabs_main, "field 'tabs_main'", TabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtCircleActivity target = this.target;
    // A second unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs_main = null;
    target.vp_pager = null;

    view7f090381.setOnClickListener(null);
    view7f090381 = null;
  }
}
