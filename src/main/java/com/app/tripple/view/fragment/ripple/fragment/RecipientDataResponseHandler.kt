/*
 * Forwards each friends-list API response unchanged to the fragment's handleFriendResponse, with
 * no lifecycle or view check of its own.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse

class RecipientDataResponseHandler(private val fragment: RippleFragment) :
    (ApiResponse<FriendsResponse>) -> Unit {
    override fun invoke(response: ApiResponse<FriendsResponse>) {
        fragment.handleFriendResponse(response)
    }
}
