/*
 * Groups the read, delivered and deleted actions on a message as Gson-mapped lists.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Each list starts empty, yet as a nullable var it can later be set to null.
 */
data class MessageReceipt(
        @SerializedName("message_read")
        var message_read: List<Action>? = mutableListOf(),
        @SerializedName("message_delivered")
        var message_delivered: List<Action>? = mutableListOf(),
        @SerializedName("message_deleted")
        var message_deleted: List<Action>? = mutableListOf()
)
