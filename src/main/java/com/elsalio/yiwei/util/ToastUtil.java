/*
 * Wraps Toast.makeText with the short duration; every form goes through show except showCenter,
 * which also centres the toast.
 */
package com.elsalio.yiwei.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.elsalio.yiwei.MyApplication;

/**
 * Short toasts. The one-argument forms use the application context.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence message) {
        // A null context is replaced by the application context.
        if (context == null) {
            context = MyApplication.getContext();
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(CharSequence message) {
        show(MyApplication.getContext(), message);
    }

    /**
     * Behaves the same as the one-argument show.
     */
    public static void showToast(CharSequence message) {
        show(MyApplication.getContext(), message);
    }

    /**
     * Unlike show, there is no fallback for a null context here.
     */
    public static void showCenter(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
