/*
 * Fills the fragment's swipe-refresh layout and sculpture RecyclerView fields from the inflated
 * view on construction, and sets both back to null on unbind.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ThreedSculptureFragment_ViewBinding implements Unbinder {
  private ThreedSculptureFragment target;

  public ThreedSculptureFragment_ViewBinding(ThreedSculptureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or has the wrong view type.
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.rv_sculpture = Utils.findRequiredViewAsType(source, R.id.rv_sculpture, "field 'rv_sculpture'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThreedSculptureFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_fresh = null;
    target.rv_sculpture = null;
  }
}
