/*
 * Passes each generic response from the delete-cast request to the description's
 * handleDeleteCastResponse, which owns all handling of the result.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.GenericResponse

internal class DeleteCastObserver(
    private val description: MyCastSingleChoiceDescription,
) : (ApiResponse<GenericResponse>) -> Unit {
    override fun invoke(response: ApiResponse<GenericResponse>) {
        description.handleDeleteCastResponse(response)
    }
}
