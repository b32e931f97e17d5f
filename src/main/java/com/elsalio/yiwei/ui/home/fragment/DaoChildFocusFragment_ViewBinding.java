/*
 * Binds the two view fields of DaoChildFocusFragment from the inflated view and clears them on
 * unbind. The constructor fills both fields and fails if either id is missing. unbind nulls them
 * and can run only once, because a second call throws IllegalStateException.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class DaoChildFocusFragment_ViewBinding implements Unbinder {
  private DaoChildFocusFragment target;

  public DaoChildFocusFragment_ViewBinding(DaoChildFocusFragment target, View source) {
    this.target = target;

    target.rv_publish_trend = Utils.findRequiredViewAsType(source, R.id.rv_publish_trend, "field 'rv_publish_trend'", RecyclerView.class);
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DaoChildFocusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_publish_trend = null;
    target.sr_fresh = null;
  }
}
