/*
 * Fetches FAQ questions. The result holder goes to DataFetchCall, and createCall issues one
 * request built from params and the fixed path "common/faqs".
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FaqResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class FaqCall(
    data: MutableLiveData<ApiResponse<FaqResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>

) : DataFetchCall<FaqResponse>(data) {
    /**
     * params is the only input supplied by the caller; nothing else varies between calls.
     */
    override suspend fun createCall(): Response<FaqResponse> {
        return repository.apiServices.getFaqQuestions("common/faqs", params)
    }
}
