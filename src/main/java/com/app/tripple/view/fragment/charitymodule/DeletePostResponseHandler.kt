/*
 * Sends every deleted-post API response to the activity's handleDeletedPostResponse, exactly as
 * received, so the activity does all the handling.
 */
package com.app.tripple.view.fragment.charitymodule

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.DeletedRippleResponse

internal class DeletePostResponseHandler(private val activity: FeedDetailActivity) :
    (ApiResponse<DeletedRippleResponse>) -> Unit {
    override fun invoke(response: ApiResponse<DeletedRippleResponse>) {
        activity.handleDeletedPostResponse(response)
    }
}
