/*
 * Holds the verification token that Gson reads from the key "verification_token".
 */
package com.app.tripple.model.response.auth

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResult (
    @SerializedName("verification_token")
    var verificationToken : String?
)
