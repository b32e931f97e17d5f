/*
 * Wires ChooseFolderActivity's annotated view fields and click handler. The constructor finds each
 * required view in the source view, stores it on the activity, and routes both button clicks to
 * viewClick through debounced listeners. unbind reverses this by nulling the activity's fields and
 * detaching the listeners. A second unbind throws because target is already cleared.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ChooseFolderActivity_ViewBinding implements Unbinder {
  private ChooseFolderActivity target;

  private View view7f080659;

  private View view7f080593;

  public ChooseFolderActivity_ViewBinding(ChooseFolderActivity target) {
    // When only the activity is given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseFolderActivity_ViewBinding(final ChooseFolderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.tv_folder_path = Utils.findRequiredViewAsType(source, R.id.tv_folder_path, "field 'tv_folder_path'", TextView.class);
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.rv_folders = Utils.findRequiredViewAsType(source, R.id.rv_folders, "field 'rv_folders'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // The two button views are kept so unbind can remove their listeners.
    view7f080659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'viewClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f080593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseFolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_folder_path = null;
    target.sr_fresh = null;
    target.rv_folders = null;
    target.tv_submit = null;
    target.tv_back = null;

    // Detaching the listeners stops the buttons from calling into the activity after unbinding.
    view7f080659.setOnClickListener(null);
    view7f080659 = null;
    view7f080593.setOnClickListener(null);
    view7f080593 = null;
  }
}
