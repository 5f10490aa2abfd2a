/*
 * Posts a ProfileSendConnectionRequest with the string map to
 * repository.apiServices.sendConnectionRequest on the "user/other-user-action" path and types the
 * reply as ProfileConnectionRequestResponse.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ProfileSendConnectionRequest
import com.app.tripple.model.response.profile.ProfileConnectionRequestResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SendConnectionRequestCall constructor(
    data: MutableLiveData<ApiResponse<ProfileConnectionRequestResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>,
    private val request: ProfileSendConnectionRequest
) :
    DataFetchCall<ProfileConnectionRequestResponse>(data) {


    /**
     * The DataFetchCall base receives the LiveData, so this override only builds the Response,
     * passing the map before the request in the same order as the constructor.
     */
    override suspend fun createCall(): Response<ProfileConnectionRequestResponse> =
        repository.apiServices
            .sendConnectionRequest(
                "user/other-user-action",
                map,
                request
            )


}
