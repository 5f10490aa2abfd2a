/*
 * Fetches the answer detail for one cast by castId, typed as GetCastAnswerDetailResponse for the
 * DataFetchCall base.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.GetCastAnswerDetailResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class GetCastAnswerDetailCall(
    data: MutableLiveData<ApiResponse<GetCastAnswerDetailResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val castId: Int,
) : DataFetchCall<GetCastAnswerDetailResponse>(data) {
    /**
     * Shares its path and service method name with GetCastAnswerDetailExtendedCall. This form
     * sends only castId, while that one adds answerId.
     */
    override suspend fun createCall(): Response<GetCastAnswerDetailResponse> =
        repository.apiServices.getCastAnswerDetail("casts/getCastAnswreDetail", requestParams, castId)
}
