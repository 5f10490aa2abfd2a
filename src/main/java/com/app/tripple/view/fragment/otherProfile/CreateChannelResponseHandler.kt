/*
 * Adapts the fragment's handleCreateChannelResponse to a function value, so each channel-creation
 * API response is passed straight through without filtering.
 */
package com.app.tripple.view.fragment.otherProfile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.view.activities.chat.model.CreateChannelResponse

class CreateChannelResponseHandler(private val fragment: OtherProfileRippleFragment) : (ApiResponse<CreateChannelResponse>) -> Unit {
    override fun invoke(response: ApiResponse<CreateChannelResponse>) {
        fragment.handleCreateChannelResponse(response)
    }
}
