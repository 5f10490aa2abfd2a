/*
 * Forwards each ripple-action API response to the fragment's handleRippleActionResponse together
 * with the fragment's current lastActionType.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.RippleActionResponse

class RippleActionResponseHandler(private val fragment: RippleFragment) : (ApiResponse<RippleActionResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RippleActionResponse>) {
        // lastActionType is read when the response arrives, so it must be set before the matching
        // request's response is delivered.
        fragment.handleRippleActionResponse(response, fragment.lastActionType)
    }
}
