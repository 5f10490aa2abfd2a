/*
 * Serves wherever an (ApiResponse<RedeemCodeResponse>) -> Unit callback is expected, passing each
 * response unchanged to handleRedeemCodeResponse on the description it holds.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.RedeemCodeResponse

class RedeemCodeResponseObserver(private val description: MyCastTextualDescription) :
    (ApiResponse<RedeemCodeResponse>) -> Unit {
    override fun invoke(it: ApiResponse<RedeemCodeResponse>) {
        description.handleRedeemCodeResponse(it)
    }
}
