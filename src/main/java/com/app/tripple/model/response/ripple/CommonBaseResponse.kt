/*
 * Generic response envelope whose result is typed Any.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

/**
 * Callers cast or inspect result themselves, since its type is not fixed.
 */
data class CommonBaseResponse(
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("result")
    val result: Any,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
)
