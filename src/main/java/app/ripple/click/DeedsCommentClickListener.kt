/*
 * Sends a comment click on a RippleFeedsAdapter.DeedsViewHolder item to
 * FeedViewClickListener.onCommentClick, along with the holder's position and the feed's rippleId,
 * comment count and type.
 */
package app.ripple.click

import android.view.View
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class DeedsCommentClickListener(private val listener: FeedViewClickListener,
                                private val holder: RippleFeedsAdapter.DeedsViewHolder,
                                private val feed: Feed, private val actionType:Int):View.OnClickListener {


    override fun onClick(view: View?) {

        // The last argument is 1 when actionType is 0 and 0 for every other value.
        // absoluteAdapterPosition is read when the click happens, not when the listener is built.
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
