/*
 * Connects the anthology detail screen's layout to its activity: the constructor finds nine views
 * by id, stores them in the activity's fields, and routes taps on the PDF button and the back icon
 * to the activity's viewClick. unbind reverses this by clearing those fields and detaching both
 * listeners, and it may run only once per binding. Each lookup fails with an exception if the id
 * is missing from the layout or the view has a different type.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public class NewPublicationAnthologyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NewPublicationAnthologyDetailActivity target;

  /**
   * Held only so unbind can remove the PDF button's click listener.
   */
  private View view7f09076e;

  private View view7f090381;

  @UiThread
  public NewPublicationAnthologyDetailActivity_ViewBinding(
      NewPublicationAnthologyDetailActivity target) {
    // The activity's decor view is used as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPublicationAnthologyDetailActivity_ViewBinding(
      final NewPublicationAnthologyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_painting_name = Utils.findRequiredViewAsType(source, R.id.tv_painting_name, "field 'tv_painting_name'", TextView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // rtv_pdf is both a field and a click source, so it is found once as a plain View, then cast
    // for the field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.rtv_pdf, "field 'rtv_pdf' and method 'viewClick'");
    target.rtv_pdf = Utils.castView(view, R.id.rtv_pdf, "field 'rtv_pdf'", RoundTextView.class);
    view7f09076e = view;
    // The debouncing listener collapses rapid repeated taps, so viewClick runs once for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_cover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rl_cover'", RelativeLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.web_introduction = Utils.findRequiredViewAsType(source, R.id.web_introduction, "field 'web_introduction'", WebView.class);
    target.tv_user_name_top = Utils.findRequiredViewAsType(source, R.id.tv_user_name_top, "field 'tv_user_name_top'", TextView.class);
    target.rl_empty_content = Utils.findRequiredViewAsType(source, R.id.rl_empty_content, "field 'rl_empty_content'", RelativeLayout.class);
    // The back icon has no field on the activity, so only its listener is attached.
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
  @CallSuper
  public void unbind() {
    NewPublicationAnthologyDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_painting_name = null;
    target.tv_author_name = null;
    target.tv_date = null;
    target.rtv_pdf = null;
    target.rl_cover = null;
    target.iv_cover = null;
    target.web_introduction = null;
    target.tv_user_name_top = null;
    target.rl_empty_content = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    view7f09076e.setOnClickListener(null);
    view7f09076e = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
  }
}
