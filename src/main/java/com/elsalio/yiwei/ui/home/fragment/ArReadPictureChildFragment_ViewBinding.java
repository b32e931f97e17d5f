/*
 * Butter Knife binding for ArReadPictureChildFragment: the constructor finds the grid and the
 * refresh layout in the inflated view and stores them in the fragment's fields, and unbind clears
 * them again.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ArReadPictureChildFragment_ViewBinding implements Unbinder {
  private ArReadPictureChildFragment target;

  public ArReadPictureChildFragment_ViewBinding(ArReadPictureChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArReadPictureChildFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.sr_refresh = null;
  }
}
