/*
 * Connects NewGiveLikeActivity's back and read-all views to its viewClick method through
 * ButterKnife's DebouncingOnClickListener, and detaches both in unbind. The single-argument
 * constructor looks the views up in the activity's decor view, and findRequiredView fails if
 * either is missing from the layout.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewGiveLikeActivity_ViewBinding implements Unbinder {
  private NewGiveLikeActivity target;

  /**
   * Held so unbind can remove the listener set on the back view.
   */
  private View view7f090381;

  /**
   * Held so unbind can remove the listener set on the read-all view.
   */
  private View view7f090440;

  public NewGiveLikeActivity_ViewBinding(NewGiveLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewGiveLikeActivity_ViewBinding(final NewGiveLikeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_read_message, "method 'viewClick'");
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws; nulling target first is what marks this binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
  }
}
