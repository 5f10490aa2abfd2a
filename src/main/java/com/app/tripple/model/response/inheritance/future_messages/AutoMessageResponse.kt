/*
 * Wraps a reply that lists auto messages: status, statusCode and message report the outcome, and
 * result leads through AutoMessageResult to the data list of AutoMessage items.
 */
package com.app.tripple.model.response.inheritance.future_messages

import com.google.gson.annotations.SerializedName

data class AutoMessageResponse(
    @SerializedName("status") var status: Boolean?,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: AutoMessageResult?,
) {
    override fun toString(): String =
        "AutoMessageResponse(" +
                "status=$status, " +
                "statusCode=$statusCode, " +
                "message=$message, " +
                "result=$result)"
}
