/*
 * Fetches the religion list from "common/religions-list" using both string and integer parameter
 * maps; the result holder goes to DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ProfileGetReligionResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class ReligionListCall(
    data: MutableLiveData<ApiResponse<ProfileGetReligionResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val intParams: Map<String, Int>,

) : DataFetchCall<ProfileGetReligionResponse>(data) {
    /**
     * Arguments are sent as the path first, then params, then intParams; no paging or query values
     * are taken.
     */
    override suspend fun createCall(): Response<ProfileGetReligionResponse> {
        return repository.apiServices.getReligionList(
            "common/religions-list",
            params,
            intParams
        )
    }
}
