/*
 * Submits a password change and hands the DataFetchCall base a LiveData of CommonBaseResponse.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ChangePasswordRequest
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class ChangePasswordCall(
    data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val request: ChangePasswordRequest,
) : DataFetchCall<CommonBaseResponse>(data) {
    /**
     * The ChangePasswordRequest and requestParams go to "user/change-password" unchanged. No check
     * of the new password happens here, so any check must come before this call is built.
     */
    override suspend fun createCall(): Response<CommonBaseResponse> =
        repository.apiServices.changePassword("user/change-password", requestParams, request)
}
