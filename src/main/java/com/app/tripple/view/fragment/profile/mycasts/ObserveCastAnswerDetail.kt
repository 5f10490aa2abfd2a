/*
 * Receives each cast-answer-detail API response and forwards it unchanged to the owner's
 * handleCastAnswerResponse, keeping all handling logic on the screen itself.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.GetCastAnswerDetailResponse

internal class ObserveCastAnswerDetail(
    private val owner: MyCastMultiChoiceDescription
) : (ApiResponse<GetCastAnswerDetailResponse>) -> Unit {
    override fun invoke(response: ApiResponse<GetCastAnswerDetailResponse>) {
        owner.handleCastAnswerResponse(response)
    }
}
