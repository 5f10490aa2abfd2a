/*
 * Posts a DeleteUserRequest to "user/delete-account" via repository.apiServices.sendDeleteUser and
 * returns a CommonBaseResponse, the same result type as SendDeactivateRequestCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.user.DeleteUserRequest
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SendDeleteUserRequestCall constructor(
    data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    private val repository: ProfileRepository,
    private val request: DeleteUserRequest, private val map: Map<String, String>
) :
    DataFetchCall<CommonBaseResponse>(data) {


    /**
     * Arguments follow the constructor order, request then map, and the stored request object is
     * passed as it is whenever createCall runs.
     */
    override suspend fun createCall(): Response<CommonBaseResponse> =
        repository.apiServices
            .sendDeleteUser(
                "user/delete-account",
                request,
                map
            )


}
