package com.app.tripple.model.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Answer of sign-up: the account waits for its one-time code, so result carries no tokens yet.
 */
data class SignupResponse(
    @SerializedName("status") var status: Boolean,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: LoginResult?
)
