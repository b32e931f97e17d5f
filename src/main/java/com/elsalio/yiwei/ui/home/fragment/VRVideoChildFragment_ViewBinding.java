/*
 * Connects the three annotated view fields of VRVideoChildFragment to the views with matching ids
 * in the inflated layout, failing if any is missing or of another type, and sets them to null
 * again on unbind. unbind works once; a second call throws because target has already been
 * cleared.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class VRVideoChildFragment_ViewBinding implements Unbinder {
  private VRVideoChildFragment target;

  public VRVideoChildFragment_ViewBinding(VRVideoChildFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SwipeRefreshLayout.class);
    target.rl_net_error = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rl_net_error'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VRVideoChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.sr_refresh = null;
    target.rl_net_error = null;
  }
}
