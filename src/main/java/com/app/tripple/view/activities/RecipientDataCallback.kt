/*
 * Forwards each friends API response, unchanged, to the detail activity's handleFriendResponse as
 * a one-argument function object.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse

class RecipientDataCallback(private val activity: NewWishDetailActivity) :
    (ApiResponse<FriendsResponse>) -> Unit {

    override fun invoke(response: ApiResponse<FriendsResponse>) {
        activity.handleFriendResponse(response)
    }
}
