/*
 * Fetches a cast's answer detail narrowed to one answer. It returns the same
 * GetCastAnswerDetailResponse type as GetCastAnswerDetailCall, so both can feed one LiveData type.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.GetCastAnswerDetailResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class GetCastAnswerDetailExtendedCall(
    data: MutableLiveData<ApiResponse<GetCastAnswerDetailResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val castId: Int,
    private val answerId: Int,
) : DataFetchCall<GetCastAnswerDetailResponse>(data) {
    /**
     * Calls the four-argument getCastAnswerDetail with answerId last. castId and answerId are
     * passed unchecked, so a zero for either is sent as given.
     */
    override suspend fun createCall(): Response<GetCastAnswerDetailResponse> =
        repository.apiServices.getCastAnswerDetail(
            "casts/getCastAnswreDetail",
            requestParams,
            castId,
            answerId
        )
}
