/*
 * Redeems a promo code for a cast PDF by sending the string map and a RedeemRequest to
 * repository.apiServices.redeemCastPdf under "package/cast-promo-code".
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class RedeemCastPdfCall constructor(
    data: MutableLiveData<ApiResponse<RedeemCodeResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>,
    private val request: RedeemRequest
) :
    DataFetchCall<RedeemCodeResponse>(data) {


    /**
     * RedeemCodeResponse is also the result type of RedeemRecipePdfCall and RecipePurchaseCall, so
     * the same LiveData type can hold results from all three.
     */
    override suspend fun createCall(): Response<RedeemCodeResponse> =
        repository.apiServices
            .redeemCastPdf(
                "package/cast-promo-code",
                map,
                request
            )


}
