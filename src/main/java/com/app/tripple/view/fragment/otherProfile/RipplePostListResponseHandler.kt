/*
 * Passes each ripple post list API response to the fragment's handleRipplePostListResponse without
 * checking the lifecycle first.
 */
package com.app.tripple.view.fragment.otherProfile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.RippleAllPostResponse

class RipplePostListResponseHandler(private val fragment: OtherProfileRippleFragment) : (ApiResponse<RippleAllPostResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RippleAllPostResponse>) {
        fragment.handleRipplePostListResponse(response)
    }
}
