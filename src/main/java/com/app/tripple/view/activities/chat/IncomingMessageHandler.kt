/*
 * Turns a live message into a ModelChatResponse and adds it to ChatActivity's messageList. Channel
 * and timetoken come from the envelope, and only models with chatMetadata are added. Own messages
 * get isSeen 0. For other senders a read receipt is sent and isSeen set to 2 when the model has no
 * actions, or when one message_read action is from another user. The channel timestamp is then
 * updated and the list notified.
 */
package com.app.tripple.view.activities.chat

import com.app.tripple.utility.AppUtils
import com.google.gson.Gson
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

internal class IncomingMessageHandler(
    private val pnMessageResult: PNMessageResult,
    private val activity: ChatActivity
) {

    suspend operator fun invoke() {
        val channelName = pnMessageResult.channel
        val timetoken = pnMessageResult.timetoken
        val modelChatResponse = activity.chatViewModel.pnMessageResultToMessageModel(pnMessageResult.message)
        modelChatResponse.channelname = channelName
        modelChatResponse.timetoken = timetoken
        // The nested chatMessage gets the same timetoken, which IncomingMessageActionHandler later
        // compares when it attaches actions.
        modelChatResponse.chatMessage?.timetoken = timetoken
        if (modelChatResponse.chatMetadata != null) {
            if (modelChatResponse.chatMetadata?.senderId == activity.myId) {
                modelChatResponse.chatMessage?.isSeen = 0
            } else {
                // With existing actions, only a message_read action whose uuid is not "user-" plus
                // myId triggers a receipt, and break keeps it to one send; otherwise isSeen stays
                // as parsed.
                if (modelChatResponse.messageAction != null && modelChatResponse.messageAction!!.isNotEmpty()) {
                    for (i in 0 until modelChatResponse.messageAction!!.size) {
                        if (modelChatResponse.messageAction!![i].value == "message_read") {
                            if (modelChatResponse.messageAction!![i].uuid != "user-" + activity.myId) {
                                activity.sendReadMessage(timetoken, channelName)
                                modelChatResponse.chatMessage?.isSeen = 2
                                break
                            }
                        }
                    }
                } else {
                    activity.sendReadMessage(timetoken, channelName)
                    modelChatResponse.chatMessage?.isSeen = 2
                }
            }
            activity.messageList.add(modelChatResponse)
        }
        Gson().toJson(activity.messageList)
        // The channel update and list notification run even when the model was not added.
        val time = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
        activity.updateChannel(time)
        activity.notifyAddMessageToList()
    }
}
