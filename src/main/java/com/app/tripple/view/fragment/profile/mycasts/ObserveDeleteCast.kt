/*
 * Passes each generic API response straight to the owner's handleDeleteCastResponse; all success
 * and error handling lives there.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.GenericResponse

internal class ObserveDeleteCast(
    private val owner: MyCastMultiChoiceDescription
) : (ApiResponse<GenericResponse>) -> Unit {
    override fun invoke(response: ApiResponse<GenericResponse>) {
        owner.handleDeleteCastResponse(response)
    }
}
