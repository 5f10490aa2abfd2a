/*
 * Routes each RipplePostCreationResponse API result to the fragment's handleIsSeenResponse with no
 * lifecycle check, unlike the chat list handler.
 */
package com.app.tripple.view.fragment.otherProfile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.RipplePostCreationResponse

class IsSeenResponseHandler(private val fragment: OtherProfileRippleFragment) : (ApiResponse<RipplePostCreationResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RipplePostCreationResponse>) {
        fragment.handleIsSeenResponse(response)
    }
}
