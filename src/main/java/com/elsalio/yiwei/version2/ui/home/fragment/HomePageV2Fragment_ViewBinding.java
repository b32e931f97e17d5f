/*
 * Binds the home page fragment's views from an inflated layout to the fragment's fields and routes
 * their clicks to its single click handler. The constructor looks up every required view under the
 * given root: 26 are stored on the fragment, and 13 get a click listener that forwards to
 * viewClick, 7 of them being stored on the fragment as well. The class keeps its own reference to
 * each clickable view so that unbind can later detach those listeners. unbind reverses the work
 * once, clearing the fragment's view fields and then the listeners; a second call fails.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public class HomePageV2Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks bindings that are
   * already released, and unbind rejects that state.
   */
  private HomePageV2Fragment target;

  /**
   * The views that carry a click listener are held here rather than read back from the fragment.
   * Six of them have no field on the fragment at all, so these references are how unbind reaches
   * them.
   */
  private View rlUpdateLayoutView;

  private View rlUpdateBgView;

  private View ivSidebarTopView;

  private View tvSidebarRecommendView;

  private View tvSidebarNewView;

  private View tvSidebarHotView;

  private View rlNetWrongView;

  private View llHomeSpaceView;

  private View llHomeSquareView;

  private View ivMessageView;

  private View ivMainSearchView;

  private View rlUserNameAvatarView;

  private View rtvUpdateView;

  /**
   * Every lookup here uses the required form, which throws if the id is absent under source or the
   * view is not of the requested class. The layout must therefore contain all of these ids, or
   * binding stops partway with some fields already set.
   */
  public HomePageV2Fragment_ViewBinding(final HomePageV2Fragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener, so it is found once
    // and then cast, stored and given its listener.
    View view;
    // The description string is used only to build the error message when the view cannot be found
    // or cast.
    view = Utils.findRequiredView(source, R.id.rl_update_layout, "field 'rl_update_layout' and method 'viewClick'");
    target.rl_update_layout = Utils.castView(view, R.id.rl_update_layout, "field 'rl_update_layout'", RelativeLayout.class);
    rlUpdateLayoutView = view;
    // The listener is a debouncing one, so a rapid second click is dropped instead of reaching the
    // fragment twice. The anonymous class captures the final target, which is why unbind must
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All 13 listeners call the same method with the clicked view, so viewClick has to tell
        // them apart by the view's id; a new clickable id needs a matching branch there.
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_bg, "field 'rl_update_bg' and method 'viewClick'");
    target.rl_update_bg = Utils.castView(view, R.id.rl_update_bg, "field 'rl_update_bg'", RelativeLayout.class);
    rlUpdateBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // These views are only stored on the fragment and get no listener, so they need no View field
    // here and unbind only nulls them.
    target.tv_version_code = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tv_version_code'", TextView.class);
    target.tv_update_content = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tv_update_content'", TextView.class);
    target.scrllview_first = Utils.findRequiredViewAsType(source, R.id.scrllview_first, "field 'scrllview_first'", NestedScrollView.class);
    target.rl_first_top = Utils.findRequiredViewAsType(source, R.id.rl_first_top, "field 'rl_first_top'", RelativeLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.iv_home_avatar = Utils.findRequiredViewAsType(source, R.id.iv_home_avatar, "field 'iv_home_avatar'", ImageView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.ll_home_hall = Utils.findRequiredViewAsType(source, R.id.ll_home_hall, "field 'll_home_hall'", LinearLayout.class);
    target.rl_home_tab = Utils.findRequiredViewAsType(source, R.id.rl_home_tab, "field 'rl_home_tab'", RelativeLayout.class);
    target.sl_sidebar = Utils.findRequiredViewAsType(source, R.id.sl_sidebar, "field 'sl_sidebar'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sidebar_top, "field 'iv_sidebar_top' and method 'viewClick'");
    target.iv_sidebar_top = Utils.castView(view, R.id.iv_sidebar_top, "field 'iv_sidebar_top'", ImageView.class);
    ivSidebarTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sidebar_recommend, "field 'tv_sidebar_recommend' and method 'viewClick'");
    target.tv_sidebar_recommend = Utils.castView(view, R.id.tv_sidebar_recommend, "field 'tv_sidebar_recommend'", TextView.class);
    tvSidebarRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sidebar_new, "field 'tv_sidebar_new' and method 'viewClick'");
    target.tv_sidebar_new = Utils.castView(view, R.id.tv_sidebar_new, "field 'tv_sidebar_new'", TextView.class);
    tvSidebarNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sidebar_hot, "field 'tv_sidebar_hot' and method 'viewClick'");
    target.tv_sidebar_hot = Utils.castView(view, R.id.tv_sidebar_hot, "field 'tv_sidebar_hot'", TextView.class);
    tvSidebarHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rl_home_two = Utils.findRequiredViewAsType(source, R.id.rl_home_two, "field 'rl_home_two'", RelativeLayout.class);
    target.iv_two_transition = Utils.findRequiredViewAsType(source, R.id.iv_two_transition, "field 'iv_two_transition'", ImageView.class);
    target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'", Banner.class);
    // The network error layout is both stored and clickable, so the fragment can show or hide it
    // and also react when it is tapped.
    view = Utils.findRequiredView(source, R.id.rl_net_wrong, "field 'rl_net_wrong' and method 'viewClick'");
    target.rl_net_wrong = Utils.castView(view, R.id.rl_net_wrong, "field 'rl_net_wrong'", RelativeLayout.class);
    rlNetWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.indicator_home = Utils.findRequiredViewAsType(source, R.id.indicator_home, "field 'indicator_home'", RoundLinesIndicator.class);
    target.rv_home_hall = Utils.findRequiredViewAsType(source, R.id.rv_home_hall, "field 'rv_home_hall'", RecyclerView.class);
    target.rv_home_tab = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'rv_home_tab'", RecyclerView.class);
    target.rv_special = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rv_special'", RecyclerView.class);
    target.rv_latest = Utils.findRequiredViewAsType(source, R.id.rv_latest, "field 'rv_latest'", RecyclerView.class);
    target.rv_popular = Utils.findRequiredViewAsType(source, R.id.rv_popular, "field 'rv_popular'", RecyclerView.class);
    // From here on the views are bound only for clicks: the fragment gets no field, and the
    // reference kept here is the only one that outlives the constructor.
    view = Utils.findRequiredView(source, R.id.ll_home_space, "method 'viewClick'");
    llHomeSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_square, "method 'viewClick'");
    llHomeSquareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'viewClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_search, "method 'viewClick'");
    ivMainSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_name_avatar, "method 'viewClick'");
    rlUserNameAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The last binding, and the last point where a missing id could throw; if it is reached, all
    // 26 fields and all 13 listeners are in place.
    view = Utils.findRequiredView(source, R.id.rtv_update, "method 'viewClick'");
    rtvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call to unbind fails on the check below instead of clearing the views twice.
    HomePageV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the old view tree. Fragment code that reads
    // any of these fields after unbind will get null, so such access must wait for a new binding.
    target.rl_update_layout = null;
    target.rl_update_bg = null;
    target.tv_version_code = null;
    target.tv_update_content = null;
    target.scrllview_first = null;
    target.rl_first_top = null;
    target.tv_user_name = null;
    target.iv_home_avatar = null;
    target.rl_banner = null;
    target.ll_home_hall = null;
    target.rl_home_tab = null;
    target.sl_sidebar = null;
    target.iv_sidebar_top = null;
    target.tv_sidebar_recommend = null;
    target.tv_sidebar_new = null;
    target.tv_sidebar_hot = null;
    target.rl_home_two = null;
    target.iv_two_transition = null;
    target.banner_home = null;
    target.rl_net_wrong = null;
    target.indicator_home = null;
    target.rv_home_hall = null;
    target.rv_home_tab = null;
    target.rv_special = null;
    target.rv_latest = null;
    target.rv_popular = null;

    // Each listener captures the fragment, so setting it to null breaks the link from the view
    // back to the fragment before the stored reference itself is released.
    rlUpdateLayoutView.setOnClickListener(null);
    rlUpdateLayoutView = null;
    rlUpdateBgView.setOnClickListener(null);
    rlUpdateBgView = null;
    ivSidebarTopView.setOnClickListener(null);
    ivSidebarTopView = null;
    tvSidebarRecommendView.setOnClickListener(null);
    tvSidebarRecommendView = null;
    tvSidebarNewView.setOnClickListener(null);
    tvSidebarNewView = null;
    tvSidebarHotView.setOnClickListener(null);
    tvSidebarHotView = null;
    rlNetWrongView.setOnClickListener(null);
    rlNetWrongView = null;
    llHomeSpaceView.setOnClickListener(null);
    llHomeSpaceView = null;
    llHomeSquareView.setOnClickListener(null);
    llHomeSquareView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivMainSearchView.setOnClickListener(null);
    ivMainSearchView = null;
    rlUserNameAvatarView.setOnClickListener(null);
    rlUserNameAvatarView = null;
    // Removing this last listener completes the release; the 13 view fields are now null, matching
    // the 13 views given listeners in the constructor.
    rtvUpdateView.setOnClickListener(null);
    rtvUpdateView = null;
  }
}
