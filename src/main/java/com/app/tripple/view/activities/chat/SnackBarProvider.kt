package com.app.tripple.view.activities.chat

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a short message at the bottom of the screen that holds view.
 */
object SnackBarProvider {
    fun show(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}
