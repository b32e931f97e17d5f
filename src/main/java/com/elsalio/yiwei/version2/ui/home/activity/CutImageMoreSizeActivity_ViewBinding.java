/*
 * Connects CutImageMoreSizeActivity to its layout: the constructor puts the cropper and the ratio
 * list into the activity's fields and sends clicks on the back and check buttons to viewClick
 * through debouncing listeners. unbind clears those fields and listeners and may run only once; a
 * second call throws IllegalStateException.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CutImageMoreSizeActivity_ViewBinding implements Unbinder {
  private CutImageMoreSizeActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view7f090381;

  /**
   * Kept so unbind can remove the check button's listener.
   */
  private View view7f09038d;

  /**
   * Searches the window's decor view, so the activity's layout must already be set; a required
   * view that is missing fails the binding.
   */
  public CutImageMoreSizeActivity_ViewBinding(CutImageMoreSizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CutImageMoreSizeActivity_ViewBinding(CutImageMoreSizeActivity target, View source) {
    this.target = target;

    View view;
    target.civ_more_size = Utils.findRequiredViewAsType(source, R.id.civ_more_size, "field 'civ_more_size'", CropImageView.class);
    target.rv_size = Utils.findRequiredViewAsType(source, R.id.rv_size, "field 'rv_size'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_finish, "method 'viewClick'");
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CutImageMoreSizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the check above.
    this.target = null;

    target.civ_more_size = null;
    target.rv_size = null;

    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
  }
}
