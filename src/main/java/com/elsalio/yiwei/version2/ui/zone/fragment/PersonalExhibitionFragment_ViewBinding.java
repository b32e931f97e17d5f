/*
 * Wires a PersonalExhibitionFragment to its layout. The constructor looks up three required views
 * under the given root and assigns them to the fragment's fields, and it routes clicks on the
 * close-introduction view to viewClick. unbind reverses all of this once and throws if it is
 * called again.
 */
package com.elsalio.yiwei.version2.ui.zone.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class PersonalExhibitionFragment_ViewBinding implements Unbinder {
  private PersonalExhibitionFragment target;

  /**
   * Kept only so unbind can detach the click listener installed below; the close view itself has
   * no field on the target.
   */
  private View view7f09039c;

  public PersonalExhibitionFragment_ViewBinding(final PersonalExhibitionFragment target,
      View source) {
    this.target = target;

    View view;
    target.rv_personal_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_personal_exhibition, "field 'rv_personal_exhibition'", RecyclerView.class);
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.rl_introduce = Utils.findRequiredViewAsType(source, R.id.rl_introduce, "field 'rl_introduce'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_introduce, "method 'viewClick'");
    view7f09039c = view;
    // The debouncing listener forwards each click it accepts to the fragment's viewClick, passing
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalExhibitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_personal_exhibition = null;
    target.sr_fresh = null;
    target.rl_introduce = null;

    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
  }
}
