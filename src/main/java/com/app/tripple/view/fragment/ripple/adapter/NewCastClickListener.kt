/*
 * Handles taps on a new-cast feed row in one of two modes fixed at construction. A connect tap
 * opens a confirmation dialog whose connect action is a NewCastConnectAction for the same
 * listener, holder and feed. A like tap swaps the heart icon, updates the like-count label and
 * forwards a like or unlike to the FeedViewClickListener. The holder, feed, name and mode are set
 * once by a constructor and only read afterwards.
 */
package com.app.tripple.view.fragment.ripple.adapter

import android.view.View
import app.util.MiscHelpers
import com.app.tripple.R
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.DialogUtils

class NewCastClickListener : View.OnClickListener {

    /**
     * Supplies both the binding changed on a like tap and the itemView context used for the dialog
     * strings.
     */
    private val viewHolder: RippleFeedsAdapter.NewCastViewHolder
    /**
     * Never modified here; isLiked and totalLikes are read fresh on every tap, so a repeated tap
     * reflects the feed object's current values.
     */
    private val feed: Feed
    private val viewClickListener: FeedViewClickListener
    /**
     * Serves as the dialog title, the argument of the confirmation string and the like-count label
     * text.
     */
    private val name: String
    /**
     * 0 comes from the first constructor and 1 from the second; onClick sends every nonzero value
     * down the like path.
     */
    private val action: Int

    /*
    * Connect button Click
    * */
    constructor(
            viewHolder: RippleFeedsAdapter.NewCastViewHolder,
            name: String,
            feed: Feed,
            viewClickListener: FeedViewClickListener
    ) {
        // The two constructors share one set of parameter types, and only the name/feed order
        // chooses between them: name first gives connect mode, feed first gives like mode.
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
            viewHolder: RippleFeedsAdapter.NewCastViewHolder,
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
                // Apart from the connect action, the dialog receives the feed's picture, names,
                // deceased flag and user id; the empty lambda after the action leaves that
                // callback doing nothing.
                DialogUtils.selectNextOfKinDialog(
                        viewHolder.itemView.context,
                        name,
                        viewHolder.itemView.context.getString(
                                R.string.are_you_sure_you_want_to_connect,
                                name
                        ),
                        feed.profilePic,
                        NewCastConnectAction(viewClickListener, viewHolder, feed),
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
                // The like layout is disabled during the redraw and re-enabled only after the
                // listener callback has returned.
                viewHolder.binding.layoutLikeComment.layoutLike.isEnabled = false
                // A value of exactly 1 means liked; anything else, 0 included, is handled as not
                // yet liked.
                if (feed.isLiked == 1) {
                    viewHolder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    if (with(MiscHelpers) { viewHolder.itemView.colorLikeText(R.color.Grey500, viewHolder.binding.layoutLikeComment.tvLike, feed) } == 1 && feed.totalLikes == 1
                    ) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = name
                    }

                    // Example: liked with totalLikes 1, meaning this tap takes away the sole like;
                    // the count label is hidden and cleared before onUnlikeClick.
                    if (feed.totalLikes == 1) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = ""
                    }
                    // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has
                    // been unbound before the tap is handled.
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
                    // Example: not liked with totalLikes 0, meaning this tap is the first like;
                    // the label is shown with name as its text.
                    if (feed.totalLikes == 0) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = name
                    }
                    // The ripple id, row position and layoutLike view are all handed to the
                    // listener.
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
