/*
 * Passes each channel-update API response, typed as CreateChannelResponse, to the fragment's
 * handleUpdateChannelResponse without inspecting or filtering it.
 */
package com.app.tripple.view.fragment.otherProfile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.view.activities.chat.model.CreateChannelResponse

class UpdateChannelResponseHandler(private val fragment: OtherProfileRippleFragment) : (ApiResponse<CreateChannelResponse>) -> Unit {
    override fun invoke(response: ApiResponse<CreateChannelResponse>) {
        fragment.handleUpdateChannelResponse(response)
    }
}
