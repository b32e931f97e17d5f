/*
 * Adapts an OkHttp call to Glide's DataFetcher contract. loadData builds a request from the
 * GlideUrl and its headers, then enqueues it with this object as the OkHttp callback. The result
 * arrives on an OkHttp thread through onResponse or onFailure, which pass it to the stored Glide
 * callback. Glide later calls cleanup to close what it was handed, and it may call cancel from
 * another thread while the call is in flight.
 */
package com.elsalio.yiwei.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a GlideUrl's bytes through an OkHttp call, with the URL's headers.
 */
public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {

    private final Call.Factory mClient;
    private final GlideUrl mUrl;
    private InputStream mStream;
    private ResponseBody mResponseBody;
    private DataCallback<? super InputStream> mCallback;
    /**
     * Volatile because cancel may run on a different thread from loadData, which writes this
     * field.
     */
    private volatile Call mCall;

    public OkHttpFetcher(Call.Factory client, GlideUrl url) {
        this.mClient = client;
        this.mUrl = url;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(mUrl.toStringUrl());
        // Every header on the GlideUrl is copied into the request, so headers that callers attach
        // to an image reach the server.
        for (Map.Entry<String, String> header : mUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        // The callback is stored before enqueue because onResponse or onFailure may run on an
        // OkHttp thread as soon as enqueue returns.
        mCallback = callback;
        mCall = mClient.newCall(requestBuilder.build());
        mCall.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        mCallback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        mResponseBody = response.body();
        // A non-2xx status and a missing body both fail the load with the response's message and
        // code. For example, a 404 reaches Glide as an HttpException with code 404.
        if (response.isSuccessful() && mResponseBody != null) {
            // The body stream is wrapped with its declared length so that Glide can compare the
            // bytes it reads against the Content-Length.
            mStream = ContentLengthInputStream.obtain(mResponseBody.byteStream(), mResponseBody.contentLength());
            mCallback.onDataReady(mStream);
        } else {
            mCallback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    @Override
    public void cleanup() {
        // Either reference may still be null if the call failed or never answered. An IOException
        // from closing the stream is ignored so that the body is still closed.
        try {
            if (mStream != null) {
                mStream.close();
            }
        } catch (IOException ignored) {
        }
        if (mResponseBody != null) {
            mResponseBody.close();
        }
        // Clearing the callback drops this fetcher's reference to Glide's request.
        mCallback = null;
    }

    @Override
    public void cancel() {
        // The field is read once into a local so the null check and the cancel act on the same
        // call.
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
