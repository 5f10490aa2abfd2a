package com.app.tripple.view.fragment.otherProfile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.RippleActionResponse

class RippleActionResponseHandler(private val fragment: OtherProfileRippleFragment) : (ApiResponse<RippleActionResponse>?) -> Unit {
    override fun invoke(response: ApiResponse<RippleActionResponse>?) {
        // The response may be null, but selectedLikeLayout must already be set or this throws.
        fragment.handleRippleActionResponse(response, fragment.selectedLikeLayout!!)
    }
}
