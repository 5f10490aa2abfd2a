/*
 * Hands the implementer a nullable Android Dialog through one callback.
 */
package com.app.tripple.listeners

import android.app.Dialog

interface PurchaseCodeListener {
    fun dialogView(dialog: Dialog?)
}
