/*
 * Sends a LocationUpdateRequest with the string map to repository.apiServices.sendUpdateUser on
 * "profile/locations" and returns a GetUpdatedLocationResponse.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.GetUpdatedLocationResponse
import com.app.tripple.model.response.profile.LocationUpdateRequest
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SendUpdateUserRequestCall constructor(
    data: MutableLiveData<ApiResponse<GetUpdatedLocationResponse>>,
    private val repository: ProfileRepository,
    private val request: LocationUpdateRequest, private val map: Map<String, String>
) :
    DataFetchCall<GetUpdatedLocationResponse>(data) {


    /**
     * PostAddLocationsCall uses the same "profile/locations" path through postProfileLocations.
     * The two differ in service method, argument order and payload type, not in path.
     */
    override suspend fun createCall(): Response<GetUpdatedLocationResponse> =
        repository.apiServices
            .sendUpdateUser(
                "profile/locations",
                request,
                map
            )


}
