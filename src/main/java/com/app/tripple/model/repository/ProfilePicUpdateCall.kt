/*
 * Wraps the profile picture update as a DataFetchCall. The LiveData is given to the base class,
 * and createCall posts the stored UpdateProfileRequest with the header map to the profile-pic
 * path.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.UpdateProfileRequest
import com.app.tripple.model.response.UpdateProfilePicResponse
import com.app.tripple.utility.DataFetchCall

import retrofit2.Response

class ProfilePicUpdateCall(
    data: MutableLiveData<ApiResponse<UpdateProfilePicResponse>>,
    private val repository: ProfileRepository,
    private val headerRequest: Map<String, String>,
    private val request: UpdateProfileRequest

) : DataFetchCall<UpdateProfilePicResponse>(data) {

    override suspend fun createCall(): Response<UpdateProfilePicResponse> {
        // The Response is returned as received, so handling of its status is left to the base
        // class.
        return repository.apiServices.updateProfilePic("profile/profile-pic", headerRequest, request)
    }
}
