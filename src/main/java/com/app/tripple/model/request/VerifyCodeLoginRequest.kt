package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * Second-factor code check at login.
 */
data class VerifyCodeLoginRequest(
    @SerializedName("username") var userName: String?,
    @SerializedName("otp") var otp: String?
)
