/*
 * Binds MyAccountActivity's title back button to its viewClick method, and removes that listener
 * again in unbind.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  private View titleBackView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the root when looking up the bound view.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if title_back is absent, and its message names the viewClick method.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    titleBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
