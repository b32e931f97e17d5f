/*
 * Injects NewIntroductionActivity's RecyclerView and SwipeRefreshLayout fields and routes
 * back-button clicks to viewClick, with ButterKnife's helpers failing if a required view is absent
 * or of the wrong type. unbind nulls the injected fields, removes the click listener and may run
 * only once.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewIntroductionActivity_ViewBinding implements Unbinder {
  private NewIntroductionActivity target;

  private View view7f090381;

  public NewIntroductionActivity_ViewBinding(NewIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewIntroductionActivity_ViewBinding(final NewIntroductionActivity target, View source) {
    this.target = target;

    View view;
    // Fields are assigned directly on the activity, which is why they cannot be private there.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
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
    // A local copy of target lets the fields be cleared after this.target is nulled to mark the
    // binding as cleared.
    NewIntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.sr_fresh = null;

    view7f090381.setOnClickListener(null);
    view7f090381 = null;
  }
}
