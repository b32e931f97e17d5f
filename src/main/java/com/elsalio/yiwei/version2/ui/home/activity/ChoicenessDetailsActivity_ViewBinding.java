/*
 * Binds the subject detail screen's views to the activity's fields and sends back and share clicks
 * to viewClick. The constructor finds each view by id, and unbind clears the fields and listeners
 * exactly once.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

import org.wordpress.aztec.AztecText;

public class ChoicenessDetailsActivity_ViewBinding implements Unbinder {
  private ChoicenessDetailsActivity target;

  private View viewIvBack;

  private View viewIvShare;

  /**
   * Looks up views from the window's decor view.
   */
  public ChoicenessDetailsActivity_ViewBinding(ChoicenessDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and fails if the id is missing or has the wrong type.
   */
  public ChoicenessDetailsActivity_ViewBinding(final ChoicenessDetailsActivity target, View source) {
    this.target = target;

    target.mAztec = Utils.findRequiredViewAsType(source, R.id.aztec, "field 'mAztec'", AztecText.class);
    target.rv_bottom_hall = Utils.findRequiredViewAsType(source, R.id.rv_bottom_hall, "field 'rv_bottom_hall'", RecyclerView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_view_count = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tv_view_count'", TextView.class);
    target.web_introduction = Utils.findRequiredViewAsType(source, R.id.web_introduction, "field 'web_introduction'", WebView.class);
    View view;
    // The back and share views have no activity field, so they are kept here so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'viewClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoicenessDetailsActivity target = this.target;
    // The target is nulled first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAztec = null;
    target.rv_bottom_hall = null;
    target.iv_cover = null;
    target.tv_view_count = null;
    target.web_introduction = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
