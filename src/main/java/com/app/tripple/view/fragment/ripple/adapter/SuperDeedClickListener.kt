/*
 * Handles taps on a super-deed feed row in one of two modes fixed at construction. A connect tap
 * raises a confirmation dialog whose connect action is a SuperDeedConnectAction for the same
 * listener, holder and feed. A like tap swaps the heart icon, adjusts the like-count label and
 * forwards a like or unlike to the FeedViewClickListener. All four fields are set by a constructor
 * and only read afterwards.
 */
package com.app.tripple.view.fragment.ripple.adapter

import android.view.View
import app.util.MiscHelpers
import com.app.tripple.R
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.DialogUtils

class SuperDeedClickListener : View.OnClickListener {

    /**
     * Gives the binding updated on a like tap and the itemView context used to build the dialog
     * strings.
     */
    private val viewHolder: RippleFeedsAdapter.SuperDeedViewHolder
    /**
     * Not modified here; isLiked and totalLikes are read on every tap, so repeated taps see this
     * feed object's current values.
     */
    private val feed: Feed
    private val viewClickListener: FeedViewClickListener
    /**
     * Used as the dialog title, inside the confirmation string, and as the text of the like-count
     * label.
     */
    private val name: String
    /**
     * The first constructor sets 0 and the second sets 1; onClick routes any nonzero value to the
     * like path.
     */
    private val action: Int

    /*
    * Connect button Click
    * */
    constructor(
            viewHolder: RippleFeedsAdapter.SuperDeedViewHolder,
            name: String,
            feed: Feed,
            viewClickListener: FeedViewClickListener
    ) {
        // The constructors differ only in the position of name and feed, so argument order alone
        // selects the mode: name then feed gives connect, feed then name gives like.
        this.viewHolder = viewHolder
        this.feed = feed
        this.name = name
        this.viewClickListener = viewClickListener
        action = 0
    }

    /*
    * Like Feed button Click
    * */
    constructor(
            viewHolder: RippleFeedsAdapter.SuperDeedViewHolder,
            feed: Feed,
            name: String,
            viewClickListener: FeedViewClickListener
    ) {
        this.viewHolder = viewHolder
        this.feed = feed
        this.name = name
        this.viewClickListener = viewClickListener
        action = 1
    }

    override fun onClick(view: View?) {
        // 0 opens the connect dialog, any other value toggles the like
        when (action) {
            0 -> {
                // Besides the connect action, the dialog gets the feed's picture, names, deceased
                // flag and user id; the empty lambda after the action makes that callback a no-op.
                DialogUtils.selectNextOfKinDialog(
                        viewHolder.itemView.context,
                        name,
                        viewHolder.itemView.context.getString(
                                R.string.are_you_sure_you_want_to_connect,
                                name
                        ),
                        feed.profilePic,
                        SuperDeedConnectAction(viewClickListener, viewHolder, feed),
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
                // The like layout is disabled for the redraw and enabled again only once the
                // synchronous listener call has finished.
                viewHolder.binding.layoutLikeComment.layoutLike.isEnabled = false
                // Liked means isLiked is exactly 1; every other value, 0 included, takes the like
                // branch.
                if (feed.isLiked == 1) {
                    viewHolder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    if (with(MiscHelpers) { viewHolder.itemView.colorLikeText(R.color.Grey500, viewHolder.binding.layoutLikeComment.tvLike, feed) } == 1 && feed.totalLikes == 1
                    ) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = name
                    }

                    // Example: liked with totalLikes 1, so this tap removes the single like; the
                    // count label is hidden and emptied before onUnlikeClick.
                    if (feed.totalLikes == 1) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = ""
                    }
                    // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder
                    // has been unbound by the time of the tap.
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
                    // Example: not liked with totalLikes 0, so this tap creates the first like and
                    // the label appears with name as its text.
                    if (feed.totalLikes == 0) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = name
                    }
                    // The listener receives the ripple id, the row position and the layoutLike
                    // view.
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
