/*
 * Connects the collection-detail screen's views to fields of a CollectionDetailActivity and sends
 * taps on nine of them to its one viewClick method. The constructor looks each view up under a
 * root and stops at once if an id is missing or the view has another class. It keeps every
 * clickable view in a private field alongside its forwarding listener. unbind, allowed once,
 * reverses this: it nulls the activity's twenty-six view fields, then detaches each listener so no
 * view still refers to the activity.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.CountDownTimerView;
import com.lihang.ShadowLayout;

import org.wordpress.aztec.AztecText;

public class CollectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected and refused.
   */
  private CollectionDetailActivity target;

  /**
   * One field per clickable view, kept only to detach its listener later. Four of them (iv_share,
   * title_back, title_back_black, iv_share_top) are held nowhere else, because the activity has no
   * field for them.
   */
  private View view7f090b35;

  private View view7f09037d;

  private View view7f090a40;

  private View view7f090413;

  private View view7f0906cf;

  private View view7f090458;

  private View view7f090945;

  private View view7f090946;

  private View view7f09045b;

  /**
   * The window's decor view is the root, so the activity's content must be in place before this
   * runs, or the first required lookup throws.
   */
  public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionDetailActivity_ViewBinding(final CollectionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    // Every lookup here is required. Removing either the WebView or the AztecText from the layout
    // makes binding throw instead of leaving the field null.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mAztec = Utils.findRequiredViewAsType(source, R.id.aztec, "field 'mAztec'", AztecText.class);
    target.mLlShowHide = Utils.findRequiredViewAsType(source, R.id.ll_show_hide, "field 'mLlShowHide'", LinearLayout.class);
    // Clickable views are looked up untyped and then cast separately, so the same object fills
    // both the activity field and the private field used by unbind.
    view = Utils.findRequiredView(source, R.id.tv_show_hide, "field 'mTvShowHide' and method 'viewClick'");
    target.mTvShowHide = Utils.castView(view, R.id.tv_show_hide, "field 'mTvShowHide'", TextView.class);
    view7f090b35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mIvShowOrHide = Utils.findRequiredViewAsType(source, R.id.iv_show_or_hide, "field 'mIvShowOrHide'", ImageView.class);
    target.mIvShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mIvShadow'", ImageView.class);
    target.tv_collection_name = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tv_collection_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_author, "field 'iv_author' and method 'viewClick'");
    target.iv_author = Utils.castView(view, R.id.iv_author, "field 'iv_author'", ImageView.class);
    view7f09037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focused, "field 'tv_focused' and method 'viewClick'");
    // tv_focused and rtv_get_tag are checked as RoundTextView, and rl_obtain as
    // RoundRelativeLayout, so the layout must use those classes or subclasses for binding to pass.
    target.tv_focused = Utils.castView(view, R.id.tv_focused, "field 'tv_focused'", RoundTextView.class);
    view7f090a40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rtv_get_tag = Utils.findRequiredViewAsType(source, R.id.rtv_get_tag, "field 'rtv_get_tag'", RoundTextView.class);
    target.tv_limit_count = Utils.findRequiredViewAsType(source, R.id.tv_limit_count, "field 'tv_limit_count'", TextView.class);
    target.tv_publisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tv_publisher'", TextView.class);
    target.tv_composer = Utils.findRequiredViewAsType(source, R.id.tv_composer, "field 'tv_composer'", TextView.class);
    target.tv_saleTime = Utils.findRequiredViewAsType(source, R.id.tv_saleTime, "field 'tv_saleTime'", TextView.class);
    target.tv_surplusQty = Utils.findRequiredViewAsType(source, R.id.tv_surplusQty, "field 'tv_surplusQty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'viewClick'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_gif_envelope = Utils.findRequiredViewAsType(source, R.id.iv_gif_envelope, "field 'iv_gif_envelope'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_obtain, "field 'rl_obtain' and method 'viewClick'");
    target.rl_obtain = Utils.castView(view, R.id.rl_obtain, "field 'rl_obtain'", RoundRelativeLayout.class);
    view7f0906cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_sale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tv_sale'", TextView.class);
    // The class check is against CountDownTimerView, so the element with this id must be that view
    // class or a subclass.
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", CountDownTimerView.class);
    target.tv_start_get = Utils.findRequiredViewAsType(source, R.id.tv_start_get, "field 'tv_start_get'", TextView.class);
    // sl_bottom is checked against the ShadowLayout library class, so the layout must declare that
    // class for this id.
    target.sl_bottom = Utils.findRequiredViewAsType(source, R.id.sl_bottom, "field 'sl_bottom'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'viewClick'");
    view7f090458 = view;
    // Each listener captures the final target and is debounced. Clicks that arrive before the main
    // thread runs again after a handled click are dropped, so a quick double tap reaches viewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // title_back and title_back_black are separate views with separate listeners. Both lead to the
    // same viewClick, which has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    view7f090945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_black, "method 'viewClick'");
    view7f090946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_top, "method 'viewClick'");
    view7f09045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so calling unbind again
    // throws IllegalStateException instead of repeating the work.
    CollectionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, clickable ones included, so the activity
    // keeps no view after unbind.
    target.nestedscrollview = null;
    target.rl_top = null;
    target.rl_web = null;
    target.mWebView = null;
    target.mAztec = null;
    target.mLlShowHide = null;
    target.mTvShowHide = null;
    target.mIvShowOrHide = null;
    target.mIvShadow = null;
    target.tv_collection_name = null;
    target.iv_author = null;
    target.tv_nick_name = null;
    target.tv_focused = null;
    target.rtv_get_tag = null;
    target.tv_limit_count = null;
    target.tv_publisher = null;
    target.tv_composer = null;
    target.tv_saleTime = null;
    target.tv_surplusQty = null;
    target.iv_like = null;
    target.iv_gif_envelope = null;
    target.rl_obtain = null;
    target.tv_sale = null;
    target.tv_count_down = null;
    target.tv_start_get = null;
    target.sl_bottom = null;

    // Detaching each listener breaks the link from the view to the activity that the captured
    // target formed; the private field is then nulled as well.
    view7f090b35.setOnClickListener(null);
    view7f090b35 = null;
    view7f09037d.setOnClickListener(null);
    view7f09037d = null;
    view7f090a40.setOnClickListener(null);
    view7f090a40 = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f090458.setOnClickListener(null);
    view7f090458 = null;
    view7f090945.setOnClickListener(null);
    view7f090945 = null;
    view7f090946.setOnClickListener(null);
    view7f090946 = null;
    view7f09045b.setOnClickListener(null);
    view7f09045b = null;
  }
}
