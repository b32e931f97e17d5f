/*
 * Wires ActivityAlbumPhotoActivity's @BindView fields and @OnClick handler to views in its layout,
 * and undoes both in unbind. Clicks on rtv_start_read and title_back both go to viewClick. unbind
 * may run only once; afterwards the activity's view fields are null.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public class ActivityAlbumPhotoActivity_ViewBinding implements Unbinder {
  private ActivityAlbumPhotoActivity target;

  private View view7f090776;

  private View view7f090945;

  public ActivityAlbumPhotoActivity_ViewBinding(ActivityAlbumPhotoActivity target) {
    // An activity binds against its window's decor view, so ids anywhere in its content are found.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAlbumPhotoActivity_ViewBinding(final ActivityAlbumPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has another type.
    target.tv_Toolbar = Utils.findRequiredViewAsType(source, R.id.tv_Toolbar, "field 'tv_Toolbar'", TextView.class);
    target.ll_empty_head = Utils.findRequiredViewAsType(source, R.id.ll_empty_head, "field 'll_empty_head'", LinearLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_album_name = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tv_album_name'", TextView.class);
    target.tv_create_date = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tv_create_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_start_read, "field 'rtv_start_read' and method 'viewClick'");
    target.rtv_start_read = Utils.castView(view, R.id.rtv_start_read, "field 'rtv_start_read'", RoundTextView.class);
    view7f090776 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    view7f090945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityAlbumPhotoActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Toolbar = null;
    target.ll_empty_head = null;
    target.iv_cover = null;
    target.tv_album_name = null;
    target.tv_create_date = null;
    target.rtv_start_read = null;

    // Clearing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view7f090776.setOnClickListener(null);
    view7f090776 = null;
    view7f090945.setOnClickListener(null);
    view7f090945 = null;
  }
}
