/*
 * Holds only the otp sent to verify two-factor login; it defaults to null.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class Verify2FaOtp(
    @SerializedName("otp")
    var otp: String? = null
)
