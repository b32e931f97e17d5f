/*
 * Connects CreateExhibitionNewActivity to its layout: four required views are stored in the
 * activity's fields, and iv_back clicks go to viewClick through a debouncing listener. unbind
 * clears the fields and the listener once and throws if it is called again.
 */
package com.elsalio.yiwei.version2.ui.exhibitions.activity;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class CreateExhibitionNewActivity_ViewBinding implements Unbinder {
  private CreateExhibitionNewActivity target;

  private View ivBackView;

  public CreateExhibitionNewActivity_ViewBinding(CreateExhibitionNewActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateExhibitionNewActivity_ViewBinding(final CreateExhibitionNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.switch_btn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switch_btn'", Switch.class);
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.rv_already_owned = Utils.findRequiredViewAsType(source, R.id.rv_already_owned, "field 'rv_already_owned'", RecyclerView.class);
    target.rv_expand = Utils.findRequiredViewAsType(source, R.id.rv_expand, "field 'rv_expand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateExhibitionNewActivity target = this.target;
    // A null target marks the bindings as already released; clearing it first makes a second
    // unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_btn = null;
    target.sr_fresh = null;
    target.rv_already_owned = null;
    target.rv_expand = null;

    // Detaching the listener drops its reference to the activity, which it holds through the
    // captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
