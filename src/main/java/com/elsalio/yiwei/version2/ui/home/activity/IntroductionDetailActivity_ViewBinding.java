/*
 * Connects IntroductionDetailActivity to its layout. The constructor looks up each required view
 * by id, casts it into the activity's field, and attaches debounced click listeners that route the
 * fold button and back button to viewClick. unbind reverses this by nulling every field and
 * detaching both listeners. It may run only once, since a second call finds target null and
 * throws.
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
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;

public class IntroductionDetailActivity_ViewBinding implements Unbinder {
  private IntroductionDetailActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view7f090381;

  /**
   * Kept so unbind can remove the fold button's listener.
   */
  private View view7f09067f;

  public IntroductionDetailActivity_ViewBinding(IntroductionDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IntroductionDetailActivity_ViewBinding(final IntroductionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_user_name_top = Utils.findRequiredViewAsType(source, R.id.tv_user_name_top, "field 'tv_user_name_top'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.tv_illustrating_picture = Utils.findRequiredViewAsType(source, R.id.tv_illustrating_picture, "field 'tv_illustrating_picture'", TextView.class);
    // Looked up untyped first because the same view is both a field and a click source; the
    // message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_bottom_fold, "field 'rl_bottom_fold' and method 'viewClick'");
    target.rl_bottom_fold = Utils.castView(view, R.id.rl_bottom_fold, "field 'rl_bottom_fold'", RoundRelativeLayout.class);
    view7f09067f = view;
    // Debouncing ignores clicks until the main thread re-enables them, so a quick double tap
    // reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_up_down = Utils.findRequiredViewAsType(source, R.id.iv_up_down, "field 'iv_up_down'", ImageView.class);
    target.webview_intro = Utils.findRequiredViewAsType(source, R.id.webview_intro, "field 'webview_intro'", WebView.class);
    target.rl_empty_content = Utils.findRequiredViewAsType(source, R.id.rl_empty_content, "field 'rl_empty_content'", RelativeLayout.class);
    // iv_back has only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntroductionDetailActivity target = this.target;
    // A second unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name_top = null;
    target.tv_title = null;
    target.tv_date = null;
    target.rv_pic = null;
    target.tv_illustrating_picture = null;
    target.rl_bottom_fold = null;
    target.iv_up_down = null;
    target.webview_intro = null;
    target.rl_empty_content = null;

    // Removing the listeners means the views no longer hold references back into the activity.
    view7f09067f.setOnClickListener(null);
    view7f09067f = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
  }
}
