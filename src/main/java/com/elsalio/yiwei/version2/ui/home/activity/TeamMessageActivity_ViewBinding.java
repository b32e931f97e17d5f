/*
 * Connects two clickable views in TeamMessageActivity's layout, iv_back and iv_read_message, to
 * its viewClick handler through debouncing click listeners. No fields are bound. The views are
 * kept only so unbind can remove their listeners, and unbind throws if it is called a second time.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class TeamMessageActivity_ViewBinding implements Unbinder {
  private TeamMessageActivity target;

  private View viewIvBack;

  private View viewIvReadMessage;

  /**
   * Searches the activity's whole window, starting from its decor view.
   */
  public TeamMessageActivity_ViewBinding(TeamMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamMessageActivity_ViewBinding(final TeamMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws through Utils if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_read_message, "method 'viewClick'");
    viewIvReadMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamMessageActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvReadMessage.setOnClickListener(null);
    viewIvReadMessage = null;
  }
}
