/*
 * Calls repository.apiServices.unMarkDecessed on "user/unmark-decessed" with only the string map
 * and no request object passed.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class UnMarkDeceasedDataCall constructor(
    data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>?
) :
    DataFetchCall<CommonBaseResponse>(data) {


    /**
     * map is nullable in the constructor, yet the !! throws a NullPointerException if it is null
     * at call time, so callers must supply one.
     */
    override suspend fun createCall(): Response<CommonBaseResponse> =
        repository.apiServices
            .unMarkDecessed(
                "user/unmark-decessed",
                map!!
            )


}
