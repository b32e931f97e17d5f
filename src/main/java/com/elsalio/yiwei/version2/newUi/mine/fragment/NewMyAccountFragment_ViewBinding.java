/*
 * Binds views from a layout root into the fields of NewMyAccountFragment and routes clicks to its
 * viewClick method. The constructor looks up each view by id, assigning twelve of them to fields
 * of the fragment. It attaches a DebouncingOnClickListener to seventeen views, two of which are
 * also field views. unbind runs after the constructor and reverses both steps. It may be called
 * only once, because target doubles as the bound flag.
 */
package com.elsalio.yiwei.version2.newUi.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.view.ConditionVideoView;
import com.lihang.ShadowLayout;

/**
 * The view7f fields below keep one reference per click source so unbind can remove exactly the
 * listeners the constructor added.
 */
public class NewMyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so null means the bindings are already gone.
   */
  private NewMyAccountFragment target;

  /**
   * Holds the rl_set_menu view, which is both a field on target and a click source.
   */
  private View view7f0906e6;

  private View view7f0903f7;

  private View view7f090456;

  private View view7f090989;

  private View view7f09098a;

  private View view7f090aa2;

  private View view7f090a8e;

  private View view7f090a91;

  private View view7f090a90;

  private View view7f090a92;

  private View view7f090a8f;

  private View view7f090537;

  private View view7f09075e;

  private View view7f0904f9;

  private View view7f09045a;

  private View view7f090a8d;

  private View view7f09047e;

  /**
   * source must contain every id used below. A missing id stops binding with an exception that
   * quotes the description string, so removing or renaming one of these ids in the layout breaks
   * the screen at bind time.
   */
  public NewMyAccountFragment_ViewBinding(final NewMyAccountFragment target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this view fills target.rl_set_menu
    // and also forwards clicks.
    view = Utils.findRequiredView(source, R.id.rl_set_menu, "field 'rl_set_menu' and method 'viewClick'");
    // castView checks the found view against RelativeLayout and throws if the layout uses another
    // type.
    target.rl_set_menu = Utils.castView(view, R.id.rl_set_menu, "field 'rl_set_menu'", RelativeLayout.class);
    view7f0906e6 = view;
    // Each listener passes the clicked view p0 through unchanged, so viewClick has to branch on
    // its id. The debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These four lookups only fill fields on target and add no listener, so no view7f reference is
    // kept for them.
    target.rv_mine_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_mine_exhibition, "field 'rv_mine_exhibition'", RecyclerView.class);
    target.sl_iv_bg = Utils.findRequiredViewAsType(source, R.id.sl_iv_bg, "field 'sl_iv_bg'", ShadowLayout.class);
    target.iv_mine_bg = Utils.findRequiredViewAsType(source, R.id.iv_mine_bg, "field 'iv_mine_bg'", ImageView.class);
    target.video_view_cover = Utils.findRequiredViewAsType(source, R.id.video_view_cover, "field 'video_view_cover'", ConditionVideoView.class);
    // Like rl_set_menu, iv_head_portrait is both a field on target and a click source.
    view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'iv_head_portrait' and method 'viewClick'");
    target.iv_head_portrait = Utils.castView(view, R.id.iv_head_portrait, "field 'iv_head_portrait'", ImageView.class);
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These six more field-only lookups cover the name, the location and three counters, plus the
    // second list.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_location = Utils.findRequiredViewAsType(source, R.id.tv_user_location, "field 'tv_user_location'", TextView.class);
    target.tv_painting_num = Utils.findRequiredViewAsType(source, R.id.tv_painting_num, "field 'tv_painting_num'", TextView.class);
    target.tv_focus_num = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tv_focus_num'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.rv_mine_painting = Utils.findRequiredViewAsType(source, R.id.rv_mine_painting, "field 'rv_mine_painting'", RecyclerView.class);
    // From here on every view is a click source only: target gets no field, and the reference
    // lives only in the view7f field.
    view = Utils.findRequiredView(source, R.id.iv_set_menu, "method 'viewClick'");
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_exhibition, "method 'viewClick'");
    view7f090989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_painting, "method 'viewClick'");
    view7f09098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_my_focus and ll_fans_and_focus further down both end in the same viewClick; whatever
    // separates them is decided there by id.
    view = Utils.findRequiredView(source, R.id.tv_my_focus, "method 'viewClick'");
    view7f090aa2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_like, "method 'viewClick'");
    view7f090a8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_order, "method 'viewClick'");
    view7f090a91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_member, "method 'viewClick'");
    view7f090a90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_set, "method 'viewClick'");
    view7f090a92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Logout goes through the same shared handler as every other tap, with the same debouncing.
    view = Utils.findRequiredView(source, R.id.tv_mine_logout, "method 'viewClick'");
    view7f090a8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_code, "method 'viewClick'");
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_home_page, "method 'viewClick'");
    view7f09075e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans_and_focus, "method 'viewClick'");
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_share_homepage differs from the other click sources only by its id and type check; its
    // debounce and handler are the same.
    view = Utils.findRequiredView(source, R.id.iv_share_homepage, "method 'viewClick'");
    view7f09045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_center, "method 'viewClick'");
    view7f090a8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // This is the last click binding. A new clickable view needs a field above, a block like this,
    // and a matching clear in unbind, or its listener is never removed.
    view = Utils.findRequiredView(source, R.id.iv_upload_painting, "method 'viewClick'");
    view7f09047e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Must follow the constructor and run at most once; it leaves the fragment's view fields null.
   */
  @Override
  public void unbind() {
    NewMyAccountFragment target = this.target;
    // A second call finds target already null and throws, rather than clearing the fields twice
    // without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's twelve view fields are set to null so it keeps no references to views of the
    // destroyed layout.
    target.rl_set_menu = null;
    target.rv_mine_exhibition = null;
    target.sl_iv_bg = null;
    target.iv_mine_bg = null;
    target.video_view_cover = null;
    target.iv_head_portrait = null;
    target.tv_user_name = null;
    target.tv_user_location = null;
    target.tv_painting_num = null;
    target.tv_focus_num = null;
    target.tv_fans_num = null;
    target.rv_mine_painting = null;

    // Each anonymous listener captures target, so views that outlive this call would keep the
    // fragment reachable without this removal.
    view7f0906e6.setOnClickListener(null);
    view7f0906e6 = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
    view7f090989.setOnClickListener(null);
    view7f090989 = null;
    view7f09098a.setOnClickListener(null);
    view7f09098a = null;
    view7f090aa2.setOnClickListener(null);
    view7f090aa2 = null;
    view7f090a8e.setOnClickListener(null);
    view7f090a8e = null;
    view7f090a91.setOnClickListener(null);
    view7f090a91 = null;
    view7f090a90.setOnClickListener(null);
    view7f090a90 = null;
    view7f090a92.setOnClickListener(null);
    view7f090a92 = null;
    view7f090a8f.setOnClickListener(null);
    view7f090a8f = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f09075e.setOnClickListener(null);
    view7f09075e = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f09045a.setOnClickListener(null);
    view7f09045a = null;
    view7f090a8d.setOnClickListener(null);
    view7f090a8d = null;
    // The final pair here closes a list that must mirror the constructor's click bindings one for
    // one. A view7f field left set would make unbind miss that listener.
    view7f09047e.setOnClickListener(null);
    view7f09047e = null;
  }
}
