/*
 * Connects EditPaintingActivity's annotated fields to the views of its layout and routes four
 * views' clicks to viewClick. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the target; the four clicked views are also kept here so unbind can later
 * detach their listeners. unbind may run only once: it nulls every field it set, then removes the
 * listeners.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class EditPaintingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private EditPaintingActivity target;

  /**
   * These four fields hold the clickable views; the constructor fills them in the order cover
   * image, back, category toggle, submit.
   */
  private View view7f090371;

  private View view7f090be4;

  private View view7f090381;

  private View view7f0900f9;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public EditPaintingActivity_ViewBinding(EditPaintingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPaintingActivity_ViewBinding(final EditPaintingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout, quoting the description
    // given here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_add_pic is both a bound field and a click source, so it is found once, cast for the
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'iv_add_pic' and method 'viewClick'");
    target.iv_add_pic = Utils.castView(view, R.id.iv_add_pic, "field 'iv_add_pic'", ImageView.class);
    view7f090371 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not call viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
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
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_et_click, "method 'viewClick'");
    view7f090be4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'viewClick'");
    view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPaintingActivity target = this.target;
    // A second unbind fails at once instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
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

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090be4.setOnClickListener(null);
    view7f090be4 = null;
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
  }
}
