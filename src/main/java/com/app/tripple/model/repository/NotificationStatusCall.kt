/*
 * Wraps one notification-setting update as a DataFetchCall. The base class receives the LiveData,
 * and this subclass only supplies createCall, which builds the Retrofit request from the stored
 * headers and body.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.NotificationRequest
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall

import retrofit2.Response

class NotificationStatusCall(
    data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    private val repository: ProfileRepository,
    private val headerRequest: Map<String, String>,
    private val request: NotificationRequest
) : DataFetchCall<CommonBaseResponse>(data) {

    override suspend fun createCall(): Response<CommonBaseResponse> {
        // The endpoint path goes in as the first argument, ahead of the headers and body.
        return repository.apiServices.updateNotificationStatus("profile/notification-setting",headerRequest, request)
    }
}
