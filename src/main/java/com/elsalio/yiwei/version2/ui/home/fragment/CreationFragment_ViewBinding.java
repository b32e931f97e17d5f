/*
 * Connects a fragment's recyclerView field to a view found by ID, and clears that field again on
 * unbind.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class CreationFragment_ViewBinding implements Unbinder {
  private CreationFragment target;

  @UiThread
  public CreationFragment_ViewBinding(CreationFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the ID is absent from source or if the view
    // found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
