/*
 * Binds WorksActivity's toolbar title, refresh layout and list views by id, and connects the back
 * button to viewClick through a debouncing click listener. unbind undoes this by clearing the
 * fields and the listener.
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

public class WorksActivity_ViewBinding implements Unbinder {
  private WorksActivity target;

  private View titleBackView;

  /**
   * Uses the window's decor view as the root to search for views.
   */
  public WorksActivity_ViewBinding(WorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorksActivity_ViewBinding(final WorksActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Toolbar = Utils.findRequiredViewAsType(source, R.id.tv_Toolbar, "field 'tv_Toolbar'", TextView.class);
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.rv_works = Utils.findRequiredViewAsType(source, R.id.rv_works, "field 'rv_works'", RecyclerView.class);
    // The view is kept so that unbind can remove its click listener later.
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
    WorksActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Toolbar = null;
    target.sr_fresh = null;
    target.rv_works = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
