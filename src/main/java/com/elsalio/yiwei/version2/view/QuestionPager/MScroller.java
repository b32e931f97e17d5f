/*
 * Scroller whose two startScroll overloads both drop any duration the caller passes and use
 * mDuration instead, 300 ms until setMDuration changes it; the context-only constructor supplies a
 * quintic ease-out curve.
 */
package com.elsalio.yiwei.version2.view.QuestionPager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class MScroller extends Scroller {

    /**
     * Quintic ease-out: with s = t - 1 it returns s^5 + 1, so t=0 gives 0, t=1 gives 1 and t=0.5
     * gives 0.96875, covering most of the distance early.
     */
    private static final Interpolator sInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public MScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public MScroller(Context context) {
        this(context, sInterpolator);
    }

    private int mDuration = 300;

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public void setMDuration(int MDuration) {
        this.mDuration = MDuration;
    }

    public int getMDuration() {
        return mDuration;
    }
}
