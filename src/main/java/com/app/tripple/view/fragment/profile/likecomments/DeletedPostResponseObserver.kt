/*
 * Forwards each delete-post API response to the fragment, which does all the handling. The
 * response may be null, and it is passed on as it is.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.DeletedRippleResponse

internal class DeletedPostResponseObserver(val fragment: LikeCommentFragment) : Function1<ApiResponse<DeletedRippleResponse>?, Unit> {
    override fun invoke(response: ApiResponse<DeletedRippleResponse>?): Unit = fragment.handleDeletedPostResponse(response)

}
