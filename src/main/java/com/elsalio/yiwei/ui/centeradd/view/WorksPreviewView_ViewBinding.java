/*
 * Binds WorksPreviewView's annotated fields to its inflated children and wires the two clickable
 * views to onViewClicked; unbind reverses this. The one-argument constructor uses the target
 * itself as the source view. Each lookup throws when an id is missing or the view has the wrong
 * type.
 */
package com.elsalio.yiwei.ui.centeradd.view;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.view.MyJzvdStd;

public class WorksPreviewView_ViewBinding implements Unbinder {
  private WorksPreviewView target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View ivWorkView;
  private View surfaceView;

  public WorksPreviewView_ViewBinding(WorksPreviewView target) {
    this(target, target);
  }

  public WorksPreviewView_ViewBinding(final WorksPreviewView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_work, "field 'mIvWork' and method 'onViewClicked'");
    target.mIvWork = Utils.castView(view, R.id.iv_work, "field 'mIvWork'", ImageView.class);
    ivWorkView = view;
    // A debouncing listener sends clicks to onViewClicked, the handler this view shares with the
    // surface view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.jzvideo = Utils.findRequiredViewAsType(source, R.id.jzvideo, "field 'jzvideo'", MyJzvdStd.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mRlWork = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'mRlWork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView' and method 'onViewClicked'");
    target.mSurfaceView = Utils.castView(view, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    surfaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mViewBg is declared as a plain View, so it needs no typed lookup.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WorksPreviewView target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWork = null;
    target.jzvideo = null;
    target.mIvPlay = null;
    target.mRlWork = null;
    target.mSurfaceView = null;
    target.mViewBg = null;
    target.mLoading = null;

    // The listeners are removed so these views stop calling back into the target.
    ivWorkView.setOnClickListener(null);
    ivWorkView = null;
    surfaceView.setOnClickListener(null);
    surfaceView = null;
  }
}
