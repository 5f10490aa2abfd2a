/*
 * Connects future-message screens to FutureMessageRepository for three kinds of message: auto,
 * event and timed. Each kind has a paginated fetch, a post, an update and a delete, and event
 * messages also have a detail lookup and an other-event query. Each request method forwards its
 * header map and request object or query map together with a dedicated private MutableLiveData.
 * The UI obtains that same object from a paired accessor and observes it for the ApiResponse.
 * Because post, update and delete results use separate LiveData fields, observing one operation
 * never shows another operation's result.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.FutureMessageRepository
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

class FutureMessageViewModel(private val futureMessageRepository: FutureMessageRepository) :
    BaseViewModel() {

    /**
     * Declared ahead of the fields, so it runs before they exist; keep it limited to the scope
     * assignment.
     */
    init {
        futureMessageRepository.viewModelScope = viewModelScope
    }

    /**
     * Holds only auto-message post results; auto-message updates are kept apart in
     * postUpdateFutureMessageLiveData.
     */
    private val postFutureMessageLiveData = MutableLiveData<ApiResponse<GenericResponse>>()
    private val postUpdateFutureMessageLiveData = MutableLiveData<ApiResponse<GenericResponse>>()
    /**
     * Filled by getOtherEventMessage. It is separate from eventMessageLiveData, which holds the
     * paginated event list.
     */
    private val otherEventLiveData:
            MutableLiveData<ApiResponse<OtherEventResponse>> =
        MutableLiveData()

    private val eventMessageDetailsLiveData:
            MutableLiveData<ApiResponse<OtherEventDetailResponse>> =
        MutableLiveData()

    private val autoMessageLiveData =
        MutableLiveData<ApiResponse<GetFutureMessageGenericResponse>>()
    private val deleteAutoMessageLiveData =
        MutableLiveData<ApiResponse<GenericResponse>>()


    private val eventMessageLiveData =
        MutableLiveData<ApiResponse<GetFutureMessageGenericResponse>>()
    private val postEventFutureMessageLiveData = MutableLiveData<ApiResponse<GenericResponse>>()
    private val postUpdateEventFutureMessageLiveData =
        MutableLiveData<ApiResponse<GenericResponse>>()
    private val deleteEventMessageLiveData =
        MutableLiveData<ApiResponse<GenericResponse>>()

    private val timedMessageLiveData =
        MutableLiveData<ApiResponse<GetFutureMessageGenericResponse>>()
    private val postTimedFutureMessageLiveData = MutableLiveData<ApiResponse<GenericResponse>>()
    private val deleteTimedMessageLiveData =
        MutableLiveData<ApiResponse<GenericResponse>>()

    private val updateTimedMessageLiveData =
        MutableLiveData<ApiResponse<GenericResponse>>()

    /**
     * Posts an auto message. The accessor for this result is postFutureMessageObserver, not a
     * getter named after this method.
     */
    fun postFutureMessageResponse(headerMap: Map<String, String>, requestBody: PostAutoMessageRequest) {
        futureMessageRepository.postAutoMessage(headerMap, requestBody, postFutureMessageLiveData)
    }

    fun updateAutoMessageResponse(headerMap: Map<String, String>, requestBody: UpdateAutoMessageRequest) {
        futureMessageRepository.updateAutoMessage(headerMap, requestBody, postUpdateFutureMessageLiveData)
    }

    /**
     * Returns the mutable field itself, so the observing side can also set values on it; every
     * accessor in this class does the same.
     */
    fun getPostUpdateFutureMessageObserver(): MutableLiveData<ApiResponse<GenericResponse>> =
        postUpdateFutureMessageLiveData

    /**
     * paginationDetails is forwarded unchanged as a string-to-int map, and its keys are not
     * checked here.
     */
    fun getAutoMessageResponse(headerMap: Map<String, String>, paginationDetails: Map<String, Int>) {
        futureMessageRepository.getAutoMessage(headerMap, paginationDetails, autoMessageLiveData)
    }

    fun getAutoMessageObserver(): MutableLiveData<ApiResponse<GetFutureMessageGenericResponse>> =
        autoMessageLiveData

    /**
     * Deletion takes a DeleteAutoMessageRequest; the event and timed deletes below reuse this same
     * request type.
     */
    fun deleteAutoMessageResponse(
        headerMap: Map<String, String>, requestBody: DeleteAutoMessageRequest
    ) {
        futureMessageRepository.deleteAutoMessage(headerMap, requestBody, deleteAutoMessageLiveData)
    }

    fun deleteAutoMessageObserver(): MutableLiveData<ApiResponse<GenericResponse>> =
        deleteAutoMessageLiveData

    fun postFutureMessageObserver(): MutableLiveData<ApiResponse<GenericResponse>> =
        postFutureMessageLiveData

    fun postEventFutureMessageObserver():
            MutableLiveData<ApiResponse<GenericResponse>> =
        postEventFutureMessageLiveData

    fun deleteEventMessageObserver():
            MutableLiveData<ApiResponse<GenericResponse>> =
        deleteEventMessageLiveData

    fun getEventMessageObserver():
            MutableLiveData<ApiResponse<GetFutureMessageGenericResponse>> =
        eventMessageLiveData


    /**
     * Results land in eventMessageLiveData, which is read via getEventMessageObserver.
     */
    fun getEventMessageResponse(headerMap: Map<String, String>, paginationDetails: Map<String, Int>) {
        futureMessageRepository.getEventMessage(headerMap, paginationDetails, eventMessageLiveData)
    }

    //event details
    fun getEventMessageDetails(headerMap: Map<String, String>, messageId: Int) {
        // Detail results go to eventMessageDetailsLiveData rather than the list field, so loading
        // details leaves the last list response intact.
        futureMessageRepository.getEventMessageDetails(headerMap, messageId, eventMessageDetailsLiveData)
    }

    fun getEventMessageDetailsResponse():
            MutableLiveData<ApiResponse<OtherEventDetailResponse>> =
        eventMessageDetailsLiveData

    //other event details
    fun getOtherEventMessage(headerMap: Map<String, String>, queryParamsMap: Map<String, Int>) {
        futureMessageRepository.getOtherEventMessage(headerMap, queryParamsMap, otherEventLiveData)
    }

    fun getOtherEventMessageResponse():
            MutableLiveData<ApiResponse<OtherEventResponse>> = otherEventLiveData

    fun postEventFutureMessageResponse(
        headerMap: Map<String, String>,
        requestBody: PostEventMessageRequest
    ) {
        futureMessageRepository.postEventMessage(headerMap, requestBody, postEventFutureMessageLiveData)
    }

    fun updateEventFutureMessageResponse(
        headerMap: Map<String, String>,
        requestBody: UpdateEventMessageRequest
    ) {
        // Update results for event messages go to postUpdateEventFutureMessageLiveData, exposed by
        // getPostUpdateEventFutureMessageObserver, not to the post stream.
        futureMessageRepository.updateEventMessage(
            headerMap, requestBody, postUpdateEventFutureMessageLiveData
        )
    }

    fun getPostUpdateEventFutureMessageObserver():
            MutableLiveData<ApiResponse<GenericResponse>> =
        postUpdateEventFutureMessageLiveData

    fun deleteEventFutureMessageResponse(
        headerMap: Map<String, String>, requestBody: DeleteAutoMessageRequest
    ) {
        // Reuses DeleteAutoMessageRequest for event messages; results are read through
        // deleteEventMessageObserver.
        futureMessageRepository.deleteEventMessage(headerMap, requestBody, deleteEventMessageLiveData)
    }

    fun getTimedMessageResponse(headerMap: Map<String, String>, paginationDetails: Map<String, Int>) {
        futureMessageRepository.getTimedMessage(headerMap, paginationDetails, timedMessageLiveData)
    }

    fun getTimedMessageObserver(): MutableLiveData<ApiResponse<GetFutureMessageGenericResponse>> =
        timedMessageLiveData

    fun postTimedFutureMessageResponse(
        headerMap: Map<String, String>,
        requestBody: PostTimedMessageRequest
    ) {
        // Posting and updating timed messages report into different fields: posts go here, while
        // updates go through updateTimedMessageResponse into updateTimedMessageLiveData.
        futureMessageRepository.postTimedMessage(headerMap, requestBody, postTimedFutureMessageLiveData)
    }

    fun postTimedFutureMessageObserver(): MutableLiveData<ApiResponse<GenericResponse>> =
        postTimedFutureMessageLiveData

    fun deleteTimedFutureMessageResponse(
        headerMap: Map<String, String>, requestBody: DeleteAutoMessageRequest
    ) {
        // The result is read via deleteTimedMessageObserver.
        futureMessageRepository.deleteTimedMessage(headerMap, requestBody, deleteTimedMessageLiveData)
    }

    fun deleteTimedMessageObserver(): MutableLiveData<ApiResponse<GenericResponse>> =
        deleteTimedMessageLiveData

    fun updateTimedMessageResponse(headerMap: Map<String, String>, requestBody: UpdateTimedMessageRequest) {
        // Unlike the auto and event updates, the timed update's accessor is named
        // updateTimedMessageObserver.
        futureMessageRepository.updateTimedMessage(headerMap, requestBody, updateTimedMessageLiveData)
    }

    fun updateTimedMessageObserver(): MutableLiveData<ApiResponse<GenericResponse>> =
        updateTimedMessageLiveData
}
