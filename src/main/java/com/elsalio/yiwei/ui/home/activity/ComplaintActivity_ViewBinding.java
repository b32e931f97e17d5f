/*
 * Connects ComplaintActivity's annotated fields and click handler to views in its layout, and
 * undoes that in unbind. The single-argument constructor uses the window's decor view as the
 * lookup root. Each required lookup fails if the view id is absent or the view has the wrong type.
 * The submit view is looked up once and stored both in the activity field and in view7f09077c. It
 * gets a debouncing listener that forwards taps to viewClick. unbind may run only once: it clears
 * the activity fields and detaches that listener.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View view7f09077c;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.et_complaint_content = Utils.findRequiredViewAsType(source, R.id.et_complaint_content, "field 'et_complaint_content'", EditText.class);
    target.tv_content_count = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tv_content_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_submit, "field 'rtv_submit' and method 'viewClick'");
    target.rtv_submit = Utils.castView(view, R.id.rtv_submit, "field 'rtv_submit'", RoundTextView.class);
    // Kept here so unbind can still detach the listener after the activity's field has been
    // cleared.
    view7f09077c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.et_complaint_content = null;
    target.tv_content_count = null;
    target.rtv_submit = null;

    view7f09077c.setOnClickListener(null);
    view7f09077c = null;
  }
}
