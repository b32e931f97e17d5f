/*
 * ButterKnife Unbinder for MyCollectionDetailActivity: the constructor finds the WebView and six
 * text views under the given root and stores them in the activity's fields, then attaches
 * debounced click listeners to the back, share and detail views, which all call viewClick. A view
 * that cannot be found makes the lookup throw. unbind clears those fields and listeners and can
 * run only once.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MyCollectionDetailActivity_ViewBinding implements Unbinder {
  private MyCollectionDetailActivity target;

  private View flauntView;
  private View detailView;
  private View backView;

  public MyCollectionDetailActivity_ViewBinding(MyCollectionDetailActivity target) {
    // Uses the window's decor view as the root, so every view in the activity layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionDetailActivity_ViewBinding(final MyCollectionDetailActivity target,
      View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_collectors = Utils.findRequiredViewAsType(source, R.id.tv_collectors, "field 'tv_collectors'", TextView.class);
    target.tv_sale_time = Utils.findRequiredViewAsType(source, R.id.tv_sale_time, "field 'tv_sale_time'", TextView.class);
    target.tv_hashValue = Utils.findRequiredViewAsType(source, R.id.tv_hashValue, "field 'tv_hashValue'", TextView.class);
    target.tv_composer = Utils.findRequiredViewAsType(source, R.id.tv_composer, "field 'tv_composer'", TextView.class);
    target.tv_publisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tv_publisher'", TextView.class);
    View view;
    // Each clickable view is kept in a field only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.rtv_flaunt, "method 'viewClick'");
    flauntView = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the view on to
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_detail, "method 'viewClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionDetailActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tv_title = null;
    target.tv_collectors = null;
    target.tv_sale_time = null;
    target.tv_hashValue = null;
    target.tv_composer = null;
    target.tv_publisher = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    flauntView.setOnClickListener(null);
    flauntView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
