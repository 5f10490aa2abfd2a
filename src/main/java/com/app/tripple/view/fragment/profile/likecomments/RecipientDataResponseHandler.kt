/*
 * Adapts a one-argument function so that each friends API response is passed unchanged to the
 * fragment's handleFriendResponse.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse

internal class RecipientDataResponseHandler(private val fragment: CommentRippleFragment) :
    kotlin.jvm.functions.Function1<ApiResponse<FriendsResponse>, Unit> {
    override fun invoke(it: ApiResponse<FriendsResponse>) {
        fragment.handleFriendResponse(it)
    }
}
