package com.elsalio.yiwei.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elsalio.yiwei.network.ApiUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Plain OkHttp calls outside Retrofit, and the network state.
 */
public class HttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpClient client;

    static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * POSTs the JSON text to url, with the login token as the sessionID cookie as ApiUtils sends
     * it. The callback runs on an OkHttp worker thread.
     */
    public static void doPost(String url, String json, Callback callback) {
        Request.Builder builder = new Request.Builder()
                .url(apiUrl(url))
                .post(RequestBody.create(JSON, json));
        String token = String.valueOf(SPUtils.get("token", ""));
        if (!token.isEmpty()) {
            builder.header("Cookie", "sessionID=" + token);
        }
        getClient().newCall(builder.build()).enqueue(callback);
    }

    /**
     * With the api.baseUrl setting (ApiUtils.BASE_URL_PROPERTY), app server paths ("/api/v...")
     * go to that host instead of the one written in the URL; other URLs stay as they are.
     */
    static String apiUrl(String url) {
        String host = System.getProperty(ApiUtils.BASE_URL_PROPERTY);
        HttpUrl parsed = HttpUrl.parse(url);
        if (host == null || host.isEmpty() || parsed == null || !parsed.encodedPath().startsWith("/api/v")) {
            return url;
        }
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        String query = parsed.encodedQuery();
        return host + parsed.encodedPath() + (query == null ? "" : "?" + query);
    }

    /**
     * 1 when there is no connection, 2 on Wi-Fi, 3 on any other connected network.
     */
    public static int isConnNetWork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 3;
    }
}
