/*
 * Adapts a one-argument function so that each channel-update API response goes straight to the
 * comment fragment's handleUpdateChannelResponse, which does all the processing.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.view.activities.chat.model.CreateChannelResponse

internal class ChannelUpdateResponseHandler(private val fragment: CommentRippleFragment) :
    kotlin.jvm.functions.Function1<ApiResponse<CreateChannelResponse>, Unit> {
    override fun invoke(it: ApiResponse<CreateChannelResponse>) {
        fragment.handleUpdateChannelResponse(it)
    }
}
