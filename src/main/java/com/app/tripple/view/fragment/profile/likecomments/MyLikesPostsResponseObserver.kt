/*
 * Passes each my-likes post-list API response to the fragment's ripple post-list handler.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.RippleMyPostsResponse

internal class MyLikesPostsResponseObserver(val fragment: LikeCommentFragment) : Function1<ApiResponse<RippleMyPostsResponse>, Unit> {
    override fun invoke(response: ApiResponse<RippleMyPostsResponse>): Unit = fragment.handleRipplePostListResponse(response)

}
