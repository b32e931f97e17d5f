/*
 * Binds MyContactActivity's tv_Toolbar field and its back button. The back button calls viewClick
 * through a debounced listener, and unbind clears both the field and the listener.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MyContactActivity_ViewBinding implements Unbinder {
  private MyContactActivity target;

  private View titleBackView;

  public MyContactActivity_ViewBinding(MyContactActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyContactActivity_ViewBinding(final MyContactActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_Toolbar is missing or is not a TextView, with a message naming the field.
    target.tv_Toolbar = Utils.findRequiredViewAsType(source, R.id.tv_Toolbar, "field 'tv_Toolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running twice.
    this.target = null;

    // Nulls the field so the activity no longer holds the view after unbinding.
    target.tv_Toolbar = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
