/*
 * Forwards every generic API response it receives to the owner's handleCastLaterResponse, without
 * inspecting or filtering it.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.GenericResponse

internal class ObserveCastLater(
    private val owner: MyCastMultiChoiceDescription
) : (ApiResponse<GenericResponse>) -> Unit {
    override fun invoke(response: ApiResponse<GenericResponse>) {
        owner.handleCastLaterResponse(response)
    }
}
