/*
 * Gson reads a purchase history reply into this data class. All its fields are var, so callers may
 * overwrite the status, code, message or nested result after parsing.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class PurchaseHistoryResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: PurchaseResult
) {
    override fun toString(): String {
        return "PurchaseHistoryResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }
}
