package com.app.tripple.utility

import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Dialog window helpers.
 */
object WindowUtils {

    /** Paints the window background in color (0 is transparent, leaving only the layout). */
    fun setBackground(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    fun setBackgroundColor(color: Int, window: Window) = setBackground(color, window)
}
