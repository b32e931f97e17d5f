/*
 * Binds MainNewFragment to its layout: the constructor fills the fragment's banner_home field and
 * its three RecyclerView fields from source by id, and routes clicks on the all-exhibitions, AI
 * and search views to viewClick through debouncing listeners. The three clickable views are held
 * here so unbind can remove their listeners; unbind then nulls every bound field and may be called
 * only once.
 */
package com.elsalio.yiwei.version2.newUi.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.youth.banner.Banner;

public class MainNewFragment_ViewBinding implements Unbinder {
  private MainNewFragment target;

  private View rtvAllExhibitionView;

  private View ivAiView;

  private View ivSearchView;

  public MainNewFragment_ViewBinding(final MainNewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException carrying the quoted field name when the view is
    // missing or of the wrong class, so the layout must contain all four ids.
    target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'", Banner.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.rv_hot_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_hot_exhibition, "field 'rv_hot_exhibition'", RecyclerView.class);
    target.rv_recommend_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_recommend_exhibition, "field 'rv_recommend_exhibition'", RecyclerView.class);
    // findRequiredView checks only that the view exists; any View type is accepted because it
    // serves just as a click source.
    view = Utils.findRequiredView(source, R.id.rtv_all_exhibition, "method 'viewClick'");
    rtvAllExhibitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ai, "method 'viewClick'");
    ivAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'viewClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainNewFragment target = this.target;
    // Because target is cleared right after this check, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_home = null;
    target.rv_tab = null;
    target.rv_hot_exhibition = null;
    target.rv_recommend_exhibition = null;

    rtvAllExhibitionView.setOnClickListener(null);
    rtvAllExhibitionView = null;
    ivAiView.setOnClickListener(null);
    ivAiView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
