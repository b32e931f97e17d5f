/*
 * Routes taps on the follow screen's back icon and read-all icon to the activity's viewClick
 * through debounced listeners. It sets no fields on the activity. The one-argument constructor
 * searches the window's decor view for both ids. unbind detaches both listeners and throws if it
 * is called a second time.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewlyFollowActivity_ViewBinding implements Unbinder {
  private NewlyFollowActivity target;

  private View view7f090381;

  private View view7f090440;

  @UiThread
  public NewlyFollowActivity_ViewBinding(NewlyFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewlyFollowActivity_ViewBinding(final NewlyFollowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    // The debouncing listener collapses rapid repeated taps, so one burst triggers a single finish
    // or read-all request.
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
  @CallSuper
  public void unbind() {
    NewlyFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners frees their captured reference to the activity.
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
  }
}
