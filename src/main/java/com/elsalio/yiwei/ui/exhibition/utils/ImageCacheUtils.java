/*
 * Downloads an image by URL through Glide and returns the local File that Glide caches it in,
 * using one Glide call style per method. Both block the calling thread on get(), and any
 * exception, including interruption, is printed and gives null.
 */
package com.elsalio.yiwei.ui.exhibition.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 缓存图片
 */

public class ImageCacheUtils {

    public static File getCacheFileTo4x(Context context, String url) {
        File file = null;
        try {
            file = Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static File getCacheFileTo3x(Context context, String url) {
        File file = null;
        try {
            // Same result as the method above, but built with the older downloadOnly(width,
            // height) form.
            file = Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
