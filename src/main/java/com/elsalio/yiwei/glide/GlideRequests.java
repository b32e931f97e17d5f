/*
 * A Glide RequestManager subclass whose methods return GlideRequest and GlideRequests types, so
 * callers can chain calls without casting. The as() override is where every typed request is
 * created. The asX, load and download overrides call the base class and cast the result. Those
 * casts hold because the base class builds its requests through as() and returns this manager from
 * its option setters. setRequestOptions makes sure the options the base class keeps are
 * GlideOptions.
 */
package com.elsalio.yiwei.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);

    }

//自定义图片加载请求的核心代码
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Builds the request with this manager's Glide instance and context. Every typed request
        // from the overrides below starts here.
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    @SuppressWarnings({"synthetic-access"})
    @Override
    synchronized public GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // The cast is valid because the base method returns this same manager after merging the
        // options. The synchronized modifier matches the base method, which updates shared option
        // state.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    synchronized public GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        // Replaces the default options instead of merging them. The result passes through
        // setRequestOptions below, so it is stored as GlideOptions.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener is added for every later request from this manager. The cast holds because
        // the base class returns this.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    /**
     * As bitmap glide request.
     */
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The base class builds this through as(Bitmap.class), so the runtime object is already a
        // GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    /**
     * As gif glide request.
     */
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * As drawable glide request.
     */
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Load glide request.
     */
    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    /**
     * Load glide request.
     */
    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    /**
     * Load glide request.
     */
    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    /**
     * Load glide request.
     */
    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    /**
     * Load glide request.
     */
    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    /**
     * Load glide request.
     */
    @Override
    public GlideRequest<Drawable> load(Integer integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }

    /**
     * Load glide request.
     */
    @Deprecated
    @Override
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    /**
     * Load glide request.
     */
    @Override
    public GlideRequest<Drawable> load(byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    /**
     * Load glide request.
     */
    @Override
    public GlideRequest<Drawable> load(Object model) {
        // A generic model such as a GlideUrl ends up here. It loads as a Drawable, like the other
        // load overloads.
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * Download only glide request.
     */
    @Override
    public GlideRequest<File> downloadOnly() {
        // The request yields a File instead of a decoded image.
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * Download glide request.
     */
    @Override
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    /**
     * As file glide request.
     */
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    //替换原始请求参数的代码
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // A GlideOptions value is stored as it is. A plain RequestOptions is copied into a new
        // GlideOptions through apply(), so the stored options always have the subclass type.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
