package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutAdsenseBinding
import com.app.tripple.databinding.LayoutAllCaughtBinding
import com.app.tripple.databinding.LayoutDeedRippleBinding
import com.app.tripple.databinding.LayoutFeedBirthdayBinding
import com.app.tripple.databinding.LayoutHorizontalRecyclerViewBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ContactList
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.fragment.profile.adapter.SuggestionConnectionAdapter

class RippleFeedsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter-owned list of feed rows. hasMore starts false.
     */
    private val feeds: MutableList<Feed> = mutableListOf()
    private var hasMore: Boolean = false

    companion object {
        /**
         * Shared by every instance of this adapter because it lives in the companion object.
         */
        var currentPosition: Int = 0
    }

    class DeedsViewHolder(val binding: LayoutDeedRippleBinding) : RecyclerView.ViewHolder(binding.root)
    class AllCaughtViewHolder(binding: LayoutAllCaughtBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
        }
    }


    class AddViewHolder(binding: LayoutAdsenseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(feed: Feed, feedList: MutableList<Feed>, context: Context) {}
    }

    class SuggestionConnectionHolder(
        private val binding: LayoutHorizontalRecyclerViewBinding,
        val viewClickListener: FeedViewClickListener
    ) : RecyclerView.ViewHolder(binding.root),
        SuggestionConnectionAdapter.SuggestionClickListener {
        lateinit var adapter: SuggestionConnectionAdapter

        @SuppressLint("NotifyDataSetChanged")
        fun onBind(feed: Feed, context: Context, viewClickListener: FeedViewClickListener) {
            // A new horizontal layout manager is attached on every bind.
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A null or empty suggestion list leaves the recycler's current adapter and the
            // lateinit field as they were.
            if (feed.suggestionList?.isEmpty() == false) {
                adapter = SuggestionConnectionAdapter(context, feed.suggestionList!!, this)
                binding.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            }
            binding.txtViewAll.setOnClickListener {
                viewClickListener.onClick(2)
            }
            binding.imgClose.setOnClickListener {
                // absoluteAdapterPosition is read at click time, so it reflects inserts or
                // removals made after binding.
                viewClickListener.suggestionHide(absoluteAdapterPosition)
            }
        }
        override fun onRequestClick(user: ContactList, position: Int) {
            val nameString = "${user.first_name} ${user.last_name}"
            DialogUtils.selectNextOfKinDialog(
                itemView.context,
                nameString,
                itemView.context.getString(R.string.are_you_sure_you_want_to_connect, nameString),
                user.profile_pic,
                {
                    // The outer feed position goes to the listener. The position given by the
                    // suggestion adapter is the one removed from the horizontal list.
                    viewClickListener.sendFriendRequest(absoluteAdapterPosition, user.user_id)
                    adapter.removeItem(position)
                },
                {},
                user.first_name,
                user.last_name,
                user.is_deceased(),
                user.user_id,
                itemView.context.getString(R.string.connect),
                itemView.context.getString(R.string.cancel)
            )
        }

        override fun showEmptyView(showEmptyView: Boolean) {
        }

    }

    class BirthdayHolder(val binding: LayoutFeedBirthdayBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            preferenceHelper: PreferenceHelper,
            userIdResponse: Int
        ) {
            when (feed.activity) {
                null -> {
                    binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                    binding.btnConnectPending.visibility = View.GONE
                }
                else -> {
                    // The viewer's own activity hides both the activity row and the connect
                    // button. A null createdBy compares unequal, so it takes the else branch.
                    when (feed.activity!!.createdBy?.user_id == userIdResponse) {
                        true -> {
                            binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                            binding.btnConnectPending.visibility = View.GONE
                        }
                        else -> {
                            binding.layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                            // Only shown here. No branch of this else sets the button back to
                            // GONE.
                            if (feed.isConnected() == 0) {
                                binding.btnConnectPending.visibility = View.VISIBLE
                            }
                            binding.layoutPostLike.imgUser.setImageValues(
                                feed.activity!!.createdBy?.profile_pic ?: "",
                                feed.activity!!.createdBy?.user_id,
                                feed.activity!!.createdBy?.first_name,
                                feed.activity!!.createdBy?.last_name,
                                feed.activity!!.createdBy?.is_deceased(),
                            )
                            // Order matters: a likeId of 0 reads as a comment even on a deceased
                            // user's feed, and only then does the deceased check pick
                            // "condolences".
                            val addDeceasedText = when {
                                feed.activity!!.likeId==0 -> "commented on this post."
                                feed.isDeceased() == "1" -> "condolences this post"
                                else -> "liked this post."
                            }
                            binding.layoutPostLike.txtName.text = "${feed.activity!!.createdBy?.first_name} ${feed.activity!!.createdBy?.last_name} $addDeceasedText"
                        }
                    }
                }
            }
            val nameString = "${feed.firstName} ${feed.lastName}"
            binding.btnConnectPending.setOnClickListener {
                // Passes false with the feed's userId, not the activity creator's id.
                viewClickListener.sendCancelRequest(absoluteAdapterPosition, false, feed.userId)
            }
            val drawableId =
                when(feed.verified == "1"){
                    true->
                        R.drawable.ic_star_account
                    else->
                        0
                }
            binding.txtName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,drawableId,0)
            binding.txtName.text = nameString
            binding.txtDate.text = AppUtils.getBirthDateMonth(feed.birthDate)
            binding.imgUser.setImageValues(
                feed.profilePic ?: "",
                feed.userId,
                feed.firstName,
                feed.lastName,
                feed.isDeceased()
            )
            // Counts below one are shown as "0 comment"
            binding.layoutLikeComment.tvCommentCount.text = when {
                // With 3 comments this reads "3 comments"; with 1, "1 comment".
                feed.totalComments > 1 -> "${feed.totalComments} ${itemView.context.getString(R.string.comments)}"
                feed.totalComments == 1 -> "${feed.totalComments} ${itemView.context.getString(R.string.comment)}"
                else -> "0 ${itemView.context.getString(R.string.comment)}"
            }

            binding.layoutLikeComment.tvComment.setOnClickListener {
                viewClickListener.onCommentClick(absoluteAdapterPosition, feed)
            }
            binding.layoutLikeComment.tvCommentCount.setOnClickListener {
                viewClickListener.onCommentClick(absoluteAdapterPosition, feed)
            }



            binding.layoutLikeComment.ivLike.setImageResource(if (feed.isLiked() == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
            binding.layoutLikeComment.tvLike.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (feed.isLiked() == 1) R.color.ripple_color else R.color.Grey500
                )
            )
            binding.layoutLikeComment.layoutLike.isEnabled = true
            // Built from the stored first and last name and passed to onLikeClick so the caller
            // can show the viewer's name.
            val loggedInNameString = "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
            // A zero count hides the label. Every other branch sets text and then makes it
            // visible.
            if (feed.totalLikes == 0) binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
            else {
                when {
                    // A single like by the viewer shows the viewer's own name from preferences,
                    // not the server's lastLikedBy.
                    feed.totalLikes == 1 && feed.isLiked() == 1 -> {
                        binding.layoutLikeComment.tvLikeCount.text = loggedInNameString
                    }
                    else -> {
                        if (feed.isLiked() != 1
                            && feed.totalLikes == 1
                            && feed.lastLikedBy.isNullOrEmpty().not()
                        ) {
                            // HTML parsing applies only when there is exactly one like and it is
                            // not the viewer's.
                            binding.layoutLikeComment.tvLikeCount.text = Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                        }
                        else if (feed.lastLikedBy.isNullOrEmpty().not() && feed.totalLikes > 1) {
                            // The raw lastLikedBy is used here, not HTML-parsed. With totalLikes 4
                            // this reads "Name & 3 others"; with 2, "Name & 1 other".
                            val othersNo = feed.totalLikes-1
                            binding.layoutLikeComment.tvLikeCount.text = "${feed.lastLikedBy} & $othersNo ${if(othersNo>1) "others" else "other"}"
                        }
                        else {
                            // This fallback is reached when lastLikedBy is null or empty. For
                            // example, 5 gives "5 Likes" and 1 gives "1 Like".
                            binding.layoutLikeComment.tvLikeCount.text = "${feed.totalLikes}${if (feed.totalLikes > 1) " Likes" else " Like"}"
                        }
                    }
                }
                binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            }
            binding.layoutLikeComment.layoutLike.setOnClickListener {
                viewClickListener.onLikeClick(absoluteAdapterPosition, feed, loggedInNameString)
            }
            binding.layoutLikeComment.tvLikeCount.setOnClickListener {
                DialogUtils.showLikesDialog(itemView.context, feed)
            }
            binding.layoutLikeComment.tvShare.setOnClickListener {
                viewClickListener.onShareClick(feed)
            }

        }
    }
}
