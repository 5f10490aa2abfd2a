/*
 * Handles a tap on the like control of one section of the feed detail screen, or opens a connect
 * dialog for a birthday card. The section index picks which of the activity's bound layouts to
 * change: 0 recipe, 1 deceased, 2 charity, 3 deed, 4 post, 5 the connect dialog, 6 birthday, and
 * any other value the album layout. For a like section, the click reads feed.isLiked, switches the
 * icon and label colour to the opposite state, adjusts the count text, and asks the activity to
 * send a Like or UnLike through performRippleAction. The listener keeps no state of its own beyond
 * its constructor values, so the direction of each toggle depends on what feed holds when the
 * click arrives.
 */
package com.app.tripple.view.fragment.charitymodule

import android.view.View
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PostActionType

/**
 * name is used as the count text in the recipe and birthday sections and as the dialog's name and
 * message argument in section 5. sectionIndex must match the layout the listener is attached to,
 * because it alone decides which binding is changed.
 */
class FeedLikeClickListener(val activity: FeedDetailActivity, val feed: Feed, val name: String, val sectionIndex: Int) : View.OnClickListener {

    /**
     * This constructor takes name before feed and always sets sectionIndex to 5, so a listener
     * built this way only ever opens the connect dialog and never changes a like.
     */
    constructor(activity: FeedDetailActivity, name: String, feed: Feed) : this(activity, feed, name, 5)

