/*
 * Fills OnShowWorkActivity's swipe layout and grid fields and routes back-button clicks to
 * viewClick through a debouncing listener. unbind clears those fields and the listener, and it can
 * succeed only once per binding.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class OnShowWorkActivity_ViewBinding implements Unbinder {
  private OnShowWorkActivity target;

  private View ivBackView;

  @UiThread
  public OnShowWorkActivity_ViewBinding(OnShowWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnShowWorkActivity_ViewBinding(final OnShowWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. A
    // mismatched layout therefore fails here, at bind time.
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.rv_more = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rv_more'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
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
    // The local copy keeps the activity reachable, so its fields can still be cleared after
    // this.target is nulled.
    OnShowWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_fresh = null;
    target.rv_more = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
