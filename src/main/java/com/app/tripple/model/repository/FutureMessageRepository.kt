/*
 * Wraps each message endpoint of ApiServices (auto, timed and event messages, other users' event
 * messages and event details) in a one-shot fetch. Every method builds an anonymous DataFetchCall
 * bound to the caller's LiveData and overrides createCall with a single suspend apiServices call.
 * That call carries a fixed endpoint path, the headers, and either query values or a request body,
 * and the method then calls execute. The methods return nothing and share no state beyond the
 * injected apiServices, so they may be called in any order, and the only result handle a caller
 * keeps is the LiveData it passed in.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.PostAutoMessageRequest
import com.app.tripple.model.request.PostEventMessageRequest
import com.app.tripple.model.request.PostTimedMessageRequest
import com.app.tripple.model.request.UpdateAutoMessageRequest
import com.app.tripple.model.request.UpdateEventMessageRequest
import com.app.tripple.model.request.UpdateTimedMessageRequest
import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.OtherEventDetailResponse
import com.app.tripple.model.response.OtherEventResponse
import com.app.tripple.model.response.future_message.GetFutureMessageGenericResponse
import com.app.tripple.utility.DataFetchCall

import retrofit2.Response

/**
 * Holds no mutable fields of its own; apiServices is the single collaborator and is touched only
 * inside the createCall overrides.
 */
class FutureMessageRepository(private val apiServices: ApiServices) : BaseRepository() {

    /**
     * Fetches the user's auto messages; paginationDetail holds Int values only and is forwarded
     * unchanged, with no defaults filled in here.
     */
    fun getAutoMessage(
        headerRequest: Map<String, String>?,
        paginationDetail: Map<String, Int>,
        data: MutableLiveData<ApiResponse<GetFutureMessageGenericResponse>>
    ) {
        // A fresh anonymous DataFetchCall is created on every call, so overlapping requests get
        // separate instances even when the caller reuses one LiveData for both.
        object : DataFetchCall<GetFutureMessageGenericResponse>(data) {
            /**
             * The override is the only place the request is described; the repository never
             * inspects the Response itself.
             */
            override suspend fun createCall()
                    : Response<GetFutureMessageGenericResponse> {
                // headerRequest!! is evaluated only when createCall runs, not when getAutoMessage
                // is entered. A null header map therefore throws a NullPointerException later,
                // inside the DataFetchCall execution that invokes createCall.
                return apiServices.getAutoMessage(
                    "message/autoMessage",
                    headerRequest!!,
                    paginationDetail
                )
            }
        }.execute()
    }

    /**
     * Same shape as getAutoMessage; only the ApiServices method and the path string differ.
     */
    fun getTimedMessage(
        headerRequest: Map<String, String>?,
        paginationDetail: Map<String, Int>,
        data: MutableLiveData<ApiResponse<GetFutureMessageGenericResponse>>
    ) {
        object : DataFetchCall<GetFutureMessageGenericResponse>(data) {
            override suspend fun createCall()
                    : Response<GetFutureMessageGenericResponse> {
                // The path string selects the timed-message list; headers and pagination are
                // handled as for auto messages, including the deferred null assertion.
                return apiServices.getTimedMessage(
                    "message/timedMessage",
                    headerRequest!!,
                    paginationDetail
                )
            }
        }.execute()
    }

    /**
     * Lists the user's event messages with the same nullable-header and Int-pagination contract as
     * the other list methods.
     */
    fun getEventMessage(
        headerRequest: Map<String, String>?,
        paginationDetail: Map<String, Int>,
        data: MutableLiveData<ApiResponse<GetFutureMessageGenericResponse>>
    ) {
        object : DataFetchCall<GetFutureMessageGenericResponse>(data) {
            override suspend fun createCall()
                    : Response<GetFutureMessageGenericResponse> {
                // If the path here and the ApiServices method disagree, this method fetches the
                // wrong list while still compiling, since both are plain arguments.
                return apiServices.getEventMessage(
                    "message/eventMessage",
                    headerRequest!!,
                    paginationDetail
                )
            }
        }.execute()
    }

    /**
     * Creates an auto message. requestBody is handed to apiServices as is, and GenericResponse is
     * the result type shared by every create, update and delete method here.
     */
    fun postAutoMessage(
        headerRequest: Map<String, String>?,
        requestBody: PostAutoMessageRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(data) {
            override suspend fun createCall()
                    : Response<GenericResponse> {
                return apiServices.postAutoMessage(
                    "message/createAutoMessage",
                    headerRequest!!,
                    requestBody
                )
            }
        }.execute()
    }

    /**
     * Creates a timed message; the body type is specific to timed messages, while the header and
     * result handling match postAutoMessage.
     */
    fun postTimedMessage(
        headerRequest: Map<String, String>?,
        requestBody: PostTimedMessageRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(data) {
            override suspend fun createCall()
                    : Response<GenericResponse> {
                return apiServices.postTimedMessage(
                    "message/createTimedMessage",
                    headerRequest!!,
                    requestBody
                )
            }
        }.execute()
    }

