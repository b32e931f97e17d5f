/*
 * Finds the album screen's views under a root view, stores them in the activity's fields, and
 * sends clicks on four views to the activity's viewClick. The one-argument constructor searches
 * from the window's decor view. Each clickable view is also kept here so that unbind can detach
 * its listener. unbind clears the activity's fields and can run only once: a second call throws
 * IllegalStateException.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewAlbumArtworkActivity_ViewBinding implements Unbinder {
  private NewAlbumArtworkActivity target;

  private View view7f090517;

  private View view7f090945;

  private View view7f09041b;

  private View view7f09039f;

  @UiThread
  public NewAlbumArtworkActivity_ViewBinding(NewAlbumArtworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAlbumArtworkActivity_ViewBinding(final NewAlbumArtworkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the view is missing or has
    // the wrong type. So the layout must contain every id used here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // ll_menu is both a bound field and a click source. It is looked up once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'viewClick'");
    target.ll_menu = Utils.castView(view, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    view7f090517 = view;
    // The debouncing listener drops repeated clicks until it re-enables itself on the main thread.
    // A quick double tap therefore reaches viewClick only once.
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
    view7f090945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_catalogue, "method 'viewClick'");
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_menu, "method 'viewClick'");
    view7f09039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAlbumArtworkActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.ll_menu = null;
    target.dl_album_layout = null;
    target.iv_album_cover = null;
    target.tv_album_name = null;
    target.rv_directory = null;

    // Detaching each listener stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view7f090517.setOnClickListener(null);
    view7f090517 = null;
    view7f090945.setOnClickListener(null);
    view7f090945 = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
  }
}
