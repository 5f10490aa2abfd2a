/*
 * Forwards each RedeemCodeResponse it receives to the owner's handleVerifyPurchaseResponse, the
 * same response type that ObserveRedeemCode routes to a different handler.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.RedeemCodeResponse

internal class ObserveVerifyPurchase(
    private val owner: MyCastMultiChoiceDescription
) : (ApiResponse<RedeemCodeResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RedeemCodeResponse>) {
        owner.handleVerifyPurchaseResponse(response)
    }
}
