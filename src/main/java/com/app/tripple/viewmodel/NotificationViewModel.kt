/*
 * Sends notification requests to NotificationRepository: fetching a page of notifications, marking
 * read status, deleting, and confirming a deceased connection. Each call passes along a
 * MutableLiveData that receives its ApiResponse result. The init block gives the repository this
 * view model's viewModelScope, which Android cancels when the view model is cleared. Fetched pages
 * go to the public notificationResponse. The other three results stay private and are reached
 * through accessor methods, so screens observe the holder those methods return. No request method
 * returns a value; outcomes arrive only through the observed holders.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.NotificationRepository
import com.app.tripple.model.response.notification.NotificationListResponse
import com.app.tripple.model.response.notification.NotificationUpdateRequest
import com.app.tripple.model.response.notification.acceptDeceasedConnection
import com.app.tripple.model.response.ripple.CommonBaseResponse

class NotificationViewModel(private val notificationRepository: NotificationRepository) :
    BaseViewModel() {
    val notificationResponse = MutableLiveData<ApiResponse<NotificationListResponse>>()
    /**
     * This is filled by updateReadStatusOfNotification and exposed only through
     * updateNotificationReadStatusResponse().
     */
    private val notificationReadStatus = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val deleteNotificationResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val deceasedConfirmationResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()

    init {
        // This runs at construction, before any request method below can be called, so the scope
        // is already set when the repository receives its first request.
        notificationRepository.viewModelScope = viewModelScope
    }

    fun deceasedConfirmationNotificationResponse(): MutableLiveData<ApiResponse<CommonBaseResponse>> {
        return deceasedConfirmationResponse
    }

    fun deleteNotification(
        headerRequest: Map<String, String>, request: NotificationUpdateRequest?
    ) {
        notificationRepository.deleteNotification(
            headerRequest,
            request,
            deleteNotificationResponse
        )
    }

    fun deleteNotificationResponse(): MutableLiveData<ApiResponse<CommonBaseResponse>> {
        return deleteNotificationResponse
    }

    /**
     * pageNum and pageSize are passed through unchanged, and every page's result is written into
     * the one notificationResponse holder.
     */
    fun getNotificationData(headerRequest: Map<String, String>, pageNum: Int, pageSize: Int) {
        notificationRepository.getNotification(
            headerRequest,
            pageNum,
            pageSize,
            notificationResponse
        )
    }

    /**
     * The nullable request is forwarded as is. The answer goes to the holder returned by
     * deceasedConfirmationNotificationResponse().
     */
    fun sendDeceasedConfirmation(headerRequest: Map<String, String>, request: acceptDeceasedConnection?) {
        notificationRepository.updateDeceasedConnectNotification(
            headerRequest,
            request,
            deceasedConfirmationResponse
        )
    }

    fun updateNotificationReadStatusResponse(): MutableLiveData<ApiResponse<CommonBaseResponse>> {
        return notificationReadStatus
    }

    fun updateReadStatusOfNotification(
        headerRequest: Map<String, String>, notificationUpdateRequest: NotificationUpdateRequest?
    ) {
        notificationRepository.updateNotification(
            headerRequest,
            notificationUpdateRequest,
            notificationReadStatus
        )
    }
}
