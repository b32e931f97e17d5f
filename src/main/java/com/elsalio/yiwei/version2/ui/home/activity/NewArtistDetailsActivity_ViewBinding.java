/*
 * Connects the activity's fields and click handling to its layout. The constructor looks up each
 * required view by id, stores it in the matching activity field and puts a debouncing listener on
 * rl_work, rl_exhibition and iv_back, all of which call viewClick. unbind clears those fields and
 * listeners and may run only once per binding.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewArtistDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private NewArtistDetailsActivity target;

  /**
   * Kept only so unbind can remove the listeners. iv_back has no field in the activity, so
   * ivBackClickView is the only reference to it.
   */
  private View rlWorkClickView;
  private View rlExhibitionClickView;
  private View ivBackClickView;

  public NewArtistDetailsActivity_ViewBinding(NewArtistDetailsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewArtistDetailsActivity_ViewBinding(final NewArtistDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of another type makes the lookup throw; the quoted text
    // names the field in that error.
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.rv_works = Utils.findRequiredViewAsType(source, R.id.rv_works, "field 'rv_works'", RecyclerView.class);
    target.rv_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rv_exhibition'", RecyclerView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_work, "field 'rl_work' and method 'viewClick'");
    target.rl_work = Utils.castView(view, R.id.rl_work, "field 'rl_work'", RelativeLayout.class);
    rlWorkClickView = view;
    // The debouncing listener drops quick repeat clicks before passing the view on, so viewClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exhibition, "field 'rl_exhibition' and method 'viewClick'");
    target.rl_exhibition = Utils.castView(view, R.id.rl_exhibition, "field 'rl_exhibition'", RelativeLayout.class);
    rlExhibitionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.webview_intro = Utils.findRequiredViewAsType(source, R.id.webview_intro, "field 'webview_intro'", WebView.class);
    // iv_back is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewArtistDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tag = null;
    target.rv_works = null;
    target.rv_exhibition = null;
    target.iv_head = null;
    target.tv_name = null;
    target.rl_work = null;
    target.rl_exhibition = null;
    target.webview_intro = null;

    // Removing the listeners stops the views from calling viewClick on an activity whose fields
    // are now null.
    rlWorkClickView.setOnClickListener(null);
    rlWorkClickView = null;
    rlExhibitionClickView.setOnClickListener(null);
    rlExhibitionClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
