/*
 * Assigns RadiusImageView's four view fields by id lookup in a source view, and clears them on
 * unbind. Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.elsalio.yiwei.weight;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;

public class RadiusImageView_ViewBinding implements Unbinder {
  private RadiusImageView target;

  @UiThread
  public RadiusImageView_ViewBinding(RadiusImageView target) {
    // The view is its own source because the layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public RadiusImageView_ViewBinding(RadiusImageView target, View source) {
    this.target = target;

    // The quoted field name only feeds the failure message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mRrlAvatar = Utils.findRequiredViewAsType(source, R.id.rrl_avatar, "field 'mRrlAvatar'", RoundRelativeLayout.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mImageViewAvatar = Utils.findRequiredViewAsType(source, R.id.image_view_avatar, "field 'mImageViewAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadiusImageView target = this.target;
    // Unbind is one-shot; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mRrlAvatar = null;
    target.mCardView = null;
    target.mImageViewAvatar = null;
  }
}
