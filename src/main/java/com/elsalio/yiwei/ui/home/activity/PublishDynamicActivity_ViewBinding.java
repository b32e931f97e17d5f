/*
 * Butter Knife view binder: it looks up the grid and text field for the activity and wires the
 * publish and back buttons to viewClick through debouncing click listeners. unbind reverses each
 * step and can run only once.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  private PublishDynamicActivity target;

  /**
   * Kept so unbind can detach the publish button's listener.
   */
  private View view7f080639;

  private View view7f08055e;

  @UiThread
  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'viewClick'");
    view7f080639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    view7f08055e = view;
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
    PublishDynamicActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dynamic = null;
    target.et_content = null;

    // Removing the listeners drops their references to the target activity.
    view7f080639.setOnClickListener(null);
    view7f080639 = null;
    view7f08055e.setOnClickListener(null);
    view7f08055e = null;
  }
}
