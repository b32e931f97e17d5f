/*
 * Binds NewCurriculumFragment's recyclerview field to the view with id recyclerview inside the
 * given root view, and sets the field back to null on unbind. unbind can run only once per
 * binding.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewCurriculumFragment_ViewBinding implements Unbinder {
  private NewCurriculumFragment target;

  public NewCurriculumFragment_ViewBinding(NewCurriculumFragment target, View source) {
    this.target = target;

    // Throws instead of returning null when the id is missing from the layout.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewCurriculumFragment target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
