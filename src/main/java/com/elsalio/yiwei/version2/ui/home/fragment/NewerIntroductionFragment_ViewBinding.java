/*
 * Assigns NewerIntroductionFragment's one view field from the layout, throwing if that view is
 * missing or is not a LinearLayout, and clears it again in unbind, which may run only once.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewerIntroductionFragment_ViewBinding implements Unbinder {
  private NewerIntroductionFragment target;

  @UiThread
  public NewerIntroductionFragment_ViewBinding(NewerIntroductionFragment target, View source) {
    this.target = target;

    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewerIntroductionFragment target = this.target;
    // The null target left by a previous unbind makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
  }
}
