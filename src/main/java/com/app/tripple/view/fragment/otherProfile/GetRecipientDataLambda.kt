/*
 * Passes each friends API response straight to the fragment's handleFriendResponse, so that
 * handler can be supplied wherever a function value is expected.
 */
package com.app.tripple.view.fragment.otherProfile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse

class GetRecipientDataLambda(private val fragment: OtherProfileRippleFragment) : (ApiResponse<FriendsResponse>) -> Unit {
    override fun invoke(response: ApiResponse<FriendsResponse>) {
        fragment.handleFriendResponse(response)
    }
}
