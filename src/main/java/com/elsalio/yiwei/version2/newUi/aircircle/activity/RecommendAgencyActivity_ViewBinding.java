/*
 * Finds the view with id recyclerview under a root view, stores it in the activity's mRecyclerview
 * field and clears that field on unbind.
 */
package com.elsalio.yiwei.version2.newUi.aircircle.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class RecommendAgencyActivity_ViewBinding implements Unbinder {
  private RecommendAgencyActivity target;

  public RecommendAgencyActivity_ViewBinding(RecommendAgencyActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendAgencyActivity_ViewBinding(RecommendAgencyActivity target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendAgencyActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing it
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