    /**
     * Creates an event message with the same nullable-header contract as the other create methods.
     */
    fun postEventMessage(
        headerRequest: Map<String, String>?,
        requestBody: PostEventMessageRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(data) {
            override suspend fun createCall()
                    : Response<GenericResponse> {
                return apiServices.postEventMessage(
                    "message/createEventMessage",
                    headerRequest!!,
                    requestBody
                )
            }
        }.execute()
    }

    // other users' event messages
    fun getOtherEventMessage(
        headerMap: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        data: MutableLiveData<ApiResponse<OtherEventResponse>>
    ) {
        // Unlike the methods for the user's own messages, the headers here are non-null. The query
        // map goes through the named queryParamsMap parameter.
        object : DataFetchCall<OtherEventResponse>(data) {
            override suspend fun createCall()
                    : Response<OtherEventResponse> {
                // Nothing besides queryParamsMap is added as a filter here, so any paging or user
                // selection must already be in that map.
                return apiServices.getOtherEventMessage(
                    "message/otherUserEventMessage",
                    headerMap,
                    queryParamsMap = queryParamsMap
                )
            }
        }.execute()
    }

    // event message details
    fun getEventMessageDetails(
        headerMap: Map<String, String>,
        messageId: Int,
        data: MutableLiveData<ApiResponse<OtherEventDetailResponse>>
    ) {
        // The result type is the detail response rather than the list's OtherEventResponse, so
        // callers need a LiveData of that type.
        object : DataFetchCall<OtherEventDetailResponse>(data) {
            override suspend fun createCall()
                    : Response<OtherEventDetailResponse> {
                // messageId is forwarded by name as a single Int; no range check is done here, so
                // zero or a negative id goes straight to the service.
                return apiServices.getEventMessageDetails(
                    "message/eventMessageDetail",
                    headerMap,
                    messageId = messageId
                )
            }
        }.execute()
    }

    //update timed message
    fun updateTimedMessage(
        headerRequest: Map<String, String>?,
        requestBody: UpdateTimedMessageRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        // Edits a timed message; a null headerRequest fails only once createCall runs.
        object : DataFetchCall<GenericResponse>(data) {
            override suspend fun createCall()
                    : Response<GenericResponse> {
                return apiServices.updateTimedMessage(
                    "message/editTimedMessage",
                    headerRequest!!,
                    requestBody
                )
            }
        }.execute()
    }

    //Update event message
    fun updateEventMessage(
        headerRequest: Map<String, String>?,
        requestBody: UpdateEventMessageRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(data) {
            override suspend fun createCall(): Response<GenericResponse> {
                // Uses the event-specific update body; the path and ApiServices method must match
                // for the edit to reach the event endpoint.
                return apiServices.updateEventMessage(
                    "message/editEventMessage",
                    headerRequest!!,
                    requestBody
                )
            }
        }.execute()
    }

    //Update auto message
    fun updateAutoMessage(
        headerRequest: Map<String, String>?,
        requestBody: UpdateAutoMessageRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(data) {
            override suspend fun createCall(): Response<GenericResponse> {
                // Completes the update trio; apart from the body type and path, the flow is
                // identical to updateTimedMessage.
                return apiServices.updateAutoMessage(
                    "message/editAutoMessage",
                    headerRequest!!,
                    requestBody
                )
            }
        }.execute()
    }

    /**
     * Deletes an auto message. deleteTimedMessage and deleteEventMessage take this same
     * DeleteAutoMessageRequest type, so one body shape serves all three deletes, and only the path
     * and ApiServices method tell them apart.
     */
    fun deleteAutoMessage(
        headerRequest: Map<String, String>?,
        requestBody: DeleteAutoMessageRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(data) {
            override suspend fun createCall(): Response<GenericResponse> {
                return apiServices.deleteAutoMessage(
                    "message/delAutoMessage",
                    headerRequest!!,
                    requestBody
                )
            }
        }.execute()
    }

    fun deleteTimedMessage(
        headerRequest: Map<String, String>?,
        requestBody: DeleteAutoMessageRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(data) {
            override suspend fun createCall(): Response<GenericResponse> {
                // The timed delete reuses the auto delete body type, so a change to
                // DeleteAutoMessageRequest affects this request too.
                return apiServices.deleteTimedMessage(
                    "message/delTimedMessage",
                    headerRequest!!,
                    requestBody
                )
            }
        }.execute()
    }

    fun deleteEventMessage(
        headerRequest: Map<String, String>?,
        requestBody: DeleteAutoMessageRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(data) {
            override suspend fun createCall(): Response<GenericResponse> {
                // Last of the deletes. As elsewhere, the outcome is not handled here and is left
                // to DataFetchCall and the caller's LiveData.
                return apiServices.deleteEventMessage(
                    "message/delEventMessage",
                    headerRequest!!,
                    requestBody
                )
            }
        }.execute()
    }

}
