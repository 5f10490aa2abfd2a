/*
 * Models one chat message whose text, attachment and seen flag are mapped from JSON keys by Gson.
 */
package com.app.tripple.model.response.chat

import com.google.gson.annotations.SerializedName

/**
 * mediaAttachment may be null, and isSeen is an Int that defaults to 0 when not passed.
 */
data class ChatMessage(@SerializedName("text")
                       var messageText: String,
                       @SerializedName("attachment")
                       var mediaAttachment: MediaAttachment?,
                       @SerializedName("isSeen")
                       var isSeen : Int = 0)
