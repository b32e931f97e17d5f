/*
 * Binds MainSearchMoreActivity's refresh layout and result list fields and sends back-button
 * clicks to its viewClick. unbind clears both fields and the listener, and it may run only once.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MainSearchMoreActivity_ViewBinding implements Unbinder {
  private MainSearchMoreActivity target;

  private View ivBackClickView;

  /**
   * Looks views up under the window's decor view, so the activity's layout must already be set.
   */
  public MainSearchMoreActivity_ViewBinding(MainSearchMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another class, makes the lookup throw at bind time with the field
   * or method named.
   */
  public MainSearchMoreActivity_ViewBinding(final MainSearchMoreActivity target, View source) {
    this.target = target;

    View view;
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.rv_more = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rv_more'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so the repeat call throws instead of clearing a
    // second time.
    MainSearchMoreActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.sr_fresh = null;
    target.rv_more = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
