/*
 * Passes each post-cast response to the description's handleSingleChoiceResponse, so the
 * single-choice screen reacts to the result of posting its answer.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.PostCastResponse

internal class PostCastObserver(
    private val description: MyCastSingleChoiceDescription,
) : (ApiResponse<PostCastResponse>) -> Unit {
    override fun invoke(response: ApiResponse<PostCastResponse>) {
        description.handleSingleChoiceResponse(response)
    }
}
