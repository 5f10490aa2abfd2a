/*
 * Passes each redeem-code response to the description's handleRedeemCodeResponse, which decides
 * how the screen reacts to the redemption result.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.RedeemCodeResponse

internal class RedeemCodeObserver(
    private val description: MyCastSingleChoiceDescription,
) : (ApiResponse<RedeemCodeResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RedeemCodeResponse>) {
        description.handleRedeemCodeResponse(response)
    }
}
