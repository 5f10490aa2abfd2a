/*
 * Gson request body pairing an OTP with a verification token and user type.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class VerifyForgotPasswordOtpRequest(
    @SerializedName("otp")
    var otp: String?,
    @SerializedName("verification_token")
    var verificationToken: String?,
    @SerializedName("user_type")
    var userType: String?,

)
