/*
 * Wraps the profile email verification request as a DataFetchCall. The constructor hands the
 * LiveData to the base class, and the headers and request body are kept until createCall runs.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.VerifyChangeProfileEmailRequest
import com.app.tripple.model.response.profile.VerifyProfileChangeEmailResponse
import com.app.tripple.utility.DataFetchCall

import retrofit2.Response

class ProfileEmailVerifyCall(
    data: MutableLiveData<ApiResponse<VerifyProfileChangeEmailResponse>>,
    private val repository: ProfileRepository,
    private val headerRequest: Map<String, String>,
    private val request: VerifyChangeProfileEmailRequest

) : DataFetchCall<VerifyProfileChangeEmailResponse>(data) {

    override suspend fun createCall(): Response<VerifyProfileChangeEmailResponse> {
        // Path, headers and body are passed to postVerifyProfileEmail in that order, and the
        // Retrofit Response is returned without being inspected here.
        return repository.apiServices.postVerifyProfileEmail("auth/verify-change-phone-email-otp", headerRequest, request)
    }
}
