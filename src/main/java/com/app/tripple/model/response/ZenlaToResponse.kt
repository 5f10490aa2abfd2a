/*
 * Wraps a server reply for Gson: a status flag, a numeric code, a message and the ZenlaToResult
 * payload, each nullable and null by default.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class ZenlaToResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var result : ZenlaToResult? = null
) {
    override fun toString(): String {
        return "ZenlaToResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }
}
