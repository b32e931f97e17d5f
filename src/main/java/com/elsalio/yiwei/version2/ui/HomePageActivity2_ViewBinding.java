/*
 * Connects HomePageActivity2 to its layout by looking up views by id inside a given root view. It
 * stores five of those views in the activity's fields and sends clicks from five views to the
 * activity's single viewClick method. Two of the clickable views, iv_add_exhibition_new and
 * rtv_update, get only a listener and no field. The binding keeps its own reference to every
 * clicked view so unbind can detach the listeners. It holds the activity until unbind runs, and
 * unbind works once and throws on a second call.
 */
package com.elsalio.yiwei.version2.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class HomePageActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private HomePageActivity2 target;

  private View rlUpdateLayoutView;

  private View rlUpdateBgView;

  private View ivAddExhibitionView;

  private View ivAddExhibitionNewView;

  private View rtvUpdateView;

  /**
   * Searches the whole window's decor view, so it must run after the activity's content view is
   * set, or the required lookups fail.
   */
  public HomePageActivity2_ViewBinding(HomePageActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageActivity2_ViewBinding(final HomePageActivity2 target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error Butter Knife throws when the id is missing from
    // the layout, so a missing view fails loudly instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_update_layout, "field 'rl_update_layout' and method 'viewClick'");
    target.rl_update_layout = Utils.castView(view, R.id.rl_update_layout, "field 'rl_update_layout'", RelativeLayout.class);
    rlUpdateLayoutView = view;
    // Debouncing drops repeat clicks that arrive before the previous click has been dispatched.
    // All five listeners call the same viewClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_bg, "field 'rl_update_bg' and method 'viewClick'");
    target.rl_update_bg = Utils.castView(view, R.id.rl_update_bg, "field 'rl_update_bg'", RelativeLayout.class);
    rlUpdateBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_version_code = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tv_version_code'", TextView.class);
    target.tv_update_content = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tv_update_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_exhibition, "field 'iv_add_exhibition' and method 'viewClick'");
    target.iv_add_exhibition = Utils.castView(view, R.id.iv_add_exhibition, "field 'iv_add_exhibition'", ImageView.class);
    ivAddExhibitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_exhibition_new, "method 'viewClick'");
    ivAddExhibitionNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_update, "method 'viewClick'");
    rtvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call to unbind hits the exception above.
    this.target = null;

    target.rl_update_layout = null;
    target.rl_update_bg = null;
    target.tv_version_code = null;
    target.tv_update_content = null;
    target.iv_add_exhibition = null;

    // Removing each listener drops its reference to the activity, which the anonymous classes hold
    // through the captured target.
    rlUpdateLayoutView.setOnClickListener(null);
    rlUpdateLayoutView = null;
    rlUpdateBgView.setOnClickListener(null);
    rlUpdateBgView = null;
    ivAddExhibitionView.setOnClickListener(null);
    ivAddExhibitionView = null;
    ivAddExhibitionNewView.setOnClickListener(null);
    ivAddExhibitionNewView = null;
    rtvUpdateView.setOnClickListener(null);
    rtvUpdateView = null;
  }
}
