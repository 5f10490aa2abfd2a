/*
 * Fetches the user's experience entries. The LiveData holder goes to DataFetchCall, and createCall
 * sends params to "user/experiences" through getProfileExperience.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.GetProfileExperienceResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class ProfileExperienceCall(
    data: MutableLiveData<ApiResponse<GetProfileExperienceResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>

) : DataFetchCall<GetProfileExperienceResponse>(data) {
    /**
     * Only the string params vary per call; there is no integer map or paging value.
     */
    override suspend fun createCall(): Response<GetProfileExperienceResponse> {
        return repository.apiServices.getProfileExperience("user/experiences", params)
    }
}
