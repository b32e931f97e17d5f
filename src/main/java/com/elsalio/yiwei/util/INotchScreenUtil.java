package com.elsalio.yiwei.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.brasanor.notchadapter.INotchScreen;
import com.brasanor.notchadapter.NotchManager;

/**
 * Keeps a top-bar view clear of the display notch.
 */
public class INotchScreenUtil {

    /**
     * On a device with a notch, the view's top margin becomes the notch's bottom edge. Devices
     * without notch support leave the layout as it is.
     */
    public static void setINotchScreen(Activity activity, final View view) {
        INotchScreen notchScreen = NotchManager.INSTANCE.getNotchScreen();
        if (notchScreen == null || !notchScreen.isContainNotch(activity)) {
            return;
        }
        notchScreen.getNotchInfo(activity, new INotchScreen.NotchInfoCallback() {
            @Override
            public void getNotchRect(Rect notchRect) {
                if (notchRect == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    return;
                }
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.topMargin = notchRect.bottom;
                view.setLayoutParams(params);
            }
        });
    }
}
