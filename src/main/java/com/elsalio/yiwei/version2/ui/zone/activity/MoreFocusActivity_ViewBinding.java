/*
 * Connects MoreFocusActivity to its layout: it fills the recycler view field and sends clicks on
 * the back and refresh views to the activity's viewClick method. It keeps those two views so
 * unbind can remove their listeners. The one-argument constructor searches the activity's decor
 * view, and unbind works once, then throws.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MoreFocusActivity_ViewBinding implements Unbinder {
  private MoreFocusActivity target;

  private View view7f090381;

  private View view7f090b05;

  public MoreFocusActivity_ViewBinding(MoreFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreFocusActivity_ViewBinding(final MoreFocusActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a RecyclerView.
    target.rv_focus_more = Utils.findRequiredViewAsType(source, R.id.rv_focus_more, "field 'rv_focus_more'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    // Both listeners forward to viewClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_user, "method 'viewClick'");
    view7f090b05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreFocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_focus_more = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090b05.setOnClickListener(null);
    view7f090b05 = null;
  }
}
