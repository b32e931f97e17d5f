/*
 * Connects a DaoChildFragment to the views of its inflated layout. The constructor looks up two
 * RecyclerViews, a TextView and a SwipeRefreshLayout by id, stores them in the fragment's fields,
 * and routes clicks on the TextView to the fragment's viewClick. unbind reverses this by clearing
 * the fields and the listener, and it may run only once.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class DaoChildFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the bindings as cleared.
   */
  private DaoChildFragment target;

  /**
   * Kept only so unbind can detach the click listener from this same view.
   */
  private View view7f0805a8;

  public DaoChildFragment_ViewBinding(final DaoChildFragment target, View source) {
    this.target = target;

    View view;
    target.rv_personnel_file = Utils.findRequiredViewAsType(source, R.id.rv_personnel_file, "field 'rv_personnel_file'", RecyclerView.class);
    target.rv_publish_trend = Utils.findRequiredViewAsType(source, R.id.rv_publish_trend, "field 'rv_publish_trend'", RecyclerView.class);
    // Found once as a plain View so one instance serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_check_more, "field 'tv_check_more' and method 'viewClick'");
    target.tv_check_more = Utils.castView(view, R.id.tv_check_more, "field 'tv_check_more'", TextView.class);
    view7f0805a8 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DaoChildFragment target = this.target;
    // A second call throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_personnel_file = null;
    target.rv_publish_trend = null;
    target.tv_check_more = null;
    target.sr_fresh = null;

    view7f0805a8.setOnClickListener(null);
    view7f0805a8 = null;
  }
}
