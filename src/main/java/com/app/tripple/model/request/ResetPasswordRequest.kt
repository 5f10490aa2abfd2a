/*
 * Gson request body pairing a verification token with the new password, both required constructor
 * arguments.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("verification_token")
    var verificationToken: String?,
    @SerializedName("new_password")
    var newPassword: String?
)
