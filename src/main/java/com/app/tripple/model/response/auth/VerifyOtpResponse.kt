package com.app.tripple.model.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Answer of the sign-up, forgot-password, reset-password and 2FA code checks: the same user and
 * tokens as a login.
 */
data class VerifyOtpResponse(
    @SerializedName("status") var status: Boolean,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: LoginResult?
)
