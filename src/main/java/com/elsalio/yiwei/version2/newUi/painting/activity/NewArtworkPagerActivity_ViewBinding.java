/*
 * Connects the artwork pager activity to its layout by looking up each required view by ID and
 * assigning it to the activity's matching field. Four views also get click listeners that forward
 * to the activity's viewClick. unbind() reverses all of it, clearing the fields and detaching the
 * listeners.
 */
package com.elsalio.yiwei.version2.newUi.painting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.view.QuestionPager.QuestionViewPager;

public class NewArtworkPagerActivity_ViewBinding implements Unbinder {
  private NewArtworkPagerActivity target;

  /**
   * The clickable views are kept so unbind() can remove their listeners later.
   */
  private View llMenuView;

  private View titleBackView;

  private View ivMenuCatalogueView;

  private View ivCloseMenuView;

  public NewArtworkPagerActivity_ViewBinding(NewArtworkPagerActivity target) {
    // Without an explicit source view, the window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewArtworkPagerActivity_ViewBinding(final NewArtworkPagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadowView, "field 'shadowView'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", QuestionViewPager.class);
    // ll_menu is both a field and a click target, so it is looked up once as a plain view and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'viewClick'");
    target.ll_menu = Utils.castView(view, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    llMenuView = view;
    // The debouncing listener drops further clicks that arrive before the next frame, so a double
    // tap cannot toggle the drawer twice or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.dl_album_layout = Utils.findRequiredViewAsType(source, R.id.dl_album_layout, "field 'dl_album_layout'", DrawerLayout.class);
    target.iv_album_cover = Utils.findRequiredViewAsType(source, R.id.iv_album_cover, "field 'iv_album_cover'", ImageView.class);
    target.tv_album_name = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tv_album_name'", TextView.class);
    target.rv_directory = Utils.findRequiredViewAsType(source, R.id.rv_directory, "field 'rv_directory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_catalogue, "method 'viewClick'");
    ivMenuCatalogueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_menu, "method 'viewClick'");
    ivCloseMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewArtworkPagerActivity target = this.target;
    // target is cleared before the fields are, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadowView = null;
    target.mViewPager = null;
    target.ll_menu = null;
    target.dl_album_layout = null;
    target.iv_album_cover = null;
    target.tv_album_name = null;
    target.rv_directory = null;

    // Listeners are detached so the views no longer hold references back to the activity through
    // viewClick.
    llMenuView.setOnClickListener(null);
    llMenuView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    ivMenuCatalogueView.setOnClickListener(null);
    ivMenuCatalogueView = null;
    ivCloseMenuView.setOnClickListener(null);
    ivCloseMenuView = null;
  }
}
