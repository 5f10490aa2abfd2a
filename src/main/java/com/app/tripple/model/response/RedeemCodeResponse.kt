/*
 * Gson reads a redeem-code reply into this class. Unlike the bookmark and purchase replies, its
 * result is nullable, so callers must check it before reading the redeem details.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class RedeemCodeResponse(
    @SerializedName("status")
    var status: Boolean,

    @SerializedName("statusCode")
    var statusCode: Int,

    @SerializedName("message")
    var message: String,

    @SerializedName("result")
    var result: RedeemResult?
) {
    override fun toString(): String {
        return "RedeemCodeResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }
}
