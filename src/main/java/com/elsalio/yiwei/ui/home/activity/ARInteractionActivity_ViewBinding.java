/*
 * Connects ARInteractionActivity's annotated fields and its back-button handler to the views in
 * its layout through Butter Knife. The one-argument constructor searches the window's decor view,
 * and the other searches any given root. Every lookup is required and uses the quoted text to
 * describe the field or method if it fails. unbind clears the three fields and the click listener.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ARInteractionActivity_ViewBinding implements Unbinder {
  private ARInteractionActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view7f090945;

  public ARInteractionActivity_ViewBinding(ARInteractionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ARInteractionActivity_ViewBinding(final ARInteractionActivity target, View source) {
    this.target = target;

    View view;
    target.rv_painting = Utils.findRequiredViewAsType(source, R.id.rv_painting, "field 'rv_painting'", RecyclerView.class);
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.tv_Toolbar = Utils.findRequiredViewAsType(source, R.id.tv_Toolbar, "field 'tv_Toolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    view7f090945 = view;
    // Clicks on title_back pass through Butter Knife's debouncing listener before reaching
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ARInteractionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw IllegalStateException at the check
    // above.
    this.target = null;

    target.rv_painting = null;
    target.sr_fresh = null;
    target.tv_Toolbar = null;

    view7f090945.setOnClickListener(null);
    view7f090945 = null;
  }
}
