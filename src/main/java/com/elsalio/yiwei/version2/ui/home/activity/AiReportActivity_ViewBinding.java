/*
 * Binds AiReportActivity's four views into its fields from a root view and routes taps on iv_back
 * to viewClick. Only that one view gets a listener, which is kept in ivBackView so unbind can
 * detach it; unbind throws if called twice.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class AiReportActivity_ViewBinding implements Unbinder {
  private AiReportActivity target;

  private View ivBackView;

  /**
   * Searches from the window's decor view, which covers the whole activity layout.
   */
  public AiReportActivity_ViewBinding(AiReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiReportActivity_ViewBinding(final AiReportActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, naming the field in the message.
    target.et_describe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'et_describe'", EditText.class);
    target.tv_text_num_200 = Utils.findRequiredViewAsType(source, R.id.tv_text_num_200, "field 'tv_text_num_200'", TextView.class);
    target.rv_style = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rv_style'", RecyclerView.class);
    target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_describe = null;
    target.tv_text_num_200 = null;
    target.rv_style = null;
    target.rv_add_pic = null;

    // Clearing the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
