package com.elsalio.yiwei.version2.newUi.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

/**
 * Binder that routes the network-error panel's click to viewClick.
 */
public class MainNewChildFragment_ViewBinding implements Unbinder {
  private MainNewChildFragment target;

  private View rlNetErrorView;

  public MainNewChildFragment_ViewBinding(final MainNewChildFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_net_error, "method 'viewClick'");
    rlNetErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlNetErrorView.setOnClickListener(null);
    rlNetErrorView = null;
  }
}
