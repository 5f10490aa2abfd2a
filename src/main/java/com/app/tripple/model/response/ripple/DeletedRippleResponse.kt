/*
 * Gson-mapped response envelope with a message, an untyped result, a boolean status and a numeric
 * status code.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class DeletedRippleResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Any,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
)
