/*
 * Connects CollectionFragment2's bound fields and click method to the views under a given root.
 * Each required view is found by id and cast, and Utils throws if a view is missing or has the
 * wrong type. rl_collection and iv_book get debouncing click listeners that forward to viewClick.
 * unbind clears the same fields and listeners and may be called only once.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class CollectionFragment2_ViewBinding implements Unbinder {
  private CollectionFragment2 target;

  /**
   * Both clicked views are kept so unbind can remove their listeners later.
   */
  private View view7f090684;

  private View view7f090388;

  public CollectionFragment2_ViewBinding(final CollectionFragment2 target, View source) {
    this.target = target;

    View view;
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rl_collection' and method 'viewClick'");
    target.rl_collection = Utils.castView(view, R.id.rl_collection, "field 'rl_collection'", RelativeLayout.class);
    view7f090684 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so fast double taps reach viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'iv_book' and method 'viewClick'");
    target.iv_book = Utils.castView(view, R.id.iv_book, "field 'iv_book'", ImageView.class);
    view7f090388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rl_net_error = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rl_net_error'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollectionFragment2 target = this.target;
    // A second call to unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_fresh = null;
    target.mRecyclerView = null;
    target.rl_collection = null;
    target.tv_num = null;
    target.iv_book = null;
    target.rl_net_error = null;

    // The listeners are cleared so these views no longer hold a reference to the fragment through
    // target.
    view7f090684.setOnClickListener(null);
    view7f090684 = null;
    view7f090388.setOnClickListener(null);
    view7f090388 = null;
  }
}
