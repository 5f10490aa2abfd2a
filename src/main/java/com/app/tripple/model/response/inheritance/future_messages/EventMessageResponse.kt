/*
 * Wraps a reply that lists event messages: status, statusCode and message give the outcome, and
 * result leads through EventMessageResult to the EventMessage items.
 */
package com.app.tripple.model.response.inheritance.future_messages

import com.google.gson.annotations.SerializedName

data class EventMessageResponse(
    @SerializedName("status") var status: Boolean?,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: EventMessageResult?,
) {
    override fun toString(): String =
        "EventMessageResponse(" +
                "status=$status, " +
                "statusCode=$statusCode, " +
                "message=$message, " +
                "result=$result)"
}
