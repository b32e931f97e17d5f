// Stand-in for EasyHttp (com.hjq.http, not served here): runs a task on the main thread after a delay.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

public final class EasyUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        return HANDLER.postDelayed(runnable, delayMillis);
    }
}
