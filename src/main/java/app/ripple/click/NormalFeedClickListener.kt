/*
 * Handles taps on a normal feed card in one of three modes. Mode 0 routes by the feed's navigateTo
 * string: it either calls a navigation method on the feed listener or builds an intent that is
 * started afterwards. Mode 1 and every other mode report a comment tap to the listener and differ
 * only in the final flag.
 */
package app.ripple.click

import android.content.Intent
import android.view.View
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class NormalFeedClickListener(
    @JvmField val listener: FeedViewClickListener,
    @JvmField val holder: RippleFeedsAdapter.NormalAdapterViewHolder,
    @JvmField val feed: Feed,
    @JvmField val mode: Int
) : View.OnClickListener {

    /**
     * Convenience constructor that takes feed before holder and fixes mode to 0, so callers that
     * use it always get the navigateTo routing.
     */
    constructor(
        listener: FeedViewClickListener,
        feed: Feed,
        holder: RippleFeedsAdapter.NormalAdapterViewHolder
    ) : this(listener, holder, feed, 0)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Branches that delegate to the listener yield null, so nothing is started below.
                // Any unmatched navigateTo value also yields null, which makes the tap a no-op.
                val intent = when (feed.navigateTo) {
                    "inheritance" -> {
                        listener.navigateToInheritance()
                        null
                    }
                    "future_message" -> {
                        Intent(
                            holder.itemView.context,
                            FutureMessageActivity::class.java
                        ).apply {
                            putExtra("FROM", "HOME")
                        }
                    }
                    "search" -> {
                        Intent(
                            holder.itemView.context,
                            FragmentActivity::class.java
                        ).apply {
                            putExtra("TO", TargetScreen.SearchFriends)
                        }
                    }
                    "coe" -> {
                        listener.navigateToCoe()
                        null
                    }
                    "album" -> {
                        listener.goMyAlbum()
                        null
                    }
                    "charity" -> {
                        listener.navigateToCharity()
                        null
                    }
                    else -> {
                        null
                    }
                }
                // Only the future_message and search branches reach this start call, and both
                // build their intents with the holder's context.
                intent?.also {
                    holder.itemView.context.startActivity(it)
                }
            }
            // Unlike the other comment listeners, here mode 1 sends 1, and every mode other than 0
            // or 1 sends 0.
            1 -> {
                listener.onCommentClick(
                    holder.absoluteAdapterPosition,
                    feed.rippleId,
                    feed.totalComments,
                    feed.type,
                    1
                )
            }
            else -> {
                listener.onCommentClick(
                    holder.absoluteAdapterPosition,
                    feed.rippleId,
                    feed.totalComments,
                    feed.type,
                    0
                )
            }
        }
    }
}
