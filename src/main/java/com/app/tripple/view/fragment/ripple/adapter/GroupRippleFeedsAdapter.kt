/*
 * Binds a group's feed posts into a RecyclerView, giving every position the same ripple row
 * layout. onCreateViewHolder inflates that row, and onBindViewHolder passes each Feed to
 * RippleViewHolder.onBind together with the constructor's listener, header map and user id and a
 * PreferenceHelper over the "tripple_app" preferences. onBind works top to bottom through the row:
 * header, approval marks, media grid, post text, reaction line, comment and like counts, pin
 * marks, redirect strip, margins and emoji processing. Later steps sometimes overwrite visibility
 * set by earlier ones, so the order matters. Taps are reported through FeedViewClickListener or
 * FeedActionClickListener, or start FragmentActivity for likers and comments. isAdmin is set from
 * outside, isLongPress is set by a long press, and both are shared by all rows.
 */
package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.emoji2.text.EmojiCompat
import androidx.recyclerview.widget.RecyclerView
import app.ripple.click.FeedActionClickListener

import com.app.tripple.R
import com.app.tripple.databinding.LayoutFeedRippleBinding
import com.app.tripple.databinding.LayoutShowRedirectHereFromFeedsRippleBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Constants
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.TextViewAppender
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment

/**
 * headerMap is read for the keys "goal", "adminId", "loginId" and "visitor". userId 0 marks a
 * signed-out viewer, who gets the login dialog instead of a like or a friend request. data is held
 * by reference, so getItemCount and the last-row check read the caller's current list.
 */
