package com.app.tripple.view.fragment.charitymodule

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import app.feed.detail.FeedDetailActionClickListener
import com.app.tripple.R
import com.app.tripple.adapter.PostRippleMediaAdapter
import com.app.tripple.databinding.ActivityFeedDetailBinding
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.From
import com.app.tripple.utility.SnapHelperOneByOne
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.utility.FeedTextHelpers as FeedTextHelper
import com.app.tripple.utility.TextViewAppender as TextViewHelper
class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(), EditDeletePost,
    ShareRecipientBottomClickListener {

    //region Global Variable
    lateinit var binding: ActivityFeedDetailBinding
    /**
     * This holds the last feed that passed the null and type check in bindFeed. It stays null
     * until then.
     */
    var feed: Feed? = null

    val friendList: ArrayList<Any> = ArrayList()
    //endregion

    //region Bind Records By ripple Type
    fun bindFeed(feed: Feed?) {
        // This is built before the null check because several branches need it. It labels the like
        // count when the current user is the only liker, and it is passed to the like listener.
        val currentUserName =
            "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
        // A null feed or a missing type returns before this.feed is touched, so the previously
        // bound feed and views stay as they were.
        if (feed == null || feed.type.isNullOrEmpty())
            return
        this.feed = feed
        // Only the listed type strings match. Any other value still replaces this.feed above but
        // changes no layout visibility, so whatever layout was shown before stays on screen.
        when (feed.type) {
            "NORMAL" -> {
                // Every branch sets all seven layouts, so exactly one of them is visible after a
                // successful bind.
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.VISIBLE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE

                // Without a first name, the name and profile image are cleared or hidden and the
                // post text is hidden.
                if (feed.firstName.isNullOrEmpty()) {
                    binding.layoutPost.tvPostName.text = ""
                    binding.layoutPost.imgProfile.visibility = View.GONE
                    binding.layoutPost.tvPostName.applyArguments(feed)
                    binding.layoutPost.tvPostText.visibility = View.GONE
                } else {
                    binding.layoutPost.tvPostName.text =
                        "${feed.firstName} ${feed.lastName}"
                    binding.layoutPost.imgProfile.visibility = View.VISIBLE
                    binding.layoutPost.tvPostName.visibility = View.VISIBLE
                    binding.layoutPost.tvPostTime.visibility = View.VISIBLE

                    // TextUtils.isEmpty treats both null and "" as empty.
                    if (!TextUtils.isEmpty(feed.rippleText))
                        binding.layoutPost.tvPostText.visibility = View.VISIBLE
                    else
                        binding.layoutPost.tvPostText.visibility = View.GONE

                    binding.layoutPost.tvPostText.applyArguments(feed)
                }
                // This runs for both name cases. A null profilePic is passed as an empty string.
                binding.layoutPost.imgProfile.setImageValues(
                    feed.profilePic ?: "",
                    feed.userId,
                    feed.firstName,
                    feed.lastName,
                    feed.isDeceased
                )
                // The time text is only written when a creation date exists. Otherwise it keeps
                // its previous text. A null location becomes an empty string, which leaves a
                // trailing space.
                if (feed.createdDate.isNotEmpty()) {
                    binding.layoutPost.tvPostTime.text =
                        "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${feed.location ?: ""}"
                }
                binding.layoutPost.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    getVisibilityIcon(feed.postVisibility),
                    0
                )
                // A count above 1 takes the plural string and exactly 1 takes the singular. Zero,
                // or any negative value, falls through to a literal "0" with the singular string.
                binding.layoutPost.layoutLikeComment.tvCommentCount.text =
                    if (feed.totalComments > 1) {
                        StringBuilder().also { FeedTextHelper.appendCommentCount(feed, it, ' ') }
                            .append(getString(R.string.comments)).toString()
                    } else if (feed.totalComments == 1) {
                        StringBuilder().also { FeedTextHelper.appendCommentCount(feed, it, ' ') }
                            .append(getString(R.string.comment)).toString()
                    } else {
                        "0 ${getString(R.string.comment)}"
                    }
                val ripplePhotoUrlList1 = ArrayList<Any>()
                // A null media list leaves the adapter with an empty list and hides the carousel.
                // A non-null but empty list still leaves it visible.
                if (feed.medias != null) {
                    ripplePhotoUrlList1.addAll(feed.medias!!)
                    binding.layoutPost.rcvMedia.visibility = View.VISIBLE
                } else
                    binding.layoutPost.rcvMedia.visibility = View.GONE

                val layoutYourRippleLayoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.layoutPost.rcvMedia.layoutManager = layoutYourRippleLayoutManager
                val rippleAdapter = PostRippleMediaAdapter(
                    feedRipples = null,
                    ripple = feed.rippleId,
                    posts = ripplePhotoUrlList1,
                    selectedMediaList = ArrayList(),
                    recyclerView = binding.layoutPost.rcvMedia,
                    from = From.RippleFeedFragment,
                    isMediaFromPreviousUpdate = false
                )
                binding.layoutPost.rcvMedia.adapter = rippleAdapter
                // This opens the carousel on the last media item, for example position 2 of 3.
                binding.layoutPost.rcvMedia.scrollToPosition(ripplePhotoUrlList1.size - 1)
                val snapHelper1: SnapHelper = SnapHelperOneByOne()
                // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
                // already has a different OnFlingListener. bindFeed can run again on the same
                // view, so the listener a previous helper left behind is cleared first.
                binding.layoutPost.rcvMedia.onFlingListener = null
                snapHelper1.attachToRecyclerView(binding.layoutPost.rcvMedia)
                // The indicator is attached after the adapter and snap helper are in place, so it
                // follows the one-by-one snapping.
                binding.layoutPost.indicator.attachToRecyclerView(binding.layoutPost.rcvMedia)

                //comments
                binding.layoutPost.layoutLikeComment.tvComment.setOnClickListener(
                    FeedDetailActionClickListener(
                        this,
                        feed,
                        24
                    )
                )
                binding.layoutPost.layoutLikeComment.tvCommentCount.setOnClickListener(
                    FeedDetailActionClickListener(
                        this,
                        feed,
                        25
                    )
                )
                //likes
                binding.layoutPost.layoutLikeComment.ivLike.setImageResource(
                    if (feed.isLiked == 1) R.drawable.ic_post_liked_fill
                    else R.drawable.ic_post_like_border
                )
                binding.layoutPost.layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                    )
                )
                // Only the branches below set the view back to VISIBLE. The fallback that shows a
                // plain count sets text only, so it keeps whatever visibility the view already
                // had. With 0 likes the view stays hidden and its text becomes "0 Likes".
                if (feed.totalLikes == 0) {
                    binding.layoutPost.layoutLikeComment.tvLikeCount.visibility = View.GONE
                }
                // When the single like belongs to the current user, their own name is shown
                // instead of lastLikedBy.
                if (feed.isLiked == 1 && feed.totalLikes == 1) {
                    binding.layoutPost.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    binding.layoutPost.layoutLikeComment.tvLikeCount.text = currentUserName
                } else if (feed.totalLikes == 1) {
                    binding.layoutPost.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    binding.layoutPost.layoutLikeComment.tvLikeCount.text = feed.lastLikedBy
                } else {
                    // This shows the last liker plus the rest. For example, 4 likes gives
                    // "<lastLikedBy> & 3 others" and 2 likes gives "& 1 other". Without a
                    // lastLikedBy value, only the raw total is shown.
                    if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                        val differenceLikes: Int = feed.totalLikes - 1
                        binding.layoutPost.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        TextViewHelper.setTextWithSuffix(
                            StringBuilder("${feed.lastLikedBy} & $differenceLikes "),
                            if (differenceLikes > 1) "others" else "other",
                            binding.layoutPost.layoutLikeComment.tvLikeCount
                        )
                    } else
                        binding.layoutPost.layoutLikeComment.tvLikeCount.text =
                            "${feed.totalLikes} " + "Likes"
                }
                binding.layoutPost.layoutLikeComment.layoutLike.setOnClickListener(
                    FeedLikeClickListener(
                        this,
                        feed,
                        currentUserName,
                        4
                    )
                )
                binding.layoutPost.layoutLikeComment.tvLikeCount.setOnClickListener(
                    FeedDetailActionClickListener(
                        this,
                        feed,
                        26
                    )
                )
                binding.layoutPost.tvViewOption.setOnClickListener(
                    FeedDetailActionClickListener(
                        feed,
                        this,
                        27
                    )
                )
                //share
                binding.layoutPost.layoutLikeComment.tvShare.setOnClickListener(
                    FeedDetailActionClickListener(
                        this,
                        feed,
                        28
                    )
                )
            }
            "CHARITY" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.VISIBLE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE
                // The remaining types only switch the visible layout here and leave the actual
                // binding to their own methods.
                bindCharityFeed(feed)
            }
            "DEEDS" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.VISIBLE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE
                bindDeedFeed(feed, currentUserName)
            }
            "DECEASED" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.VISIBLE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE
                bindFeedDetails(feed, currentUserName)
            }
            "BIRTHDAY" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.VISIBLE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE
                bindBirthdayFeed(feed)
            }
            "ALBUM" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.VISIBLE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE
                bindFeedAlbum(feed, currentUserName)
            }
            "RECIPE" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.VISIBLE
                bindRecipeFeed(feed)
            }
        }

    }

    //endregion

}
