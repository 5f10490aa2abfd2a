/*
 * Confirms a recipe purchase by sending a DigitalPurchaseRequest and the string map to
 * repository.apiServices.recipePurchase on the "profile/recipePdfConfirmation" path.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.DigitalPurchaseRequest
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class RecipePurchaseCall constructor(
    data: MutableLiveData<ApiResponse<RedeemCodeResponse>>,
    private val repository: ProfileRepository,
    private val request: DigitalPurchaseRequest,
    private val map: Map<String, String>
) :
    DataFetchCall<RedeemCodeResponse>(data) {


    /**
     * Unlike most calls here, the request comes before the map, matching the constructor's own
     * order, so keep that order when editing either one.
     */
    override suspend fun createCall(): Response<RedeemCodeResponse> =
        repository.apiServices
            .recipePurchase(
                "profile/recipePdfConfirmation",
                request,
                map
            )


}
