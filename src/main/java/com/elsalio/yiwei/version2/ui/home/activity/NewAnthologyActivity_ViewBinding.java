/*
 * Binds the anthology screen's refresh layout and list into the activity's fields, and sends
 * debounced clicks on the back button to viewClick. unbind clears those fields and detaches the
 * back button's listener. It throws IllegalStateException if it is called a second time.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewAnthologyActivity_ViewBinding implements Unbinder {
  private NewAnthologyActivity target;

  private View view7f090381;

  @UiThread
  public NewAnthologyActivity_ViewBinding(NewAnthologyActivity target) {
    // Searches for the views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAnthologyActivity_ViewBinding(final NewAnthologyActivity target, View source) {
    this.target = target;

    View view;
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAnthologyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_fresh = null;
    target.mRecyclerView = null;

    // Removing the listener stops the back button from keeping the activity reachable after
    // unbind.
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
  }
}
