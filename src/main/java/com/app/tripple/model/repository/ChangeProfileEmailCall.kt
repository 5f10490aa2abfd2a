/*
 * Posts a ChangeProfileEmailRequest and expects a ChangeProfileEmailResponse in the LiveData
 * passed to DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ChangeProfileEmailRequest
import com.app.tripple.model.response.profile.ChangeProfileEmailResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class ChangeProfileEmailCall(
    data: MutableLiveData<ApiResponse<ChangeProfileEmailResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val request: ChangeProfileEmailRequest,
) : DataFetchCall<ChangeProfileEmailResponse>(data) {
    /**
     * The path is "auth/change-phone-email" rather than a profile path. requestParams are passed
     * before the request object.
     */
    override suspend fun createCall(): Response<ChangeProfileEmailResponse> =
        repository.apiServices.postChangeEmail("auth/change-phone-email", requestParams, request)
}
