/*
 * Passes a comment click on a RippleFeedsAdapter.FeedRecipeViewHolder item to
 * FeedViewClickListener.onCommentClick, together with the holder's position and the feed's
 * rippleId, totalComments and type.
 */
package app.ripple.click

import android.view.View
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class FeedRecipeCommentClickListener(private val listener: FeedViewClickListener,
                                     private val holder: RippleFeedsAdapter.FeedRecipeViewHolder,
                                     private val feed:Feed, private val actionType:Int):View.OnClickListener {


    override fun onClick(view: View?) {

        // Only actionType 0 passes 1 as the final argument, and all other values pass 0. The
        // position is read on click, so it can be RecyclerView.NO_POSITION if the item was
        // removed.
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
