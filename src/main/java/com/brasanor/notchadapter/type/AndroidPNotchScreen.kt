/*
 * Reports a notch from the platform display cutout of the activity's window. Both public calls go
 * through cutoutRect, so a window that has no insets yet, or no cutout, counts as having no notch.
 */
package com.brasanor.notchadapter.type

import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Rect
import android.os.Build

import com.brasanor.notchadapter.INotchScreen

/**
 * Android 9.0 and up: the platform's display cutout.
 */
@TargetApi(Build.VERSION_CODES.P)
class AndroidPNotchScreen : INotchScreen {

    override fun isContainNotch(activity: Activity): Boolean {
        // Called before the window is attached, the insets are null, so this returns false even on
        // a notched screen.
        return cutoutRect(activity) != null
    }

    override fun getNotchInfo(activity: Activity, notchInfoCallback: INotchScreen.NotchInfoCallback) {
        val decorView = activity.window.decorView
        if (decorView.rootWindowInsets == null) {
            // The insets exist only once the window is attached.
            decorView.post {
                cutoutRect(activity)?.let { notchInfoCallback.getNotchRect(it) }
            }
            return
        }
        // When no cutout exists the callback is never called, here or in the posted task.
        cutoutRect(activity)?.let { notchInfoCallback.getNotchRect(it) }
    }

    private fun cutoutRect(activity: Activity): Rect? {
        val cutout = activity.window.decorView.rootWindowInsets?.displayCutout ?: return null
        // A cutout with several regions is reduced to its first rectangle, and an empty list gives
        // null.
        return cutout.boundingRects.firstOrNull()
    }
}
