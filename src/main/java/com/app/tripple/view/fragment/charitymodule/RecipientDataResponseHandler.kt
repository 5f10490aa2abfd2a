/*
 * Passes each friends API response to the activity's handleFriendResponse without changing it.
 */
package com.app.tripple.view.fragment.charitymodule

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse

internal class RecipientDataResponseHandler(private val activity: FeedDetailActivity) : (ApiResponse<FriendsResponse>) -> Unit {
    override fun invoke(response: ApiResponse<FriendsResponse>) {
        activity.handleFriendResponse(response)
    }
}
