/*
 * Binds ExhibitionAndPartyActivity's views for ButterKnife. The constructor finds the three
 * @BindView fields in the source view and gives iv_back a debounced listener that calls viewClick.
 * unbind clears these references and the listener, and it can run only once.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExhibitionAndPartyActivity_ViewBinding implements Unbinder {
  private ExhibitionAndPartyActivity target;

  private View ivBackView;

  @UiThread
  public ExhibitionAndPartyActivity_ViewBinding(ExhibitionAndPartyActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionAndPartyActivity_ViewBinding(final ExhibitionAndPartyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or has another
    // view type.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", ViewPager.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    // The back view is kept so that unbind can remove its listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionAndPartyActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewPager = null;
    target.magic_indicator = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
