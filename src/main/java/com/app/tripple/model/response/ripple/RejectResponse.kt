/*
 * Holds a response envelope whose result is left untyped as Any, with Gson mapping each field from
 * its JSON key.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class RejectResponse(
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("result")
    val result: Any,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
)
