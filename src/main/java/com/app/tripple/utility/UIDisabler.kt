package com.app.tripple.utility

import android.view.View
import android.view.ViewGroup

/**
 * Enables or disables a view and every view inside it.
 */
object UIDisabler {
    fun enableDisable(view: View?, enabled: Boolean) {
        view ?: return
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) enableDisable(view.getChildAt(i), enabled)
        }
    }
}
