/*
 * Loads profile data: createCall passes "profile/about" and the caller's map to the repository's
 * profileData call, and the LiveData given at construction goes to DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ProfileResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class FetchProfileData constructor(
    data: MutableLiveData<ApiResponse<ProfileResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>
) :
    DataFetchCall<ProfileResponse>(data) {


    /**
     * Each call uses the map fixed at construction.
     */
    override suspend fun createCall(): Response<ProfileResponse> =
        repository.apiServices
            .profileData(
                "profile/about",
                map
            )


}
