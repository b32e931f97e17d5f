/*
 * Wires PrivilegeFragment's refresh layout and recycler view from an inflated view tree and clears
 * them again on unbind.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class PrivilegeFragment_ViewBinding implements Unbinder {
  private PrivilegeFragment target;

  /**
   * findRequiredViewAsType throws an exception naming the field if either id is missing from
   * source or has another view type.
   */
  public PrivilegeFragment_ViewBinding(PrivilegeFragment target, View source) {
    this.target = target;

    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SwipeRefreshLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrivilegeFragment target = this.target;
    // A second unbind throws because target is nulled on the first call; target is nulled before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_refresh = null;
    target.mRecyclerview = null;
  }
}
