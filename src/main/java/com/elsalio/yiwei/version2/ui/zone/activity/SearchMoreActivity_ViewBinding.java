/*
 * Connects SearchMoreActivity to its layout: the constructor finds sr_fresh and rv_more under a
 * root view and sends clicks on iv_back to viewClick through a debouncing listener. unbind clears
 * these references and the listener.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class SearchMoreActivity_ViewBinding implements Unbinder {
  private SearchMoreActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view7f090381;

  public SearchMoreActivity_ViewBinding(SearchMoreActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMoreActivity_ViewBinding(final SearchMoreActivity target, View source) {
    this.target = target;

    View view;
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.rv_more = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rv_more'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMoreActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_fresh = null;
    target.rv_more = null;

    view7f090381.setOnClickListener(null);
    view7f090381 = null;
  }
}
