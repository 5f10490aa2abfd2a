/*
 * Fetches marketplace categories for a LiveData holder passed to DataFetchCall; createCall sends
 * the string and integer parameter maps to "market/categories".
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.MarketCategoryResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class MarketPlaceCategoryCall(
    data: MutableLiveData<ApiResponse<MarketCategoryResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val intParams: Map<String, Int>

) : DataFetchCall<MarketCategoryResponse>(data) {
    /**
     * Unlike CompanyListCall, this class has no separate categoryId argument; only the two maps
     * vary per call.
     */
    override suspend fun createCall(): Response<MarketCategoryResponse> {
        return repository.apiServices.getMarketPlaceCategory("market/categories", params, intParams)
    }
}
