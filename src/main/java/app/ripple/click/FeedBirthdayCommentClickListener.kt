/*
 * Forwards a click on a birthday feed row's comment control to the feed listener, reading the
 * holder's adapter position at click time along with the feed's ripple id, comment count and type.
 */
package app.ripple.click

import android.view.View
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class FeedBirthdayCommentClickListener(private val listener: FeedViewClickListener,private val holder: RippleFeedsAdapter.BirthdayHolder, private val feed: Feed, private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 sends 1 as the final argument; any other mode sends 0.
        listener.onCommentClick(
            holder.absoluteAdapterPosition,
            feed.rippleId,
            feed.totalComments,
            feed.type,
            if (mode == 0) 1 else 0
        )
    }
}
