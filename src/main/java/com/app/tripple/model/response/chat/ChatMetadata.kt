/*
 * Holds who sent a chat message, in which channel, its id, type and timestamp, as Gson reads them
 * from snake_case keys.
 */
package com.app.tripple.model.response.chat

import com.google.gson.annotations.SerializedName

/**
 * The isReply default of false applies when the class is built in Kotlin code with that argument
 * left out.
 */
data class ChatMetadata(
    @SerializedName("sender_picture") var senderPicture: String,
    @SerializedName("channel_id") var channelId: Int,
    @SerializedName("message_id") var messageId: String,
    @SerializedName("message_type") var messageType: Int,
    @SerializedName("timestamp") var timestamp: Long,
    @SerializedName("sender_id") var senderId: Int,
    @SerializedName("sender_user_name") var senderUserName: String,
    @SerializedName("is_reply") var isReply: Boolean = false,
)