class GroupRippleFeedsAdapter(
    private val groupName: String, private val hereToThereString: String, private val context: Context,
    private val data: MutableList<Feed>,
    private val headerMap: Map<String, String>,
    private val userId: Int,
    private val listener: FeedViewClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val imageWidth = 1080
    var isGroupMember = false
    /**
     * Read only by the unpin check in onBind, so the owner must set it before rows bind for the
     * unpin mark to match.
     */
    var isAdmin = false

    companion object {
        const val TYPE_RIPPLE = 1
        const val TYPE_LINK_SHARE = 2
        const val TYPE_EVENT = 3
        const val TYPE_VIDEO = 4
        const val TYPE_IMAGE = 5
        const val TYPE_FEATURE = 6
        const val TYPE_BACKGROUND = 7
        const val TYPE_HERE_TO_THERE = 8
        const val TYPE_DEEDS = 9

        /** headerMap["goal"] of a group whose posts show the verified and pending marks. */
        const val GROUP_IMPACT = "GROUP_IMPACT"

        /** Feed.imageColorCode of a post whose reaction line shows on the light strip. */
        const val NPA = "NPA"
    }

    /** Set by a long press on the like button; the reaction card then shows. */
    private var isLongPress = false

    /**
     * The same list is indexed by position in onBindViewHolder and sized again in the last-row
     * margin check.
     */
    override fun getItemCount(): Int = data.size

    /**
     * viewType is not consulted, so every row gets a LayoutFeedRippleBinding; attachToParent is
     * false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RippleViewHolder(LayoutFeedRippleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The cast holds because onCreateViewHolder only returns RippleViewHolder. A new
     * PreferenceHelper is built on each bind; onBind reads the stored first_name, last_name and
     * user_id from it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RippleViewHolder).onBind(
            data[position], listener, headerMap, userId,
            PreferenceHelper(context.getSharedPreferences("tripple_app", Context.MODE_PRIVATE))
        )
    }

    /**
     * Spreads the varargs into Context.getString, so format resources such as sent_by and
     * redirect_to get their arguments filled in.
     */
    private fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    /** The viewer owns the group: its admin is the signed-in user. */
    private fun isMyGroup(preferenceHelper: PreferenceHelper): Boolean =
        headerMap["adminId"] == preferenceHelper.get("user_id", 0).toString()

    /**
     * Because cancelable is false, back presses and outside touches don't close the dialog; the OK
     * button, with a null listener, just dismisses it.
     */
    private fun Context.showAlertDialog(cancelable: Boolean, message: String, icon: Int) {
        AlertDialog.Builder(this)
            .setIcon(icon)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Used by the like taps when userId is 0. The connect button builds the same dialog inline.
     */
    private fun showLoginDialog(context: Context) =
        context.showAlertDialog(false, context.getString(R.string.alert_login), R.drawable.ic_login_alert)

    /** Shows message (an exception's own message) on view's context. */
    private fun error(view: View, message: Any?, duration: Int) {
        // A Throwable with a null message falls back to its toString; any other value, including
        // null, is shown through toString.
        val text = if (message is Throwable) message.message ?: message.toString() else message.toString()
        Toast.makeText(view.context, text, duration).show()
    }

    /**
     * Shows a post's text: the view is hidden for empty text, and when set is true the text, with
     * its HTML mentions rendered, goes to addPostMention; a text that fails to render goes to
     * showToast.
     */
    private fun loadText(
        text: String,
        textView: TextView,
        rippleId: Int,
        set: Boolean,
        showToast: (Exception) -> Unit,
        addPostMention: (CharSequence) -> Unit
    ) {
        // The tag is set before the early return, so the view carries the rippleId even when its
        // text is left alone.
        textView.tag = rippleId
        // Visibility follows the raw text even when set is false, so an empty rippleText hides the
        // view in every case.
        textView.isVisible = text.isNotEmpty()
        // With set false the view's current text is not replaced.
        if (!set) return
        try {
            // Html.fromHtml turns the markup into spans. The spanned result goes to the callback
            // rather than straight onto the view, so the caller decides where it lands; any
            // exception from parsing or from the callback reaches showToast.
            addPostMention(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
        } catch (e: Exception) {
            showToast(e)
        }
    }

    /**
     * The text is wrapped in a StringBuilder and handed to TextViewAppender with the suffix kept
     * separate; how the two are joined is decided there.
     */
    private fun TextView.appendToTextView(text: String, suffix: String) =
        TextViewAppender.appendToTextView(StringBuilder(text), suffix, this)

    /** Renders emoji in a text view's text once EmojiCompat is set up; other views keep as they are. */
    private fun View.setEmojizeTextImage() {
        // Both checks are needed because EmojiCompat.get() throws when EmojiCompat isn't
        // configured, and process() can't work until loading has succeeded; until then the text
        // stays as it is.
        if (this is TextView && EmojiCompat.isConfigured()
            && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED
        ) {
            text = EmojiCompat.get().process(text)
        }
    }

    private fun View.show() {
        isVisible = true
    }

    /** True when the value reads as a whole number. */
    private fun Any.isInt(): Boolean = toString().toIntOrNull() != null

    /**
     * An inner class, so onBind can read the adapter's context, userId, headerMap, groupName,
     * hereToThereString, isAdmin and isLongPress.
     */
    inner class RippleViewHolder(private val binding: LayoutFeedRippleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Suppresses the lint warning for the strings assembled by concatenation in this method.
         */
        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            headerMapResponse: Map<String, String>,
            userIdResponse: Int,
            preferenceHelper: PreferenceHelper
        ) {
            // onBindViewHolder always passes the adapter's own userId, so this test holds on each
            // bind and the grid's layout manager is reset every time.
            if (userIdResponse == userId) {
                binding.gridView.resetLayoutManager()
            }
            // This value is replaced at the later rightIcon assignment further down, which is the
            // one that takes effect.
            binding.rightIcon.isVisible =
                headerMapResponse["goal"] == GROUP_IMPACT && feed.goal != null

            // Passing 0 in the end slot clears the star, so a recycled row that last showed a
            // verified post loses it.
            binding.tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (feed.verified == "1") R.drawable.ic_star_account else 0,
                0
            )

            // Re-enabled on every bind so a recycled row starts with a tappable like button.
            binding.layoutLikeComment.layoutLike.isEnabled = true
            // An empty first name hides both the name and the avatar; the time line is left as it
            // was.
            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.visibility = View.GONE
                binding.imgProfile.visibility = View.GONE
            } else {
                // In this branch firstName is non-empty, so only the last name can fall back to
                // the stored value. For example, firstName "ana" and an empty lastName with stored
                // last_name "lee" give "ana lee" before AppUtils capitalizes it.
                binding.tvPostName.text =
                    AppUtils.capitalizeWords("${if ("${feed.firstName}".isEmpty()) preferenceHelper["first_name"] else feed.firstName} ${if ("${feed.lastName}".isEmpty()) preferenceHelper["last_name"] else feed.lastName}")
                binding.imgProfile.visibility = View.VISIBLE
                binding.tvPostName.visibility = View.VISIBLE
                binding.tvPostTime.visibility = View.VISIBLE
            }

            // For viewType 0, the live badge needs three things: no end time, a "visitor" header
            // that is exactly the text "false", and a scheduled date. This branch also shows the
            // like strip, hides the connect button and sets the text colour.
            if (feed.viewType == 0) {
                binding.imgLive.isVisible =
                    feed.endTime.isNullOrEmpty() && headerMap["visitor"] == false.toString()
                            && feed.scheduledDate.isNotEmpty()
                binding.layoutPostLike.layoutPostLike.isVisible = true
                binding.btnConnectPending.visibility = View.GONE
                binding.tvPostText.setTextColor(binding.tvPostText.context.getColor(R.color.black33))
            } else if (feed.activity != null && feed.activity.createdBy?.user_id != userIdResponse) {
                // Reached for other view types when an activity exists and its creator isn't the
                // viewer; the strip then shows that creator's picture and name.
                binding.layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                if (feed.isConnected == 0) {
                    binding.btnConnectPending.visibility = View.VISIBLE
                }

                binding.layoutPostLike.imgUser.setImageValues(
                    feed.activity.createdBy?.profile_pic ?: "",
                    feed.activity.createdBy?.user_id,
                    feed.activity.createdBy?.first_name,
                    feed.activity.createdBy?.last_name,
                    feed.activity.createdBy?.is_deceased
                )
                // A likeId of 0 means a comment. null and every other value mean a like, worded as
                // condolences when the post's isDeceased is "1". For example, likeId 5 with
                // isDeceased "0" gives "liked this post."
                val type = when (feed.activity.likeId) {
                    null -> {
                        if (feed.isDeceased == "1") "condolences this post" else "liked this post."
                    }

                    0 -> "commented on this post."
                    else -> {
                        if (feed.isDeceased == "1") "condolences this post" else "liked this post."
                    }
                }
                binding.layoutPostLike.txtName.text =
                    "${feed.activity.createdBy?.first_name} ${feed.activity.createdBy?.last_name} $type"
            } else {
                binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                binding.btnConnectPending.visibility = View.GONE
            }

            // A signed-out viewer sees the poster's name in the token_percentage_color colour.
            if (userId == 0) binding.tvPostName.setTextColor(binding.tvPostName.context.getColor(R.color.token_percentage_color))

            // Uses the same fallback to stored names as the header.
            val name =
                "${if ("${feed.firstName}".isEmpty()) preferenceHelper["first_name"] else feed.firstName} ${if ("${feed.lastName}".isEmpty()) preferenceHelper["last_name"] else feed.lastName}"

            // absoluteAdapterPosition is read when the tap happens, so the request carries the
            // row's current position even if items moved after binding.
            binding.btnConnectPending.setOnClickListener {
                if (userId == 0)
                    context.showAlertDialog(
                        false,
                        context.getString(R.string.alert_login),
                        R.drawable.ic_login_alert
                    )
                else {
                    listener.sendFriendRequest(absoluteAdapterPosition, feed.userId)
                }
            }

            // Every condition must hold: the group goal is GROUP_IMPACT, all six identity fields
            // are non-empty, both approvals are 1, the poster is deceased, and
            // deceasedSecondApprove is "1" or "2". For example, an empty phoneAndCc alone hides
            // the mark.
            binding.verifiedRipple.isVisible = headerMap["goal"]?.equals(GROUP_IMPACT) == true
                    && feed.facebookId.isNotEmpty() && feed.appleId.isNotEmpty()
                    && feed.linkedinId.isNotEmpty() && feed.emailId.isNotEmpty()
                    && feed.identity.isNotEmpty() && feed.phoneAndCc.isNotEmpty()
                    && feed.isFirstApprove.toInt() == 1 && feed.isSecondApprove.toInt() == 1
                    && feed.isDeceased == "1" && (feed.deceasedSecondApprove == "1"
                    || feed.deceasedSecondApprove == "2")

            // This replaces the rightIcon value set at the top of onBind: in a GROUP_IMPACT group
            // a deceased poster whose second approval isn't "1" gets the icon (for example, "2" or
            // empty), whatever feed.goal holds.
            binding.rightIcon.isVisible = headerMap["goal"]?.equals(GROUP_IMPACT) == true
                    && feed.deceasedSecondApprove != "1" && feed.isDeceased == "1"

            // Reset first so a recycled row shows the play icon only when the video branch below
            // turns it on.
            binding.imgPlay.isVisible = false
            // toString() of a null thumbnail gives "null", so this branch runs for a missing
            // thumbnail and passes feed.images to the grid. The title uses firstName, with an
            // empty one replaced by the stored first_name; the !! throws when that stored value is
            // absent.
            if (feed.thumbnail.toString() == "null") {
                binding.tvMoreImages.isVisible = false
                binding.gridView.isVisible = true
                binding.gridView.setAdapter(
                    userId = userIdResponse, list = feed.images, childPosition = 0,
                    parentPosition = 0, title = feed.firstName?.ifEmpty {
                        preferenceHelper["first_name"]!!
                    }, feed, viewClickListener
                )
            } else if (feed.medias.isNullOrEmpty().not() &&
                (feed.medias!![0].mediaType == Constants.EXTENSION_VIDEO ||
                        !feed.videoLink.isNullOrEmpty())
            ) {
                // Reached only with a thumbnail, and only when the first media item has the video
                // extension or the post has a video link.
                binding.imgPlay.isVisible = true
            }

            // The time line reads "<date> <dot><location>", with " <dot> N <share>" added when
            // totalShare is above 0; for example, totalShare 3 appends the dot, "3" and the share
            // label. Without a created date, a viewType 0 post with a visibility shows the draft
            // label; otherwise the line keeps its earlier text.
            if (feed.createdDate.isNotEmpty()) {
                val count = if (feed.totalShare > 0) {
                    " ${getString(R.string.symbol_dot)} ${feed.totalShare} ${getString(R.string.share)}"
                } else ""
                val time =
                    "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${getString(R.string.symbol_dot)}${feed.location}$count"

                // Every branch sets the same text; in a GROUP_IMPACT group, a post without a goal
                // also hides the verified mark that was computed above.
                if (headerMap["goal"]?.equals(GROUP_IMPACT) == true) {
                    if (feed.goal.isNullOrEmpty()) {
                        binding.verifiedRipple.visibility = View.GONE
                        binding.tvPostTime.text = time
                    } else {
                        binding.tvPostTime.text = time
                    }
                } else binding.tvPostTime.text = time
            } else if (feed.viewType == 0 && feed.postVisibility.isNotEmpty()) {
                binding.tvPostTime.text = getString(R.string.draft)
            }

            // Any postVisibility outside the three listed values, including an empty one, gets the
            // public icon.
            binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, when (feed.postVisibility) {
                    "FAMILY" -> R.drawable.ic_feeds_my_family
                    "CONNECTIONS" -> R.drawable.ic_feeds_my_connections
                    "PRIVATE" -> R.drawable.ic_feeds_only_me
                    else -> R.drawable.ic_feeds_public
                }, 0
            )

            // The text is replaced only when information is empty or the post isn't viewType 0.
            // Render failures are shown as a long toast on the post text's context.
            loadText(
                feed.rippleText ?: "",
                binding.tvPostText,
                feed.rippleId,
                set = feed.information.isNullOrEmpty() || feed.viewType != 0,
                showToast = { error(binding.tvPostText, it, Toast.LENGTH_LONG) },
                addPostMention = { binding.tvPostText.text = it }
            )

            // EmojiesEnum.valueOf throws for a name that isn't one of its constants. The
            // constant's name is lowercased with underscores turned into spaces, so a constant
            // named A_B reads "a b". love and care are phrased through expressed_their; every
            // other name reads "<first> <last> feels <name>".
            val color = if (feed.emojiColor.isNotEmpty()) {
                when (val emojiName = EmojiesEnum.valueOf(feed.emojiColor)
                    .name.lowercase().replace("_", " ")) {
                    EmojiesName.love.name, EmojiesName.care.name -> {
                        val text = "$emojiName ${getString(R.string.this_post)}"
                        "${feed.firstName} ${feed.lastName} ${
                            getString(
                                R.string.expressed_their,
                                text
                            )
                        }"
                    }

                    else -> "${feed.firstName} ${feed.lastName} feels $emojiName"
                }
            } else ""

            // Four cases, checked in order. NPA shows the reaction line on a light strip. Any
            // other colour code paints the text background through Color.parseColor, which throws
            // on an unparseable code. An empty information field shows the reaction line.
            // Otherwise the line is hidden. The gridView and emojiColor visibilities set here are
            // recomputed further down.
            if (feed.imageColorCode == NPA) {
                binding.gridView.isGone = true
                binding.textBackgroundRipple.isGone = true
                binding.emojiColor.isGone = false
                binding.emojiColor.text = color
                binding.emojiColor.setBackgroundColor(binding.emojiColor.context.getColor(R.color.F0F2F7))
            } else if (!feed.imageColorCode.isNullOrEmpty()) {
                binding.gridView.isGone = true
                binding.textBackgroundRipple.isGone = false
                binding.emojiColor.isGone = true
                binding.emojiColor.text = color
                binding.textBackgroundRipple.setBackgroundColor(Color.parseColor(feed.imageColorCode))
            } else if (feed.information.isNullOrEmpty()) {
                binding.emojiColor.isGone = false
                binding.textBackgroundRipple.isGone = true
                binding.emojiColor.text = color
                // With no post text, the reaction line shows only if it has words, and it is
                // restyled as plain black text with no background or padding.
                if (binding.tvPostText.text.isNullOrEmpty()) {
                    binding.emojiColor.isVisible = color.isNotEmpty()
                    binding.emojiColor.setBackgroundColor(Color.TRANSPARENT)
                    binding.emojiColor.setTextColor(Color.BLACK)
                    binding.emojiColor.setPadding(0, 0, 0, 0)
                }
            } else binding.emojiColor.isGone = true


            // For example, 2 gives "2 " with the plural label, 1 gives "1 " with the singular
            // label, and 0 or any smaller count gives "0 " with the singular label.
            if (feed.totalComments > 1) {
                binding.layoutLikeComment.tvCommentCount.appendToTextView(
                    "${feed.totalComments} ",
                    getString(R.string.comments)
                )
            } else {
                if (feed.totalComments == 1) {
                    binding.layoutLikeComment.tvCommentCount.appendToTextView(
                        "${feed.totalComments} ",
                        getString(R.string.comment)
                    )
                } else {
                    binding.layoutLikeComment.tvCommentCount.appendToTextView(
                        "0 ",
                        getString(R.string.comment)
                    )
                }
            }
            // The last argument is 1 from the comment button and 0 from the count, so the listener
            // can tell which view was tapped.
            binding.layoutLikeComment.tvComment.setOnClickListener {
                viewClickListener.onCommentClick(
                    absoluteAdapterPosition, feed.rippleId, feed.totalComments, feed.type, 1
                )
            }

            binding.layoutLikeComment.tvCommentCount.setOnClickListener {
                viewClickListener.onCommentClick(
                    absoluteAdapterPosition, feed.rippleId, feed.totalComments, feed.type, 0
                )
            }

            //pin: 1=>active, 2=>pending, 3=>not pin
            binding.pinRipple.isVisible = headerMap["adminId"] == headerMap["loginId"]
                    && !feed.pin.isNullOrBlank() && feed.pin != "3"
            // Unpin requires the viewer to be neither group owner nor admin, the pin to be active
            // ("1"), and the viewer to be the post's creator.
            binding.unpinRipple.isVisible = !isMyGroup(preferenceHelper) && !isAdmin
                    && feed.pin == "1" && feed.userId == userId

            // A pending pin ("2") gets the awaiting icon; every other value gets the normal pin
            // icon.
            if (feed.pin == "2") {
                binding.pinRipple.setImageResource(R.drawable.awaiting_pin_ic)
            } else {
                binding.pinRipple.setImageResource(R.drawable.ic_ripple_item_pin)
            }

            // Each liked-state view is set in both directions, so a recycled row never keeps
            // another post's liked look.
            binding.layoutLikeComment.ivLike.setImageResource(
                if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border
            )

            binding.layoutLikeComment.tvLike.setTextColor(
                ContextCompat.getColor(
                    context, if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                )
            )
            binding.layoutLikeComment.imgLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_choosed_like else R.drawable.ic_heart)
            binding.layoutLikeComment.tvLike.text =
                if (feed.isLiked == 1) getString(R.string.liked) else getString(R.string.like)

            // The viewer's stored name, shown when they are the only liker.
            val knowUsername = "${preferenceHelper["first_name"]} ${preferenceHelper["last_name"]}"
            // A count of 0 hides the line; every other path below ends by showing it.
            if (feed.totalLikes == 0) {
                binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
            } else {
                // && binds tighter than ||, so the next branch catches any post the viewer liked,
                // plus a single like that has a lastLikedBy. For example, totalLikes 5 with
                // isLiked 1 shows only the lastLikedBy HTML.
                if (feed.totalLikes == 1 && feed.isLiked == 1) {
                    binding.layoutLikeComment.tvLikeCount.text = knowUsername
                } else if (feed.isLiked == 1 || feed.totalLikes == 1
                    && feed.lastLikedBy.isNullOrEmpty().not()
                ) {
                    binding.layoutLikeComment.tvLikeCount.text =
                        Html.fromHtml(feed.lastLikedBy, 0)
                    binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                } else if (feed.lastLikedBy.isNullOrEmpty().not()
                    && feed.totalLikes > 1
                ) {
                    // For example, totalLikes 4 with a lastLikedBy of "Ann" gives "Ann & 3 "
                    // followed by the plural label; a countM of 1 takes the singular label.
                    val countM = feed.totalLikes - 1
                    binding.layoutLikeComment.tvLikeCount.appendToTextView(
                        "${feed.lastLikedBy} & $countM ",
                        if (countM > 1) getString(R.string.others) else getString(R.string.other)
                    )
                } else {
                    // Used when there is no lastLikedBy to name: 5 gives "5 Likes" and 1 gives "1
                    // Like".
                    binding.layoutLikeComment.tvLikeCount.appendToTextView(
                        if (feed.totalLikes > 1) "${feed.totalLikes} Likes" else "${feed.totalLikes} Like",
                        ""
                    )
                }
                binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            }
            binding.layoutLikeComment.layoutLike.setOnClickListener {
                if (userId == 0) showLoginDialog(context)
                else toggleLike(feed, viewClickListener)
            }
            // isLongPress belongs to the adapter, so one long press sets it for all rows.
            // Returning true consumes the long click, so the tap handler above doesn't also fire.
            binding.layoutLikeComment.layoutLike.setOnLongClickListener {
                isLongPress = true
                binding.cvAnim.show()
                return@setOnLongClickListener true
            }
            binding.layoutLikeComment.tvLikeCount.setOnClickListener {
                showLikeUsers(feed)
            }
            // Behaves the same as a tap on the like layout.
            binding.layoutLikeComment.gifAnimatorLike.setOnClickListener {
                if (userId == 0) showLoginDialog(context)
                else toggleLike(feed, viewClickListener)
            }
            // Someone else's named post opens the report sheet; the viewer's own post gets the
            // listener's options.
            binding.tvViewOption.setOnClickListener {
                // The cast requires the row to be hosted in a BaseActivity; the sheet is shown
                // with the tag "TAG2".
                if (!feed.firstName.isNullOrEmpty() && feed.userId != userIdResponse) {
                    OtherProfileReportBottomSheetFragment.getInstance(
                        headerMapResponse, userIdResponse, feed.rippleId, AppConstants.REPORT_POST_CATEGORY, preferenceHelper
                    ).show((itemView.context as BaseActivity<*>).supportFragmentManager, "TAG2")
                } else viewClickListener.onOptionClick(feed, absoluteAdapterPosition)
            }
            // The share button uses the same mode 0 as the video label.
            binding.layoutLikeComment.tvShare.setOnClickListener {
                FeedActionClickListener(viewClickListener, feed, 0).onClick(it)
            }

            binding.tvVideo.setOnClickListener {
                FeedActionClickListener(viewClickListener, feed, 0).onClick(it)
            }

            // This final value overrides the grid visibility set earlier. For example, a null
            // thumbnail with colour code "#FFFFFF" hides the grid; a null thumbnail with no colour
            // code shows it; any thumbnail other than the text "null" shows it.
            binding.gridView.isVisible =
                (!feed.thumbnail.isNullOrEmpty() && feed.viewType == 0 &&
                        !feed.imageColorCode.isNullOrEmpty()) || (feed.thumbnail.toString() != "null")
                        || (feed.thumbnail.toString() == "null" && feed.imageColorCode.isNullOrEmpty())

            // The badge counts images beyond the first three. For example, 7 gallery images show
            // "4+", and a tap opens events tab 0.
            binding.moreMember.isVisible = feed.gallerySingleImage.size > 3
            binding.tvGalleryImagesSize.isVisible = feed.gallerySingleImage.size > 3
            if (feed.gallerySingleImage.size > 3) {
                val tvMoreImageSize = feed.gallerySingleImage.size - 3
                binding.moreMember.setOnClickListener {
                    viewClickListener.openEventsTab(0)
                }
                binding.tvGalleryImagesSize.text = "$tvMoreImageSize+"
            }
            // For a non-zero viewType in a named group with no thumbnail, the redirect strip
            // shows; every viewType except 3 also gets the "View <group>" label.
            if (feed.viewType != 0 && groupName.isNotEmpty() && feed.thumbnail.isNullOrEmpty()) {
                binding.redirectTo.root.isVisible = true
                if (feed.viewType != 3) {
                    binding.redirectTo.rippleText.text = "${getString(R.string.view)} $groupName"
                    binding.redirectTo.rippleText.isVisible = true
                }
            } else {
                // Otherwise the strip shows when hereToThereString is set and the post has no
                // gallery images or is viewType 3. The reaction line's visibility is recomputed
                // here from its current text.
                binding.redirectTo.rippleText.isVisible = false
                binding.redirectTo.root.isVisible = !hereToThereString.isNullOrEmpty()
                        && (feed.gallerySingleImage.isEmpty() || feed.viewType == 3)
                val profileColor = AppUtils.gradientColors(binding.redirectTo.button, feed)
                binding.redirectTo.button.setCardBackgroundColor(profileColor)
                binding.emojiColor.isVisible = binding.emojiColor.text.isNotEmpty()
                binding.redirectTo.rippleText.isVisible = hereToThereString.isNotEmpty()
                // A post from a different group names that group. Otherwise the here-to-there text
                // appears only while the location row is hidden and the strip is visible; in every
                // other case the label is empty.
                binding.redirectTo.rippleText.text = when {
                    feed.groupName.isNullOrEmpty().not() && feed.groupName != groupName -> {
                        getString(R.string.redirect_to_group, feed.groupName)
                    }

                    hereToThereString.isNotEmpty() && binding.layoutFacebookLocation.isVisible.not()
                            && binding.redirectTo.root.isVisible -> getString(
                        R.string.redirect_to,
                        hereToThereString
                    )

                    else -> ""
                }
            }

            // Opens FragmentActivity on the post-comment screen, keyed by the post's rippleId.
            binding.tvLoad.setOnClickListener {
                val intent = Intent(binding.tvPostText.context, FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RipplePostComment)
                    .putExtra(Constants.KEY_POST_ID, feed.rippleId)
                binding.tvPostText.context.startActivity(intent)
            }

            // setOnClickListener replaces the earlier listener. When userId.isInt() holds, this
            // handler takes over from the one set above.
            if (userId.isInt()) {
                binding.layoutLikeComment.tvLikeCount.setOnClickListener {
                    showLikeUsers(feed)
                }
            }

            binding.gridView.setOnClickListener {
                FeedActionClickListener(viewClickListener, feed, 1).onClick(it)
            }

            binding.tvPostText.setOnClickListener {
                FeedActionClickListener(viewClickListener, feed, 1).onClick(it)
            }

            // The geo URI queries the encoded location, and the intent is limited to the Google
            // Maps package. If that app is missing, startActivity throws and the exception is
            // shown as a long toast.
            binding.layoutFacebookLocation.setOnClickListener {
                try {
                    val gmmIntentUri = "geo:0,0?q=${Uri.encode(feed.location)}"
                    val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri))
                    mapIntent.setPackage("com.google.android.apps.maps")
                    binding.tvPostText.context.startActivity(mapIntent)
                } catch (e: Exception) {
                    error(binding.tvPostText, e, Toast.LENGTH_LONG)
                }
            }

            // The redirect click listener is attached on every bind.
            run receiver@{
                isRedirectHere()
                binding.rippleRedirectFromGroup.setOnClickListener {
                        FeedActionClickListener(viewClickListener, feed, 2).onClick(it)
                    }
            }

            // `!isNotEmpty()` means postVisibility is empty. Such non-zero viewType posts get the
            // location row as a red circle with no top margin. setPadding takes pixels.
            if (feed.viewType != 0 && !feed.postVisibility.isNotEmpty()) {
                // The cast requires a ConstraintLayout parent. The params are assigned back
                // because changing the margin field alone doesn't request a new layout.
                val layoutParams =
                    binding.layoutFacebookLocation.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = 0
                binding.layoutFacebookLocation.layoutParams = layoutParams
                binding.layoutFacebookLocation.background =
                    ContextCompat.getDrawable(binding.layoutFacebookLocation.context, R.drawable.circle_red)
                binding.layoutFacebookLocation.setPadding(22, 22, 22, 22)
            }
            // `&&` binds tighter than `||`, so the final prefix test is evaluated on its own,
            // outside the empty and "null"-text checks (a null thumbnail fails it). Matching either prefix gives the
            // grid a grey framed background with margins.
            if (feed.thumbnail != null
                && feed.thumbnail.isNotEmpty() && feed.thumbnail.toString() != "null"
                && feed.thumbnail.startsWith("https://imgix.cosmicjs.com") ||
                feed.thumbnail?.startsWith("https://cdn.example") == true
            ) {
                // Margins are in pixels: 20 on each side and 24 above and below, with the grey
                // frame drawn behind the grid.
                val param =
                    binding.gridView.layoutParams as ConstraintLayout.LayoutParams
                param.setMargins(20, 24, 20, 24)
                binding.gridView.layoutParams = param
                binding.gridView.setBackgroundResource(R.drawable.bg_grey_background)
            } else {
                // With no prefix match, a post with a goal still gets the same framed look; any
                // other post has its margins and background cleared.
                if (feed.goal != null) {
                    val param =
                        binding.gridView.layoutParams as ConstraintLayout.LayoutParams
                    param.setMargins(20, 24, 20, 24)
                    binding.gridView.layoutParams = param
                    binding.gridView.setBackgroundResource(R.drawable.bg_grey_background)
                } else {
                    val param =
                        binding.gridView.layoutParams as ConstraintLayout.LayoutParams
                    param.setMargins(0, 0, 0, 0)
                    binding.gridView.layoutParams = param
                    // Resource 0 removes any background left on a recycled row.
                    binding.gridView.setBackgroundResource(0)
                    // The grid and the video view each get zero margins.
                    val videoParam = binding.ivVideoPost.layoutParams as ViewGroup.MarginLayoutParams
                    videoParam.setMargins(0, 0, 0, 0)
                    binding.ivVideoPost.layoutParams = videoParam
                    binding.ivVideoPost.setBackgroundResource(0)
                }
            }

            // A deceased poster whose second approval is "2" gets a "sent by <firstName>" label;
            // every other case hides it.
            if (feed.deceasedSecondApprove == "2" && feed.isDeceased == "1") {
                binding.pendingProfileLabel.isVisible = true
                binding.pendingProfileLabel.text = getString(R.string.sent_by, feed.firstName)
            } else binding.pendingProfileLabel.isGone = true

            // Only the last row, and only when the list holds one item fewer than Constants.LIMIT
            // and the viewer isn't marked as a visitor, gets the extra right and bottom pixel
            // margins. Every other row has its margins and padding reset, so recycled rows drop
            // them.
            if (adapterPosition == data.size - 1
                && data.size + 1 == Constants.LIMIT
                && headerMap["visitor"] == false.toString()
            ) {
                val params = binding.root.layoutParams as RecyclerView.LayoutParams
                params.setMargins(0, 0, 80, 400)
                binding.root.layoutParams = params
            } else {
                val params = binding.root.layoutParams as RecyclerView.LayoutParams
                params.setMargins(0, 0, 0, 0)
                binding.root.layoutParams = params
                binding.root.setPadding(0, 0, 0, 0)
            }

            // Runs after the texts are set, so it is the final text that gets emoji processing.
            binding.imgPlay.setEmojizeTextImage()
            binding.linkPreviewRipple.setEmojizeTextImage()
            binding.viewTextRipple.setEmojizeTextImage()

            // Modes passed to FeedActionClickListener are 0 from the video label, 1 from the grid
            // or post text, 2 from the redirect, and 4 from the whole row.
            binding.root.setOnClickListener {
                // A tap anywhere on the row that no child handles goes to the listener.
                FeedActionClickListener(viewClickListener, feed, 4).onClick(it)
            }

            // The counts were written above, so their final text is what gets processed here.
            binding.textRipple.setEmojizeTextImage()
            binding.btnConnectPending.setEmojizeTextImage()
            binding.layoutLikeComment.tvLike.setEmojizeTextImage()
            binding.layoutLikeComment.tvLikeCount.setEmojizeTextImage()
            binding.layoutLikeComment.tvCommentCount.setEmojizeTextImage()
        }

        /** Likes the post, or takes the viewer's like back when it is already liked. */
        private fun toggleLike(feed: Feed, viewClickListener: FeedViewClickListener) {
            // absoluteAdapterPosition is read when the tap happens. The like layout is passed so
            // the listener can act on the tapped view.
            val layoutLike = binding.layoutLikeComment.layoutLike
            if (feed.isLiked == 1) viewClickListener.onUnlikeClick(feed.rippleId, absoluteAdapterPosition, layoutLike)
            else viewClickListener.onLikeClick(feed.rippleId, absoluteAdapterPosition, layoutLike)
        }

        /** Opens the list of users who liked the post. */
        private fun showLikeUsers(feed: Feed) {
            // FLAG_ACTIVITY_SINGLE_TOP delivers the intent to an existing FragmentActivity at the
            // top of the task instead of starting another one; setFlags replaces any flags set
            // before.
            itemView.context.startActivity(
                Intent(itemView.context, FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RippleLikeUsers)
                    .putExtra(Constants.KEY_POST_ID, feed.rippleId)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }

        /**
         * Returns the redirect binding typed as nullable.
         */
        private fun isRedirectHere(): LayoutShowRedirectHereFromFeedsRippleBinding? {
            return binding.redirectTo
        }
    }

}
