/*
 * Requests the market company list, optionally with a categoryId. The result holder goes to
 * DataFetchCall, and createCall builds the request.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.CompanyResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class CompanyListCall(
    data: MutableLiveData<ApiResponse<CompanyResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val intParams: Map<String, Int>,
    private val categoryId: Int?

) : DataFetchCall<CompanyResponse>(data) {
    /**
     * categoryId may be null and is forwarded without a default, after both parameter maps.
     */
    override suspend fun createCall(): Response<CompanyResponse> {
        return repository.apiServices.getCompanyList("market/companies", params, intParams, categoryId)
    }
}
