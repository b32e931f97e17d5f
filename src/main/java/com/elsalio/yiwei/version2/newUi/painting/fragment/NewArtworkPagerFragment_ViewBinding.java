/*
 * Butter Knife binding for NewArtworkPagerFragment. The constructor looks up each view in the
 * inflated layout and assigns it to the fragment's fields. It also routes clicks on the photo and
 * the surface view to onViewClicked. unbind reverses all of it exactly once.
 */
package com.elsalio.yiwei.version2.newUi.painting.fragment;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.view.MyJzvdStd;
import com.luck.picture.lib.photoview.PhotoView;

public class NewArtworkPagerFragment_ViewBinding implements Unbinder {
  private NewArtworkPagerFragment target;

  /**
   * Kept only so unbind can detach the click listener from the photo view.
   */
  private View view7f0905fd;

  private View view7f090904;

  @UiThread
  public NewArtworkPagerFragment_ViewBinding(final NewArtworkPagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so layout and
    // fields must stay in step.
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", PhotoView.class);
    view7f0905fd = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a double
    // tap cannot skip a step of the full-screen cycle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jzvideo = Utils.findRequiredViewAsType(source, R.id.jzvideo, "field 'jzvideo'", MyJzvdStd.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView' and method 'onViewClicked'");
    target.mSurfaceView = Utils.castView(view, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    view7f090904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewArtworkPagerFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected, but the fragment must not touch them after
    // unbind.
    target.photoView = null;
    target.jzvideo = null;
    target.mIvPlay = null;
    target.mSurfaceView = null;
    target.mViewBg = null;
    target.mLoading = null;

    view7f0905fd.setOnClickListener(null);
    view7f0905fd = null;
    view7f090904.setOnClickListener(null);
    view7f090904 = null;
  }
}
