/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields from the inflated view through
 * ButterKnife's findRequiredViewAsType, which fails if either id is absent or has another type.
 * unbind clears both fields again.
 */
package com.elsalio.yiwei.version2.newUi.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewMyExhibitionFragment_ViewBinding implements Unbinder {
  private NewMyExhibitionFragment target;

  @UiThread
  public NewMyExhibitionFragment_ViewBinding(NewMyExhibitionFragment target, View source) {
    this.target = target;

    target.rv_personal_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_personal_exhibition, "field 'rv_personal_exhibition'", RecyclerView.class);
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyExhibitionFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_personal_exhibition = null;
    target.sr_fresh = null;
  }
}
