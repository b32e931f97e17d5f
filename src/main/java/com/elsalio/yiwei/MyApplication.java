package com.elsalio.yiwei;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: keeps the application context for code that has no other, and the WeChat API
 * through which login and pay requests are sent.
 */
public class MyApplication extends Application {
    public static Context mContext;
    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        mWxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true);
        mWxApi.registerApp(getString(R.string.wx_app_id));
    }

    public static Context getContext() {
        return mContext;
    }
}
