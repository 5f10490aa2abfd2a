/*
 * Handles taps on a charity row in the ripple feed, either opening a connect prompt for the feed's
 * user or toggling the post's like. The constructor that is called fixes mode, and onClick
 * branches on it. For likes, the row's icon, text colour and count label are changed first, then
 * FeedViewClickListener receives the ripple id, the row's adapter position and the like layout.
 */
package com.app.tripple.view.fragment.ripple.adapter

import android.view.View
import android.widget.TextView

import com.app.tripple.R
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.DialogUtils

import app.util.MiscHelpers

class CharityClickListener : View.OnClickListener {

    // 0 opens the connect dialog, anything else toggles the like
    val mode: Int
    /**
     * Row whose views are changed and whose absoluteAdapterPosition goes to the listener.
     */
    val holder: RippleFeedsAdapter.CharityViewHolder
    /**
     * Item whose ids, names, picture and like state are read on each click.
     */
    val feed: Feed
    /**
     * Used in the connect message and as the like label when the viewer is the first liker.
     */
    val userName: String
    val listener: FeedViewClickListener

    /**
     * Feed first, then userName, gives mode 1 (like toggle); the other constructor has the same
     * parameter types, so the argument order alone decides the behaviour.
     */
    constructor(
        holder: RippleFeedsAdapter.CharityViewHolder,
        feed: Feed,
        userName: String,
        listener: FeedViewClickListener
    ) {
        mode = 1
        this.holder = holder
        this.feed = feed
        this.userName = userName
        this.listener = listener
    }

    /**
     * userName first, then feed, gives mode 0 (connect dialog).
     */
    constructor(
        holder: RippleFeedsAdapter.CharityViewHolder,
        userName: String,
        feed: Feed,
        listener: FeedViewClickListener
    ) {
        mode = 0
        this.holder = holder
        this.userName = userName
        this.feed = feed
        this.listener = listener
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // CharityConnectAction wraps the listener, row and feed as the dialog's first
                // callback; the empty lambda given next does nothing.
                DialogUtils.selectNextOfKinDialog(
                    holder.itemView.context,
                    userName,
                    holder.itemView.context.getString(R.string.are_you_sure_you_want_to_connect,userName),
                    feed.profilePic,
                    CharityConnectAction(listener, holder, feed),
                    {},
                    feed.firstName,
                    feed.lastName,
                    feed.isDeceased,
                    feed.userId,
                    holder.itemView.context.getString(R.string.connect),
                    holder.itemView.context.getString(R.string.cancel)
                )
            }
            else -> setLikeToButton(holder.binding.layoutLikeComment.tvLike, feed)
        }
    }

    private fun setLikeToButton(tvLike: TextView, data: Feed) {
        // Disabled for the rewrite and the listener call, and enabled again at the end of the
        // method.
        holder.binding.layoutLikeComment.layoutLike.isEnabled = false
        // isLiked 1 means already liked: show the border icon, grey the text and send an unlike.
        if (data.isLiked == 1) {
            holder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
            if (with(MiscHelpers) { holder.itemView.colorLikeText(R.color.Grey500, tvLike, data) } == 1 && data.totalLikes == 1
            ) {
                holder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                holder.binding.layoutLikeComment.tvLikeCount.text = userName
            }
            // Example: totalLikes 1 and the viewer unlikes, leaving zero, so the label is hidden
            // and emptied.
            if (data.totalLikes == 1) {
                holder.binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
                holder.binding.layoutLikeComment.tvLikeCount.text = ""
            }
            // The counts on data are not changed here; only the views are.
            listener.onUnlikeClick(
                feed.rippleId,
                holder.absoluteAdapterPosition,
                holder.binding.layoutLikeComment.layoutLike
            )
        } else {
            // Not liked: fill the icon, use the ripple colour and send a like.
            holder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_liked_fill)
            if (with(MiscHelpers) { holder.itemView.colorLikeText(R.color.ripple_color, tvLike, data) } == 1 && data.totalLikes == 1
            ) {
                holder.binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
            }
            // Example: totalLikes 0, so after this like the viewer is the only liker and userName
            // is shown.
            if (data.totalLikes == 0) {
                holder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                holder.binding.layoutLikeComment.tvLikeCount.text = userName
            }
            listener.onLikeClick(
                feed.rippleId,
                holder.absoluteAdapterPosition,
                holder.binding.layoutLikeComment.layoutLike
            )
        }
        holder.binding.layoutLikeComment.layoutLike.isEnabled = true
    }
}