    /**
     * v is not read. Every like branch runs its steps in the same order: store likeView on the
     * activity, disable the like layout, update the views from the current isLiked, call
     * performRippleAction, then enable the layout again.
     */
    override fun onClick(v: View?) {
        when (sectionIndex) {
            0 -> {
                /*Recipe*/
                activity.likeView = activity.binding.layoutRecipe.layoutLikeComment.layoutLike
                // This is disabled before the views change and the request is sent. The matching
                // enable at the end of this block runs after performRippleAction returns.
                activity.binding.layoutRecipe.layoutLikeComment.layoutLike.isEnabled = false
                // An isLiked of 1 means the feed is currently liked, so this branch shows the
                // unliked state and sends UnLike. Any other value, including 0, is treated as not
                // liked and sends Like.
                if (feed.isLiked == 1) {
                    activity.binding.layoutRecipe.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    activity.binding.layoutRecipe.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.Grey500))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutRecipe.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        activity.binding.layoutRecipe.layoutLikeComment.tvLikeCount.text = name
                    }

                    // This check runs after the block above and applies to any totalLikes of 1 in
                    // this branch. Its GONE and empty text therefore replace the VISIBLE name set
                    // just before.
                    if(feed.totalLikes == 1) {
                        activity.binding.layoutRecipe.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        activity.binding.layoutRecipe.layoutLikeComment.tvLikeCount.text = ""
                    }

                    // The request uses feed.rippleId. Nothing in this listener changes
                    // feed.isLiked or feed.totalLikes itself.
                    activity.performRippleAction(feed.rippleId, PostActionType.UnLike)
                } else {
                    activity.binding.layoutRecipe.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_liked_fill)
                    activity.binding.layoutRecipe.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.ripple_color))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutRecipe.layoutLikeComment.tvLikeCount.visibility = View.GONE
                    }

                    // When there are no likes before this tap, the user's like is the only one, so
                    // the count line shows name instead of a number. For example, totalLikes 0
                    // makes the count VISIBLE with name, while totalLikes 3 leaves the count view
                    // as it was.
                    if(feed.totalLikes == 0) {
                        activity.binding.layoutRecipe.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        activity.binding.layoutRecipe.layoutLikeComment.tvLikeCount.text = name
                    }

                    // Like is sent after the views already show the liked icon and colour, so the
                    // screen changes before any response to the request.
                    activity.performRippleAction(feed.rippleId, PostActionType.Like)
                }
                activity.binding.layoutRecipe.layoutLikeComment.layoutLike.isEnabled = true

            }
            1 -> {
                /*Deceased*/
                activity.likeView = activity.binding.layoutDeceased.layoutLikeComment.layoutLike
                activity.binding.layoutDeceased.layoutLikeComment.layoutLike.isEnabled = false
                if (feed.isLiked == 1) {
                    // The deceased section uses folded-hand drawables instead of the like border
                    // and fill, and it pairs the icon with imgCondolences.
                    activity.binding.layoutDeceased.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_hand_folded_inactive)
                    activity.binding.layoutDeceased.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.Grey500))

                    // As in the recipe and birthday sections, with totalLikes 1 the count and the
                    // condolences icon end GONE and the count text is empty.
                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutDeceased.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        activity.binding.layoutDeceased.layoutLikeComment.imgCondolences.visibility = View.GONE
                        activity.binding.layoutDeceased.layoutLikeComment.tvLikeCount.text = ""
                    }
                    activity.performRippleAction(feed.rippleId, PostActionType.UnLike)
                }
                else {
                    activity.binding.layoutDeceased.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_hand_folded_active)
                    // imgCondolences is shown on every like in this section. On unlike it is
                    // hidden only when totalLikes is 1, so for higher counts it stays visible
                    // after unliking.
                    activity.binding.layoutDeceased.layoutLikeComment.imgCondolences.visibility = View.VISIBLE
                    activity.binding.layoutDeceased.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.ripple_color))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutDeceased.layoutLikeComment.tvLikeCount.visibility = View.INVISIBLE
                    }

                    activity.performRippleAction(feed.rippleId, PostActionType.Like)
                }
                activity.binding.layoutDeceased.layoutLikeComment.layoutLike.isEnabled = true
            }
            2 -> {
                /*Charity*/
                activity.likeView = activity.binding.layoutCharity.layoutLikeComment.layoutLike
                activity.binding.layoutCharity.layoutLikeComment.layoutLike.isEnabled = false
                if (feed.isLiked == 1) {
                    activity.binding.layoutCharity.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    activity.binding.layoutCharity.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.Grey500))

                    // The charity, deed and post sections and the album fallback hide the count
                    // when unliking the only like. When liking, they have no branch for a count of
                    // zero.
                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutCharity.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        activity.binding.layoutCharity.layoutLikeComment.tvLikeCount.text = ""
                    }
                    activity.performRippleAction(feed.rippleId, PostActionType.UnLike)
                }
                else {
                    // Liking here changes only the icon and the label colour. The count view keeps
                    // whatever value and visibility it had before the tap.
                    activity.binding.layoutCharity.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_liked_fill)
                    activity.binding.layoutCharity.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.ripple_color))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutCharity.layoutLikeComment.tvLikeCount.visibility = View.GONE
                    }
                    activity.performRippleAction(feed.rippleId, PostActionType.Like)
                }
                activity.binding.layoutCharity.layoutLikeComment.layoutLike.isEnabled = true
            }
            3 -> {
                /*Deed*/
                activity.likeView = activity.binding.layoutDeed.layoutLikeComment.layoutLike
                // The deed section follows the same steps as the charity section, applied to the
                // views of layoutDeed.
                activity.binding.layoutDeed.layoutLikeComment.layoutLike.isEnabled = false
                if (feed.isLiked == 1) {
                    activity.binding.layoutDeed.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    activity.binding.layoutDeed.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.Grey500))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutDeed.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        activity.binding.layoutDeed.layoutLikeComment.tvLikeCount.text = ""
                    }
                    activity.performRippleAction(feed.rippleId, PostActionType.UnLike)
                }
                else {
                    activity.binding.layoutDeed.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_liked_fill)
                    activity.binding.layoutDeed.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.ripple_color))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutDeed.layoutLikeComment.tvLikeCount.visibility = View.GONE
                    }
                    activity.performRippleAction(feed.rippleId, PostActionType.Like)
                }

                activity.binding.layoutDeed.layoutLikeComment.layoutLike.isEnabled = true
            }

            4 -> {
                /*Post*/
                activity.likeView = activity.binding.layoutPost.layoutLikeComment.layoutLike
                // The post section uses the same toggle as charity and deed, applied to
                // layoutPost. Unliking the only like clears and hides the count, and liking from
                // zero leaves the count view unchanged.
                activity.binding.layoutPost.layoutLikeComment.layoutLike.isEnabled = false
                if (feed.isLiked == 1) {
                    activity.binding.layoutPost.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    activity.binding.layoutPost.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.Grey500))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutPost.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        activity.binding.layoutPost.layoutLikeComment.tvLikeCount.text = ""
                    }
                    activity.performRippleAction(feed.rippleId, PostActionType.UnLike)
                }
                else {
                    activity.binding.layoutPost.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_liked_fill)
                    activity.binding.layoutPost.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.ripple_color))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutPost.layoutLikeComment.tvLikeCount.visibility = View.GONE
                    }
                    activity.performRippleAction(feed.rippleId, PostActionType.Like)
                }
                activity.binding.layoutPost.layoutLikeComment.layoutLike.isEnabled = true
            }

            5 -> {
                /*Birthday connect dialog*/
                DialogUtils.selectNextOfKinDialog(
                        activity,
                        name,
                        activity.getString(R.string.are_you_sure_you_want_to_connect, name),
                        feed.profilePic,
                        BirthdayPendingTextAction(activity),
                        {},
                        feed.firstName,
                        feed.lastName,
                        feed.isDeceased,
                        feed.userId,
                    activity.getString(R.string.connect),
                    activity.getString(R.string.cancel)
                )
            }

            6 -> {
                /*Birthday*/
                activity.likeView = activity.binding.layoutBirthday.layoutLikeComment.layoutLike
                // Section 6 handles likes on the birthday post, while section 5 only opens the
                // dialog, so each birthday control needs the index for its own behaviour. The
                // count handling matches the recipe section, including the name shown when liking
                // from totalLikes 0.
                activity.binding.layoutBirthday.layoutLikeComment.layoutLike.isEnabled = false
                if (feed.isLiked == 1) {
                    activity.binding.layoutBirthday.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    activity.binding.layoutBirthday.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.Grey500))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutBirthday.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        activity.binding.layoutBirthday.layoutLikeComment.tvLikeCount.text = name
                    }

                // This check sits after the name-setting block and is not tied to isLiked. With
                // totalLikes 1 it always leaves the birthday count empty and GONE.
                if(feed.totalLikes == 1) {
                    activity.binding.layoutBirthday.layoutLikeComment.tvLikeCount.visibility = View.GONE
                    activity.binding.layoutBirthday.layoutLikeComment.tvLikeCount.text = ""
                }
                    // UnLike is sent only after both count checks have run, so the views already
                    // show their final unliked state.
                    activity.performRippleAction(feed.rippleId, PostActionType.UnLike)
                }
                else {

                    activity.binding.layoutBirthday.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_liked_fill)
                    activity.binding.layoutBirthday.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.ripple_color))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutBirthday.layoutLikeComment.tvLikeCount.visibility = View.GONE
                    }

                    if(feed.totalLikes == 0) {
                        activity.binding.layoutBirthday.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        activity.binding.layoutBirthday.layoutLikeComment.tvLikeCount.text = name
                    }


                    activity.performRippleAction(feed.rippleId, PostActionType.Like)
                }
                // The birthday like layout is enabled again here, whichever branch ran above.
                activity.binding.layoutBirthday.layoutLikeComment.layoutLike.isEnabled = true

            }

            else -> {
                /*Album*/
                activity.likeView = activity.binding.layoutAlbum.layoutLikeComment.layoutLike
                // This fallback is reached by any index not listed, including negative values and
                // values above 6. An unexpected index therefore changes the album layout instead
                // of doing nothing.
                activity.binding.layoutAlbum.layoutLikeComment.layoutLike.isEnabled = false
                if (feed.isLiked == 1) {
                    activity.binding.layoutAlbum.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    activity.binding.layoutAlbum.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.Grey500))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutAlbum.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        activity.binding.layoutAlbum.layoutLikeComment.tvLikeCount.text = ""
                    }
                    // As in the other sections, the album sends UnLike only after the icon, colour
                    // and count have been reset.
                    activity.performRippleAction(feed.rippleId, PostActionType.UnLike)
                }
                else {
                    activity.binding.layoutAlbum.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_liked_fill)
                    activity.binding.layoutAlbum.layoutLikeComment.tvLike.setTextColor(ContextCompat.getColor(activity, R.color.ripple_color))

                    if (feed.isLiked == 1 && feed.totalLikes == 1) {
                        activity.binding.layoutAlbum.layoutLikeComment.tvLikeCount.visibility = View.GONE
                    }
                    activity.performRippleAction(feed.rippleId, PostActionType.Like)
                }
                activity.binding.layoutAlbum.layoutLikeComment.layoutLike.isEnabled = true
            }
        }
    }
}
