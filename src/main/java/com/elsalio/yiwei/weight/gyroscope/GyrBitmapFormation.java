/*
 * Scales a Glide bitmap so that it covers a target box, keeping the parts that spill over.
 * transform works out one scale factor from the two axis ratios, and equals, hashCode and
 * updateDiskCacheKey all depend on the same two sizes. That lets Glide's memory and disk caches
 * keep one result per requested size.
 */
package com.elsalio.yiwei.weight.gyroscope;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation for a tilt-driven image of the given view size: the picture is scaled so
 * that it covers the whole view, keeping its aspect ratio and the part that overflows, so that
 * tilting can shift it without showing an edge.
 */
public class GyrBitmapFormation extends BitmapTransformation {
    /**
     * Identity string that goes into both the hash and the disk cache key, so results cached by
     * other transformations never match this one.
     */
    private static final String ID = "com.elsalio.yiwei.weight.gyroscope.GyrBitmapFormation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int mWidth;
    private final int mHeight;

    public GyrBitmapFormation(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A non-positive size passed to the constructor falls back to the size Glide asks for.
        int width = mWidth > 0 ? mWidth : outWidth;
        int height = mHeight > 0 ? mHeight : outHeight;
        // With no usable target size or an empty bitmap, there is nothing to scale, and the input
        // comes back unchanged.
        if (width <= 0 || height <= 0 || toTransform.getWidth() == 0 || toTransform.getHeight() == 0) {
            return toTransform;
        }
        // The larger ratio makes both sides reach at least the target. For example, a 500x500
        // picture for 1080x600 gets ratios 2.16 and 1.2, so the scale is 2.16, giving 1080x1080
        // with 480 px spare in height.
        float scale = Math.max((float) width / toTransform.getWidth(), (float) height / toTransform.getHeight());
        int w = Math.max(1, Math.round(toTransform.getWidth() * scale));
        int h = Math.max(1, Math.round(toTransform.getHeight() * scale));
        // When rounding gives back the same size, the original is returned and no copy is made.
        if (w == toTransform.getWidth() && h == toTransform.getHeight()) {
            return toTransform;
        }
        return Bitmap.createScaledBitmap(toTransform, w, h, true);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GyrBitmapFormation)) {
            return false;
        }
        GyrBitmapFormation other = (GyrBitmapFormation) o;
        return other.mWidth == mWidth && other.mHeight == mHeight;
    }

    @Override
    public int hashCode() {
        // Must agree with equals, which compares only the two sizes.
        return ID.hashCode() * 31 * 31 + mWidth * 31 + mHeight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes hold width then height as two ints, so 100x200 and 200x100 produce different
        // keys.
        messageDigest.update(ByteBuffer.allocate(8).putInt(mWidth).putInt(mHeight).array());
    }
}
