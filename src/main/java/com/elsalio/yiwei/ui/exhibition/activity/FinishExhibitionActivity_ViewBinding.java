/*
 * Wires FinishExhibitionActivity's three buttons to its viewClick method with ButterKnife. The
 * constructor finds each required view by id and attaches a debouncing click listener, keeping
 * each view so unbind() can detach its listener once. No activity fields are assigned, because
 * these views are bound for clicks only.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class FinishExhibitionActivity_ViewBinding implements Unbinder {
  private FinishExhibitionActivity target;

  private View ivCloseView;
  private View tvNewExhibitionView;
  private View tvCheckView;

  public FinishExhibitionActivity_ViewBinding(FinishExhibitionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FinishExhibitionActivity_ViewBinding(final FinishExhibitionActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with a message naming method 'viewClick', if this id is absent
    // under source.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'viewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_exhibition, "method 'viewClick'");
    tvNewExhibitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'viewClick'");
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinishExhibitionActivity target = this.target;
    // A second unbind() throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners releases the anonymous classes that capture the activity, and the
    // view references are then dropped.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvNewExhibitionView.setOnClickListener(null);
    tvNewExhibitionView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
