/*
 * Forwards each delete-contribution API response, unchanged, to the detail activity's
 * handleDeleteContributionResponse as a one-argument function object.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.GenericResponse

class DeleteContributionObserver(private val activity: NewWishDetailActivity) :
    (ApiResponse<GenericResponse>) -> Unit {

    override fun invoke(response: ApiResponse<GenericResponse>) {
        activity.handleDeleteContributionResponse(response)
    }
}
