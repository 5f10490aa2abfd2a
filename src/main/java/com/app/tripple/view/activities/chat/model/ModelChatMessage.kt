/*
 * Gson-mapped chat message with text, attachment, seen flag and time token.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

/**
 * mediaAttachment has no default, so every constructor call must pass it.
 */
data class ModelChatMessage(
        @SerializedName("text")
        var messageText: String? = "",
        @SerializedName("attachment")
        var mediaAttachment: ModelMediaAttachment?,
        @SerializedName("isSeen")
        var isSeen:Int = 0,
        @SerializedName("timetoken")
        var timetoken: Long? = 0
)
