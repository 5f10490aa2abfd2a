/*
 * Callback that hands each friends-list ApiResponse to the fragment's handleUserListResponse, so
 * it fits wherever a one-argument function is expected.
 */
package com.app.tripple.view.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse

private class UserListResponseAction(
    private val fragment: CreateRipplePostFragment
) : Function1<ApiResponse<FriendsResponse>, Unit> {
    override fun invoke(response: ApiResponse<FriendsResponse>) {
        fragment.handleUserListResponse(response)
    }
}
