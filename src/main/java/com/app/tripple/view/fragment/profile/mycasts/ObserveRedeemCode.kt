/*
 * Forwards each redeem-code API response to the owner's handleRedeemCodeResponse; it adds no
 * checks of its own before doing so.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.RedeemCodeResponse

internal class ObserveRedeemCode(
    private val owner: MyCastMultiChoiceDescription
) : (ApiResponse<RedeemCodeResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RedeemCodeResponse>) {
        owner.handleRedeemCodeResponse(response)
    }
}
