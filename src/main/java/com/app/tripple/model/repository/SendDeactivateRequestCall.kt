/*
 * Posts a DeactivateUserRequest to "user/deactivate-account" through
 * repository.apiServices.sendDeactivateUser and types the result as CommonBaseResponse.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.user.DeactivateUserRequest
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SendDeactivateRequestCall constructor(
    data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    private val repository: ProfileRepository,
    private val request: DeactivateUserRequest,
    private val map: Map<String, String>
) :
    DataFetchCall<CommonBaseResponse>(data) {


    /**
     * The request comes before the map in both the constructor and this call, the reverse of the
     * map-first classes here, so code copied from those needs its arguments swapped.
     */
    override suspend fun createCall(): Response<CommonBaseResponse> =
        repository.apiServices
            .sendDeactivateUser(
                "user/deactivate-account",
                request, map
            )


}
