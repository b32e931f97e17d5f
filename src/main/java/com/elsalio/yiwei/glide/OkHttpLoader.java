/*
 * A Glide model loader that fetches GlideUrl models through an OkHttp Call.Factory. The Factory
 * keeps one Call.Factory and gives it to each loader it builds. Each load then wraps the URL in an
 * OkHttpFetcher, which performs the actual request and returns the body as an InputStream.
 */
package com.elsalio.yiwei.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

/**
 * Description: OkHttpLoader
 * Okhttp的Loader
 */

public final class OkHttpLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * The loader makes HTTP calls through this factory. The same instance is handed down from the
     * Factory to every fetcher.
     */
    private final Call.Factory mFactory;

    //--------------------------------------------Factory---------------------------------------------
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory mFactory;

        /**
         * Package-private, so only code in this package can register the loader.
         */
        Factory(Call.Factory factory) {
            this.mFactory = factory;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpLoader(mFactory);
        }

        /**
         * Releases nothing, because the Call.Factory was supplied from outside.
         */
        @Override
        public void teardown() {

        }
    }

    //--------------------------------------------Loader---------------------------------------------

    private OkHttpLoader(Call.Factory client) {
        this.mFactory = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // Width, height and options are ignored. The GlideUrl serves both as the cache key and as
        // the fetcher's source.
        return new LoadData<InputStream>(model, new OkHttpFetcher(mFactory, model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Claims every GlideUrl, so each network URL model goes through OkHttp.
        return true;
    }
}
