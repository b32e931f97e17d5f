/*
 * Looks up PreviewActivity's two @BindView views in a root view and assigns them to its fields;
 * unbind clears them. Views are found by id, and findRequiredViewAsType fails if a view is missing
 * or has the wrong type.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
    this.target = target;

    target.mRtvExtremeSpeedDistribution = Utils.findRequiredViewAsType(source, R.id.rtv_extreme_speed_distribution, "field 'mRtvExtremeSpeedDistribution'", RoundRelativeLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    // A binder can be unbound only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtvExtremeSpeedDistribution = null;
    target.mLlBottom = null;
  }
}
