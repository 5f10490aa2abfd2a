/*
 * Forwards each my-posts API response unchanged to the fragment's handleRipplePostListResponse,
 * with no lifecycle or view check of its own.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.RippleMyPostsResponse

class RipplePostListResponseHandler(private val fragment: RippleFragment) :
    (ApiResponse<RippleMyPostsResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RippleMyPostsResponse>) {
        fragment.handleRipplePostListResponse(response)

    }

}
