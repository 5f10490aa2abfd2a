/*
 * Wraps the edit-experience request as a DataFetchCall typed to ProfileEditExperienceResponse. The
 * LiveData goes to the base class, and createCall sends the stored ExperienceInfoRequest with the
 * header map.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ExperienceInfoRequest
import com.app.tripple.model.response.profile.ProfileEditExperienceResponse
import com.app.tripple.utility.DataFetchCall

import retrofit2.Response

class ProfileExperienceUpdateCall(
    data: MutableLiveData<ApiResponse<ProfileEditExperienceResponse>>,
    private val repository: ProfileRepository,
    private val headerRequest: Map<String, String>,
    private val request: ExperienceInfoRequest

) : DataFetchCall<ProfileEditExperienceResponse>(data) {

    /**
     * Suspends while apiServices performs the request, then returns the Retrofit Response
     * unchanged to the base class.
     */
    override suspend fun createCall(): Response<ProfileEditExperienceResponse> {
        return repository.apiServices.updateProfileExperience("user/edit-experience", headerRequest, request)
    }
}
