/*
 * Asks the vendor's notch utility, loaded by name from the activity's class loader, whether a
 * notch exists and what size it is. The reported size is then centred horizontally at the top of
 * the screen. Any reflection failure counts as no notch, and in getNotchInfo it leaves the
 * callback uncalled.
 */
package com.brasanor.notchadapter.type

import android.app.Activity
import android.graphics.Rect

import com.brasanor.notchadapter.INotchScreen

/**
 * Huawei (Android 8.x): the vendor's HwNotchSizeUtil, read by reflection.
 */
class HuaWeiNotchScreen : INotchScreen {

    override fun isContainNotch(activity: Activity): Boolean {
        return try {
            val util = activity.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            util.getMethod("hasNotchInScreen").invoke(util) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    override fun getNotchInfo(activity: Activity, notchInfoCallback: INotchScreen.NotchInfoCallback) {
        try {
            val util = activity.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            // [width, height] in pixels, centred at the top of the screen.
            val size = util.getMethod("getNotchSize").invoke(util) as IntArray
            val screenWidth = activity.resources.displayMetrics.widthPixels
            // For example, a 1080 px wide screen and a 300 px wide notch give left 390 and right
            // 690.
            val left = (screenWidth - size[0]) / 2
            notchInfoCallback.getNotchRect(Rect(left, 0, left + size[0], size[1]))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
