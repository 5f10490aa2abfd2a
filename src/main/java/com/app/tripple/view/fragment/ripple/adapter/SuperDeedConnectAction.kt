/*
 * Super-deed connect action: it sends a friend request for the feed's user at the holder's
 * position, then changes that button's label to pending.
 */
package com.app.tripple.view.fragment.ripple.adapter

import com.app.tripple.R
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed

internal class SuperDeedConnectAction(
    private val listener: FeedViewClickListener,
    private val holder: RippleFeedsAdapter.SuperDeedViewHolder,
    private val feed: Feed,
) : () -> Unit {
    override fun invoke() {
        val position = holder.absoluteAdapterPosition
        val userId = feed.userId
        listener.sendFriendRequest(position, userId)
        // Set immediately after the call, whatever the request later turns out to be.
        holder.binding.btnConnectPending.text = holder.itemView.context.getString(R.string.pending)
    }
}
