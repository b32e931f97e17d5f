/*
 * Connects a home-screen activity to the views of its layout. The constructor finds each view by
 * resource id and stores a typed reference in the matching activity field. It also attaches a
 * click listener to a set of views, and every one of those listeners forwards to the activity's
 * single viewClick method. The private View fields keep those clickable views only so that unbind
 * can later detach their listeners. Calls must come in order: construct once after the layout is
 * in place, then call unbind once, which nulls every activity field this class assigned.
 */
package com.elsalio.yiwei.version2.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.lihang.ShadowLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

/**
 * Implements Unbinder so a caller can hold this object as a plain handle for releasing the
 * bindings. All of its state is the target plus one View reference per view that got a click
 * listener.
 */
public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and checks for null to reject
   * a second call.
   */
  private HomePageActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same view also sits in the
   * activity's rl_update_layout field, but unbind clears that activity field before it detaches
   * the listener.
   */
  private View rlUpdateLayoutView;

  private View rlUpdateBgView;

  private View ivSidebarTopView;

  private View tvSidebarRecommendView;

  private View tvSidebarNewView;

  private View tvSidebarHotView;

  private View rlMaskingView;

  private View rlNetWrongView;

  private View llMenuView;

  private View rlMyFigureView;

  private View rlSetMyFigureView;

  private View llHomeSpaceView;

  /**
   * Unlike the fields above it, this view has no matching activity field, so this reference is the
   * binding's only handle to it. The same holds for every field from here down to rtvUpdateView.
   */
  private View llHomeSquareView;

  private View ivGoExhibitionView;

  private View llShopView;

  private View llZoneView;

  private View ivMessageView;

  private View ivMenuView;

  private View llDataStatisticsView;

  private View llMyFigureView;

  private View llMyLikedView;

  private View llBrowsingHistoryView;

  private View llMyQrCodeView;

  private View llTeamManagerView;

  private View llArtistManagerView;

  private View llBuyPackageView;

  private View tvSetView;

  private View tvRichScanView;

  private View tvHelpView;

  private View ivFigureBackView;

  private View ivFigureSetView;

  private View ivFigureHomepageView;

  private View rlMyFigureRoundBgView;

  private View ivFigureSetBackView;

  private View ivMainSearchView;

  private View rlUserNameAvatarView;

  private View rtvUpdateView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set. Otherwise
   * the first required lookup finds nothing and throws.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target's fields to views found under source, which may be any root view that contains
   * all the listed ids. Every lookup is required: a missing id, or a view of a different class,
   * throws IllegalStateException with the description string in its message. A layout change that
   * drops or retypes one of these ids therefore fails here at bind time instead of later with a
   * NullPointerException.
   */
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view found is cast into the activity field when one
    // exists, remembered in this binding's own field, and then given its listener.
    View view;
    // The description names both the field and the handler method. It is used only in the
    // exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_update_layout, "field 'rl_update_layout' and method 'viewClick'");
    // castView checks the view found against RelativeLayout, so a view of another class fails here
    // rather than being stored as the wrong type.
    target.rl_update_layout = Utils.castView(view, R.id.rl_update_layout, "field 'rl_update_layout'", RelativeLayout.class);
    rlUpdateLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still waiting to be re-enabled on the main thread. Two fast taps, even on two
    // different views bound here, therefore reach viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // viewClick is the only handler wired in this constructor, and it gets the clicked view.
        // So telling the sources apart depends on that view, for example on its id.
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_bg, "field 'rl_update_bg' and method 'viewClick'");
    target.rl_update_bg = Utils.castView(view, R.id.rl_update_bg, "field 'rl_update_bg'", RelativeLayout.class);
    rlUpdateBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // A view without a click handler uses the one-step findRequiredViewAsType, which does the
    // required lookup and the type check together. No local reference is kept, because unbind has
    // no listener to remove for these views.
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
    // The sidebar image is stored in the activity field and also made clickable, so it follows the
    // same two-reference pattern as the update views above.
    view = Utils.findRequiredView(source, R.id.iv_sidebar_top, "field 'iv_sidebar_top' and method 'viewClick'");
    target.iv_sidebar_top = Utils.castView(view, R.id.iv_sidebar_top, "field 'iv_sidebar_top'", ImageView.class);
    ivSidebarTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sidebar_recommend, "field 'tv_sidebar_recommend' and method 'viewClick'");
    target.tv_sidebar_recommend = Utils.castView(view, R.id.tv_sidebar_recommend, "field 'tv_sidebar_recommend'", TextView.class);
    tvSidebarRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sidebar_new, "field 'tv_sidebar_new' and method 'viewClick'");
    target.tv_sidebar_new = Utils.castView(view, R.id.tv_sidebar_new, "field 'tv_sidebar_new'", TextView.class);
    tvSidebarNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sidebar_hot, "field 'tv_sidebar_hot' and method 'viewClick'");
    target.tv_sidebar_hot = Utils.castView(view, R.id.tv_sidebar_hot, "field 'tv_sidebar_hot'", TextView.class);
    tvSidebarHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The masking layer gets a listener like the other clickable views. A tap on it goes to
    // viewClick along with every other clickable view in this constructor.
    view = Utils.findRequiredView(source, R.id.rl_masking, "field 'rl_masking' and method 'viewClick'");
    target.rl_masking = Utils.castView(view, R.id.rl_masking, "field 'rl_masking'", RelativeLayout.class);
    rlMaskingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rl_home_two = Utils.findRequiredViewAsType(source, R.id.rl_home_two, "field 'rl_home_two'", RelativeLayout.class);
    target.ll_home_two = Utils.findRequiredViewAsType(source, R.id.ll_home_two, "field 'll_home_two'", LinearLayout.class);
    target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'", Banner.class);
    // The network-error layout is clickable, so a tap on it is delivered to viewClick like a tap
    // on any content view.
    view = Utils.findRequiredView(source, R.id.rl_net_wrong, "field 'rl_net_wrong' and method 'viewClick'");
    target.rl_net_wrong = Utils.castView(view, R.id.rl_net_wrong, "field 'rl_net_wrong'", RelativeLayout.class);
    rlNetWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.indicator_home = Utils.findRequiredViewAsType(source, R.id.indicator_home, "field 'indicator_home'", RoundLinesIndicator.class);
    // These lists are only looked up and stored. No adapter or layout manager is set here, so any
    // such setup has to run after construction.
    target.rv_home_hall = Utils.findRequiredViewAsType(source, R.id.rv_home_hall, "field 'rv_home_hall'", RecyclerView.class);
    target.rv_home_tab = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'rv_home_tab'", RecyclerView.class);
    target.rv_special = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rv_special'", RecyclerView.class);
    target.rv_latest = Utils.findRequiredViewAsType(source, R.id.rv_latest, "field 'rv_latest'", RecyclerView.class);
    target.rv_popular = Utils.findRequiredViewAsType(source, R.id.rv_popular, "field 'rv_popular'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'viewClick'");
    target.ll_menu = Utils.castView(view, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    llMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The drawer is only stored, with no listener. ll_menu above and iv_menu further down are
    // separate views with their own listeners.
    target.dl_layout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dl_layout'", DrawerLayout.class);
    // Each of these must be an SVGAImageView or binding throws. The binding only stores them and
    // starts nothing on them.
    target.svga_data_statistics = Utils.findRequiredViewAsType(source, R.id.svga_data_statistics, "field 'svga_data_statistics'", SVGAImageView.class);
    target.svga_my_figure = Utils.findRequiredViewAsType(source, R.id.svga_my_figure, "field 'svga_my_figure'", SVGAImageView.class);
    target.svga_my_liked = Utils.findRequiredViewAsType(source, R.id.svga_my_liked, "field 'svga_my_liked'", SVGAImageView.class);
    target.svga_browsing_history = Utils.findRequiredViewAsType(source, R.id.svga_browsing_history, "field 'svga_browsing_history'", SVGAImageView.class);
    target.svga_my_qr_code = Utils.findRequiredViewAsType(source, R.id.svga_my_qr_code, "field 'svga_my_qr_code'", SVGAImageView.class);
    target.svga_team_manager = Utils.findRequiredViewAsType(source, R.id.svga_team_manager, "field 'svga_team_manager'", SVGAImageView.class);
    target.svga_artist_manager = Utils.findRequiredViewAsType(source, R.id.svga_artist_manager, "field 'svga_artist_manager'", SVGAImageView.class);
    target.svga_buy_package = Utils.findRequiredViewAsType(source, R.id.svga_buy_package, "field 'svga_buy_package'", SVGAImageView.class);
    // Both figure layouts are stored and made clickable, and each keeps its own listener reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_my_figure, "field 'rl_my_figure' and method 'viewClick'");
    target.rl_my_figure = Utils.castView(view, R.id.rl_my_figure, "field 'rl_my_figure'", RelativeLayout.class);
    rlMyFigureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_my_figure, "field 'rl_set_my_figure' and method 'viewClick'");
    target.rl_set_my_figure = Utils.castView(view, R.id.rl_set_my_figure, "field 'rl_set_my_figure'", RelativeLayout.class);
    rlSetMyFigureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.banner_figure = Utils.findRequiredViewAsType(source, R.id.banner_figure, "field 'banner_figure'", Banner.class);
    target.iv_my_figure = Utils.findRequiredViewAsType(source, R.id.iv_my_figure, "field 'iv_my_figure'", ImageView.class);
    target.ll_set_figure_tips = Utils.findRequiredViewAsType(source, R.id.ll_set_figure_tips, "field 'll_set_figure_tips'", LinearLayout.class);
    target.tv_focus_count = Utils.findRequiredViewAsType(source, R.id.tv_focus_count, "field 'tv_focus_count'", TextView.class);
    target.tv_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    target.tv_hot_count = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'tv_hot_count'", TextView.class);
    target.iv_figure_head = Utils.findRequiredViewAsType(source, R.id.iv_figure_head, "field 'iv_figure_head'", ImageView.class);
    target.tv_figure_name = Utils.findRequiredViewAsType(source, R.id.tv_figure_name, "field 'tv_figure_name'", TextView.class);
    target.tv_figure_location = Utils.findRequiredViewAsType(source, R.id.tv_figure_location, "field 'tv_figure_location'", TextView.class);
    // From here on, views are found only to receive the listener. The description names just the
    // method, and no activity field is assigned, so the activity cannot reach these views through
    // this binding.
    view = Utils.findRequiredView(source, R.id.ll_home_space, "method 'viewClick'");
    llHomeSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_square, "method 'viewClick'");
    llHomeSquareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_exhibition, "method 'viewClick'");
    ivGoExhibitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'viewClick'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zone, "method 'viewClick'");
    llZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'viewClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // iv_menu is clickable on its own and separate from ll_menu; each keeps its own listener
    // reference.
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'viewClick'");
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_statistics, "method 'viewClick'");
    llDataStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_figure, "method 'viewClick'");
    llMyFigureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_liked, "method 'viewClick'");
    llMyLikedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_browsing_history, "method 'viewClick'");
    llBrowsingHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_qr_code, "method 'viewClick'");
    llMyQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team_manager, "method 'viewClick'");
    llTeamManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_artist_manager, "method 'viewClick'");
    llArtistManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_package, "method 'viewClick'");
    llBuyPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Settings, scan and help entries follow the same pattern: a required lookup, a saved
    // reference, and a listener that forwards to viewClick.
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'viewClick'");
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rich_scan, "method 'viewClick'");
    tvRichScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'viewClick'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The figure header controls are bound in this group too. A missing id here still aborts
    // construction even though the activity never receives these views.
    view = Utils.findRequiredView(source, R.id.iv_figure_back, "method 'viewClick'");
    ivFigureBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_figure_set, "method 'viewClick'");
    ivFigureSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_figure_homepage, "method 'viewClick'");
    ivFigureHomepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_figure_round_bg, "method 'viewClick'");
    rlMyFigureRoundBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_figure_set_back, "method 'viewClick'");
    ivFigureSetBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_search, "method 'viewClick'");
    ivMainSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_name_avatar, "method 'viewClick'");
    rlUserNameAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // This is the last lookup. If any earlier lookup threw, construction stopped at that point:
    // fields and listeners set before it stay on the activity, and no binding object exists to
    // undo them.
    view = Utils.findRequiredView(source, R.id.rtv_update, "method 'viewClick'");
    rtvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Releases the bindings in three steps: mark the binding unbound, null the activity's fields,
   * then detach every listener and drop the saved views.
   */
  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that if a later step throws, the binding already counts as
    // unbound, and another call throws instead of repeating the work.
    this.target = null;

    // Only fields this binding assigned are nulled. Views from the listener-only group were never
    // stored on the activity, so there is nothing of theirs to clear.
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
    target.rl_masking = null;
    target.rl_home_two = null;
    target.ll_home_two = null;
    target.banner_home = null;
    target.rl_net_wrong = null;
    target.indicator_home = null;
    target.rv_home_hall = null;
    target.rv_home_tab = null;
    target.rv_special = null;
    target.rv_latest = null;
    target.rv_popular = null;
    target.ll_menu = null;
    target.dl_layout = null;
    target.svga_data_statistics = null;
    target.svga_my_figure = null;
    target.svga_my_liked = null;
    target.svga_browsing_history = null;
    target.svga_my_qr_code = null;
    target.svga_team_manager = null;
    target.svga_artist_manager = null;
    target.svga_buy_package = null;
    target.rl_my_figure = null;
    target.rl_set_my_figure = null;
    target.banner_figure = null;
    target.iv_my_figure = null;
    target.ll_set_figure_tips = null;
    target.tv_focus_count = null;
    target.tv_fans_count = null;
    target.tv_hot_count = null;
    target.iv_figure_head = null;
    target.tv_figure_name = null;
    target.tv_figure_location = null;

    // Removing the listener drops the anonymous DebouncingOnClickListener, which holds the
    // activity through its captured target. The view then no longer keeps the activity reachable,
    // and the binding's own reference is nulled next.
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
    rlMaskingView.setOnClickListener(null);
    rlMaskingView = null;
    rlNetWrongView.setOnClickListener(null);
    rlNetWrongView = null;
    llMenuView.setOnClickListener(null);
    llMenuView = null;
    rlMyFigureView.setOnClickListener(null);
    rlMyFigureView = null;
    rlSetMyFigureView.setOnClickListener(null);
    rlSetMyFigureView = null;
    // Listener-only views are released the same way. For them this field was the binding's only
    // reference.
    llHomeSpaceView.setOnClickListener(null);
    llHomeSpaceView = null;
    llHomeSquareView.setOnClickListener(null);
    llHomeSquareView = null;
    ivGoExhibitionView.setOnClickListener(null);
    ivGoExhibitionView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    llZoneView.setOnClickListener(null);
    llZoneView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llDataStatisticsView.setOnClickListener(null);
    llDataStatisticsView = null;
    llMyFigureView.setOnClickListener(null);
    llMyFigureView = null;
    llMyLikedView.setOnClickListener(null);
    llMyLikedView = null;
    llBrowsingHistoryView.setOnClickListener(null);
    llBrowsingHistoryView = null;
    llMyQrCodeView.setOnClickListener(null);
    llMyQrCodeView = null;
    llTeamManagerView.setOnClickListener(null);
    llTeamManagerView = null;
    llArtistManagerView.setOnClickListener(null);
    llArtistManagerView = null;
    llBuyPackageView.setOnClickListener(null);
    llBuyPackageView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvRichScanView.setOnClickListener(null);
    tvRichScanView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    ivFigureBackView.setOnClickListener(null);
    ivFigureBackView = null;
    ivFigureSetView.setOnClickListener(null);
    ivFigureSetView = null;
    ivFigureHomepageView.setOnClickListener(null);
    ivFigureHomepageView = null;
    rlMyFigureRoundBgView.setOnClickListener(null);
    rlMyFigureRoundBgView = null;
    ivFigureSetBackView.setOnClickListener(null);
    ivFigureSetBackView = null;
    ivMainSearchView.setOnClickListener(null);
    ivMainSearchView = null;
    rlUserNameAvatarView.setOnClickListener(null);
    rlUserNameAvatarView = null;
    // This is the last detach. After it the binding holds no view and no activity, and because
    // target stays null, any further unbind throws.
    rtvUpdateView.setOnClickListener(null);
    rtvUpdateView = null;
  }
}
