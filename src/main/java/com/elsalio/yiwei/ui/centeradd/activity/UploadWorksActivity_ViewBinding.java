/*
 * Assigns the six view fields of UploadWorksActivity from the views found by their ids, and clears
 * them all again on unbind.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public class UploadWorksActivity_ViewBinding implements Unbinder {
  private UploadWorksActivity target;

  public UploadWorksActivity_ViewBinding(UploadWorksActivity target) {
    // With no source view given, it searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UploadWorksActivity_ViewBinding(UploadWorksActivity target, View source) {
    this.target = target;

    // Each lookup requires that the view exists with the given type; the string names the field
    // for the error message.
    target.mRtvLowerStratumCircle = Utils.findRequiredViewAsType(source, R.id.rtv_lower_stratum_circle, "field 'mRtvLowerStratumCircle'", RoundTextView.class);
    target.mRtvUpperStrataCircle = Utils.findRequiredViewAsType(source, R.id.rtv_upper_strata_circle, "field 'mRtvUpperStrataCircle'", RoundTextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvUpdateState = Utils.findRequiredViewAsType(source, R.id.tv_update_state, "field 'mTvUpdateState'", TextView.class);
    target.mTvUploadedNum = Utils.findRequiredViewAsType(source, R.id.tv_uploaded_num, "field 'mTvUploadedNum'", TextView.class);
    target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_Toolbar, "field 'mTvToolbar'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadWorksActivity target = this.target;
    // unbind clears target first, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtvLowerStratumCircle = null;
    target.mRtvUpperStrataCircle = null;
    target.mTvProgress = null;
    target.mTvUpdateState = null;
    target.mTvUploadedNum = null;
    target.mTvToolbar = null;
  }
}
