/*
 * Forwards each friends-list response unchanged to the fragment's handleUserListResponse, so all
 * of the handling lives in the fragment.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse

internal class UserListResponseCallback(
    private val fragment: QuestionDetailFragment
) : (ApiResponse<FriendsResponse>) -> Unit {

    override fun invoke(resource: ApiResponse<FriendsResponse>) {
        fragment.handleUserListResponse(resource)
    }
}
