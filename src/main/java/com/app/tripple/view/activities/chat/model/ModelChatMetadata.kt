/*
 * Describes the metadata sent with one chat message. Gson maps each field from the JSON key in its
 * SerializedName annotation; most keys are snake_case, but userIds is not. All fields are mutable,
 * and only isReply and userIds have defaults.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * timestamp is a BigDecimal, so a large or fractional number keeps all its digits instead of being
 * rounded to a Double.
 */
data class ModelChatMetadata(
    @SerializedName("sender_picture")
    var senderPicture: String,
    @SerializedName("channel_id")
    var channelId: Int,
    @SerializedName("message_id")
    var messageId: String,
    @SerializedName("message_type")
    var messageType: Int,
    @SerializedName("timestamp")
    var timestamp: BigDecimal,
    @SerializedName("sender_id")
    var senderId: Int,
    @SerializedName("sender_user_name")
    var senderUserName: String,
    @SerializedName("is_reply")
    var isReply : Boolean = false,
    @SerializedName("userIds")
    var userIds : List<Int>? = null
)
