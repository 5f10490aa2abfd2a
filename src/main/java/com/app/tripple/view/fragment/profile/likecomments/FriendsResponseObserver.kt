/*
 * Passes each friends-list API response straight to the fragment's handler. This wrapper keeps no
 * state and filters nothing.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse

internal class FriendsResponseObserver(val fragment: LikeCommentFragment) : Function1<ApiResponse<FriendsResponse>, Unit> {
    override fun invoke(response: ApiResponse<FriendsResponse>): Unit = fragment.handleFriendResponse(response)

}
