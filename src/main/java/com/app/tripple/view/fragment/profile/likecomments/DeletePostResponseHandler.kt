/*
 * Forwards a delete-post API response, which may be null, to the fragment's
 * handleDeletedPostResponse, so that handler must accept null.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.DeletedRippleResponse

internal class DeletePostResponseHandler(private val fragment: CommentRippleFragment) :
    kotlin.jvm.functions.Function1<ApiResponse<DeletedRippleResponse>?, Unit> {
    override fun invoke(it: ApiResponse<DeletedRippleResponse>?) {
        fragment.handleDeletedPostResponse(it)
    }
}
