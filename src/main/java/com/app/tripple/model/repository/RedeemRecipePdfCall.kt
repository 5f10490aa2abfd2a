/*
 * Redeems a promo code for a recipe PDF, passing the string map and a RedeemRequest to
 * repository.apiServices.redeemRecipePdf under "package/recipe-promo-code".
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class RedeemRecipePdfCall constructor(
    data: MutableLiveData<ApiResponse<RedeemCodeResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>,
    private val request: RedeemRequest
) :
    DataFetchCall<RedeemCodeResponse>(data) {


    /**
     * This mirrors RedeemCastPdfCall with the same request and response types, and only the
     * service method and path differ. Picking the wrong class sends the code to the other
     * endpoint.
     */
    override suspend fun createCall(): Response<RedeemCodeResponse> =
        repository.apiServices
            .redeemRecipePdf(
                "package/recipe-promo-code",
                map,
                request
            )


}
