/*
 * Forwards a click on an item bound to a RippleFeedsAdapter.DeceasedViewHolder to
 * FeedViewClickListener.onCommentClick, passing the holder's position and the feed's rippleId,
 * totalComments and type.
 */
package app.ripple.click

import android.view.View
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class DeceasedCommentClickListener(
    private val listener: FeedViewClickListener,
    private val holder: RippleFeedsAdapter.DeceasedViewHolder,
    private val feed: Feed,
    private val actionType:Int

):View.OnClickListener {


    override fun onClick(view: View?) {

        // actionType 0 sends 1 as the last argument and any other value sends 0. The position is
        // read at click time, so it can be RecyclerView.NO_POSITION if the item is gone.
        when(actionType){
            0->{
                (listener).onCommentClick(holder.absoluteAdapterPosition,feed.rippleId,feed.totalComments,feed.type, 1)

            }
            else ->{
                (listener).onCommentClick(holder.absoluteAdapterPosition,feed.rippleId,feed.totalComments,feed.type, 0)
            }
        }
    }
}
