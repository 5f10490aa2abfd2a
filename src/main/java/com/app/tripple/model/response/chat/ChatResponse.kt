/*
 * Bundles one chat event's metadata, message and channel details, which Gson fills from the
 * metadata, message and channelDetails keys.
 */
package com.app.tripple.model.response.chat

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @SerializedName("metadata") var chatMetadata: ChatMetadata,
    @SerializedName("message") var chatMessage: ChatMessage,
    @SerializedName("channelDetails") var channelMetaDataDetails: ChannelMetaDataDetails
)
