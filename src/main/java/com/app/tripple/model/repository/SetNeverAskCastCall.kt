/*
 * Posts a SnoozeCastRequest built from value to repository.apiServices.castMeLaterOrNever on
 * "casts/disableCast".
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.SnoozeCastRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SetNeverAskCastCall constructor(
    data: MutableLiveData<ApiResponse<GenericResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>, private val value: Int
) :
    DataFetchCall<GenericResponse>(data) {


    /**
     * This is identical to SetCastMeLaterCall except for the path, so the path string alone
     * decides which server route the shared service method reaches.
     */
    override suspend fun createCall(): Response<GenericResponse> =
        repository.apiServices
            .castMeLaterOrNever(
                "casts/disableCast",
                map,
                SnoozeCastRequest(value)
            )


}
