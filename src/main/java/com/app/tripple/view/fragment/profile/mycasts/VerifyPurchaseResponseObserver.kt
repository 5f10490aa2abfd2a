/*
 * Forwards each ApiResponse<RedeemCodeResponse> to handleVerifyPurchaseResponse; it takes the same
 * type as the redeem observer, so only which observer is attached decides the handler.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.RedeemCodeResponse

class VerifyPurchaseResponseObserver(private val description: MyCastTextualDescription) :
    (ApiResponse<RedeemCodeResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RedeemCodeResponse>) {
                description.handleVerifyPurchaseResponse(response)
    }
}
