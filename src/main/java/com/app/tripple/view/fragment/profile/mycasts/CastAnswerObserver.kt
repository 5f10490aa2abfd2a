/*
 * Passes each cast-answer detail response to the description's handleCastAnswerResponse, so a
 * plain function value that holds the description can observe the result.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.GetCastAnswerDetailResponse

internal class CastAnswerObserver(
    private val description: MyCastSingleChoiceDescription,
) : (ApiResponse<GetCastAnswerDetailResponse>) -> Unit {
    override fun invoke(response: ApiResponse<GetCastAnswerDetailResponse>) {
        description.handleCastAnswerResponse(response)
    }
}
