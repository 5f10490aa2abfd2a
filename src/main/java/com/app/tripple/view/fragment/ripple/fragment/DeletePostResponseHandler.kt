/*
 * Forwards each delete-post API response unchanged to the fragment's handleDeletedPostResponse,
 * with no lifecycle or view check of its own.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.DeletedRippleResponse

class DeletePostResponseHandler(private val fragment: RippleFragment) :
    (ApiResponse<DeletedRippleResponse>) -> Unit {
    override fun invoke(response: ApiResponse<DeletedRippleResponse>) {
        fragment.handleDeletedPostResponse(response)
    }
}
