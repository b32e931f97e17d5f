/*
 * Binds seven views of ThreeDPersonalHomepageActivity from a root view: five image or layout
 * views, a plain View, and the WebView with id web_pic_3d. No listeners are attached, so unbind
 * only checks that it has not already run and then nulls the fields.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ThreeDPersonalHomepageActivity_ViewBinding implements Unbinder {
  private ThreeDPersonalHomepageActivity target;

  public ThreeDPersonalHomepageActivity_ViewBinding(ThreeDPersonalHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThreeDPersonalHomepageActivity_ViewBinding(ThreeDPersonalHomepageActivity target,
      View source) {
    this.target = target;

    target.mIvVipBlue = Utils.findRequiredViewAsType(source, R.id.iv_vip_blue, "field 'mIvVipBlue'", ImageView.class);
    target.mIvVipYellow = Utils.findRequiredViewAsType(source, R.id.iv_vip_yellow, "field 'mIvVipYellow'", ImageView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    // Looked up without a type check because the field is a plain View, so only a missing id
    // throws here.
    target.mViewGap = Utils.findRequiredView(source, R.id.view_gap, "field 'mViewGap'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_pic_3d, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ThreeDPersonalHomepageActivity target = this.target;
    // A second call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvVipBlue = null;
    target.mIvVipYellow = null;
    target.mIvSearch = null;
    target.mLlUserInfo = null;
    target.mIvShare = null;
    target.mViewGap = null;
    target.mWebView = null;
  }
}
