/*
 * Wraps the chat, auto-message, token and push-notification calls of ApiServices for callers that
 * watch results through LiveData. Each public method except sendFcmNotification builds a one-off
 * anonymous DataFetchCall bound to the caller's MutableLiveData. That call's createCall passes a
 * fixed relative path plus the caller's headers and body or query map to ApiServices, and
 * execute() is called on it at once. sendFcmNotification instead suspends and hands the Retrofit
 * Response straight back. The only state kept is the injected ApiServices, so calls do not depend
 * on each other's order.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.DeleteChat
import com.app.tripple.model.request.FcmNotificationRequest
import com.app.tripple.model.response.AccessAuthTokenResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import com.app.tripple.view.activities.chat.model.AutoMessageChatResponse
import com.app.tripple.view.activities.chat.model.ChatListResponse
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.activities.chat.model.CreateChannelResponse
import com.app.tripple.view.activities.chat.model.UpdateChannelBody

import retrofit2.Response

/**
 * Keeps only the injected ApiServices; none of the BaseRepository members are used in this class.
 */
class ChatRepository(private val apiServices: ApiServices) : BaseRepository() {
    fun updateChannel(
        headerRequest: Map<String, String>,
        updateChannelModel: UpdateChannelBody,
        data: MutableLiveData<ApiResponse<CreateChannelResponse>>
    ) {
        // The anonymous subclass captures the caller's header map and body, so they are read when
        // createCall runs, and the result type matches the LiveData handed to the constructor.
        val updateChannelCall = object : DataFetchCall<CreateChannelResponse>(data) {

            override suspend fun createCall(): Response<CreateChannelResponse> {
                return apiServices.updateChannel(
                    "chat/updateChannel", headerRequest, updateChannelModel
                )
            }
        }
        updateChannelCall.execute()
    }
    fun getChatList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        data: MutableLiveData<ApiResponse<ChatListResponse>>
    ) {
        val chatListCall = object : DataFetchCall<ChatListResponse>(data) {

            override suspend fun createCall(): Response<ChatListResponse> {
                // The query map is passed before the headers here, the reverse of updateChannel,
                // so the ApiServices signature decides which map becomes query parameters.
                return apiServices.getChatList(
                    "chat/channelList", queryParamsMap, headerRequest,
                )
            }
        }
        chatListCall.execute()
    }


    fun deleteChat(
        headerRequest: Map<String, String>,
        channelName: DeleteChat,
        data: MutableLiveData<ApiResponse<CreateChannelResponse>>
    ) {
        val deleteChatCall = object : DataFetchCall<CreateChannelResponse>(data) {

            override suspend fun createCall(): Response<CreateChannelResponse> {
                // The DeleteChat body comes before the headers, unlike updateChannel and
                // createChannel, which put headers first.
                return apiServices.deleteChat(
                    "chat/deleteChat", channelName,headerRequest
                )
            }
        }
        deleteChatCall.execute()
    }

    fun getOtherAutoChatList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        data: MutableLiveData<ApiResponse<AutoMessageChatResponse>>
    ) {
        // Same query-then-headers shape as getChatList, but the result is typed to
        // AutoMessageChatResponse.
        val chatListCall = object : DataFetchCall<AutoMessageChatResponse>(data) {

            override suspend fun createCall(): Response<AutoMessageChatResponse> {
                return apiServices.getOtherAutoChatList(
                    "message/otherUserAutoMessage", queryParamsMap, headerRequest
                )
            }
        }
        chatListCall.execute()
    }

    fun getAccessToken(
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<AccessAuthTokenResponse>>
    ) {
        // No body or query is sent, only headers, and the token response reaches callers only
        // through data.
        val getTokenCall = object : DataFetchCall<AccessAuthTokenResponse>(data) {
            override suspend fun createCall(): Response<AccessAuthTokenResponse> {
                return apiServices.getAccessToken(
                    "auth/google-token", headerRequest
                )
            }
        }
        getTokenCall.execute()
    }

    /**
     * Unlike the other methods this suspends and returns the Response itself, so it must run
     * inside a coroutine and the caller checks success or error codes. It takes no caller headers:
     * the map built below is all the headers this method passes.
     */
    suspend fun sendFcmNotification(request: FcmNotificationRequest, accessToken: String): Response<CommonBaseResponse> {
        // With accessToken "abc123", the Authorization value becomes "Bearer abc123".
        val headers = mapOf(
            "Authorization" to "Bearer $accessToken",
            "Content-Type" to "application/json"
        )
        // No path string is passed here, unlike every other call in this class.
        return apiServices.sendFcmNotification(headers, request)
    }

    fun createChannel(
        headerRequest: Map<String, String>,
        createModel: CreateBody,
        data: MutableLiveData<ApiResponse<CreateChannelResponse>>
    ) {
        // Same shape and response type as updateChannel, with a CreateBody as the body after the
        // headers.
        val getCreateChatChannelCall = object : DataFetchCall<CreateChannelResponse>(data) {
            override suspend fun createCall(): Response<CreateChannelResponse> {
                return apiServices.createChannel(
                    "chat/createChannel", headerRequest, createModel
                )
            }
        }
        getCreateChatChannelCall.execute()
    }
}
