/*
 * Gson request body carrying an email, an OTP and device details under snake_case JSON keys.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName("email")
    var email: String?,
    @SerializedName("otp")
    var otp: String?,
    @SerializedName("device_type")
    var deviceType: String?,
    @SerializedName("device_token")
    var deviceToken: String?,
    @SerializedName("profile_pic")
    val profilePic: String? = null
)
