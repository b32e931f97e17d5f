package com.elsalio.yiwei.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views in code.
 */
public class WidgetController {

    /**
     * Sets the view's width and height in pixels. A value of 0 leaves that dimension unchanged.
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (width != 0) {
            params.width = width;
        }
        if (height != 0) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * The laid-out height, or the measured height when the view has not been laid out yet.
     */
    public static int getHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
