/*
 * Requests the cast list. The LiveData holder goes only to DataFetchCall, and createCall forwards
 * every other constructor value unchanged, in declaration order, after the fixed path.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.GetCastResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class CastListCall(
    data: MutableLiveData<ApiResponse<GetCastResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val intParams: Map<String, Int>,
    private val type: String,
    private val page: Int?,
    private val query: String

) : DataFetchCall<GetCastResponse>(data) {
    /**
     * page is nullable and is passed through as is, so a null page reaches getCastViaNotification
     * as null; type and query are non-null strings but may be empty.
     */
    override suspend fun createCall(): Response<GetCastResponse> {
        return repository.apiServices.getCastViaNotification(
            "casts/casts-list",
            params,
            intParams,
            type,
            page,
            query
        )
    }
}
