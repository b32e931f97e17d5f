/*
 * Reads the RoundView attributes once in the constructor, then holds them as mutable state. Every
 * setter stores its value and calls setBgSelector straight away, which replaces the view's
 * background with newly built GradientDrawables. A pressed-state StateListDrawable is used only
 * when a press colour was given. Views that use a half-height radius must call setBgSelector again
 * after layout, because the radius is read from the current view height.
 */
package com.elsalio.yiwei.weight.flycoroundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.elsalio.yiwei.R;

/**
 * Builds the rounded, filled background of a Round* view from its attributes and keeps it in step
 * with the setters. Sizes given to the setters are in dp.
 */
public class RoundViewDelegate {
    private final View view;
    /**
     * Pixels per dp, used only by dp2px.
     */
    private final float density;
    private int backgroundColor;
    /**
     * Integer.MAX_VALUE marks that no press colour was set, so a colour attribute of exactly that
     * value is treated as unset.
     */
    private int backgroundPressColor;
    /**
     * Pixels, taken straight from the attribute. No setter changes it.
     */
    private int cornerRadius;
    /**
     * Pixels. Attribute values arrive already converted, while setStrokeWidth converts from dp.
     */
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0x00000000);
        backgroundPressColor = ta.getColor(R.styleable.RoundView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0x00000000);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        // The TypedArray is read in full before it is recycled, because no values can be taken
        // from it afterwards.
        ta.recycle();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setStrokeWidth(int strokeWidthDp) {
        this.strokeWidth = dp2px(strokeWidthDp);
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public void setIsRadiusHalfHeight(boolean isRadiusHalfHeight) {
        this.isRadiusHalfHeight = isRadiusHalfHeight;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        // Half the height gives a pill (or a circle when the view is square).
        gd.setCornerRadius(isRadiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }

    /** Applies the current values as the view's background. */
    public void setBgSelector() {
        if (backgroundPressColor == Integer.MAX_VALUE) {
            view.setBackground(shape(backgroundColor));
        } else {
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor));
            // A StateListDrawable picks the first matching entry, and the empty state set matches
            // every state, so it has to come after the pressed entry or the press colour would
            // never show.
            bg.addState(new int[]{}, shape(backgroundColor));
            view.setBackground(bg);
        }
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel for non-negative input. For example, 1 dp at density 2.75
        // gives 2.75 + 0.5 = 3.25, which becomes 3 px.
        return (int) (dp * density + 0.5f);
    }
}
