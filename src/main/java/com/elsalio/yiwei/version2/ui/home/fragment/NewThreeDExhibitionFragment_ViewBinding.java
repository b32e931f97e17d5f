/*
 * Connects the view fields of NewThreeDExhibitionFragment to the views in an inflated layout and
 * routes taps on its three tab labels to the fragment. The constructor looks up each view by id in
 * source, casts it to the field's type and assigns it to target. The three tab labels also get a
 * click listener that forwards to target.viewClick. unbind must be called once when the views go
 * away: it nulls every field and detaches the listeners, and a second call throws.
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

public class NewThreeDExhibitionFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared, which is what the guard in
   * unbind checks.
   */
  private NewThreeDExhibitionFragment target;

  /**
   * The tab view is kept here as well as in the target field, so unbind can still remove its
   * listener after it has nulled the target's fields.
   */
  private View view7f09096f;

  private View view7f090a4c;

  private View view7f090b8e;

  @UiThread
  public NewThreeDExhibitionFragment_ViewBinding(final NewThreeDExhibitionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // LinearLayout, and the quoted text names the field in that error.
    target.ll_top_tag = Utils.findRequiredViewAsType(source, R.id.ll_top_tag, "field 'll_top_tag'", LinearLayout.class);
    // The view is fetched once and then used both for the field and for the listener, so the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_3d_exhibition, "field 'tv_3d_exhibition' and method 'viewClick'");
    target.tv_3d_exhibition = Utils.castView(view, R.id.tv_3d_exhibition, "field 'tv_3d_exhibition'", TextView.class);
    view7f09096f = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches viewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs call the same method, so viewClick has to branch on the id of p0.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_full_exhibition, "field 'tv_full_exhibition' and method 'viewClick'");
    target.tv_full_exhibition = Utils.castView(view, R.id.tv_full_exhibition, "field 'tv_full_exhibition'", TextView.class);
    view7f090a4c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_exhibition, "field 'tv_video_exhibition' and method 'viewClick'");
    target.tv_video_exhibition = Utils.castView(view, R.id.tv_video_exhibition, "field 'tv_video_exhibition'", TextView.class);
    view7f090b8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rv_campus_tag = Utils.findRequiredViewAsType(source, R.id.rv_campus_tag, "field 'rv_campus_tag'", RecyclerView.class);
    target.rv_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rv_exhibition'", RecyclerView.class);
    target.rv_exhibition_full = Utils.findRequiredViewAsType(source, R.id.rv_exhibition_full, "field 'rv_exhibition_full'", RecyclerView.class);
    target.rv_exhibition_video = Utils.findRequiredViewAsType(source, R.id.rv_exhibition_video, "field 'rv_exhibition_video'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewThreeDExhibitionFragment target = this.target;
    // The local copy keeps the target reachable while its fields are cleared below, even though
    // the binding itself lets go of it first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top_tag = null;
    target.tv_3d_exhibition = null;
    target.tv_full_exhibition = null;
    target.tv_video_exhibition = null;
    target.rv_campus_tag = null;
    target.rv_exhibition = null;
    target.rv_exhibition_full = null;
    target.rv_exhibition_video = null;

    // Removing the listener stops the view from holding the anonymous listener and, through it,
    // the fragment.
    view7f09096f.setOnClickListener(null);
    view7f09096f = null;
    view7f090a4c.setOnClickListener(null);
    view7f090a4c = null;
    view7f090b8e.setOnClickListener(null);
    view7f090b8e = null;
  }
}
