/*
 * Builds outgoing chat message bodies with push payloads attached, and holds chat state for the
 * UI. Each constructSend*Payload method reads the sender's stored FCM token and names from
 * preferences. It builds an APNs block (CustomAPS wrapped in ApnsPayloadHelper with one PnPush
 * entry) and pairs it with the FCM payload taken from a PushPayloadHelper, which callers get from
 * pushPayload first. Network calls are handed to ChatRepository, which writes results into the
 * LiveData fields this class exposes through getters. sendFcmNotification sends one notification;
 * on a 401 it requests a fresh token into accessTokenResponse and polls that LiveData before
 * resending.
 */
package com.app.tripple.view.activities.chat

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.ChatRepository
import com.app.tripple.model.request.DeleteChat
import com.app.tripple.model.request.FcmMessage
import com.app.tripple.model.request.FcmNotification
import com.app.tripple.model.request.FcmNotificationRequest
import com.app.tripple.model.response.AccessAuthTokenResponse
import com.app.tripple.view.activities.chat.model.AutoMessageChatResponse
import com.app.tripple.view.activities.chat.model.ChatListResponse
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.activities.chat.model.CreateChannelResponse
import com.app.tripple.view.activities.chat.model.ModelChatMessage
import com.app.tripple.view.activities.chat.model.ModelChatMetadata
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.app.tripple.view.activities.chat.model.ModelMediaAttachment
import com.app.tripple.view.activities.chat.model.ReceiptMessageAction
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.viewmodel.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.push.payload.PushPayloadHelper
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatModel(
    private val chatRepository: ChatRepository,
) : BaseViewModel() {

    // Initialize repository with correct scope
    init {
        // viewModelScope is cancelled when this ViewModel is cleared, so any work the repository
        // launches in the scope it is given here ends with the screen.
        chatRepository.viewModelScope = viewModelScope
    }

    /**
     * Built fresh on every call, so the bearer value is whatever token is stored at that moment;
     * after storeAccessToken runs, the next call already carries the new token. Only the 401 retry
     * path in sendFcmNotification uses it.
     */
    private fun getHeaderMap(): Map<String, String> {
        return mapOf(
            "Content-Type" to "application/json",
            "Authorization" to "Bearer ${getStoredAccessToken()}"
        )
    }

    /**
     * Reads the same preference key that storeAccessToken writes. sendFcmNotification falls back
     * to this value when its accessToken argument is null, so a token refreshed on one send is
     * reused by later sends.
     */
    private fun getStoredAccessToken(): String {
        return preferenceHelper.get("fcm_access_token")
    }

    private fun storeAccessToken(token: String) {
        preferenceHelper.put("fcm_access_token", token)
    }

    /**
     * Receives results of both createChannel and updateChannel, so getCreateChannelResponse and
     * getUpdateChannelResponse hand out this same LiveData, and an observer of one also sees the
     * other's results.
     */
    private val createChatResponse = MutableLiveData<ApiResponse<CreateChannelResponse>>()
    private val deleteChatResponse = MutableLiveData<ApiResponse<CreateChannelResponse>>()
    private val chatList = MutableLiveData<ApiResponse<ChatListResponse>>()
    private val autoMessagechatList = MutableLiveData<ApiResponse<AutoMessageChatResponse>>()
    /**
     * Written by the repository's token request; sendFcmNotification reads its value directly
     * while polling after a 401.
     */
    private val accessTokenResponse = MutableLiveData<ApiResponse<AccessAuthTokenResponse>>()

    data class PnPush(
        val version: String,
        val targets: List<PnPushTarget>,
        val auth_method: String? = "token"
    )

    /**
     * Every construct method fills excluded_devices with the sender's own FCM token and leaves
     * topic at its default.
     */
    data class PnPushTarget(
        val environment: String,
        val excluded_devices: List<String>? = null,
        val topic: String = "com.ta.tripple.dev"
    )

    /**
     * Every construct method passes type "29" and an empty imageUrl explicitly, which match the
     * defaults; badge and sound always stay at 0 and "default".
     */
    data class CustomAPS(                                            // APS = Apple Push Service
        @SerializedName("type") val type: String = "29",
        @SerializedName("sender_id") val senderId: Int,
        @SerializedName("alert") val alert: AlertData,
        @SerializedName("channel_name") val channelName: String,
        @SerializedName("image_url") val imageUrl: String = "",
        @SerializedName("last_name") val lastName: String,
        @SerializedName("first_name") val firstName: String,
        @SerializedName("badge") val badge: Int = 0,
        @SerializedName("sound") val sound: String = "default"
    )

    data class AlertData(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String
    )

    /**
     * Passed as the second positional argument of ModelChatResponse, right after the FCM payload.
     */
    data class ApnsPayloadHelper(
        val aps: CustomAPS,
        val pn_push: List<PnPush>
    )

    /**
     * ModelMediaAttachment is built positionally. Audio puts duration and fileSize in the first
     * two slots, zeros in the next two, nulls in the following four and fileUrl in the ninth. For
     * duration 12 and fileSize 2048 the attachment starts (12, 2048, 0, 0, null, ...).
     */
    fun constructSendAudioPayload(
        fileSize: Int,
        userIds: List<Int>,
        senderImage: String,
        channelId: Int,
        messageId: String,
        messageType: Int,
        timestamp: BigDecimal,
        senderId: Int,
        senderUsername: String,
        fileUrl: String,
        isReply: Boolean,
        pushLoad: PushPayloadHelper,
        duration: Int,
        channelName: String
    ): ModelChatResponse {

        // The sender's own token goes into excluded_devices, so the APNs target list names the
        // sending device as one to skip.
        val deviceId = preferenceHelper.get("fcm_token")
        val pnPushTarget = PnPushTarget(
            environment = "production",
            excluded_devices = listOf(deviceId)
        )

        val pnPush = PnPush(
            version = "v2",
            targets = listOf(pnPushTarget),
            auth_method = "token"
        )

        val alertData = AlertData(
            title = senderUsername,
            body = "Audio"
        )

        val customData = CustomAPS(
            type = "29",
            senderId = senderId,
            alert = alertData,
            channelName = channelName,
            lastName = preferenceHelper.get("last_name"),
            firstName = preferenceHelper.get("first_name"),
            imageUrl = ""
        )

        val apnsCustomData = ApnsPayloadHelper(
            aps = customData,
            pn_push = listOf(pnPush)
        )

        // Only the FCM part is read from pushLoad, so pushLoad must already hold one; pushPayload
        // sets it and calls build before returning.
        val pnGcmCustomData = pushLoad.getFcmPayload()

        // Arguments are positional: FCM payload, APNs block, metadata, message, a 0L value, then
        // channelName. Message text is empty because the content is the attachment.
        val body = ModelChatResponse(
            pnGcmCustomData,        // FCM payload for Android
            apnsCustomData,
            ModelChatMetadata(
                senderPicture = senderImage,
                channelId = channelId,
                messageId = messageId,
                messageType = messageType,
                timestamp = timestamp,
                senderId = senderId,
                senderUserName = senderUsername,
                isReply = isReply,
                userIds = userIds
            ),
            ModelChatMessage(
                "",
                ModelMediaAttachment(
                    duration,
                    fileSize,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    fileUrl
                ),
                0
            ),
            0L,
            channelName
        )

        return body
    }

    /**
     * Same APNs and metadata build as audio, with alert body "Document". The attachment has
     * duration 0, and fileUrl fills the fifth, seventh and ninth slots, fileName the sixth and an
     * empty string the eighth.
     */
    fun constructSendDocumentPayload(
        fileName: String,
        fileSize: Int,
        userIds: List<Int>,
        senderImage: String,
        channelId: Int,
        messageId: String,
        messageType: Int,
        timestamp: BigDecimal,
        senderId: Int,
        senderUsername: String,
        fileUrl: String,
        imageHeight: Int,
        imageWidth: Int,
        isReply: Boolean,
        pushLoad: PushPayloadHelper,
        channelName: String
    ): ModelChatResponse {

        val deviceId = preferenceHelper.get("fcm_token")
        val pnPushTarget = PnPushTarget(
            environment = "production",
            excluded_devices = listOf(deviceId)
        )

        val pnPush = PnPush(
            version = "v2",
            targets = listOf(pnPushTarget),
            auth_method = "token"
        )

        val alertData = AlertData(
            title = senderUsername,
            body = "Document"
        )

        val customData = CustomAPS(
            type = "29",
            senderId = senderId,
            alert = alertData,
            channelName = channelName,
            lastName = preferenceHelper.get("last_name"),
            firstName = preferenceHelper.get("first_name"),
            imageUrl = ""
        )

        val apnsCustomData = ApnsPayloadHelper(
            aps = customData,
            pn_push = listOf(pnPush)
        )

        val pnGcmCustomData = pushLoad.getFcmPayload()

        val body = ModelChatResponse(
            pnGcmCustomData,
            apnsCustomData,
            ModelChatMetadata(
                senderPicture = senderImage,
                channelId = channelId,
                messageId = messageId,
                messageType = messageType,
                timestamp = timestamp,
                senderId = senderId,
                senderUserName = senderUsername,
                isReply = isReply,
                userIds = userIds
            ),
            ModelChatMessage(
                "",
                ModelMediaAttachment(
                    0,
                    fileSize,
                    imageHeight,
                    imageWidth,
                    fileUrl,
                    fileName,
                    fileUrl,
                    "",
                    fileUrl
                ),
                0
            ),
            0L,
            channelName
        )

        return body
    }

    /**
     * Image variant: alert body "Image", both leading attachment slots 0 (fileSize is not a
     * parameter), and only eight attachment arguments, with fileUrl in the fifth slot.
     */
    fun constructSendMediaPayload(
        userIds: List<Int>,
        senderImage: String,
        channelId: Int,
        messageId: String,
        messageType: Int,
        timestamp: BigDecimal,
        senderId: Int,
        senderUsername: String,
        fileUrl: String,
        imageHeight: Int,
        imageWidth: Int,
        isReply: Boolean,
        pushLoad: PushPayloadHelper,
        channelName: String
    ): ModelChatResponse {

        val deviceId = preferenceHelper.get("fcm_token")
        val pnPushTarget = PnPushTarget(
            environment = "production",
            excluded_devices = listOf(deviceId)
        )

        val pnPush = PnPush(
            version = "v2",
            targets = listOf(pnPushTarget),
            auth_method = "token"
        )

        val alertData = AlertData(
            title = senderUsername,
            body = "Image"
        )

        val customData = CustomAPS(
            type = "29",
            senderId = senderId,
            alert = alertData,
            channelName = channelName,
            lastName = preferenceHelper.get("last_name"),
            firstName = preferenceHelper.get("first_name"),
            imageUrl = ""
        )

        val apnsCustomData = ApnsPayloadHelper(
            aps = customData,
            pn_push = listOf(pnPush)
        )

        val pnGcmCustomData = pushLoad.getFcmPayload()

        val body = ModelChatResponse(
            pnGcmCustomData,
            apnsCustomData,
            ModelChatMetadata(
                senderPicture = senderImage,
                channelId = channelId,
                messageId = messageId,
                messageType = messageType,
                timestamp = timestamp,
                senderId = senderId,
                senderUserName = senderUsername,
                isReply = isReply,
                userIds = userIds
            ),
            ModelChatMessage(
                "",
                ModelMediaAttachment(
                    0,
                    0,
                    imageHeight,
                    imageWidth,
                    fileUrl,
                    "",
                    "",
                    ""
                ),
                0
            ),
            0L,
            channelName
        )

        return body
    }

    /**
     * Plain text variant: the text becomes both the APNs alert body and the message text, and the
     * attachment is null. channelName is nullable here, unlike in the other construct methods.
     */
    fun constructSendMessagePayload(
        userIds: List<Int>,
        senderImage: String,
        channelId: Int,
        messageId: String,
        messageType: Int,
        timestamp: BigDecimal,
        senderId: Int,
        senderUsername: String,
        messageText: String,
        isReply: Boolean,
        pushPayload: PushPayloadHelper,
        channelName: String? = ""
    ): ModelChatResponse {

        val deviceId = preferenceHelper.get("fcm_token")
        val pnPushTarget = PnPushTarget(
            environment = "production",
            excluded_devices = listOf(deviceId)
        )

        val pnPush = PnPush(
            version = "v2",
            targets = listOf(pnPushTarget),
            auth_method = "token"
        )

        val alertData = AlertData(
            title = senderUsername,
            body = messageText
        )

        // CustomAPS needs a non-null channel name, so null becomes "" here; ModelChatResponse
        // below still receives the raw, possibly null, value.
        val customData = CustomAPS(
            type = "29",
            senderId = senderId,
            alert = alertData,
            channelName = channelName.orEmpty(),
            lastName = preferenceHelper.get("last_name"),
            firstName = preferenceHelper.get("first_name"),
            imageUrl = ""
        )

        val apnsCustomData = ApnsPayloadHelper(
            aps = customData,
            pn_push = listOf(pnPush)
        )

        val pnGcmCustomData = pushPayload.getFcmPayload()

        val body = ModelChatResponse(
            pnGcmCustomData,
            apnsCustomData,
            ModelChatMetadata(
                senderPicture = senderImage,
                channelId = channelId,
                messageId = messageId,
                messageType = messageType,
                timestamp = timestamp,
                senderId = senderId,
                senderUserName = senderUsername,
                isReply = isReply,
                userIds = userIds
            ),
            ModelChatMessage(
                messageText,
                null,
                0
            ),
            0L,
            channelName
        )

        return body
    }

    /**
     * Video variant: alert body "Video". thumbImage fills the fifth attachment slot, fileName the
     * sixth, an empty string the seventh and fileUrl the eighth, with duration and fileSize first.
     */
    fun constructSendVideoPayload(
        fileName: String,
        fileSize: Int,
        userIds: List<Int>,
        senderImage: String,
        channelId: Int,
        messageId: String,
        messageType: Int,
        timestamp: BigDecimal,
        senderId: Int,
        senderUsername: String,
        fileUrl: String,
        imageHeight: Int,
        imageWidth: Int,
        isReply: Boolean,
        thumbImage: String,
        duration: Int,
        pushLoad: PushPayloadHelper,
        channelName: String
    ): ModelChatResponse {

        val deviceId = preferenceHelper.get("fcm_token")
        val pnPushTarget = PnPushTarget(
            environment = "production",
            excluded_devices = listOf(deviceId)
        )

        val pnPush = PnPush(
            version = "v2",
            targets = listOf(pnPushTarget),
            auth_method = "token"
        )

        val alertData = AlertData(
            title = senderUsername,
            body = "Video"
        )

        val customData = CustomAPS(
            type = "29",
            senderId = senderId,
            alert = alertData,
            channelName = channelName,
            lastName = preferenceHelper.get("last_name"),
            firstName = preferenceHelper.get("first_name"),
            imageUrl = ""
        )

        val apnsCustomData = ApnsPayloadHelper(
            aps = customData,
            pn_push = listOf(pnPush)
        )

        val pnGcmCustomData = pushLoad.getFcmPayload()

        val body = ModelChatResponse(
            pnGcmCustomData,
            apnsCustomData,
            ModelChatMetadata(
                senderPicture = senderImage,
                channelId = channelId,
                messageId = messageId,
                messageType = messageType,
                timestamp = timestamp,
                senderId = senderId,
                senderUserName = senderUsername,
                isReply = isReply,
                userIds = userIds
            ),
            ModelChatMessage(
                "",
                ModelMediaAttachment(
                    duration,
                    fileSize,
                    imageHeight,
                    imageWidth,
                    thumbImage,
                    fileName,
                    "",
                    fileUrl
                ),
                0
            ),
            0L,
            channelName
        )

        return body
    }

    /**
     * Thin delegate; the outcome arrives later through getCreateChannelResponse rather than as a
     * return value.
     */
    fun createChannel(createModel: CreateBody, headerRequest: Map<String, String>) {
        chatRepository.createChannel(headerRequest, createModel, createChatResponse)
    }

    /**
     * Result is posted to deleteChatResponse; despite its name, channelName is the DeleteChat
     * request body.
     */
    fun deleteChat(headerRequest: Map<String, String>, channelName: DeleteChat) {
        chatRepository.deleteChat(headerRequest, channelName, deleteChatResponse)
    }

    /**
     * Posts into accessTokenResponse, the same LiveData that sendFcmNotification polls after a
     * 401.
     */
    fun getAccessToken(headerRequest: Map<String, String>) {
        chatRepository.getAccessToken(headerRequest, accessTokenResponse)
    }

    /**
     * queryParamsMap is passed through unchanged; results land in chatList.
     */
    fun getChatList(headerRequest: Map<String, String>, queryParamsMap: Map<String, Int>) {
        chatRepository.getChatList(headerRequest, queryParamsMap, chatList)
    }

    fun getChatListResponse(): MutableLiveData<ApiResponse<ChatListResponse>> {
        return chatList
    }

    fun getCreateChannelResponse(): MutableLiveData<ApiResponse<CreateChannelResponse>> {
        return createChatResponse
    }

    fun getDeleteChannelResponse(): MutableLiveData<ApiResponse<CreateChannelResponse>> {
        return deleteChatResponse
    }

    fun getAccessTokenResponse(): MutableLiveData<ApiResponse<AccessAuthTokenResponse>> {
        return accessTokenResponse
    }

    /**
     * Same pattern as getChatList, but results go to autoMessagechatList.
     */
    fun getOtherAutoChatList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>
    ) {
        chatRepository.getOtherAutoChatList(headerRequest, queryParamsMap, autoMessagechatList)
    }

    fun getOtherAutoChatListResponse(): MutableLiveData<ApiResponse<AutoMessageChatResponse>> {
        return autoMessagechatList
    }

    /**
     * Returns the create LiveData, since updateChannel posts into createChatResponse.
     */
    fun getUpdateChannelResponse(): MutableLiveData<ApiResponse<CreateChannelResponse>> {
        return createChatResponse
    }

    fun updateChannel(updateChannelModel: UpdateChannelBody, headerRequest: Map<String, String>) {
        chatRepository.updateChannel(headerRequest, updateChannelModel, createChatResponse)
    }

    /**
     * Copies each PubNub action's five fields, in input order, into a ReceiptMessageAction. An
     * empty list gives an empty list.
     */
    fun pnActionMessage(result: List<PNMessageAction>): List<ReceiptMessageAction> {
        return mutableListOf<ReceiptMessageAction>().apply {
            for (item in result) {
                this.add(
                    ReceiptMessageAction(
                        item.actionTimetoken,
                        item.messageTimetoken,
                        item.type,
                        item.uuid,
                        item.value
                    )
                )
            }
        }
    }

    /**
     * asJsonObject throws IllegalStateException when the element is not a JSON object. A null
     * argument skips the removals and is handed to Gson as null.
     */
    fun pnMessageResultToMessageModel(result: JsonElement?): ModelChatResponse {
        val jsonObject = result?.asJsonObject

        // Drop the push payloads before parsing
        jsonObject?.remove("pn_gcm")
        // asJsonObject returns the same object, so both removals change the caller's JsonElement
        // in place. The parsed model therefore carries no push data from the incoming message.
        jsonObject?.remove("pn_apns")

        // Convert to data class
        return Gson().fromJson(jsonObject, ModelChatResponse::class.java)
    }

    fun pushPayload(
        message: String,
        channelName: String,
        myId: Int
    ): PushPayloadHelper {

        // Concatenated with one space, for example first "A" and last "B" give "A B". That string
        // is used as both the notification title and the data "title".
        val name =
            preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")


        // The notification block controls what FCM shows on the device, while the data map below
        // carries fields the receiving app reads itself.
        val fcmPushPayLoad = PushPayloadHelper.FCMPayload()
        val fcmNotificationCustom = PushPayloadHelper.FCMPayload.Notification()
        fcmNotificationCustom.setTitle(name)
        fcmNotificationCustom.setBody(message)
        fcmPushPayLoad.setNotification(fcmNotificationCustom)

        // Custom data payload
        val customData = mapOf(
            "body" to message,
            "channel_name" to channelName,
            "sender_id" to myId.toString(),
            "type" to "29",
            "title" to name
        )

        // FCM data payload values must be strings, which is why myId is converted, for example 7
        // becomes "7".
        fcmPushPayLoad.setData(customData)

        // Full PushPayloadHelper object
        val result = PushPayloadHelper()
        result.setFcmPayload(fcmPushPayLoad)
        // Called after the FCM payload is set so the helper is complete; callers later read it
        // back with getFcmPayload.
        result.build()

        return result
    }

    /**
     * Returns at once; the send and any retry run in a coroutine on viewModelScope and are dropped
     * if the ViewModel is cleared.
     */
    fun sendFcmNotification(
        token: String,
        title: String,
        body: String,
        data: Map<String, String>,
        accessToken: String?
    ) {

        viewModelScope.launch {
            try {
                val fcmRequest = FcmNotificationRequest(
                    message = FcmMessage(
                        token = token,
                        notification = FcmNotification(
                            title = title,
                            body = body
                        ),
                        data = data
                    )
                )

                // A null accessToken falls back to the stored token, so callers can pass null
                // after a refresh has saved one.
                val fcmResponse = chatRepository.sendFcmNotification(fcmRequest, accessToken ?: getStoredAccessToken())
                if (fcmResponse.isSuccessful()) {
                    // Delivered, nothing more to do
                } else if (fcmResponse.code() == 401) {
                    // If unauthorized, get a new token and retry
                    chatRepository.getAccessToken(getHeaderMap(), accessTokenResponse)

                    // Poll the token response for up to three attempts
                    var retryCount = 0
                    var shouldWait = true

                    // Ends on the first of these: a new token stored and the send retried, an
                    // ERROR status, or three passes. With a one second delay per pass, the wait is
                    // at most about three seconds.
                    while (shouldWait && retryCount < 3) {
                        delay(1000) // Wait 1 second

                        // A null value means no result has been posted yet; that pass still counts
                        // as one of the three attempts.
                        val tokenResponse = accessTokenResponse.value
                        if (tokenResponse != null) {
                            when (tokenResponse.status) {
                                ApiResponse.Status.SUCCESS -> {
                                    val newToken = tokenResponse.data?.result
                                    // A SUCCESS without a token leaves shouldWait true, so polling
                                    // continues until the attempts run out.
                                    if (newToken != null) {
                                        storeAccessToken(newToken)
                                        // The retried request uses the same
                                        // FcmNotificationRequest, with only the token changed.
                                        chatRepository.sendFcmNotification(fcmRequest, newToken)
                                        shouldWait = false
                                    }
                                }
                                ApiResponse.Status.ERROR -> {
                                    shouldWait = false
                                }
                                ApiResponse.Status.LOADING -> {
                                    // Token is still loading, check again
                                    Log.d("FCM", "Still loading token...")
                                }
                                else -> {}
                            }
                        }
                        // Counts every pass, including the one that ends the loop. For example,
                        // LOADING, LOADING, SUCCESS sends the retry on the third pass, and
                        // retryCount ends at 3.
                        retryCount++
                    }
                } else {
                    fcmResponse.errorBody()?.string()
                }
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }
}
