/*
 * Handles taps on a recipe feed row in one of two modes fixed at construction. A connect tap opens
 * a confirmation dialog whose connect action is a FeedRecipeConnectAction built from the same
 * holder, listener and feed. A like tap swaps the heart icon, adjusts the like-count label and
 * reports the change to the FeedViewClickListener. All state is the holder, feed, name and mode
 * passed in, and none of it is reassigned after construction.
 */
package com.app.tripple.view.fragment.ripple.adapter

import android.view.View
import app.util.MiscHelpers
import com.app.tripple.R
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.DialogUtils

class FeedRecipeClickListener : View.OnClickListener {

    /**
     * Row whose binding is redrawn on a like tap and whose itemView context supplies the dialog
     * strings.
     */
    private val viewHolder: RippleFeedsAdapter.FeedRecipeViewHolder
    /**
     * Only read: isLiked and totalLikes are never written here, so each tap sees whatever values
     * this feed object holds at that moment.
     */
    private val feed: Feed
    private val viewClickListener: FeedViewClickListener
    /**
     * Used as the dialog title, formatted into the confirmation text, and written into the
     * like-count label in like mode.
     */
    private val name: String
    /**
     * Set to 1 by the first constructor and to 0 by the second; onClick treats every nonzero value
     * as a like tap.
     */
    private val action: Int

    /*
    * Like Feed button Click
    * */
    constructor(
        viewHolder: RippleFeedsAdapter.FeedRecipeViewHolder,
        feed: Feed,
        name: String,
        viewClickListener: FeedViewClickListener
    ) {
        // Both constructors take the same types and differ only in the order of name and feed, so
        // passing feed before name picks like mode and the reverse picks connect mode.
        this.viewHolder = viewHolder
        this.feed = feed
        this.name = name
        this.viewClickListener = viewClickListener
        action = 1
    }

    /*
     * Connect button Click
     * */
    constructor(
        viewHolder: RippleFeedsAdapter.FeedRecipeViewHolder,
        name: String,
        feed: Feed,
        viewClickListener: FeedViewClickListener
    ) {
        this.viewHolder = viewHolder
        this.feed = feed
        this.name = name
        this.viewClickListener = viewClickListener
        action = 0
    }

    override fun onClick(view: View?) {
        // 0 opens the connect dialog, any other value toggles the like
        when (action) {
            0 -> {
                // The dialog gets the connect action plus the feed's picture, names, deceased flag
                // and user id; the empty lambda passed after the action gives that callback no
                // behaviour here.
                DialogUtils.selectNextOfKinDialog(
                    viewHolder.itemView.context,
                    name,
                    viewHolder.itemView.context.getString(
                        R.string.are_you_sure_you_want_to_connect,
                        name
                    ),
                    feed.profilePic,
                    FeedRecipeConnectAction(viewClickListener, viewHolder, feed),
                    { },
                    feed.firstName,
                    feed.lastName,
                    feed.isDeceased,
                    feed.userId,
                    viewHolder.itemView.context.getString(R.string.connect),
                    viewHolder.itemView.context.getString(R.string.cancel)
                )
            }
            else -> {
                // The like layout stays disabled while the icon and label are rewritten, and it is
                // enabled again only after the synchronous listener call returns.
                viewHolder.binding.layoutLikeComment.layoutLike.isEnabled = false
                // Only isLiked equal to 1 counts as liked; 0 or any other value takes the like
                // branch.
                if (feed.isLiked == 1) {
                    viewHolder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    if (with(MiscHelpers) { viewHolder.itemView.colorLikeText(R.color.Grey500, viewHolder.binding.layoutLikeComment.tvLike, feed) } == 1 && feed.totalLikes == 1
                    ) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = name
                    }

                    // Example: liked with totalLikes 1, so this tap removes the only like; the
                    // count label is hidden and emptied before onUnlikeClick runs.
                    if (feed.totalLikes == 1) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = ""
                    }
                    // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer bound when the tap arrives.
                    viewClickListener.onUnlikeClick(
                        feed.rippleId,
                        viewHolder.absoluteAdapterPosition,
                        viewHolder.binding.layoutLikeComment.layoutLike
                    )
                } else {
                    viewHolder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_liked_fill)
                    if (with(MiscHelpers) { viewHolder.itemView.colorLikeText(R.color.ripple_color, viewHolder.binding.layoutLikeComment.tvLike, feed) } == 1 && feed.totalLikes == 1
                    ) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
                    }
                    // Example: not liked with totalLikes 0, so this tap adds the first like, and
                    // the label is made visible with name as its text.
                    if (feed.totalLikes == 0) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = name
                    }
                    // The listener receives the ripple id, the row position and the layoutLike
                    // view itself.
                    viewClickListener.onLikeClick(
                        feed.rippleId,
                        viewHolder.absoluteAdapterPosition,
                        viewHolder.binding.layoutLikeComment.layoutLike
                    )
                }

                viewHolder.binding.layoutLikeComment.layoutLike.isEnabled = true
            }
        }
    }

}
