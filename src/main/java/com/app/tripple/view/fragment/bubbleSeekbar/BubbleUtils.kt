/*
 * Device helpers: an MIUI check that reads the system build.prop once under a lock and caches it,
 * and dp/sp to pixel conversions that use the system display metrics rather than any app or
 * activity resources.
 */
package com.app.tripple.view.fragment.bubbleSeekbar

import android.content.res.Resources
import android.os.Environment
import android.util.TypedValue
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Properties

internal object BubbleUtils {
    private val buildProp = File(Environment.getRootDirectory(), "build.prop")
    private var properties: Properties? = null
    private val lock = Any()

    // Loads the system build.prop once and checks for the MIUI version key
    val isMIUI: Boolean
        get() {
            synchronized(lock) {
                if (null == properties) {
                    properties = Properties()
                    try {
                        FileInputStream(buildProp).use { properties!!.load(it) }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
            // If build.prop could not be read, properties stays an empty Properties object, so
            // this returns false instead of throwing.
            return properties!!.containsKey("ro.miui.ui.version.name")
        }

    fun dp2px(dp: Int): Int {
        // The result is truncated, not rounded: 3 dp at density 1.5 gives 4.5, which becomes 4 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    fun sp2px(sp: Int): Int {
        // The user's font scale affects this too: 14 sp at density 2.0 and scale 1.1 gives 30.8,
        // which becomes 30 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
