/*
 * Connects clicks on tv_work and tv_sculpture in the root view to
 * NewCurriculumWorksFragment.viewClick. It keeps both views so that unbind can remove their
 * listeners later. It assigns no fields in the fragment, which looks up those views itself in
 * initView. unbind can run only once.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewCurriculumWorksFragment_ViewBinding implements Unbinder {
  private NewCurriculumWorksFragment target;

  private View tvWorkView;

  private View tvSculptureView;

  public NewCurriculumWorksFragment_ViewBinding(final NewCurriculumWorksFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_work, "method 'viewClick'");
    tvWorkView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sculpture, "method 'viewClick'");
    tvSculptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    target = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    tvWorkView.setOnClickListener(null);
    tvWorkView = null;
    tvSculptureView.setOnClickListener(null);
    tvSculptureView = null;
  }
}
