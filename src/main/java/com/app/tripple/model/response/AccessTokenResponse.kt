/*
 * Same envelope as the auth-token response, except that result is a nested ResultToken object that
 * Gson deserializes.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = 403,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("result")
    val result: ResultToken
)
