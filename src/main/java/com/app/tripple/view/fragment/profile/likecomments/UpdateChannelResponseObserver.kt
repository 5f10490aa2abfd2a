/*
 * Forwards each update-channel API response directly to the fragment's handler, with no processing
 * of its own.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.view.activities.chat.model.CreateChannelResponse

internal class UpdateChannelResponseObserver(val fragment: LikeCommentFragment) : Function1<ApiResponse<CreateChannelResponse>, Unit> {
    override fun invoke(response: ApiResponse<CreateChannelResponse>): Unit = fragment.handleUpdateChannelResponse(response)

}
