/*
 * Fetches profile data from "profile/profile" into the ProfileData type that HomeDataCall also
 * uses; the result holder goes to DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.ProfileData
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class ProfileDataCall(
    data: MutableLiveData<ApiResponse<ProfileData>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val intParams: Map<String, Int>

) : DataFetchCall<ProfileData>(data) {
    /**
     * Forwards both maps unchanged, string params first and integer params second.
     */
    override suspend fun createCall(): Response<ProfileData> {
        return repository.apiServices.getProfileData("profile/profile", params,intParams)
    }
}
