/*
 * Fetches the cast category list. The constructor hands the LiveData holder to DataFetchCall, and
 * createCall builds a single request from the repository's apiServices using the given string
 * params.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.CastCategoryResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class CastCategoryCall(
    data: MutableLiveData<ApiResponse<CastCategoryResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>

) : DataFetchCall<CastCategoryResponse>(data) {
    /**
     * params is the only input that changes per call; it is sent unchanged with the fixed path
     * "casts/cast-categories-list".
     */
    override suspend fun createCall(): Response<CastCategoryResponse> {
        return repository.apiServices.getCastCategory("casts/cast-categories-list", params)
    }
}
