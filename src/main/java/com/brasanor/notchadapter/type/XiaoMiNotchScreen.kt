/*
 * Decides whether there is a notch from a system property read through reflection, and sizes the
 * notch from framework dimen resources looked up by name. isContainNotch is true only when the
 * property is exactly 1; any exception gives false.
 */
package com.brasanor.notchadapter.type

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect

import com.brasanor.notchadapter.INotchScreen
import com.brasanor.notchadapter.NotchManager

/**
 * Xiaomi (Android 8.x): the ro.miui.notch system property; the size comes from the system's
 * notch_width / notch_height dimens, or the status bar height when they are absent.
 */
class XiaoMiNotchScreen : INotchScreen {

    @SuppressLint("PrivateApi")
    override fun isContainNotch(activity: Activity): Boolean {
        return try {
            val properties = activity.classLoader.loadClass("android.os.SystemProperties")
            val value = properties.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
                .invoke(properties, "ro.miui.notch", 0) as Int
            value == 1
        } catch (e: Exception) {
            false
        }
    }

    override fun getNotchInfo(activity: Activity, notchInfoCallback: INotchScreen.NotchInfoCallback) {
        val resources = activity.resources
        val widthId = resources.getIdentifier("notch_width", "dimen", "android")
        val heightId = resources.getIdentifier("notch_height", "dimen", "android")
        // getIdentifier returns 0 for an absent dimen. A missing width therefore gives a
        // zero-width rectangle at the screen centre, and a missing height falls back to the status
        // bar height from NotchManager.
        val width = if (widthId > 0) resources.getDimensionPixelSize(widthId) else 0
        val height = if (heightId > 0) resources.getDimensionPixelSize(heightId) else NotchManager.getStatusBarHeight(activity)
        // For example, a width of 560 px on a 1080 px screen gives left 260 and right 820.
        val left = (resources.displayMetrics.widthPixels - width) / 2
        notchInfoCallback.getNotchRect(Rect(left, 0, left + width, height))
    }
}
