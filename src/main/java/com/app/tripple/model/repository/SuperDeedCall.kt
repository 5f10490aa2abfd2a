/*
 * Fetches the user's superdeed list from "deed/my-superdeed-list", optionally with a categoryId;
 * the result holder goes to DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.SuperDeedResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SuperDeedCall(
    data: MutableLiveData<ApiResponse<SuperDeedResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val categoryId: Int?

) : DataFetchCall<SuperDeedResponse>(data) {
    /**
     * categoryId is nullable and is passed through without a default, as in CompanyListCall; there
     * is no integer map here.
     */
    override suspend fun createCall(): Response<SuperDeedResponse> {
        return repository.apiServices.getSuperDeed("deed/my-superdeed-list", params, categoryId)
    }
}
