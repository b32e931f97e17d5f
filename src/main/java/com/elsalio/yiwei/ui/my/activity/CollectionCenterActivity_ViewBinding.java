/*
 * Fills CollectionCenterActivity's list, refresh layout and count label, and sends clicks on the
 * title back button to viewClick. The activity's initView and initData use these fields, so
 * binding must be done before they run. unbind nulls the three fields and removes the one
 * listener.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class CollectionCenterActivity_ViewBinding implements Unbinder {
  private CollectionCenterActivity target;

  private View titleBackView;

  public CollectionCenterActivity_ViewBinding(CollectionCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionCenterActivity_ViewBinding(final CollectionCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws on a missing id or wrong view type, so the layout must contain all three views.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'mRecyclerview'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SwipeRefreshLayout.class);
    target.tv_collection_count = Utils.findRequiredViewAsType(source, R.id.tv_collection_count, "field 'tv_collection_count'", TextView.class);
    // Only a listener is attached here; the back view is not stored in the activity.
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
    // The local copy lets the fields be cleared after this.target is set to null. A second unbind
    // throws.
    CollectionCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.sr_refresh = null;
    target.tv_collection_count = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
