/*
 * Handles taps on a normal feed row in one of two modes fixed at construction. In connect mode it
 * opens a confirmation dialog whose connect action is a NormalAdapterConnectAction for the same
 * listener, feed and holder. In like mode it swaps the heart icon, updates the like-count label
 * and reports a like or unlike to the FeedViewClickListener. The holder, feed, name and mode are
 * assigned once and only read in onClick.
 */
package com.app.tripple.view.fragment.ripple.adapter

import android.view.View
import app.util.MiscHelpers
import com.app.tripple.R
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.DialogUtils

class NormalAdapterClickListener : View.OnClickListener {

    /**
     * Its binding is redrawn on a like tap, and its itemView context provides the dialog strings.
     */
    private val viewHolder: RippleFeedsAdapter.NormalAdapterViewHolder
    /**
     * Read but never written; isLiked and totalLikes are evaluated on each tap, so they reflect
     * this feed object at that moment.
     */
    private val feed: Feed
    private val viewClickListener: FeedViewClickListener
    /**
     * Becomes the dialog title, is formatted into the confirmation string and is written into the
     * like-count label.
     */
    private val name: String
    /**
     * The first constructor stores 0 and the second stores 1; onClick treats any nonzero value as
     * a like tap.
     */
    private val action: Int

    /*
    * Connect button Click
    * */
    constructor(
            viewHolder: RippleFeedsAdapter.NormalAdapterViewHolder,
            name: String,
            feed: Feed,
            viewClickListener: FeedViewClickListener
    ) {
        // Both constructors share the same parameter types and differ only in whether name or feed
        // comes second, and that order alone decides the mode: name first means connect.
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
            viewHolder: RippleFeedsAdapter.NormalAdapterViewHolder,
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
                // The connect action here is built with feed before viewHolder, unlike the
                // argument order used for the holder-based actions; the empty lambda after it
                // gives the following callback no behaviour.
                DialogUtils.selectNextOfKinDialog(
                        viewHolder.itemView.context,
                        name,
                        viewHolder.itemView.context.getString(
                                R.string.are_you_sure_you_want_to_connect,
                                name
                        ),
                        feed.profilePic,
                        NormalAdapterConnectAction(viewClickListener, feed, viewHolder),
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
                // The like layout remains disabled while icon and label change, and the listener
                // call runs before the layout is enabled again.
                viewHolder.binding.layoutLikeComment.layoutLike.isEnabled = false
                // Only 1 means liked; 0 or any other value is handled as a new like.
                if (feed.isLiked == 1) {
                    viewHolder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    if (with(MiscHelpers) { viewHolder.itemView.colorLikeText(R.color.Grey500, viewHolder.binding.layoutLikeComment.tvLike, feed) } == 1 && feed.totalLikes == 1
                    ) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = name
                    }

                    // Example: liked with totalLikes 1, so the only like is being withdrawn; the
                    // count label is hidden and its text cleared before onUnlikeClick.
                    if (feed.totalLikes == 1) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = ""
                    }
                    // absoluteAdapterPosition yields RecyclerView.NO_POSITION (-1) if the holder
                    // is unbound when the tap is processed.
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
                    // Example: not liked with totalLikes 0, so this is the first like and the
                    // label becomes visible showing name.
                    if (feed.totalLikes == 0) {
                        viewHolder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        viewHolder.binding.layoutLikeComment.tvLikeCount.text = name
                    }
                    // The listener is given the ripple id, the row position and the layoutLike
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
