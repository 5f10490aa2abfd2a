/*
 * Wraps one location post in a DataFetchCall, where createCall passes the string map and a
 * ProfileAddLocationRequest to repository.apiServices.postProfileLocations under the
 * "profile/locations" path.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ProfileAddLocationRequest
import com.app.tripple.model.response.profile.PostProfileLocationResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class PostAddLocationsCall constructor(
    data: MutableLiveData<ApiResponse<PostProfileLocationResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>,
    private val request: ProfileAddLocationRequest
) :
    DataFetchCall<PostProfileLocationResponse>(data) {


    /**
     * The LiveData goes only to the base class. This override builds the Response from the fixed
     * path, map and request, and the same stored request object is sent every time it runs.
     */
    override suspend fun createCall(): Response<PostProfileLocationResponse> =
        repository.apiServices
            .postProfileLocations(
                "profile/locations",
                map,
                request
            )


}
