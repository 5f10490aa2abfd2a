/*
 * Fetches profile locations, yielding a GetLocationResponse for the LiveData handed to
 * DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.GetLocationResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class GetAddLocationsCall(
    data: MutableLiveData<ApiResponse<GetLocationResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val locationIds: Map<String, Int>,
) : DataFetchCall<GetLocationResponse>(data) {
    /**
     * locationIds, a map of String keys to Int values, is passed whole to getProfileLocations. An
     * empty map is forwarded as is, and the keys are used exactly as the caller wrote them.
     */
    override suspend fun createCall(): Response<GetLocationResponse> =
        repository.apiServices.getProfileLocations("profile/locations", requestParams, locationIds)
}
