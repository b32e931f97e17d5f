/*
 * Butter Knife binding for CollectionFragment: it stores the count text and the book image in the
 * fragment's fields and routes taps on the book image to viewClick.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's field is nulled.
   */
  private View ivBookView;

  public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
    this.target = target;

    View view;
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'iv_book' and method 'viewClick'");
    target.iv_book = Utils.castView(view, R.id.iv_book, "field 'iv_book'", ImageView.class);
    ivBookView = view;
    // A debouncing listener drops repeated taps that come in too quickly, then forwards the click
    // to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionFragment target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.iv_book = null;

    // Removing the listener stops the view from calling into a fragment that is no longer bound.
    ivBookView.setOnClickListener(null);
    ivBookView = null;
  }
}
