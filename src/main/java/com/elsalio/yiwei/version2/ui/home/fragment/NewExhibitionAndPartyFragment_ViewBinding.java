/*
 * Connects NewExhibitionAndPartyFragment's bound fields and click handler to the views of its
 * layout, and undoes that in unbind. The constructor looks up each id in source, casts the view to
 * the field's type and assigns it; the two tab views also get debounced click listeners that call
 * viewClick. The tab views are kept in fields so unbind can remove their listeners.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewExhibitionAndPartyFragment_ViewBinding implements Unbinder {
  private NewExhibitionAndPartyFragment target;

  private View tvPartyView;

  private View tvExhibitionView;

  public NewExhibitionAndPartyFragment_ViewBinding(NewExhibitionAndPartyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the id is absent from source, so the layout
    // must contain every bound id.
    view = Utils.findRequiredView(source, R.id.tv_party, "field 'tv_party' and method 'viewClick'");
    target.tv_party = Utils.castView(view, R.id.tv_party, "field 'tv_party'", TextView.class);
    tvPartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exhibition, "field 'tv_exhibition' and method 'viewClick'");
    target.tv_exhibition = Utils.castView(view, R.id.tv_exhibition, "field 'tv_exhibition'", TextView.class);
    tvExhibitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.rv_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rv_exhibition'", RecyclerView.class);
    target.rv_party = Utils.findRequiredViewAsType(source, R.id.rv_party, "field 'rv_party'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewExhibitionAndPartyFragment target = this.target;
    // unbind may run once only; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_party = null;
    target.tv_exhibition = null;
    target.rv_exhibition = null;
    target.rv_party = null;

    tvPartyView.setOnClickListener(null);
    tvPartyView = null;
    tvExhibitionView.setOnClickListener(null);
    tvExhibitionView = null;
  }
}
