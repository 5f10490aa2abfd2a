package com.weltezo.utils

import android.content.Context

object ScreenUtils {
    /** dp to whole pixels for the screen's density. */
    fun dip2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
