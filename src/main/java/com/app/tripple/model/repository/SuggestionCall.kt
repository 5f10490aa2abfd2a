/*
 * Fetches user suggestions from "user/suggestions"; the result holder goes to DataFetchCall, and
 * both parameter maps are forwarded through getSuggestion.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.SuggestionResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SuggestionCall(
    data: MutableLiveData<ApiResponse<SuggestionResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val intParams: Map<String, Int>

) : DataFetchCall<SuggestionResponse>(data) {
    /**
     * String params go before integer params, and this class only reads both maps.
     */
    override suspend fun createCall(): Response<SuggestionResponse> {
        return repository.apiServices.getSuggestion("user/suggestions", params, intParams)
    }
}
