/*
 * Forwards each channel-update API response unchanged to the fragment's
 * handleUpdateChannelResponse, with no lifecycle or view check of its own.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.view.activities.chat.model.CreateChannelResponse

class UpdateChannelResponseHandler(private val fragment: RippleFragment) :
    (ApiResponse<CreateChannelResponse>) -> Unit {
    override fun invoke(response: ApiResponse<CreateChannelResponse>) {
        fragment.handleUpdateChannelResponse(response)
    }
}
