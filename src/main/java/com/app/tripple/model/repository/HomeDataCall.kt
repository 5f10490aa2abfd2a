/*
 * Fetches home screen data from "profile/home" as ProfileData, the same response type that
 * ProfileDataCall uses.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.ProfileData
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class HomeDataCall(
    data: MutableLiveData<ApiResponse<ProfileData>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val intParams: Map<String, Int>

) : DataFetchCall<ProfileData>(data) {
    /**
     * Both parameter maps are forwarded unchanged, string params first; the LiveData holder stays
     * with DataFetchCall.
     */
    override suspend fun createCall(): Response<ProfileData> {
        return repository.apiServices.getHomeData("profile/home", params, intParams)
    }
}
