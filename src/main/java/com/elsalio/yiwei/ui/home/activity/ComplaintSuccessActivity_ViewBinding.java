/*
 * Wires ComplaintSuccessActivity's confirm button to viewClick through a debouncing click
 * listener. When only the activity is given, the decor view is used as the lookup root. No field
 * is bound, so the view is held only in view7f09074c, which unbind uses to detach the listener; a
 * second unbind throws.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ComplaintSuccessActivity_ViewBinding implements Unbinder {
  private ComplaintSuccessActivity target;

  private View view7f09074c;

  public ComplaintSuccessActivity_ViewBinding(ComplaintSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintSuccessActivity_ViewBinding(final ComplaintSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rtv_confirm, "method 'viewClick'");
    view7f09074c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view7f09074c.setOnClickListener(null);
    view7f09074c = null;
  }
}
