package com.elsalio.yiwei.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The hosts of the image store, where pictures and videos are fetched from: the names the code puts
 * in front of a picture's key (images.elsalio.com, images.media-host.example and the other
 * "images." hosts) and the store's own full addresses on aliyuncs.com.
 */
public class ImageHosts {

    /**
     * The server of the image store, e.g. -Dimages.baseUrl=http://127.0.0.1:8088/ . Its scheme,
     * host and port replace those of every image host; the path stays. Without it addresses stay as
     * they are.
     */
    public static final String BASE_URL_PROPERTY = "images.baseUrl";

    /** The address with an image host pointed at the images.baseUrl setting; others as they are. */
    public static String map(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null ? url : map(parsed).toString();
    }

    static HttpUrl map(HttpUrl url) {
        String setting = System.getProperty(BASE_URL_PROPERTY);
        HttpUrl base = setting == null || setting.isEmpty() ? null : HttpUrl.parse(setting);
        String host = url.host();
        if (base == null || !(host.startsWith("images.") || host.endsWith(".aliyuncs.com"))) {
            return url;
        }
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** For an OkHttp client: each request to an image host goes where map points it. */
    public static Interceptor interceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request.newBuilder().url(map(request.url())).build());
            }
        };
    }
}
