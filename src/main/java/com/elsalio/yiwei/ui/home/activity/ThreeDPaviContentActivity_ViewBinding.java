/*
 * Binds six views of ThreeDPaviContentActivity's layout to its fields without any click handlers.
 * unbind clears them once and throws if it is called again.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ThreeDPaviContentActivity_ViewBinding implements Unbinder {
  private ThreeDPaviContentActivity target;

  public ThreeDPaviContentActivity_ViewBinding(ThreeDPaviContentActivity target) {
    // The lookup root is the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ThreeDPaviContentActivity_ViewBinding(ThreeDPaviContentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.mIvVipBlue = Utils.findRequiredViewAsType(source, R.id.iv_vip_blue, "field 'mIvVipBlue'", ImageView.class);
    target.mIvVipYellow = Utils.findRequiredViewAsType(source, R.id.iv_vip_yellow, "field 'mIvVipYellow'", ImageView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    // mViewGap is taken as a plain View, so no cast check is done for it.
    target.mViewGap = Utils.findRequiredView(source, R.id.view_gap, "field 'mViewGap'");
  }

  @Override
  public void unbind() {
    ThreeDPaviContentActivity target = this.target;
    // The null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvVipBlue = null;
    target.mIvVipYellow = null;
    target.mIvSearch = null;
    target.mLlUserInfo = null;
    target.mIvShare = null;
    target.mViewGap = null;
  }
}
