/*
 * Maps PubNub message data to ChatResponse models and builds outgoing ones. History items are
 * parsed with Gson and given a seen count from their "receipt" actions. Any item from another
 * sender triggers a background read receipt on the channel. Two builders assemble text or media
 * payloads from the same metadata fields, and a single JSON element can be parsed directly.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.viewModelScope
import com.app.tripple.TrippleApplication
import com.app.tripple.model.repository.ChatRepository
import com.app.tripple.model.response.chat.ChannelMetaDataDetails
import com.app.tripple.model.response.chat.ChatMessage
import com.app.tripple.model.response.chat.ChatMetadata
import com.app.tripple.model.response.chat.ChatResponse
import com.app.tripple.model.response.chat.MediaAttachment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel(chatRepository: ChatRepository) : BaseViewModel() {

    /**
     * Hands the repository this view model's scope, so coroutines it launches there are cancelled
     * when the view model is cleared.
     */
    init {
        chatRepository.viewModelScope = viewModelScope
    }

    companion object

    /**
     * Parses every item and sets its seen count. For each message whose senderId differs from myId
     * it launches a fire-and-forget receipt send, so the list is returned before the receipts
     * finish.
     */
    fun pnResultToMessageModel(myId:Int,name: String,result: List<PNFetchMessageItem>): List<ChatResponse> {

        val messages = mutableListOf<ChatResponse>()
        result.forEach {
            val message = Gson().fromJson(it.message, ChatResponse::class.java)
            // number of read receipts attached to the message
            val seenCount=  if (it.actions!!.isNotEmpty()){
                it.actions!!["receipt"]!!.size
            }else{
                0
            }
            seenCount.toString()
            message.chatMessage.isSeen=seenCount
            messages.add(message)

            if (message.chatMetadata.senderId!=myId){
                // Copied into a local so the launched coroutine sends the receipt for this item's
                // timetoken.
                val timetoken = it.timetoken
                // mark messages from the other user as read
                viewModelScope.launch {
                    // Runs the PubNub call on the IO dispatcher; the request itself completes
                    // later through the async callback.
                    withContext(Dispatchers.IO) {
                        val pnMessageAction =
                            PNMessageAction("receipt", "message_read", timetoken)
                        TrippleApplication.instance.pubNub.addMessageAction(
                            name, pnMessageAction
                        ).async { result, status ->
                            status.toString()
                            result?.uuid
                        }

                    }
                }
            }
        }
        // Flips the built order, so items fetched as [a, b, c] come back as [c, b, a].
        messages.reverse()
        return messages
    }

    /**
     * Builds a media message with empty text, an attachment whose duration and size are 0 and
     * whose imageUrl is fileUrl, and isSeen set to 0.
     */
    fun constructSendMediaPayload(
        channelName: String,
        userOneId: Int,
        userTwoId: Int,
        userOnePic: String,
        userTwoPic: String,
        userOneName: String,
        userOneLastName: String,
        userTwoName: String,
        userTwoLastName: String,
        senderImage: String,
        channelId: Int,
        messageId: String,
        messageType: Int,
        timestamp: Long,
        senderId: Int,
        senderUsername: String,
        fileUrl: String,
        isReply: Boolean,
        replyMessageId: String,
        replyMessage: String,
        replyMessageType: Int,
        replyMediaUrl: String,
        replyName: String
    ): ChatResponse {

        // The first seven arguments are passed by position, so they must stay in ChatMetadata's
        // constructor order.
        val MessageMetaData = ChatMetadata(
            senderImage,
            channelId,
            messageId,
            messageType,
            timestamp,
            senderId,
            senderUsername,
            isReply = isReply
        )
        val MediaMessage = MediaAttachment(
            duration = 0,
            fileSize = 0,
            imageUrl = fileUrl,
        )
        val TextMessage = ChatMessage(
            messageText = "",
            mediaAttachment = MediaMessage,
            isSeen = 0,
        )
        val MetaDataMessage = ChannelMetaDataDetails(
            userOneId,
            userTwoId,
            userOnePic,
            userTwoPic,
            userOneName,
            userOneLastName,
            userTwoName,
            userTwoLastName
        )
        return ChatResponse(
            chatMetadata = MessageMetaData, chatMessage = TextMessage, channelMetaDataDetails = MetaDataMessage
        )
    }

    /**
     * Same shape as the media builder, but it carries messageText and no attachment.
     */
    fun constructSendMessagePayload(
        channelName: String,
        userOneId: Int,
        userTwoId: Int,
        userOnePic: String,
        userTwoPic: String,
        userOneName: String,
        userOneLastName: String,
        userTwoName: String,
        userTwoLastName: String,
        senderImage: String,
        channelId: Int,
        messageId: String,
        messageType: Int,
        timestamp: Long,
        senderId: Int,
        senderUsername: String,
        messageText: String,
        isReply: Boolean,
        replyMessageId: String,
        replyMessage: String,
        replyMessageType: Int,
        replyMediaUrl: String,
        replyName: String
    ): ChatResponse {

        val MessageMetaData = ChatMetadata(
            senderImage,
            channelId,
            messageId,
            messageType,
            timestamp,
            senderId,
            senderUsername,
            isReply = isReply
        )
        val TextMessage = ChatMessage(
            messageText = messageText,
            mediaAttachment = null,
            isSeen = 0,
        )
        // Positional arguments in the same order as the media builder's channel details.
        val MetaDataMessage = ChannelMetaDataDetails(userOneId, userTwoId, userOnePic, userTwoPic, userOneName, userOneLastName, userTwoName, userTwoLastName)
        return ChatResponse(
            chatMetadata = MessageMetaData, chatMessage = TextMessage, channelMetaDataDetails = MetaDataMessage
        )
    }
    /**
     * Parses one message element as it stands; unlike the history path, it sets no seen count and
     * sends no receipt.
     */
    fun pnMessageResultToMessageModel(result: JsonElement): ChatResponse {
        val messages = Gson().fromJson(result, ChatResponse::class.java)
        return messages
    }
}
