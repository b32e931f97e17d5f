/*
 * Connects a MyZoneFragment to the views of its inflated layout and sends their clicks to it. The
 * constructor looks up each view by resource id in the given source view and stores it in a field
 * of the fragment. It also gives many views a debouncing click listener, and every one of those
 * listeners calls the fragment's single viewClick method. Each clicked view is also kept in a
 * private field here, so unbind can later take its listener off again. The fragment's view fields
 * are only usable between construction and unbind, and unbind may be called only once.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements the ButterKnife Unbinder contract, so the owner of this object calls unbind once when
 * the fragment's view hierarchy goes away.
 */
public class MyZoneFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind treats null as the sign that the
   * bindings were already cleared.
   */
  private MyZoneFragment target;

  /**
   * This field and each View field after it hold one view that was given a click listener in the
   * constructor, including views that have no matching field in the fragment, so unbind can still
   * reach them to detach the listener.
   */
  private View view7f0903f8;

  private View view7f0903f4;

  private View view7f090a66;

  private View view7f090517;

  private View view7f0906c4;

  private View view7f0906e7;

  private View view7f09044e;

  private View view7f09041c;

  private View view7f09036a;

  private View view7f09041a;

  private View view7f0904e9;

  private View view7f09051b;

  private View view7f09051c;

  private View view7f0904d6;

  private View view7f09051f;

  private View view7f090554;

  private View view7f0904cb;

  private View view7f0904d7;

  private View view7f090b2d;

  private View view7f090b0f;

  private View view7f090a5a;

  private View view7f0903d7;

  private View view7f0903dc;

  private View view7f0903d9;

  private View view7f0906c5;

  private View view7f0903dd;

  private View view7f090565;

  private View view7f0904f9;

  private View view7f090518;

  private View view7f090538;

  private View view7f09067b;

  private View view7f0903a2;

  private View view7f090770;

  private View view7f090772;

  private View view7f090771;

  private View view7f090737;

  private View view7f090738;

  private View view7f090736;

  private View view7f09051d;

  /**
   * Every lookup is required: if source lacks an id, or the view has the wrong class, ButterKnife
   * throws IllegalStateException naming the field or method in the description string. A failure
   * partway through leaves the earlier fields assigned and their listeners attached, because the
   * steps run in order and none are undone.
   */
  public MyZoneFragment_ViewBinding(final MyZoneFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same found view is first
    // cast and then wired.
    View view;
    // Combines lookup and cast in one call; a view whose id is present but whose class is not
    // RelativeLayout fails here instead of later in the fragment.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // The text mentions both the field and viewClick so an error for a missing id tells which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_head_small, "field 'iv_head_small' and method 'viewClick'");
    target.iv_head_small = Utils.castView(view, R.id.iv_head_small, "field 'iv_head_small'", ImageView.class);
    // Kept only so unbind can clear this listener; the fragment's own field is nulled separately.
    view7f0903f8 = view;
    // The debouncing listener drops a second click that arrives right after one has just been
    // handled, so a quick double tap does not run viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All listeners in this constructor call this same method, so viewClick has to tell the
        // views apart by v's id; adding a clickable view here means adding a case there.
        target.viewClick(v);
      }
    });
    target.iv_head_small_frame = Utils.findRequiredViewAsType(source, R.id.iv_head_small_frame, "field 'iv_head_small_frame'", ImageView.class);
    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    // The layout id vp_pager is bound to the field mViewPager, so renaming either the id or the
    // field means updating this line to match.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // Likewise the id tabs fills mTabLayout; the names do not have to match, only the id has to
    // exist in the layout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // The big and small head images both go to viewClick, so tapping either one is handled by the
    // same method.
    view = Utils.findRequiredView(source, R.id.iv_head_big, "field 'iv_head_big' and method 'viewClick'");
    target.iv_head_big = Utils.castView(view, R.id.iv_head_big, "field 'iv_head_big'", ImageView.class);
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // A TextView that takes clicks as well as showing text, with the cast checking for TextView.
    view = Utils.findRequiredView(source, R.id.tv_ip_location, "field 'tv_ip_location' and method 'viewClick'");
    target.tv_ip_location = Utils.castView(view, R.id.tv_ip_location, "field 'tv_ip_location'", TextView.class);
    view7f090a66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    // Bound without a listener, so clicks on iv_back are not routed by this class; iv_figure_back
    // further down is a different view that does get one.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_zone_exhibit = Utils.findRequiredViewAsType(source, R.id.iv_zone_exhibit, "field 'iv_zone_exhibit'", ImageView.class);
    // The menu container is clickable here, and iv_menu further down gets its own listener too, so
    // both ids need handling in viewClick.
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'viewClick'");
    target.ll_menu = Utils.castView(view, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    view7f090517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The drawer is only looked up and stored; opening or closing it is left to the fragment's
    // code.
    target.dl_zone_layout = Utils.findRequiredViewAsType(source, R.id.dl_zone_layout, "field 'dl_zone_layout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_my_figure, "field 'rl_my_figure' and method 'viewClick'");
    target.rl_my_figure = Utils.castView(view, R.id.rl_my_figure, "field 'rl_my_figure'", RelativeLayout.class);
    view7f0906c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // rl_my_figure and rl_set_my_figure are both kept as fields and both clickable, so the
    // fragment can change them and still receive their clicks.
    view = Utils.findRequiredView(source, R.id.rl_set_my_figure, "field 'rl_set_my_figure' and method 'viewClick'");
    target.rl_set_my_figure = Utils.castView(view, R.id.rl_set_my_figure, "field 'rl_set_my_figure'", RelativeLayout.class);
    view7f0906e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The Banner type is checked by the cast, so the layout must use that widget class for
    // banner_figure.
    target.banner_figure = Utils.findRequiredViewAsType(source, R.id.banner_figure, "field 'banner_figure'", Banner.class);
    target.iv_my_figure = Utils.findRequiredViewAsType(source, R.id.iv_my_figure, "field 'iv_my_figure'", ImageView.class);
    target.ll_set_figure_tips = Utils.findRequiredViewAsType(source, R.id.ll_set_figure_tips, "field 'll_set_figure_tips'", LinearLayout.class);
    target.tv_focus_count = Utils.findRequiredViewAsType(source, R.id.tv_focus_count, "field 'tv_focus_count'", TextView.class);
    target.tv_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    target.tv_hot_count = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'tv_hot_count'", TextView.class);
    target.iv_figure_head = Utils.findRequiredViewAsType(source, R.id.iv_figure_head, "field 'iv_figure_head'", ImageView.class);
    target.tv_figure_name = Utils.findRequiredViewAsType(source, R.id.tv_figure_name, "field 'tv_figure_name'", TextView.class);
    target.tv_figure_location = Utils.findRequiredViewAsType(source, R.id.tv_figure_location, "field 'tv_figure_location'", TextView.class);
    // From here on, views get a listener but no field in the fragment; the description names only
    // the method, and the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'viewClick'");
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'viewClick'");
    view7f09041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'viewClick'");
    view7f09036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // iv_menu is separate from ll_menu above; if the image sits inside that container, its own
    // listener takes the click before the container gets it.
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'viewClick'");
    view7f09041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The rows from ll_data_statistics to ll_buy_package each send their clicks to viewClick
    // without giving the fragment a field.
    view = Utils.findRequiredView(source, R.id.ll_data_statistics, "method 'viewClick'");
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_figure, "method 'viewClick'");
    view7f09051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_liked, "method 'viewClick'");
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_browsing_history, "method 'viewClick'");
    view7f0904d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_qr_code, "method 'viewClick'");
    view7f09051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team_manager, "method 'viewClick'");
    view7f090554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_artist_manager, "method 'viewClick'");
    view7f0904cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_package, "method 'viewClick'");
    view7f0904d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tv_set, tv_rich_scan and tv_help follow the same pattern, found by id and wired to
    // viewClick.
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'viewClick'");
    view7f090b2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rich_scan, "method 'viewClick'");
    view7f090b0f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'viewClick'");
    view7f090a5a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The figure controls iv_figure_back, iv_figure_set, iv_figure_homepage and iv_figure_set_back
    // are separate from the head images above, and each needs its own case in viewClick.
    view = Utils.findRequiredView(source, R.id.iv_figure_back, "method 'viewClick'");
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_figure_set, "method 'viewClick'");
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_figure_homepage, "method 'viewClick'");
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // A clickable round background: a tap that lands on a child with its own listener is taken by
    // the child, so this listener only sees taps outside such children.
    view = Utils.findRequiredView(source, R.id.rl_my_figure_round_bg, "method 'viewClick'");
    view7f0906c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_figure_set_back, "method 'viewClick'");
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The name row and the fans and focus row are clickable as whole rows, while the text views
    // inside them were bound above only as fields.
    view = Utils.findRequiredView(source, R.id.ll_user_name, "method 'viewClick'");
    view7f090565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans_and_focus, "method 'viewClick'");
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_topic, "method 'viewClick'");
    view7f090518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The redeem code group wires buttons and their background containers alike, so a tap on a
    // container goes to viewClick under that container's id.
    view = Utils.findRequiredView(source, R.id.ll_redeem_code, "method 'viewClick'");
    view7f090538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // rl_bg_redeem_code and rrl_redeem_code are separate clickable views, so viewClick can treat
    // the background and the inner panel differently by id.
    view = Utils.findRequiredView(source, R.id.rl_bg_redeem_code, "method 'viewClick'");
    view7f09067b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_redeem_code, "method 'viewClick'");
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The three rtv_redeem buttons, for entering, success and failure, each have their own id, so
    // viewClick can tell which step the user confirmed.
    view = Utils.findRequiredView(source, R.id.rtv_redeem, "method 'viewClick'");
    view7f090770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_redeem_success, "method 'viewClick'");
    view7f090772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_redeem_fail, "method 'viewClick'");
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The success and failure containers are clickable too, so taps near the buttons also reach
    // viewClick.
    view = Utils.findRequiredView(source, R.id.rrl_redeem_fail, "method 'viewClick'");
    view7f090737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_redeem_success, "method 'viewClick'");
    view7f090738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_redeem_code, "method 'viewClick'");
    view7f090736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The last binding; a missing ll_my_order_form id still throws after every earlier view has
    // been assigned and wired.
    view = Utils.findRequiredView(source, R.id.ll_my_order_form, "method 'viewClick'");
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so this.target can be set to null before the fragment's fields are
    // cleared.
    MyZoneFragment target = this.target;
    // Only the first call gets past this check, so a double unbind shows up at once as an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target makes any later unbind hit the check above.
    this.target = null;

    // Only views that were assigned to fragment fields are nulled here; views like iv_search never
    // had a fragment field, so they are handled only through the private fields below.
    target.rl_top = null;
    target.iv_head_small = null;
    target.iv_head_small_frame = null;
    target.rl_user_info = null;
    target.mViewPager = null;
    target.magicIndicator = null;
    target.mTabLayout = null;
    target.app_bar = null;
    target.iv_head_big = null;
    target.tv_user_name = null;
    target.tv_ip_location = null;
    target.tv_fans = null;
    target.tv_focus = null;
    target.iv_back = null;
    target.iv_zone_exhibit = null;
    target.ll_menu = null;
    target.dl_zone_layout = null;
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

    // Each anonymous listener keeps the final target parameter, so taking it off the view frees
    // that reference to the fragment even if the view lives on; the private field is then cleared
    // as well.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f090a66.setOnClickListener(null);
    view7f090a66 = null;
    view7f090517.setOnClickListener(null);
    view7f090517 = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
    view7f0906e7.setOnClickListener(null);
    view7f0906e7 = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
    view7f09041a.setOnClickListener(null);
    view7f09041a = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f0904d6.setOnClickListener(null);
    view7f0904d6 = null;
    view7f09051f.setOnClickListener(null);
    view7f09051f = null;
    view7f090554.setOnClickListener(null);
    view7f090554 = null;
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;
    view7f090b2d.setOnClickListener(null);
    view7f090b2d = null;
    view7f090b0f.setOnClickListener(null);
    view7f090b0f = null;
    view7f090a5a.setOnClickListener(null);
    view7f090a5a = null;
    // The figure controls are detached in the same order they were wired, one pair of lines per
    // stored view.
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0906c5.setOnClickListener(null);
    view7f0906c5 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f090565.setOnClickListener(null);
    view7f090565 = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f090518.setOnClickListener(null);
    view7f090518 = null;
    // The redeem code views are released here along with their listeners, matching the group wired
    // in the constructor.
    view7f090538.setOnClickListener(null);
    view7f090538 = null;
    view7f09067b.setOnClickListener(null);
    view7f09067b = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f090770.setOnClickListener(null);
    view7f090770 = null;
    view7f090772.setOnClickListener(null);
    view7f090772 = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
    view7f090737.setOnClickListener(null);
    view7f090737 = null;
    view7f090738.setOnClickListener(null);
    view7f090738 = null;
    view7f090736.setOnClickListener(null);
    view7f090736 = null;
    // After this line no view still holds a listener from this object and neither side keeps a
    // reference to the other.
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
  }
}
