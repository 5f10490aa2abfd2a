/*
 * Adapts a one-argument function so that each my-posts API response is handed to the fragment's
 * handleRipplePostListResponse without any change.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.RippleMyPostsResponse

internal class MyPostsResponseHandler(private val fragment: CommentRippleFragment) :
    kotlin.jvm.functions.Function1<ApiResponse<RippleMyPostsResponse>, Unit> {
    override fun invoke(it: ApiResponse<RippleMyPostsResponse>) {
        fragment.handleRipplePostListResponse(it)
    }
}
