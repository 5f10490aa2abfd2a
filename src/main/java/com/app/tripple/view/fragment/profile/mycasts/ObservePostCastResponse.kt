/*
 * Hands every post-cast API response to the owner's handleMultiChoiceResponse, so the result of
 * posting choices is processed by the screen.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.PostCastResponse

internal class ObservePostCastResponse(
    private val owner: MyCastMultiChoiceDescription
) : (ApiResponse<PostCastResponse>) -> Unit {
    override fun invoke(response: ApiResponse<PostCastResponse>) {
        owner.handleMultiChoiceResponse(response)
    }
}
