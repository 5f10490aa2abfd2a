/*
 * Posts a PrimaryRequest with the string map to repository.apiServices.setPrimaryLocation on
 * "profile/primarylocation" and types the result as PrimaryRequestResponse.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.PrimaryRequest
import com.app.tripple.model.response.PrimaryRequestResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SetPrimaryLocationCall constructor(
    data: MutableLiveData<ApiResponse<PrimaryRequestResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>,
    private val request: PrimaryRequest
) :
    DataFetchCall<PrimaryRequestResponse>(data) {


    /**
     * The path is passed unchanged to the service method, so its exact spelling, all lowercase
     * with no separator, is what the server receives.
     */
    override suspend fun createCall(): Response<PrimaryRequestResponse> =
        repository.apiServices
            .setPrimaryLocation(
                "profile/primarylocation",
                map,
                request
            )


}
