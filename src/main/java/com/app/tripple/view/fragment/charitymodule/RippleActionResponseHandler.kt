/*
 * Sends every ripple action API response, exactly as received, to the activity's
 * handleRippleActionResponse for handling.
 */
package com.app.tripple.view.fragment.charitymodule

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.RippleActionResponse

internal class RippleActionResponseHandler(private val activity: FeedDetailActivity) :
    (ApiResponse<RippleActionResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RippleActionResponse>) {
        activity.handleRippleActionResponse(response)
    }
}
