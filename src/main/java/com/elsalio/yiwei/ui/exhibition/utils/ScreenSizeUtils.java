package com.elsalio.yiwei.ui.exhibition.utils;

import android.content.Context;

/**
 * Screen size in pixels, read from the current display metrics on every call, so a rotation is
 * seen.
 */
public class ScreenSizeUtils {
    private static ScreenSizeUtils instance;
    private final Context context;

    private ScreenSizeUtils(Context context) {
        this.context = context;
    }

    public static ScreenSizeUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenSizeUtils(context.getApplicationContext());
        }
        return instance;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
