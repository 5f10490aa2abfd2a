/*
 * Holds the data list of event messages, which may be null or empty.
 */
package com.app.tripple.model.response.inheritance.future_messages

import com.google.gson.annotations.SerializedName

data class EventMessageResult(
    @SerializedName("data") val data: List<EventMessage>?,
) {
    override fun toString(): String =
        "EventMessageResult(" +
                "data=$data)"
}
