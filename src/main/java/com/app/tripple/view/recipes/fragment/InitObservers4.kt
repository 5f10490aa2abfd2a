/*
 * Forwards each redeem-code ApiResponse it receives to
 * FragmentCreateRecipe.handleRedeemCodeResponse, unchanged, so it can serve as an observer
 * callback.
 */
package com.app.tripple.view.recipes.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.RedeemCodeResponse

class InitObservers4(private val recipe: FragmentCreateRecipe) : (ApiResponse<RedeemCodeResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RedeemCodeResponse>) {
        recipe.handleRedeemCodeResponse(response)
    }
}
