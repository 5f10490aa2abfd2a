/*
 * Handles the result of a PubNub publish. On success it updates the fragment's channel and then
 * clears the selected friends.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

internal class LikeCommentPublishCallback(
	val response: ModelChatResponse,
	val fragment: LikeCommentFragment,
	val channel: String?
) : Function2<PNPublishResult?, PNStatus, Unit> {
	/**
	 * Runs once publishing completes. A failed publish returns early.
	 */
	override fun invoke(p1: PNPublishResult?, p2: PNStatus) {
		if (p2.error) return
		Gson().toJson(response)
		// This only runs after a successful publish, so a failed send leaves the channel as it was
		// and keeps the chosen friends.
		fragment.updateChannel(channel)
		fragment.selectedFriends.clear()
	}
	
}
