/*
 * Posts an UpdateCastRequest with the string map to repository.apiServices.updateCastDetail on
 * "casts/updateCast" and returns a GenericResponse.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.UpdateCastRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class UpdateCastDetailsCall constructor(
    data: MutableLiveData<ApiResponse<GenericResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>,
    private val request: UpdateCastRequest
) :
    DataFetchCall<GenericResponse>(data) {


    /**
     * GenericResponse is also the result type of SetCastMeLaterCall and SetNeverAskCastCall, so
     * one LiveData type can serve cast updates as well as those two calls.
     */
    override suspend fun createCall(): Response<GenericResponse> =
        repository.apiServices
            .updateCastDetail(
                "casts/updateCast",
                map,
                request
            )


}
