/*
 * Connects SearchAllActivity's view fields to the views in its layout, sends taps on the back
 * title control to its viewClick method, and undoes all of this in unbind. The one-argument
 * constructor searches from the activity window's decor view. The two-argument constructor looks
 * up the search field, the indicator, the list containers and three result lists by id, and writes
 * them straight into the activity's fields. unbind can run once, after which those fields are
 * null.
 */
package com.elsalio.yiwei.ui.work.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchAllActivity_ViewBinding implements Unbinder {
  private SearchAllActivity target;

  /**
   * The activity has no field for this view, so it is kept here for unbind to detach its click
   * listener.
   */
  private View titleBackView;

  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
    this.target = target;

    View view;
    // These are required lookups, so a missing id or a wrong view type fails during binding, and
    // the quoted field name appears in the error.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", ClearEditText.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.ll_search_all = Utils.findRequiredViewAsType(source, R.id.ll_search_all, "field 'll_search_all'", LinearLayout.class);
    target.rv_all_painting = Utils.findRequiredViewAsType(source, R.id.rv_all_painting, "field 'rv_all_painting'", RecyclerView.class);
    target.rv_all_pavilion = Utils.findRequiredViewAsType(source, R.id.rv_all_pavilion, "field 'rv_all_pavilion'", RecyclerView.class);
    target.rv_all_work = Utils.findRequiredViewAsType(source, R.id.rv_all_work, "field 'rv_all_work'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    titleBackView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchAllActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.magic_indicator = null;
    target.mRecyclerview = null;
    target.ll_search_all = null;
    target.rv_all_painting = null;
    target.rv_all_pavilion = null;
    target.rv_all_work = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
