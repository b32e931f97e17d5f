/*
 * Converts dp and sp to pixels and reads the screen size from the system resources' display
 * metrics rather than an activity's, and measures text with a given Paint.
 */
package com.elsalio.yiwei.util;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

/**
 * Unit conversions and screen size from the system display metrics.
 */
public class OSUtil {

    public static float dpToPixel(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPixelInt(float dp) {
        // Rounds to the nearest pixel: 1.5 dp at density 3 gives 4.5 + 0.5, which is 5.
        return (int) (dpToPixel(dp) + 0.5f);
    }

    public static int spToPixel(float sp) {
        // sp is scaled by the user's font scale as well as the density.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    public static float getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * This is the height of the tight bounds of these particular glyphs, so "a" measures shorter
     * than "Ag".
     */
    public static int getTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
