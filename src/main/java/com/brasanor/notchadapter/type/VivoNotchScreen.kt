/*
 * isContainNotch invokes the vendor feature check through reflection and treats any exception as
 * no notch. getNotchInfo never consults that check: it always calls back with a rectangle computed
 * from the current display metrics.
 */
package com.brasanor.notchadapter.type

import android.app.Activity
import android.graphics.Rect
import android.util.TypedValue

import com.brasanor.notchadapter.INotchScreen

/**
 * Vivo (Android 8.x): the vendor's FtFeature, read by reflection; the notch is 100 x 27 dp,
 * centred at the top.
 */
class VivoNotchScreen : INotchScreen {

    override fun isContainNotch(activity: Activity): Boolean {
        return try {
            val feature = activity.classLoader.loadClass("android.util.FtFeature")
            feature.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
                .invoke(feature, NOTCH_IN_SCREEN) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    override fun getNotchInfo(activity: Activity, notchInfoCallback: INotchScreen.NotchInfoCallback) {
        val metrics = activity.resources.displayMetrics
        // toInt truncates. At density 3, 100 dp is 300 px and 27 dp is 81 px, and on a 1080 px
        // wide screen the left edge is (1080 - 300) / 2 = 390.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, metrics).toInt()
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27f, metrics).toInt()
        val left = (metrics.widthPixels - width) / 2
        notchInfoCallback.getNotchRect(Rect(left, 0, left + width, height))
    }

    companion object {
        private const val NOTCH_IN_SCREEN = 0x00000020
    }
}
