/*
 * Passes each purchase verification response, typed as a RedeemCodeResponse, to the description's
 * handleVerifyPurchaseResponse for handling.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.RedeemCodeResponse

internal class VerifyPurchaseObserver(
    private val description: MyCastSingleChoiceDescription,
) : (ApiResponse<RedeemCodeResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RedeemCodeResponse>) {
        description.handleVerifyPurchaseResponse(response)
    }
}
