/*
 * Connects NewWorkFragment's view fields to the views in its layout and forwards taps on the
 * plane, 3D and new-media tab labels to the fragment's viewClick. The constructor finds each view
 * by id in source and casts it to the field's type, failing if a view is missing. unbind must run
 * once when the views are destroyed: it nulls the fields and removes the three listeners, and a
 * second call throws.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewWorkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the signal that the bindings have already been
   * cleared.
   */
  private NewWorkFragment target;

  /**
   * Tab views are also kept here so their listeners can still be removed once the fragment's
   * fields are nulled.
   */
  private View view7f090adb;

  private View view7f09096e;

  private View view7f090aab;

  @UiThread
  public NewWorkFragment_ViewBinding(final NewWorkFragment target, View source) {
    this.target = target;

    View view;
    target.ll_top_tag = Utils.findRequiredViewAsType(source, R.id.ll_top_tag, "field 'll_top_tag'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_plane, "field 'tv_plane' and method 'viewClick'");
    target.tv_plane = Utils.castView(view, R.id.tv_plane, "field 'tv_plane'", TextView.class);
    view7f090adb = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap switches tabs only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three labels share viewClick, which tells them apart by the id of the tapped view.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3d, "field 'tv_3d' and method 'viewClick'");
    target.tv_3d = Utils.castView(view, R.id.tv_3d, "field 'tv_3d'", TextView.class);
    view7f09096e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_media, "field 'tv_new_media' and method 'viewClick'");
    target.tv_new_media = Utils.castView(view, R.id.tv_new_media, "field 'tv_new_media'", TextView.class);
    view7f090aab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rv_plane = Utils.findRequiredViewAsType(source, R.id.rv_plane, "field 'rv_plane'", RecyclerView.class);
    target.rv_3d_sculpture = Utils.findRequiredViewAsType(source, R.id.rv_3d_sculpture, "field 'rv_3d_sculpture'", RecyclerView.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWorkFragment target = this.target;
    // Calling unbind twice fails here instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top_tag = null;
    target.tv_plane = null;
    target.tv_3d = null;
    target.tv_new_media = null;
    target.rv_plane = null;
    target.rv_3d_sculpture = null;
    target.rv_video = null;

    // Detaching the listeners drops the views' reference to the fragment.
    view7f090adb.setOnClickListener(null);
    view7f090adb = null;
    view7f09096e.setOnClickListener(null);
    view7f09096e = null;
    view7f090aab.setOnClickListener(null);
    view7f090aab = null;
  }
}
