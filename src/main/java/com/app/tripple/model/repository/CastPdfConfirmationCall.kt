/*
 * Confirms a cast PDF digital purchase through the casts endpoint. It yields a RedeemCodeResponse
 * for the LiveData given to DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.DigitalPurchaseRequest
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class CastPdfConfirmationCall(
    data: MutableLiveData<ApiResponse<RedeemCodeResponse>>,
    private val repository: ProfileRepository,
    private val request: DigitalPurchaseRequest,
    private val requestParams: Map<String, String>,
) : DataFetchCall<RedeemCodeResponse>(data) {
    /**
     * Unlike the other calls here, this one passes request before requestParams, in the order
     * castPdfConfirmation takes them.
     */
    override suspend fun createCall(): Response<RedeemCodeResponse> =
        repository.apiServices.castPdfConfirmation("casts/castPdfConfirmation", request, requestParams)
}
