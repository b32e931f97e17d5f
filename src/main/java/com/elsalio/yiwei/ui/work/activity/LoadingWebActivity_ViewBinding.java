/*
 * Binds three views of a LoadingWebActivity layout into the activity's fields through
 * ButterKnife's Unbinder contract, and clears them again on unbind. A binding must be constructed
 * before unbind is called, and unbind works only once.
 */
package com.elsalio.yiwei.ui.work.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public class LoadingWebActivity_ViewBinding implements Unbinder {
  private LoadingWebActivity target;

  public LoadingWebActivity_ViewBinding(LoadingWebActivity target) {
    // The single-argument form searches the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingWebActivity_ViewBinding(LoadingWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the found view is not of
    // the requested class.
    target.banner_loading = Utils.findRequiredViewAsType(source, R.id.banner_loading, "field 'banner_loading'", Banner.class);
    target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
  }

  @Override
  public void unbind() {
    LoadingWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind call fail the check above.
    this.target = null;

    target.banner_loading = null;
    target.loading_progress_bar = null;
    target.indicator = null;
  }
}
