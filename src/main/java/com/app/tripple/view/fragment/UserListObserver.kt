/*
 * Passes every user search response straight to the fragment's handleUserListResponse, whatever
 * its status.
 */
package com.app.tripple.view.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.search.SearchUserResponse

/**
 * Observer for API user list response
 */
class UserListObserver(
    private val fragment: AddFamilyMemberFragment
) : (ApiResponse<SearchUserResponse>) -> Unit {

    override fun invoke(response: ApiResponse<SearchUserResponse>) {
        fragment.handleUserListResponse(response)
    }
}
