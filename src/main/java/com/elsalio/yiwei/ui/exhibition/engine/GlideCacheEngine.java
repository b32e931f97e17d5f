/*
 * Gives the picture selector library the path of Glide's cached file for a URL, through
 * ImageCacheUtils, or an empty string when no cached file is found. One shared instance is handed
 * out by createCacheEngine(), created lazily under a class lock.
 */
package com.elsalio.yiwei.ui.exhibition.engine;

import android.content.Context;

import com.elsalio.yiwei.ui.exhibition.utils.ImageCacheUtils;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

public class GlideCacheEngine implements CacheResourcesEngine {
    private static final int GLIDE_VERSION = 4;
    private static GlideCacheEngine instance;

    @Override
    public String onCachePath(Context context, String filePathUrl) {
        // An empty string, not null, is what the caller receives when nothing is cached.
        String cachePath = "";
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context, filePathUrl);
        if (cacheFile != null) {
            cachePath = cacheFile.getAbsolutePath();
        }
        return cachePath;
    }

    private GlideCacheEngine() {
    }

    /**
     * Checks once without the lock and again inside it, so only the first call pays for
     * synchronization and concurrent first calls still create a single instance.
     */
    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
