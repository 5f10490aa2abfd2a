/*
 * Token response envelope whose result is a plain string, mapped by Gson from the status,
 * statusCode, message and result keys.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class AccessAuthTokenResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = 403,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("result")
    val result: String
)
