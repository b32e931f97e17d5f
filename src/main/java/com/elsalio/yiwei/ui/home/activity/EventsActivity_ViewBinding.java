/*
 * Binds EventsActivity's RecyclerView from the given root and routes debounced taps on the cancel
 * view to viewClick. unbind clears the field and the listener, and a second unbind throws.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class EventsActivity_ViewBinding implements Unbinder {
  private EventsActivity target;

  private View view7f0909af;

  public EventsActivity_ViewBinding(EventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventsActivity_ViewBinding(final EventsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The cancel view is wired only to the click method and no activity field holds it, so
    // view7f0909af keeps it to remove the listener on unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'viewClick'");
    view7f0909af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    view7f0909af.setOnClickListener(null);
    view7f0909af = null;
  }
}
