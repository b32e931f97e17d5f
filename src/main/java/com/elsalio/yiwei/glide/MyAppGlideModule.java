package com.elsalio.yiwei.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.elsalio.yiwei.network.ImageHosts;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * The app's Glide module: network images are fetched through OkHttp (OkHttpLoader), the image
 * store's hosts where the images.baseUrl setting points them (ImageHosts). It is the module behind
 * GlideApp, wired in by com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpLoader.Factory(
                new OkHttpClient.Builder().addInterceptor(ImageHosts.interceptor()).build()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
