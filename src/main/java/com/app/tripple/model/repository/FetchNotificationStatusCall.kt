/*
 * Reads the profile's notification settings using only requestParams, and expects a
 * NotificationResponse in the LiveData given to DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.NotificationResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class FetchNotificationStatusCall(
    data: MutableLiveData<ApiResponse<NotificationResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
) : DataFetchCall<NotificationResponse>(data) {
    /**
     * No id or request object is sent, so repeated createCall invocations issue identical calls to
     * "profile/notification-setting".
     */
    override suspend fun createCall(): Response<NotificationResponse> =
        repository.apiServices.fetchNotificationStatus("profile/notification-setting", requestParams)
}
