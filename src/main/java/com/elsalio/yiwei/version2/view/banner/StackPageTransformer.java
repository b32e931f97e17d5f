package com.elsalio.yiwei.version2.view.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages after the current one are stacked behind it, each a little smaller and shifted right;
 * the current page slides off to the left as usual. Pages beyond the pager's off-screen limit
 * are hidden.
 */
public class StackPageTransformer implements ViewPager.PageTransformer {
    private static final float SCALE_STEP = 0.1f;
    private static final float OFFSET_RATIO = 0.08f;
    private final ViewPager viewPager;

    public StackPageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        if (position <= 0f) {
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(Math.max(0f, 1f + position));
        } else {
            float scale = Math.max(0f, 1f - SCALE_STEP * position);
            // Cancel the pager's own offset, then move each stacked page a step to the right.
            page.setTranslationX(-width * position + width * OFFSET_RATIO * position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(position > viewPager.getOffscreenPageLimit() ? 0f : 1f);
        }
    }
}
