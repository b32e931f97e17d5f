/*
 * Declares the notch-handling contract: a check for whether the activity has a notch, and a
 * callback that receives a possibly null notch rectangle.
 */
package com.brasanor.notchadapter

import android.app.Activity
import android.graphics.Rect

interface INotchScreen {

    fun isContainNotch(activity: Activity): Boolean

    interface NotchInfoCallback{
        fun getNotchRect(notchRectInfo: Rect?)
    }

    fun getNotchInfo(activity: Activity, notchInfoCallback: NotchInfoCallback)
}
