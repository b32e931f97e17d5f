/*
 * Detects the notch from a package manager feature flag. getNotchInfo does not consult that flag
 * and always reports the fixed rectangle.
 */
package com.brasanor.notchadapter.type

import android.app.Activity
import android.graphics.Rect

import com.brasanor.notchadapter.INotchScreen

/**
 * Oppo (Android 8.x): a system feature flag; the notch is 324 x 80 px, centred at the top.
 */
class OppoNotchScreen : INotchScreen {

    override fun isContainNotch(activity: Activity): Boolean {
        return activity.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    }

    override fun getNotchInfo(activity: Activity, notchInfoCallback: INotchScreen.NotchInfoCallback) {
        val screenWidth = activity.resources.displayMetrics.widthPixels
        // On a 1080 px wide screen, left is (1080 - 324) / 2 = 378, so the rectangle spans 378 to
        // 702 across and 0 to 80 down.
        val left = (screenWidth - NOTCH_WIDTH) / 2
        notchInfoCallback.getNotchRect(Rect(left, 0, left + NOTCH_WIDTH, NOTCH_HEIGHT))
    }

    companion object {
        private const val NOTCH_WIDTH = 324
        private const val NOTCH_HEIGHT = 80
    }
}
