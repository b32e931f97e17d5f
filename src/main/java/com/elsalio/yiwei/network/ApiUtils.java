package com.elsalio.yiwei.network;

import com.elsalio.yiwei.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Hands out the Retrofit service, one instance per base: getApi() for the v1 half of the API
 * (MyApi.PREFIX), getApi2() for the v2 half (MyApi.PREFIX2), getApi3() for contests and getApi4()
 * for metaverse exhibitions and the long token.
 */
public class ApiUtils {

    /**
     * The server host, e.g. -Dapi.baseUrl=http://127.0.0.1:8088/ . Without it MyApi.BASE_URL is
     * used. The path part of each base ("api/v1/" ...) is kept after the host.
     */
    public static final String BASE_URL_PROPERTY = "api.baseUrl";

    private static final String PREFIX3 = MyApi.BASE_URL + "api/v3/";
    private static final String PREFIX4 = MyApi.BASE_URL + "api/v4/";

    private static OkHttpClient client;
    private static MyApi.Api api;
    private static MyApi.Api api2;
    private static MyApi.Api api3;
    private static MyApi.Api api4;

    public static synchronized MyApi.Api getApi() {
        if (api == null) {
            api = create(MyApi.PREFIX);
        }
        return api;
    }

    public static synchronized MyApi.Api getApi2() {
        if (api2 == null) {
            api2 = create(MyApi.PREFIX2);
        }
        return api2;
    }

    public static synchronized MyApi.Api getApi3() {
        if (api3 == null) {
            api3 = create(PREFIX3);
        }
        return api3;
    }

    public static synchronized MyApi.Api getApi4() {
        if (api4 == null) {
            api4 = create(PREFIX4);
        }
        return api4;
    }

    private static MyApi.Api create(String prefix) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(prefix))
                .client(getClient())
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MyApi.Api.class);
    }

    /**
     * Replaces the MyApi.BASE_URL host at the front of prefix with the api.baseUrl setting, if set.
     */
    static String baseUrl(String prefix) {
        String host = System.getProperty(BASE_URL_PROPERTY);
        if (host == null || host.isEmpty()) {
            return prefix;
        }
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        return host + prefix.substring(MyApi.BASE_URL.length());
    }

    private static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The stored login token goes out as the sessionID cookie, the same
                            // cookie the app's web pages are given. Read on every request, so a
                            // new login or a cleared token takes effect at once.
                            Request request = chain.request();
                            String token = String.valueOf(SPUtils.get("token", ""));
                            if (!token.isEmpty()) {
                                request = request.newBuilder()
                                        .header("Cookie", "sessionID=" + token)
                                        .build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return client;
    }
}
