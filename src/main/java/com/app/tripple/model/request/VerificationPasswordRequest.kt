package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * Forgot-password code check for an account found by phone number.
 */
data class VerificationPasswordRequest(
    @SerializedName("country_code") var countryCode: String?,
    @SerializedName("phone_number") var phoneNumber: String?,
    @SerializedName("otp") var otp: String?
)
