/*
 * Connects MetaverseExhibitionFragment to its layout. The constructor looks up each required view
 * in source, stores rl_net_error, rl_all_tab and rv_more_tab in the fragment's fields, and gives
 * four views debounced click listeners that forward to viewClick. unbind reverses this, and it may
 * succeed only once per binding.
 */
package com.elsalio.yiwei.version2.newUi.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MetaverseExhibitionFragment_ViewBinding implements Unbinder {
  private MetaverseExhibitionFragment target;

  /**
   * The four clicked views are kept here so unbind can detach their listeners.
   */
  private View rlAllTabView;

  private View rlTriangleDownView;

  private View rlTriangleUpView;

  private View tvAllTabView;

  public MetaverseExhibitionFragment_ViewBinding(MetaverseExhibitionFragment target,
      View source) {
    this.target = target;

    target.rl_net_error = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rl_net_error'", RelativeLayout.class);
    View view;
    // rl_all_tab is needed both as a field and as a click source, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.rl_all_tab, "field 'rl_all_tab' and method 'viewClick'");
    target.rl_all_tab = Utils.castView(view, R.id.rl_all_tab, "field 'rl_all_tab'", RelativeLayout.class);
    rlAllTabView = view;
    // DebouncingOnClickListener lets only the first of several rapid taps through to viewClick.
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
    MetaverseExhibitionFragment target = this.target;
    // A second unbind call finds target already null and throws rather than clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released; code that
    // still reads them afterwards gets null.
    target.rl_net_error = null;
    target.rl_all_tab = null;
    target.rv_more_tab = null;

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
