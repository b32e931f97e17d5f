/*
 * Custom FrameLayout that inflates view_avatar into itself and shows a remote or local image in
 * one of two modes: a circular avatar ImageView on a round layout, or an ImageView inside a
 * CardView with rounded corners. Each setter flips visibility so only one mode is shown, then
 * hands the url to a Common loading helper. The view fields are bound in init, which every
 * constructor reaches, so setters are usable right after construction.
 */
package com.elsalio.yiwei.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;

public class RadiusImageView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind in init and null before it; ids come from view_avatar.
     */
    @BindView(R.id.image_view)
    ImageView mImageView;
    @BindView(R.id.rrl_avatar)
    RoundRelativeLayout mRrlAvatar;
    @BindView(R.id.card_view)
    CardView mCardView;
    @BindView(R.id.image_view_avatar)
    ImageView mImageViewAvatar;


    public RadiusImageView(@NonNull Context context) {
        // Constructors chain down to the three-argument one, so init runs exactly once per
        // instance.
        this(context, null);
    }

    public RadiusImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void init() {
        // Passing this as root attaches the inflated children here, and it must come before bind
        // or the id lookups fail.
        inflate(getContext(), R.layout.view_avatar, this);
        ButterKnife.bind(this);
    }

    public void setCircularAvatarImage(String url, String type) {
        mImageViewAvatar.setVisibility(VISIBLE);
        mCardView.setVisibility(GONE);
        mRrlAvatar.getDelegate().setBackgroundColor(getResources().getColor(R.color.colorF4F4F4));
        // A radius of half the height turns the round layout into a circle or pill behind the
        // avatar.
        mRrlAvatar.getDelegate().setIsRadiusHalfHeight(true);
        // Common.getHeType(type) selects which default mipmap is passed alongside the url.
        if (Common.getHeType(type)) {
            Common.glideCircleCropImage(mImageViewAvatar, url, R.mipmap.user_defaultportrait_org);
        } else {
            Common.glideCircleCropImage(mImageViewAvatar, url, R.mipmap.default_avatar);
        }
    }

    public void setRadiusAvatarImage(String url, String type, int mCornerRadius) {
        mImageViewAvatar.setVisibility(GONE);
        mCardView.setVisibility(VISIBLE);
        // mCornerRadius is taken in dp and converted to whole pixels before reaching the CardView.
        mCardView.setRadius(OSUtil.dpToPixelInt(mCornerRadius));
        if (Common.getHeType(type)) {
            Common.glide(mImageView, url, R.mipmap.icon_user_image_mechanism);
        } else {
            Common.glide(mImageView, url, R.mipmap.icon_user_image_personal);
        }
    }

    public void setRadiusImage(String url, int mCornerRadius) {
        // Defaults isLocal to false, so the url goes to Common.glide.
        setRadiusImage(url, mCornerRadius, false);
    }

    public void setRadiusImage(String url, int mCornerRadius, boolean isLocal) {
        mImageViewAvatar.setVisibility(GONE);
        mCardView.setVisibility(VISIBLE);
        mCardView.setRadius(OSUtil.dpToPixelInt(mCornerRadius));
        if (isLocal) {
            Common.glideLocal(mImageView, url);
        } else {
            Common.glide(mImageView, url);
        }
    }

    /**
     * Switches to card mode before returning, so anything the caller loads into this view is
     * visible.
     */
    public ImageView getImageView() {
        mImageViewAvatar.setVisibility(GONE);
        mCardView.setVisibility(VISIBLE);
        return mImageView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }
}
