/*
 * Scales and fades each page linearly with its distance from the centre, reaching 0.85 scale and
 * 0.5 alpha one page away and holding there beyond that.
 */
package com.elsalio.yiwei.version2.view.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Side pages shrink and fade with their distance from the centre page.
 */
public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Example: a position of -0.5 gives a scale of 0.925 and an alpha of 0.75.
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
