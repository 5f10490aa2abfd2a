/*
 * Passes a non-null code string together with a non-null Android Dialog.
 */
package com.app.tripple.listeners

import android.app.Dialog

interface RedeemCodeListener {
    fun redeemCode(code: String, dialog: Dialog)
}
