/*
 * Connects NewAirCircleFragment to its layout. The constructor looks up three views into the
 * fragment's fields and sends clicks on four views to viewClick. unbind undoes this by clearing
 * those fields and click listeners, and it may run only once.
 */
package com.elsalio.yiwei.version2.newUi.aircircle.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewAirCircleFragment_ViewBinding implements Unbinder {
  private NewAirCircleFragment target;

  private View rlAllTabView;

  private View rlTriangleDownView;

  private View rlTriangleUpView;

  private View tvAllTabView;

  public NewAirCircleFragment_ViewBinding(final NewAirCircleFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source, and the description string
    // names the field or method in the error.
    target.rl_net_error = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rl_net_error'", RelativeLayout.class);
    // rl_all_tab fills a field and also forwards its clicks, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rl_all_tab, "field 'rl_all_tab' and method 'viewClick'");
    target.rl_all_tab = Utils.castView(view, R.id.rl_all_tab, "field 'rl_all_tab'", RelativeLayout.class);
    // Each clickable view is kept so that unbind can detach its listener.
    rlAllTabView = view;
    // Clicks pass through DebouncingOnClickListener before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rv_more_tab = Utils.findRequiredViewAsType(source, R.id.rv_more_tab, "field 'rv_more_tab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_triangle_down, "method 'viewClick'");
    rlTriangleDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_triangle_up, "method 'viewClick'");
    rlTriangleUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_tab, "method 'viewClick'");
    tvAllTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAirCircleFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_net_error = null;
    target.rl_all_tab = null;
    target.rv_more_tab = null;

    // Removing the listeners means these views no longer call into the fragment.
    rlAllTabView.setOnClickListener(null);
    rlAllTabView = null;
    rlTriangleDownView.setOnClickListener(null);
    rlTriangleDownView = null;
    rlTriangleUpView.setOnClickListener(null);
    rlTriangleUpView = null;
    tvAllTabView.setOnClickListener(null);
    tvAllTabView = null;
  }
}
