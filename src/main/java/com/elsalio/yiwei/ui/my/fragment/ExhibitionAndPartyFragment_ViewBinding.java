/*
 * Finds the fragment's two bound views in the source view and sets up its click handler. unbind
 * clears these references once.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

public class ExhibitionAndPartyFragment_ViewBinding implements Unbinder {
  private ExhibitionAndPartyFragment target;

  /**
   * Holds the clickable view so unbind can remove its listener.
   */
  private View view7f0802f8;

  public ExhibitionAndPartyFragment_ViewBinding(final ExhibitionAndPartyFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_create_dynamic, "field 'mLlCreateDynamic' and method 'onViewClicked'");
    target.mLlCreateDynamic = Utils.castView(view, R.id.ll_create_dynamic, "field 'mLlCreateDynamic'", LinearLayout.class);
    view7f0802f8 = view;
    // Passes taps on to onViewClicked, and DebouncingOnClickListener drops taps that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ExhibitionAndPartyFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlCreateDynamic = null;
    target.mTabs = null;

    view7f0802f8.setOnClickListener(null);
    view7f0802f8 = null;
  }
}
