/*
 * Adapts a MyCastTextualDescription to a plain function type: each invoke hands the
 * ApiResponse<GenericResponse> unchanged to handleCastLaterResponse and adds no logic of its own.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.GenericResponse

class CastLaterResponseObserver(private val description: MyCastTextualDescription) :
    (ApiResponse<GenericResponse>) -> Unit {
    override fun invoke(response: ApiResponse<GenericResponse>) {
        description.handleCastLaterResponse(response)
    }
}
