/*
 * Posts a SnoozeCastRequest built from value to repository.apiServices.castMeLaterOrNever on
 * "casts/snoozeCast".
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.SnoozeCastRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SetCastMeLaterCall constructor(
    data: MutableLiveData<ApiResponse<GenericResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>, private val value: Int
) :
    DataFetchCall<GenericResponse>(data) {


    /**
     * A new SnoozeCastRequest wraps the Int each time createCall runs, so a value of 3 becomes
     * SnoozeCastRequest(3). SetNeverAskCastCall uses this same method with another path.
     */
    override suspend fun createCall(): Response<GenericResponse> =
        repository.apiServices
            .castMeLaterOrNever(
                "casts/snoozeCast",
                map,
                SnoozeCastRequest(value)
            )


}
