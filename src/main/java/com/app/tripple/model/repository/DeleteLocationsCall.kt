/*
 * Deletes one profile location by id and expects a PostProfileLocationResponse in the LiveData
 * handed to DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.PostProfileLocationResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class DeleteLocationsCall(
    data: MutableLiveData<ApiResponse<PostProfileLocationResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val locationId: Int,
) : DataFetchCall<PostProfileLocationResponse>(data) {
    /**
     * Uses the same "profile/locations" path as GetAddLocationsCall. This call sends a single Int
     * locationId, while that call sends a map of ids.
     */
    override suspend fun createCall(): Response<PostProfileLocationResponse> =
        repository.apiServices.deleteProfileLocations("profile/locations", requestParams, locationId)
}
