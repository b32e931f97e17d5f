/*
 * Binds the toolbar title, refresh layout and grid to SculptureWorksActivity and sends taps on
 * title_back to viewClick through a debounced listener. The back view has no field on the
 * activity, so it is kept in view7f08055e only so unbind can clear its listener. unbind nulls the
 * three fields and that listener, and it throws if called a second time.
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

public class SculptureWorksActivity_ViewBinding implements Unbinder {
  private SculptureWorksActivity target;

  private View view7f08055e;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public SculptureWorksActivity_ViewBinding(SculptureWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SculptureWorksActivity_ViewBinding(final SculptureWorksActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Toolbar = Utils.findRequiredViewAsType(source, R.id.tv_Toolbar, "field 'tv_Toolbar'", TextView.class);
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.rv_works = Utils.findRequiredViewAsType(source, R.id.rv_works, "field 'rv_works'", RecyclerView.class);
    // The message names only the method, since this view is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    view7f08055e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SculptureWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Toolbar = null;
    target.sr_fresh = null;
    target.rv_works = null;

    view7f08055e.setOnClickListener(null);
    view7f08055e = null;
  }
}
