/*
 * Converts between dp and pixels using the display density, rounding to the nearest whole pixel.
 */
package com.elsalio.yiwei.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp and px conversions.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds instead of truncating: at density 2.75, 10 dp
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(float dp) {
        // Uses the system resources' density rather than a context's.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
