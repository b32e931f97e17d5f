/*
 * Binds the child views of PublicPaintingFullView by id and routes clicks on the photo and surface
 * views to its onViewClicked, and unbind undoes this. The constructor looks up each required view
 * in the source hierarchy and fails if one is missing or has the wrong type. It also keeps
 * references to the two clickable views so their listeners can be removed later.
 */
package com.elsalio.yiwei.version2.view;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.luck.picture.lib.photoview.PhotoView;

public class PublicPaintingFullView_ViewBinding implements Unbinder {
  private PublicPaintingFullView target;

  private View photoViewRef;
  private View surfaceViewRef;

  public PublicPaintingFullView_ViewBinding(PublicPaintingFullView target) {
    // The target itself serves as the view source, matching ButterKnife.bind(this) in init.
    this(target, target);
  }

  public PublicPaintingFullView_ViewBinding(final PublicPaintingFullView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", PhotoView.class);
    photoViewRef = view;
    // The debouncing listener drops a click that arrives before the previous one's reset has run,
    // so one gesture does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // jzvideo is bound as a field only, with no click listener.
    target.jzvideo = Utils.findRequiredViewAsType(source, R.id.jzvideo, "field 'jzvideo'", MyJzvdStd.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView' and method 'onViewClicked'");
    target.mSurfaceView = Utils.castView(view, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    surfaceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PublicPaintingFullView target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.jzvideo = null;
    target.mIvPlay = null;
    target.mSurfaceView = null;
    target.mLoading = null;

    // Clearing the listeners removes the anonymous classes' references to the target view.
    photoViewRef.setOnClickListener(null);
    photoViewRef = null;
    surfaceViewRef.setOnClickListener(null);
    surfaceViewRef = null;
  }
}
