/*
 * Binds the fragment's recycler view and swipe-refresh fields by id from the inflated layout, and
 * nulls them again on unbind; a missing or wrongly typed view makes the constructor throw.
 */
package com.elsalio.yiwei.ui.centeradd.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;

public class OnLineAlbumChildFragment_ViewBinding implements Unbinder {
  private OnLineAlbumChildFragment target;

  public OnLineAlbumChildFragment_ViewBinding(OnLineAlbumChildFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ConvenientRecyclerView.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnLineAlbumChildFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrFresh = null;
  }
}
