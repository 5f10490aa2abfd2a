package com.app.tripple.utility

import android.content.Context

/**
 * Device id and e-mail checks (AppUtils does them) and random strings for one-off ids.
 */
object GlobalUtility {

    private const val RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    fun deviceId(context: Context): String? = AppUtils.getDeviceId(context)

    fun validateEmaillId(email: String?): Boolean = AppUtils.isValidEmail(email)

    /** length letters and digits picked at random. */
    fun getRandomString(length: Int): String =
        (1..length).map { RANDOM_CHARS.random() }.joinToString("")
}
