/*
 * Finds the activity's annotated views in the layout, stores them in its fields, and wires the
 * back button to viewClick. unbind clears all of them again. ButterKnife.bind in initView creates
 * an instance, and onDestroy calls unbind through the stored Unbinder.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;

public class OrganManagerActivity_ViewBinding implements Unbinder {
  private OrganManagerActivity target;

  private View titleBackView;

  public OrganManagerActivity_ViewBinding(OrganManagerActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OrganManagerActivity_ViewBinding(final OrganManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tv_Toolbar = Utils.findRequiredViewAsType(source, R.id.tv_Toolbar, "field 'tv_Toolbar'", TextView.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", ConvenientRecyclerView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mViewGap = Utils.findRequiredView(source, R.id.view_gap, "field 'mViewGap'");
    target.mRlLoadingAll = Utils.findRequiredViewAsType(source, R.id.rl_loading_all, "field 'mRlLoadingAll'", RelativeLayout.class);
    target.mRlLoadingAllArtist = Utils.findRequiredViewAsType(source, R.id.rl_loading_all_artist, "field 'mRlLoadingAllArtist'", RelativeLayout.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mIvDescribe = Utils.findRequiredViewAsType(source, R.id.iv_describe, "field 'mIvDescribe'", ImageView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // The back view is kept so that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    titleBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing one on to
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrganManagerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.tv_Toolbar = null;
    target.mRvTab = null;
    target.mRvContent = null;
    target.mViewGap = null;
    target.mRlLoadingAll = null;
    target.mRlLoadingAllArtist = null;
    target.mSrFresh = null;
    target.mIvDescribe = null;
    target.mTvDescribe = null;
    target.mClContent = null;
    target.mLlEmpty = null;

    // Detaching the listener drops the reference it keeps to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
