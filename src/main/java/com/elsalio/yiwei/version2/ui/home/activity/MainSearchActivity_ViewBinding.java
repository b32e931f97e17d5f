/*
 * Connects the search screen's layout to MainSearchActivity. The constructor fills ten view fields
 * on the activity: the search box, the result, tag and history lists, the result scroller, and the
 * tag, history and error panels. It also routes clicks on the back, search and delete-history
 * views to the activity's viewClick. unbind clears those fields and listeners and may be called
 * only once.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MainSearchActivity_ViewBinding implements Unbinder {
  private MainSearchActivity target;

  /**
   * Click-only views, held so unbind can remove their listeners; the activity has no fields for
   * them.
   */
  private View ivBackClickView;
  private View btnSearchClickView;
  private View ivDeleteHistoryClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's layout is
   * set.
   */
  public MainSearchActivity_ViewBinding(MainSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or bound to a view of another class, makes the matching lookup
   * throw with the field or method named in the message.
   */
  public MainSearchActivity_ViewBinding(final MainSearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_main_search = Utils.findRequiredViewAsType(source, R.id.et_main_search, "field 'et_main_search'", EditText.class);
    target.rv_search_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_search_exhibition, "field 'rv_search_exhibition'", RecyclerView.class);
    target.rv_search_artist = Utils.findRequiredViewAsType(source, R.id.rv_search_artist, "field 'rv_search_artist'", RecyclerView.class);
    target.rv_search_work = Utils.findRequiredViewAsType(source, R.id.rv_search_work, "field 'rv_search_work'", RecyclerView.class);
    target.nsv_result = Utils.findRequiredViewAsType(source, R.id.nsv_result, "field 'nsv_result'", NestedScrollView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    // All three click targets share viewClick, so the activity must branch on view id to tell
    // back, search and delete-history apart.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'viewClick'");
    btnSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "method 'viewClick'");
    ivDeleteHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is nulled. A null target
    // means unbind already ran, so a repeat call throws.
    MainSearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.et_main_search = null;
    target.rv_search_exhibition = null;
    target.rv_search_artist = null;
    target.rv_search_work = null;
    target.nsv_result = null;
    target.ll_tag = null;
    target.ll_history = null;
    target.ll_error = null;
    target.rv_tag = null;
    target.rv_history = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnSearchClickView.setOnClickListener(null);
    btnSearchClickView = null;
    ivDeleteHistoryClickView.setOnClickListener(null);
    ivDeleteHistoryClickView = null;
  }
}
