/*
 * Carries the message_id that the server returns after an auto message is added.
 */
package com.app.tripple.model.response.inheritance.future_messages

import com.google.gson.annotations.SerializedName

data class AddAutoMessage(
    @SerializedName("message_id") val messageId: Int,
) {
    override fun toString(): String =
        "AddAutoMessage(" +
                "messageId=$messageId)"
}
