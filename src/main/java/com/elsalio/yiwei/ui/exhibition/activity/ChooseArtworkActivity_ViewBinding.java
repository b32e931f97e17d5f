/*
 * Connects ChooseArtworkActivity's refresh layout, two image buttons and count label to the
 * laid-out views, and wires both buttons to viewClick through a debouncing listener. The
 * one-argument constructor searches from the window's decor view. Each button is looked up once
 * and used both as the activity's ImageView field and as the click source, and the same view is
 * kept here so unbind can detach its listener. unbind clears the activity's fields and listeners
 * and throws if called twice.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ChooseArtworkActivity_ViewBinding implements Unbinder {

  private ChooseArtworkActivity target;

  private View ivCancelView;
  private View ivSubmitView;

  public ChooseArtworkActivity_ViewBinding(ChooseArtworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseArtworkActivity_ViewBinding(final ChooseArtworkActivity target, View source) {
    this.target = target;

    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click, so the id must exist and be an ImageView.
    View view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'viewClick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit, "field 'iv_submit' and method 'viewClick'");
    target.iv_submit = Utils.castView(view, R.id.iv_submit, "field 'iv_submit'", ImageView.class);
    ivSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_boothCount = Utils.findRequiredViewAsType(source, R.id.tv_boothCount, "field 'tv_boothCount'", TextView.class);
  }

  /**
   * Clearing target first makes a repeated call throw instead of touching already nulled views.
   */
  @Override
  public void unbind() {
    ChooseArtworkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_fresh = null;
    target.iv_cancel = null;
    target.iv_submit = null;
    target.tv_boothCount = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivSubmitView.setOnClickListener(null);
    ivSubmitView = null;
  }
}
