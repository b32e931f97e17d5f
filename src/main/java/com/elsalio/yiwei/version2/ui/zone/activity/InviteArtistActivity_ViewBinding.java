/*
 * Connects InviteArtistActivity to its layout: it fills eleven of the activity's view fields and
 * sends clicks on ten views to the activity's single viewClick method. The constructor looks up
 * each view by id under the source view and casts it to the expected widget type. Views that are
 * only click targets are not stored on the activity; this object keeps them in its own view fields
 * so that unbind can detach their listeners. unbind clears everything and works only once.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class InviteArtistActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private InviteArtistActivity target;

  /**
   * Each of these view fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view7f090390;

  private View view7f0903c0;

  private View view7f090381;

  private View view7f090392;

  private View view7f090391;

  private View view7f0909af;

  private View view7f0909d4;

  private View view7f0900f4;

  private View view7f090bde;

  private View view7f090bdd;

  public InviteArtistActivity_ViewBinding(InviteArtistActivity target) {
    // Searches the whole window's decor view, so every id below must already be present in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against source; a missing id or a view of the wrong type throws, and fields assigned
   * before that point stay assigned.
   */
  public InviteArtistActivity_ViewBinding(final InviteArtistActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText; the quoted text names the field
    // in that error.
    target.et_search_artist = Utils.findRequiredViewAsType(source, R.id.et_search_artist, "field 'et_search_artist'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_edit, "field 'iv_clear_edit' and method 'viewClick'");
    target.iv_clear_edit = Utils.castView(view, R.id.iv_clear_edit, "field 'iv_clear_edit'", ImageView.class);
    // Stored here because unbind nulls the activity's fields first and still needs this view to
    // clear its listener.
    view7f090390 = view;
    // The debouncing listener ignores a repeat tap that arrives before its reset runs, so a quick
    // double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same viewClick, which must tell the sources apart by the
        // id of p0.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_search, "field 'iv_edit_search' and method 'viewClick'");
    target.iv_edit_search = Utils.castView(view, R.id.iv_edit_search, "field 'iv_edit_search'", ImageView.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views with no click handler use the single-step find-and-cast.
    target.rv_artist = Utils.findRequiredViewAsType(source, R.id.rv_artist, "field 'rv_artist'", RecyclerView.class);
    target.rl_artist_list = Utils.findRequiredViewAsType(source, R.id.rl_artist_list, "field 'rl_artist_list'", RelativeLayout.class);
    target.rg_days = Utils.findRequiredViewAsType(source, R.id.rg_days, "field 'rg_days'", RadioGroup.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_start_date = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'et_start_date'", EditText.class);
    target.et_end_date = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'et_end_date'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_edit_start, "field 'iv_clear_edit_start' and method 'viewClick'");
    target.iv_clear_edit_start = Utils.castView(view, R.id.iv_clear_edit_start, "field 'iv_clear_edit_start'", ImageView.class);
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_edit_end, "field 'iv_clear_edit_end' and method 'viewClick'");
    target.iv_clear_edit_end = Utils.castView(view, R.id.iv_clear_edit_end, "field 'iv_clear_edit_end'", ImageView.class);
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_back has no field on the activity, so only the click handler is bound and the error text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'viewClick'");
    view7f0909af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'viewClick'");
    view7f0909d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'viewClick'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_click_start, "method 'viewClick'");
    view7f090bde = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_click_end, "method 'viewClick'");
    view7f090bdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteArtistActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the view hierarchy once the bindings end.
    target.et_search_artist = null;
    target.iv_clear_edit = null;
    target.iv_edit_search = null;
    target.rv_artist = null;
    target.rl_artist_list = null;
    target.rg_days = null;
    target.tv_date = null;
    target.et_start_date = null;
    target.et_end_date = null;
    target.iv_clear_edit_start = null;
    target.iv_clear_edit_end = null;

    // The listener is removed before the reference is dropped, since the anonymous listener holds
    // the activity and the view would otherwise keep calling it.
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f0909af.setOnClickListener(null);
    view7f0909af = null;
    view7f0909d4.setOnClickListener(null);
    view7f0909d4 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f090bde.setOnClickListener(null);
    view7f090bde = null;
    view7f090bdd.setOnClickListener(null);
    view7f090bdd = null;
  }
}
