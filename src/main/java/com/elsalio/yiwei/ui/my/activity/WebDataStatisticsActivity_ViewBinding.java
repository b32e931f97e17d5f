/*
 * ButterKnife Unbinder for WebDataStatisticsActivity that binds a single view: the back button
 * found under the given root gets a debounced click listener forwarding to the activity's
 * viewClick. No fields are written into the activity. unbind removes the listener and throws if
 * the bindings were already cleared.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class WebDataStatisticsActivity_ViewBinding implements Unbinder {
  private WebDataStatisticsActivity target;

  private View backView;

  public WebDataStatisticsActivity_ViewBinding(WebDataStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebDataStatisticsActivity_ViewBinding(final WebDataStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebDataStatisticsActivity target = this.target;
    // A repeat call throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
