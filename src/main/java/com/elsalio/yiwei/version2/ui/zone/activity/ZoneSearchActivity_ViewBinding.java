/*
 * Connects ZoneSearchActivity to its layout. It looks up each required view by id and stores it in
 * the activity's fields, then sends clicks on the back icon and the search button to viewClick
 * through debouncing listeners. unbind undoes this by clearing the fields and detaching the
 * listeners, and it works only once, because a second call throws.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ZoneSearchActivity_ViewBinding implements Unbinder {
  private ZoneSearchActivity target;

  /**
   * Kept so unbind can remove the back icon's click listener; the next field does the same for the
   * search button.
   */
  private View view7f090381;

  private View view7f0900f5;

  public ZoneSearchActivity_ViewBinding(ZoneSearchActivity target) {
    // Uses the window's decor view as the root for lookups, so the content view must be set before
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZoneSearchActivity_ViewBinding(final ZoneSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.et_zone_search = Utils.findRequiredViewAsType(source, R.id.et_zone_search, "field 'et_zone_search'", EditText.class);
    target.rv_search_focus = Utils.findRequiredViewAsType(source, R.id.rv_search_focus, "field 'rv_search_focus'", RecyclerView.class);
    target.rv_search_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_search_exhibition, "field 'rv_search_exhibition'", RecyclerView.class);
    target.rv_search_sculpture = Utils.findRequiredViewAsType(source, R.id.rv_search_sculpture, "field 'rv_search_sculpture'", RecyclerView.class);
    target.rv_search_work = Utils.findRequiredViewAsType(source, R.id.rv_search_work, "field 'rv_search_work'", RecyclerView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap on search does
    // not reach viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'viewClick'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZoneSearchActivity target = this.target;
    // target is nulled right after this check, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_zone_search = null;
    target.rv_search_focus = null;
    target.rv_search_exhibition = null;
    target.rv_search_sculpture = null;
    target.rv_search_work = null;
    target.ll_error = null;

    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
