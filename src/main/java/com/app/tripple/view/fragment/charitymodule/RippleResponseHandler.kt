/*
 * Passes each ripple API response, exactly as received, to the activity's handleRippleResponse.
 */
package com.app.tripple.view.fragment.charitymodule

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.RippleResponse

internal class RippleResponseHandler(private val activity: FeedDetailActivity) :
    (ApiResponse<RippleResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RippleResponse>) {
        activity.handleRippleResponse(response)
    }
}
