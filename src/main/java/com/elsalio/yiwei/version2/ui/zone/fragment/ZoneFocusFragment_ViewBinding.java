/*
 * Binds the fragment's rv_focus field to the required RecyclerView under the given root and clears
 * it on unbind; a second unbind call throws IllegalStateException.
 */
package com.elsalio.yiwei.version2.ui.zone.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ZoneFocusFragment_ViewBinding implements Unbinder {
  private ZoneFocusFragment target;

  public ZoneFocusFragment_ViewBinding(ZoneFocusFragment target, View source) {
    this.target = target;

    target.rv_focus = Utils.findRequiredViewAsType(source, R.id.rv_focus, "field 'rv_focus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZoneFocusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_focus = null;
  }
}
