/*
 * Forwards a comment tap on a cast feed item to the feed listener with the item's position, ripple
 * id, comment total and type. The last argument is the inverse of mode: mode 0 sends 1, and any
 * other mode sends 0.
 */
package app.ripple.click

import android.view.View
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class FeedCommentClickListener(
    @JvmField val listener: FeedViewClickListener,
    @JvmField val holder: RippleFeedsAdapter.NewCastViewHolder,
    @JvmField val feed: Feed,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // absoluteAdapterPosition is read at click time, so it follows later list changes,
                // and it is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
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
