/*
 * Connects SelectionWorksActivity's layout views to the activity's fields and sends clicks on its
 * close icon and next button to onViewClicked, which tells them apart by view id. All lookups
 * happen once in the constructor and throw if a view is missing. unbind clears every field set
 * here and the two listeners, and throws if called a second time.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the bound activity and the two clickable views whose listeners must be removed on unbind.
 */
@SuppressWarnings("FieldCanBeLocal")
public class SelectionWorksActivity_ViewBinding implements Unbinder {
  private SelectionWorksActivity target;

  /**
   * The next button, kept so its listener can be removed after the activity field is cleared.
   */
  private View view7f090768;

  /**
   * The close icon, kept for the same reason as the next button.
   */
  private View view7f090393;

  /**
   * Searches the whole activity window, so it must run after the layout has been set.
   */
  public SelectionWorksActivity_ViewBinding(SelectionWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectionWorksActivity_ViewBinding(final SelectionWorksActivity target, View source) {
    this.target = target;

    View view;
    target.mStbTab = Utils.findRequiredViewAsType(source, R.id.stb_tab, "field 'mStbTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ConvenientRecyclerView.class);
    target.mTvSelectedNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_num, "field 'mTvSelectedNum'", TextView.class);
    target.mTvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'mTvMaxNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_next, "field 'mRtvNext' and method 'onViewClicked'");
    target.mRtvNext = Utils.castView(view, R.id.rtv_next, "field 'mRtvNext'", RoundTextView.class);
    view7f090768 = view;
    // Repeated clicks are debounced, and then the id-based switch in onViewClicked decides between
    // finishing and moving on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // mViewGap is bound as a plain View with no cast, since only its visibility is changed.
    target.mViewGap = Utils.findRequiredView(source, R.id.view_gap, "field 'mViewGap'");
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectionWorksActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStbTab = null;
    target.mViewPager = null;
    target.mRecyclerView = null;
    target.mTvSelectedNum = null;
    target.mTvMaxNum = null;
    target.mRtvNext = null;
    target.mIvClose = null;
    target.mRlTitle = null;
    target.mViewGap = null;
    target.mLlBottom = null;

    // Listeners are detached through the saved views because the activity's fields are already
    // null here.
    view7f090768.setOnClickListener(null);
    view7f090768 = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
  }
}
