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

    /**
     * Gives a reused view back the size it had when first bound, kept as a tag under the view's own
     * id, so a size set in code for one item doesn't stay for the next.
     */
    public static void restoreDefaultSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        Object saved = view.getTag(view.getId());
        if (saved == null) {
            view.setTag(view.getId(), new int[]{lp.width, lp.height});
        } else {
            int[] size = (int[]) saved;
            lp.width = size[0];
            lp.height = size[1];
            view.setLayoutParams(lp);
        }
    }
}
