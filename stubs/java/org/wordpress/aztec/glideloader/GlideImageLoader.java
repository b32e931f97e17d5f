// Stand-in for Aztec's glide-loader (org.wordpress.aztec.glideloader, not served here): loads AztecText's images with Glide.
package org.wordpress.aztec.glideloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.wordpress.aztec.Html;

public class GlideImageLoader implements Html.ImageGetter {
    private final Context mContext;

    public GlideImageLoader(Context context) {
        mContext = context;
    }

    @Override
    public void loadImage(String source, final Html.ImageGetter.Callbacks callbacks, int maxWidth) {
        // maxWidth is ignored here: a CustomTarget built with no size makes Glide load the image
        // at its original size. Aztec's own loader asks Glide for an image sized by maxWidth.
        Glide.with(mContext).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callbacks.onImageLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callbacks.onImageFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
