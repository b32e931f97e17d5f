package com.elsalio.yiwei.util;

import android.view.View;
import android.view.Window;

/**
 * Status bar icon colour.
 */
public class StatusBarUtil {

    /**
     * dark true gives dark icons and text on a light status bar; false gives light ones.
     */
    public static void setStatusBarTextColor(Window window, boolean dark) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
