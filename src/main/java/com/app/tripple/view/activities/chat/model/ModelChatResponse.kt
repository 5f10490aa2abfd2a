/*
 * Bundles one chat message entry: FCM and APNs push payloads, the message body and its metadata,
 * message actions and receipt actions, an unread count, the channel name and details, and a
 * timetoken. Gson fills each field from the key in its SerializedName annotation.
 */
package com.app.tripple.view.activities.chat.model

import com.app.tripple.model.response.chat.ChannelMetaDataDetails
import com.app.tripple.view.activities.chat.ChatModel
import com.google.gson.annotations.SerializedName
import com.pubnub.api.models.consumer.push.payload.PushPayloadHelper

/**
 * pn_gcm and pn_apns have no SerializedName, so Gson reads them under their own property names.
 * When built in Kotlin, the defaulted fields start as 0, an empty string or an empty list.
 */
data class ModelChatResponse(
    var pn_gcm: PushPayloadHelper.FCMPayload? = null,
    var pn_apns: ChatModel.ApnsPayloadHelper? = null,
    @SerializedName("metadata")
    var chatMetadata: ModelChatMetadata? = null,
    @SerializedName("message")
    var chatMessage: ModelChatMessage? = null,
    @SerializedName("unReadCount")
    var unReadCount: Long? = 0,
    @SerializedName("channelName")
    var channelname: String? = "",
    @SerializedName("actions")
    var actions: MessageAction? = null,
    @SerializedName("messageActions")
    var messageAction: MutableList<ReceiptMessageAction>? = arrayListOf(),
    @SerializedName("timetoken")
    var timetoken : Long? = 0,
    @SerializedName("channelDetails")
    var channelDetails: ChannelMetaDataDetails? = null
)
