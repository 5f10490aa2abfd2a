/*
 * Wraps the profile details update as a DataFetchCall. The LiveData goes to the base class, and
 * createCall sends the stored UpdateProfileRequestDetails and header map through the repository's
 * apiServices.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.UpdateProfileRequestDetails
import com.app.tripple.model.response.profile.UpdateProfileResponse
import com.app.tripple.utility.DataFetchCall

import retrofit2.Response

class ProfileUpdateCall(
    data: MutableLiveData<ApiResponse<UpdateProfileResponse>>,
    private val repository: ProfileRepository,
    private val headerRequest: Map<String, String>,
    private val details: UpdateProfileRequestDetails

) : DataFetchCall<UpdateProfileResponse>(data) {

    override suspend fun createCall(): Response<UpdateProfileResponse> {
        // The path is the bare profile segment, with no sub-path after it.
        return repository.apiServices.updateProfile("profile", headerRequest, details)
    }
}
