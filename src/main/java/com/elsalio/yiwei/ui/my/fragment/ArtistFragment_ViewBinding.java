/*
 * ButterKnife binding for ArtistFragment: the constructor looks up each bound view by id in source
 * and stores it in the fragment's matching field, and unbind sets those fields back to null.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;

public class ArtistFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between binding and unbind; a null target means the bindings are
   * already cleared.
   */
  private ArtistFragment target;

  public ArtistFragment_ViewBinding(ArtistFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws while binding instead
    // of leaving a null field.
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", ConvenientRecyclerView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // view_gap is stored as a plain View, so no type check is made.
    target.mViewGap = Utils.findRequiredView(source, R.id.view_gap, "field 'mViewGap'");
    target.mRlLoadingAll = Utils.findRequiredViewAsType(source, R.id.rl_loading_all, "field 'mRlLoadingAll'", RelativeLayout.class);
    target.mRlLoadingAllArtist = Utils.findRequiredViewAsType(source, R.id.rl_loading_all_artist, "field 'mRlLoadingAllArtist'", RelativeLayout.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mIvDescribe = Utils.findRequiredViewAsType(source, R.id.iv_describe, "field 'mIvDescribe'", ImageView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArtistFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its views after unbinding.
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
  }
}
