/*
 * Narrows the return type of RequestBuilder's chained calls to GlideRequest. Each override calls
 * the superclass method and casts its result, which is this builder or one derived from it, so
 * chains keep the app's type. Both constructors are package-private, so only code in this package
 * can create a GlideRequest directly.
 */
package com.elsalio.yiwei.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Request builder in the shape of Glide's generated GlideRequest: load, option and listener calls
 * return GlideRequest so chains keep the app's type.
 */
@SuppressWarnings({"unused", "deprecation"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    // Copies the settings of another builder while switching the transcode class.
    // getDownloadOnlyRequest uses it to turn a request into a File request.
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    // A fresh builder tied to a Glide instance and request manager, for the given transcode class.
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // RequestBuilder's download calls come through here. The result carries Glide's
        // download-only options, and because apply is overridden below it stays a GlideRequest.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
        // The cast holds because the superclass returns this same builder. The drawable is shown
        // while the load runs.
        return (GlideRequest<TranscodeType>) super.placeholder(id);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int id) {
        // Shown when the load fails; this call replaces any error drawable set earlier on this
        // builder.
        return (GlideRequest<TranscodeType>) super.error(id);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> circleCrop() {
        // Adds a circular crop transformation to the request's options.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // The given options are merged into this builder's, and values set in them override
        // earlier ones. A GlideOptions instance takes the same path.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        // Replaces any listener set earlier, and null clears it.
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // This generic overload takes any model. The typed overloads below exist so a call with a
        // known type still returns GlideRequest.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // A Bitmap model is already in memory, and Glide does not write it to the disk cache.
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        // Like a Bitmap, a Drawable model is not written to the disk cache.
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // A string is usually a URL or a file path.
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable @DrawableRes Integer id) {
        // The id must name a drawable resource, as the annotation marks.
        return (GlideRequest<TranscodeType>) super.load(id);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        // A java.net.URL; Glide loads it like the string form of the address.
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        // Raw encoded image bytes to decode.
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Returns an independent copy, so one base request can be varied without changing it. The
        // cast holds because clone keeps the runtime class.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
