/*
 * Connects UpdateArtistActivity to its layout: it finds each annotated view, stores it in the
 * activity's field and makes six views forward their clicks to viewClick. Each click goes through
 * a DebouncingOnClickListener, which drops a click arriving right after another one. The clickable
 * views are also kept here so that unbind can detach their listeners. unbind then nulls both the
 * activity's fields and its own, and it may be called only once.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class UpdateArtistActivity_ViewBinding implements Unbinder {
  private UpdateArtistActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131296500;

  private View view2131297153;

  private View view2131297170;

  private View view2131297169;

  private View view2131299294;

  private View view2131299293;

  /**
   * Looks views up from the window's decor view, so the activity's layout must already be set.
   */
  public UpdateArtistActivity_ViewBinding(UpdateArtistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a layout without one of these ids fails here with an exception
   * instead of leaving a null field.
   */
  public UpdateArtistActivity_ViewBinding(final UpdateArtistActivity target, View source) {
    this.target = target;

    View view;
    target.tv_artist_name = Utils.findRequiredViewAsType(source, R.id.tv_artist_name, "field 'tv_artist_name'", TextView.class);
    target.rg_days = Utils.findRequiredViewAsType(source, R.id.rg_days, "field 'rg_days'", RadioGroup.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_start_date = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'et_start_date'", EditText.class);
    target.et_end_date = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'et_end_date'", EditText.class);
    // The clear icons are both stored fields and click sources, so one view serves both bindings.
    view = Utils.findRequiredView(source, R.id.iv_clear_edit_start, "field 'iv_clear_edit_start' and method 'viewClick'");
    target.iv_clear_edit_start = Utils.castView(view, R.id.iv_clear_edit_start, "field 'iv_clear_edit_start'", ImageView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_edit_end, "field 'iv_clear_edit_end' and method 'viewClick'");
    target.iv_clear_edit_end = Utils.castView(view, R.id.iv_clear_edit_end, "field 'iv_clear_edit_end'", ImageView.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Back, save and the two picker areas have no field in the activity; they are bound for clicks
    // only.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'viewClick'");
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_click_start, "method 'viewClick'");
    view2131299294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_click_end, "method 'viewClick'");
    view2131299293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateArtistActivity target = this.target;
    // A second call finds target null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_artist_name = null;
    target.rg_days = null;
    target.tv_date = null;
    target.et_start_date = null;
    target.et_end_date = null;
    target.iv_clear_edit_start = null;
    target.iv_clear_edit_end = null;

    // Removing the listeners drops their references to the activity, so the views no longer route
    // clicks to a finished screen.
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131299294.setOnClickListener(null);
    view2131299294 = null;
    view2131299293.setOnClickListener(null);
    view2131299293 = null;
  }
}
