/*
 * Looks up the fragment's grid view by R.id.recycler_view when a binding is created and clears it
 * again on unbind. findRequiredViewAsType throws if the view is missing or has the wrong type. A
 * second unbind throws IllegalStateException, because the target has already been set to null.
 */
package com.elsalio.yiwei.ui.centeradd.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;

public class MobilePhoneAlbumChildFragment_ViewBinding implements Unbinder {
  private MobilePhoneAlbumChildFragment target;

  public MobilePhoneAlbumChildFragment_ViewBinding(MobilePhoneAlbumChildFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ConvenientRecyclerView.class);
  }

  @Override
  public void unbind() {
    MobilePhoneAlbumChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
