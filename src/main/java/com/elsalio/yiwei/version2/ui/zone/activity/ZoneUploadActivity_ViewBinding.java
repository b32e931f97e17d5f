/*
 * Connects ZoneUploadActivity's fields to views in its layout and sends taps on add-picture, back,
 * the category toggle and submit to viewClick, then undoes all of it in unbind. The one-argument
 * constructor uses the window's decor view as the root. Each lookup throws with the given
 * description if the view is missing or has the wrong type. The four clicked views are kept in
 * fields so unbind can remove their listeners.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ZoneUploadActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null, so a binding can be cleared only once.
   */
  private ZoneUploadActivity target;

  private View viewAddPic;

  private View viewBack;

  private View viewEtClick;

  private View viewSubmit;

  public ZoneUploadActivity_ViewBinding(ZoneUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZoneUploadActivity_ViewBinding(final ZoneUploadActivity target, View source) {
    this.target = target;

    View view;
    // The add-picture view is both a field and a click target, so it is found once, cast to
    // ImageView and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'iv_add_pic' and method 'viewClick'");
    target.iv_add_pic = Utils.castView(view, R.id.iv_add_pic, "field 'iv_add_pic'", ImageView.class);
    viewAddPic = view;
    // The debouncing listener collapses rapid repeated taps into one call to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.et_work_name = Utils.findRequiredViewAsType(source, R.id.et_work_name, "field 'et_work_name'", EditText.class);
    target.et_author = Utils.findRequiredViewAsType(source, R.id.et_author, "field 'et_author'", EditText.class);
    target.et_size_width = Utils.findRequiredViewAsType(source, R.id.et_size_width, "field 'et_size_width'", EditText.class);
    target.et_size_height = Utils.findRequiredViewAsType(source, R.id.et_size_height, "field 'et_size_height'", EditText.class);
    target.et_create_years = Utils.findRequiredViewAsType(source, R.id.et_create_years, "field 'et_create_years'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rl_classify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rl_classify'", RelativeLayout.class);
    target.et_classify = Utils.findRequiredViewAsType(source, R.id.et_classify, "field 'et_classify'", EditText.class);
    target.iv_classify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'iv_classify'", ImageView.class);
    target.rv_classify_first = Utils.findRequiredViewAsType(source, R.id.rv_classify_first, "field 'rv_classify_first'", RecyclerView.class);
    target.rv_classify_second = Utils.findRequiredViewAsType(source, R.id.rv_classify_second, "field 'rv_classify_second'", RecyclerView.class);
    // Back, the category toggle and submit have no fields; they are looked up only to attach click
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_et_click, "method 'viewClick'");
    viewEtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'viewClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZoneUploadActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds these views after unbind.
    target.iv_add_pic = null;
    target.et_work_name = null;
    target.et_author = null;
    target.et_size_width = null;
    target.et_size_height = null;
    target.et_create_years = null;
    target.et_content = null;
    target.rl_classify = null;
    target.et_classify = null;
    target.iv_classify = null;
    target.rv_classify_first = null;
    target.rv_classify_second = null;

    // Listeners are removed before the view references are dropped, so taps can't reach the
    // activity afterwards.
    viewAddPic.setOnClickListener(null);
    viewAddPic = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEtClick.setOnClickListener(null);
    viewEtClick = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
