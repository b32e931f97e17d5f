/*
 * Picks a notch-handling implementation for the running device and reads the status bar height.
 * getNotchScreen tests the API level first and then the manufacturer, and returns null when
 * neither matches, so callers must handle null.
 */
package com.brasanor.notchadapter

import android.content.Context
import android.os.Build

import com.brasanor.notchadapter.type.AndroidPNotchScreen
import com.brasanor.notchadapter.type.HuaWeiNotchScreen
import com.brasanor.notchadapter.type.OppoNotchScreen
import com.brasanor.notchadapter.type.VivoNotchScreen
import com.brasanor.notchadapter.type.XiaoMiNotchScreen

object NotchManager {


    private var HUAWEI: String = "huawei"
    private var VIVO: String = "vivo"
    private var XIAOMI: String = "xiaomi"
    private var OPPO: String = "oppo"


    fun getNotchScreen(): INotchScreen? {

        var mNotchScreen: INotchScreen? = null

        // Order matters: any P device also passes the O test, so the P branch has to come first,
        // and below O no implementation is chosen.
        when {

            // android 9.0
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                mNotchScreen = AndroidPNotchScreen()
            }

            // various phones
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // Lower-casing lets a manufacturer reported as "HUAWEI" or "Xiaomi" still equal
                // the lower-case constants.
                val brand: String = Build.MANUFACTURER.toLowerCase()
                if (brand == HUAWEI) {
                    mNotchScreen = HuaWeiNotchScreen()
                } else if (brand == VIVO) {
                    mNotchScreen = VivoNotchScreen()
                } else if (brand == XIAOMI) {
                    mNotchScreen = XiaoMiNotchScreen()
                } else if (brand == OPPO) {
                    mNotchScreen = OppoNotchScreen()
                }
            }
        }

        return mNotchScreen
    }

    fun getStatusBarHeight(context: Context): Int {
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // A zero identifier means the platform resource was not found, so 0 is returned instead of
        // a height.
        return if (identifier > 0) {
            context.resources.getDimensionPixelSize(identifier)
        } else {
            0
        }
    }
}
