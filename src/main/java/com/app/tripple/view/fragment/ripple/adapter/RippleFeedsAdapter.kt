/*
 * Drives a RecyclerView that shows a mixed feed built from one caller-supplied mutable list of
 * Feed objects. getItemViewType maps each row's type string (and, for casts, whether a sponsor is
 * named) to an integer view type. onCreateViewHolder inflates the matching view binding and wraps
 * it in a holder, and onBindViewHolder passes that holder the Feed together with the shared click
 * listener, header map, user id and preference helper. The public mutators edit the list in place
 * and then notify, and addData also inserts synthetic rows such as TOGGLE, WEBBY and an ALL_CAUGHT
 * marker. The companion object holds the toggle state that every toggle row reads.
 */
package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.AdapterRipplePostBinding
import com.app.tripple.databinding.LayoutAdsenseBinding
import com.app.tripple.databinding.LayoutAllCaughtBinding
import com.app.tripple.databinding.LayoutDeceasedRippleBinding
import com.app.tripple.databinding.LayoutDeedRippleBinding
import com.app.tripple.databinding.LayoutDonateRippleBinding
import com.app.tripple.databinding.LayoutFeedAlbumBinding
import com.app.tripple.databinding.LayoutFeedBirthdayBinding
import com.app.tripple.databinding.LayoutFeedCastCardBinding
import com.app.tripple.databinding.LayoutFeedRecipeBinding
import com.app.tripple.databinding.LayoutFeedSponsoredBinding
import com.app.tripple.databinding.LayoutHorizontalRecyclerViewBinding
import com.app.tripple.databinding.LayoutItemSuperDeedBinding
import com.app.tripple.databinding.LayoutItemWebbyAwardBinding
import com.app.tripple.databinding.LayoutToggleBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ContactList
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.preference.PreferenceHelper
import android.view.View
import androidx.core.content.ContextCompat
import com.app.tripple.utility.AppUtils
import app.clicks.DispatchingClickListener
import com.app.tripple.utility.ImageUtility
import app.ripple.click.FeedOptionClickListener
import app.ripple.click.FeedRecipeCommentClickListener
import app.ripple.click.SuggestionClickListener
import app.ripple.click.ConnectionsToggleListener
import app.ripple.click.FamilyToggleClickListener
import app.ripple.click.FeedActionClickListener
import app.ripple.click.SponsoredFeedCommentClickListener
import app.ripple.click.SponsoredFeedClickListener
import app.ui.dialog.FeedActionClickListener as LikeActionClickListener
import app.ripple.click.DeedsCommentClickListener
import app.ripple.click.FeedBirthdayCommentClickListener
import app.ripple.click.FeedAlbumCommentClickListener
import app.util.MiscHelpers
import com.app.tripple.utility.FeedTextHelpers
import app.ripple.click.SuperDeedFeedCommentClickListener
import app.ripple.click.FeedCommentClickListener
import app.ripple.click.FeedProfileClickListener
import com.app.tripple.utility.setResizableText
import android.text.TextUtils
import app.ripple.click.CharityCommentClickListener
import java.text.DecimalFormat
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import app.ripple.click.NormalFeedClickListener
import com.app.tripple.adapter.PostRippleMediaAdapter
import com.app.tripple.model.response.UserTag
import com.app.tripple.utility.From
import com.app.tripple.utility.SnapHelperOneByOne
import java.util.ArrayList
import java.util.regex.Pattern
import app.ripple.click.DeceasedCommentClickListener
import app.ripple.click.DeceasedDetailClickListener
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.fragment.profile.adapter.SuggestionConnectionAdapter


/**
 * The adapter keeps the passed feedList reference and adds, replaces and removes entries in it
 * directly, so the caller and the adapter work on the same list and positions reported by a holder
 * index into it. A type of 0 turns on the TOGGLE and WEBBY rows in addData and makes
 * addDataPosition insert below the first row instead of at the top.
 */
class RippleFeedsAdapter(
    private val feedList: MutableList<Feed>,
    private val viewClickListener: FeedViewClickListener,
    private val headerMapResponse: Map<String, String>,
    private val userIdResponse: Int,
    private val context: Context,
    name: String,
    private val preferenceHelper: PreferenceHelper,
    recyclerView: RecyclerView,
    private val type: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by addLoading and cleared by removeLoading or at the end of addData; isLoaderVisible
     * reports it. None of these calls adds or removes a row, so the flag has no effect on
     * getItemCount and is only state for the caller to read.
     */
    private var loading = false
    /**
     * Guards the single ALL_CAUGHT marker. Once addData or addDataPosition inserts a marker it
     * becomes true, and no further marker is added. addData resets it to false only when it runs
     * on an empty list, and clearData leaves it unchanged even though it removes marker rows.
     */
    private var hasMore = false


    /**
     * Merges one page of feeds into the list, adds the synthetic rows and redraws everything. The
     * steps run in a fixed order: duplicates in the page are dropped, a TOGGLE row may be seeded,
     * the page is appended or merged by rippleId, one ALL_CAUGHT marker may be placed, a WEBBY row
     * may be put on top, and the loading flag is cleared. The duplicate filter mutates the
     * argument list itself.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(listData: MutableList<Feed>) {
        // A post whose video link repeats an earlier one in the page is dropped (the first stays).
        val seenLinks = HashSet<String>()
        // Only rows with a non-empty firstName and a non-null videoLink take part. HashSet.add
        // returns false for a link already seen, so removeIf drops that row. Links are lowercased
        // first, so "Clip.MP4" and "clip.mp4" count as the same link. The set starts empty on each
        // call, so a link already in feedList from an earlier page is not filtered here.
        listData.removeIf { data -> !data.firstName.isNullOrEmpty() && data.videoLink != null && !seenLinks.add(data.videoLink!!.lowercase()) }
        // Seeding TOGGLE makes feedList non-empty before the next check. With type 0, the first
        // page therefore goes through the merge branch rather than the empty-list branch, and
        // hasMore is not reset on that path.
        if (feedList.isEmpty() && type != null && type == 0) {
            feedList.add(0, Feed("TOGGLE", rippleId = -1, isSeen = 1))
        }

        // Empty-list path: the whole page is appended as it is, and hasMore is reset so that a
        // fresh marker can be placed below.
        if (feedList.isEmpty()) {
            hasMore = false
            feedList.run { addAll(listData) }
        } else {
            // Each incoming feed either replaces the first entry with the same rippleId, keeping
            // that row's position, or is appended at the end. An updated post therefore stays
            // where it was instead of moving. The search is linear, so a page of m feeds over n
            // rows costs about n × m comparisons.
            listData.forEach { feed ->
                val index = feedList.indexOfFirst { x -> x.rippleId == feed.rippleId }
                if (index != -1) {
                    feedList[index] = feed
                } else {
                    feedList.add(feed)
                }
            }
        }

        // Insert the "all caught up" marker once, where unseen posts are followed by seen ones.
        for (index in 0 until feedList.size) {
            val feed = feedList[index]
            // Looks for an unseen post with a firstName whose next row is seen. The bound index +
            // 1 < size - 1 also requires that next row not to be the last one. With 5 rows, index
            // 3 gives 4 < 4, so a pair at rows 3 and 4 is never matched. Rows without a firstName,
            // such as TOGGLE, WEBBY or markers, never start a match.
            if (!feed.firstName.isNullOrEmpty() && feed.isSeen == 0 && index + 1 < feedList.size - 1 && feedList[index + 1].isSeen == 1) {
                val feedLoader: Feed = Feed("ALL_CAUGHT")
                // A match at row 0 is ignored, and a match is acted on only while no marker has
                // been placed yet.
                if (index > 0 && !hasMore) {
                    hasMore = true
                    // For a match at row 1 the marker goes right after the unseen post, at row 2.
                    // For any later row it goes at the matched index and pushes the unseen post
                    // down one place. Example: a match at 4 puts the marker at 4 and moves the
                    // unseen post to 5.
                    if (index == 1) {
                        feedList.add(index + 1, feedLoader)
                    } else feedList.add(index, feedLoader)
                    // The loop range was fixed from the size before the insertion, and the insert
                    // shifts every later row. Stopping here keeps the list to one marker and
                    // avoids reading shifted positions.
                    break
                }
            }
        }

        // With type 0 and the "webby_show" preference set, a WEBBY row is put at position 0, above
        // TOGGLE. The existence check by type and rippleId -1 keeps it to a single row across
        // pages.
        if (feedList.isNotEmpty() && type != null && type == 0) {
            if (preferenceHelper.getBoolean("webby_show")) {
                val feedWebby: Feed = Feed("WEBBY", rippleId = -1, isSeen = 1)
                val isExist = feedList.any { x -> x.type == "WEBBY" && x.rippleId == -1 }
                if (!isExist) feedList.add(0, feedWebby)
            }
        }
        // Clears the loading flag once the page has been merged.
        if (loading) removeLoading()
        // One call may insert, replace and append rows at many positions, so the whole list is
        // redrawn instead of sending ranged notifications.
        notifyDataSetChanged()
    }

    /**
     * Puts a single new feed near the top. With type 0 and a non-empty list it goes to position 1,
     * below whatever row is first (TOGGLE or WEBBY); otherwise it goes to position 0. A null
     * argument changes nothing and sends no notification.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addDataPosition(newFeed: Feed?) {

        fun feedLoader(): Feed = Feed("ALL_CAUGHT")

        newFeed?.let {
            if (feedList.isNotEmpty() && type != null && type == 0) {
                feedList.add(1, newFeed)
            } else {
                feedList.add(0, newFeed)
            }
            // Places the ALL_CAUGHT marker at position 2 when none has been placed and row 1 is
            // not already a marker. Type 0 example: [TOGGLE, new, a, b] becomes [TOGGLE, new,
            // ALL_CAUGHT, a, b]. Otherwise [new, a, b] becomes [new, a, ALL_CAUGHT, b].
            if (!hasMore && feedList.size > 1 && feedList[1].type != "ALL_CAUGHT") {
                hasMore = true
                feedList.add(2, feedLoader())
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Sets the flag read by isLoaderVisible; the list and the item count stay as they are.
     */
    fun addLoading() {
        loading = true
    }

    /**
     * Places a connection-suggestion row at position 2 only when the list has more than 2 rows,
     * row 2 already carries a non-empty suggestionList and the new list is non-empty. If row 2 is
     * a CONNECTION row, it is replaced by a new one (rippleId -2, isSeen 1). Otherwise the new row
     * is inserted at 2 and the old row 2 moves to 3. This method sends no change notification
     * itself.
     */
    fun addSuggestionList(suggestionList: List<ContactList>) {
        if (feedList.isNotEmpty() && feedList.size > 2) {
            if (!feedList[2].suggestionList.isNullOrEmpty() && feedList[2].suggestionList!!.isNotEmpty() && suggestionList.isNotEmpty()) {
                if (feedList[2].type == "CONNECTION"){
                    feedList[2] = Feed(
                        "CONNECTION",
                        rippleId = -2,
                        isSeen = 1,
                        suggestionList = suggestionList
                    )
                }else{
                    feedList.add(2,
                        Feed(
                            "CONNECTION",
                            rippleId = -2,
                            isSeen = 1,
                            suggestionList = suggestionList
                        )
                    )
                }

            }
        }
    }

    /**
     * Removes every ADD and ALL_CAUGHT row, matched ignoring case, and redraws. hasMore stays as
     * it was, so neither addData nor addDataPosition places a new marker until addData runs on an
     * empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        feedList.removeAll { x ->
            x.type?.equals("ADD", true) == true ||
                x.type?.equals("ALL_CAUGHT", true) == true
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = feedList.size


    /**
     * Dispatches on an exact, case-sensitive comparison of the type string. Any other value,
     * including null, falls through to the basic post layout. Each result must have a branch in
     * onCreateViewHolder and a matching cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // RecyclerView asks only for positions below getItemCount, so this branch only guards
            // the indexing that follows.
            feedList.isEmpty() -> ITEM_VIEW_TYPE_ADS
            feedList[position].type == "SUPERDEED" -> ITEM_VIEW_TYPE_SUPERDEED
            feedList[position].type == "ALBUM" -> ITEM_VIEW_TYPE_ALBUM
            feedList[position].type == "RECIPE" -> ITEM_VIEW_TYPE_RECIPE
            feedList[position].type == "CHARITY" -> ITEM_VIEW_TYPE_CHARITY
            feedList[position].type == "ADD" -> ITEM_VIEW_TYPE_ADS
            feedList[position].type == "DEEDS" -> ITEM_VIEW_TYPE_DEEDS
            feedList[position].type == "DECEASED" -> ITEM_VIEW_TYPE_DECEASED
            // A CASTS row whose casts.sponsoredBy is non-empty gets the sponsored card. A null
            // casts or an empty sponsor name gets the plain cast card.
            feedList[position].type == "CASTS" -> {
                val cast = feedList[position].casts
                if (!(cast?.sponsoredBy.isNullOrEmpty())) ITEM_VIEW_TYPE_SPONSORED else ITEM_VIEW_TYPE_CASTS
            }

            feedList[position].type == "TOGGLE" -> ITEM_VIEW_TYPE_TOGGLE
            feedList[position].type == "ALL_CAUGHT" -> ITEM_VIEW_TYPE_ALL_CAUGHT
            feedList[position].type == "CONNECTION" -> ITEM_VIEW_TYPE_SUGGESTION_CONNECTION
            feedList[position].type == "BIRTHDAY" -> ITEM_VIEW_TYPE_BIRTHDAY
            feedList[position].type == "WEBBY" -> ITEM_VIEW_TYPE_WEBBY
            else -> ITEM_VIEW_TYPE_BASIC
        }
    }

    /**
     * Reports the flag set by addLoading; it does not look for a loader row in the list.
     */
    fun isLoaderVisible(): Boolean = loading

    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the same view
     * type. The two places must change together, or the cast fails with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_VIEW_TYPE_CHARITY -> (holder as CharityViewHolder).onBind(
                feedList[position],
                viewClickListener,
                headerMapResponse,
                userIdResponse,
                preferenceHelper
            )

            ITEM_VIEW_TYPE_BASIC -> (holder as NormalAdapterViewHolder).onBind(
                feedList[position],
                viewClickListener,
                headerMapResponse,
                userIdResponse,
                preferenceHelper
            )

            ITEM_VIEW_TYPE_DECEASED -> (holder as DeceasedViewHolder).onBind(
                feedList[position],
                viewClickListener,
                preferenceHelper,
                userIdResponse
            )

            ITEM_VIEW_TYPE_DEEDS -> (holder as DeedsViewHolder).onBind(
                feedList[position],
                viewClickListener,
                headerMapResponse,
                userIdResponse,
                preferenceHelper
            )

            // The ads holder receives the row, the whole list and the context, but its onBind
            // leaves the inflated layout unchanged.
            ITEM_VIEW_TYPE_ADS -> (holder as AddViewHolder).onBind(feedList[position], feedList, context)
            ITEM_VIEW_TYPE_ALL_CAUGHT -> (holder as AllCaughtViewHolder).onBind()
            // The toggle row reads its state from the shared companion counter, so only the click
            // listener is passed.
            ITEM_VIEW_TYPE_TOGGLE -> (holder as ToggleViewHolder).onBind(viewClickListener)
            ITEM_VIEW_TYPE_SUPERDEED -> (holder as SuperDeedViewHolder).onBind(
                feedList[position],
                viewClickListener,
                headerMapResponse,
                userIdResponse,
                preferenceHelper
            )

            ITEM_VIEW_TYPE_ALBUM -> (holder as FeedAlbumViewHolder).onBind(
                feedList[position],
                viewClickListener,
                headerMapResponse,
                userIdResponse,
                preferenceHelper
            )

            ITEM_VIEW_TYPE_RECIPE -> (holder as FeedRecipeViewHolder).onBind(
                feedList[position],
                viewClickListener,
                headerMapResponse,
                userIdResponse,
                preferenceHelper
            )
            ITEM_VIEW_TYPE_SPONSORED -> (holder as SponsoredViewHolder).onBind(
                feedList[position],
                viewClickListener,
                headerMapResponse,
                userIdResponse,
                preferenceHelper
            )
            ITEM_VIEW_TYPE_CASTS -> (holder as NewCastViewHolder).onBind(
                feedList[position],
                viewClickListener,
                headerMapResponse,
                userIdResponse,
                preferenceHelper
            )
            ITEM_VIEW_TYPE_SUGGESTION_CONNECTION -> (holder as SuggestionConnectionHolder).onBind(
                feedList[position],
                context,
                viewClickListener
            )
            ITEM_VIEW_TYPE_BIRTHDAY -> (holder as BirthdayHolder).onBind(
                feedList[position],
                viewClickListener,
                preferenceHelper,
                userIdResponse
            )

            // The Webby row shows fixed resource text and needs no Feed data.
            ITEM_VIEW_TYPE_WEBBY -> (holder as WebbyAwardHolder).onBind(viewClickListener)
        }
    }


    /**
     * Each binding is inflated with attachToParent false because RecyclerView adds the item view
     * itself later. An unknown view type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_TOGGLE -> ToggleViewHolder(
                LayoutToggleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ITEM_VIEW_TYPE_RECIPE -> FeedRecipeViewHolder(
                LayoutFeedRecipeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ITEM_VIEW_TYPE_BASIC -> NormalAdapterViewHolder(
                AdapterRipplePostBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ITEM_VIEW_TYPE_CHARITY -> CharityViewHolder(
                LayoutDonateRippleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ITEM_VIEW_TYPE_DECEASED -> DeceasedViewHolder(
                LayoutDeceasedRippleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ITEM_VIEW_TYPE_DEEDS -> DeedsViewHolder(
                LayoutDeedRippleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ITEM_VIEW_TYPE_ADS -> AddViewHolder(
                LayoutAdsenseBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ITEM_VIEW_TYPE_ALL_CAUGHT -> AllCaughtViewHolder(
                LayoutAllCaughtBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ITEM_VIEW_TYPE_SUPERDEED -> SuperDeedViewHolder(
                LayoutItemSuperDeedBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ITEM_VIEW_TYPE_ALBUM -> FeedAlbumViewHolder(
                LayoutFeedAlbumBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            ITEM_VIEW_TYPE_SPONSORED -> SponsoredViewHolder(
                LayoutFeedSponsoredBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            ITEM_VIEW_TYPE_CASTS -> NewCastViewHolder(
                LayoutFeedCastCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )


            // This holder also receives the listener at construction, because its connect
            // callback, onRequestClick, is called from the inner adapter outside onBind.
            ITEM_VIEW_TYPE_SUGGESTION_CONNECTION -> SuggestionConnectionHolder(
                LayoutHorizontalRecyclerViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), viewClickListener
            )


            ITEM_VIEW_TYPE_BIRTHDAY -> BirthdayHolder(
                LayoutFeedBirthdayBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            ITEM_VIEW_TYPE_WEBBY -> WebbyAwardHolder(
                LayoutItemWebbyAwardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )


            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Positions at or past the end, and RecyclerView.NO_POSITION, are ignored. The whole list is
     * redrawn afterwards, so rows below the removed one are rebound at their new positions.
     */
    fun removeItem(position: Int) {
        if (position < feedList.size && position != RecyclerView.NO_POSITION) {
            feedList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears the flag set by addLoading; the list is left as it is.
     */
    fun removeLoading() {
        loading = false
    }

    /**
     * Works on row 2 only and reads it before any check, so the list must hold at least 3 rows or
     * an IndexOutOfBoundsException is thrown. The new list, which may be empty, replaces row 2's
     * suggestionList only when row 2 currently has a non-empty one. Only that row is then redrawn.
     */
    fun removeSuggestionFromList(suggestionList: List<ContactList>) {
        val suggestionListNew =
            if (feedList[2].suggestionList != null && feedList[2].suggestionList!!.isNotEmpty()) feedList[2].suggestionList else null
        if (suggestionListNew?.isNotEmpty() == true) {
            feedList[2].suggestionList = suggestionList
            notifyItemChanged(2)
        }
    }


    /**
     * Holds the inflated ad layout; binding leaves it unchanged.
     */
    class AddViewHolder(binding: LayoutAdsenseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(feed: Feed, feedList: List<Feed>, context: Context) {
        }
    }

    /**
     * Shows the fixed "all caught up" layout; nothing is bound per row.
     */
    class AllCaughtViewHolder(binding: LayoutAllCaughtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {

        }
    }

    class WebbyAwardHolder(val binding: LayoutItemWebbyAwardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(viewClickListener: FeedViewClickListener) {

            // The description string resource contains HTML markup, so it is parsed with
            // Html.fromHtml before being shown.
            binding.txtDescription.text = Html.fromHtml(
                itemView.context.resources.getString(R.string.webby_award_description),
                1
            )

        }
    }

    /**
     * Every row whose rippleId equals the given id gets the new comment total. The redraw goes to
     * ripplePosition (row 0 when it is null), once per matching row, not to the matched row's own
     * index, so the caller has to pass that row's adapter position. A null rippleId changes
     * nothing.
     */
    fun updateCommentCount(rippleId: Int?, ripplePosition: Int?, totalComments: Int) {
        feedList.forEach {
            if (rippleId != null && it.rippleId == rippleId) {
                it.totalComments = totalComments
                notifyItemChanged(ripplePosition ?: 0)
            }
        }
    }

    /**
     * Replaces the row at the given position with the edited feed and redraws that row. A null
     * feed leaves the list untouched. The position must lie inside the list.
     */
    fun updateFeedItem(feedData: Feed?, rippleEditDeletePosition: Int) {
        feedData?.let {
            feedList[rippleEditDeletePosition] = it
            notifyItemChanged(rippleEditDeletePosition)
        }
    }

    /**
     * Every feed is compared with every id, so the cost is feedList × ids. A feed matching several
     * ids is notified once per match.
     */
    fun updateItem(ids: ArrayList<Int?>, seen: Int) {
        feedList.indices.forEach { index ->
            ids.indices.forEach { idsIndex ->
                if (feedList[index].rippleId == ids[idsIndex]) {
                    feedList[index].isSeen = seen
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Applies a like (type 1) or an unlike (any other value) to the row in memory. A like adds 1
     * to totalLikes, stores the preference first_name and last_name as "first last " (with a
     * trailing space) and the preference user_id as the last liker, and sets isLiked to 1.
     */
    fun updateLike(selectedPos: Int, type: Int) {
        if (type == 1) {
            feedList[selectedPos].totalLikes += 1
            feedList[selectedPos].lastLikedBy =
                preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name") + " "
            feedList[selectedPos].isLiked = 1
            feedList[selectedPos].lastLikedByUserId =
                preferenceHelper.get("user_id", 0)
        } else {
            // An unlike never takes totalLikes below 0: 3 becomes 2, and 0 stays 0.
            feedList[selectedPos].totalLikes =
                if (feedList[selectedPos].totalLikes > 0) feedList[selectedPos].totalLikes - 1 else 0
            // lastLikedBy is cleared only when it contains the preference first_name as a
            // substring, compared case-sensitively. Example: with first name "Ann", both "Ann Lee
            // " and "Annika Roe" match and are cleared, while "Sam Roe" is kept.
            if (!feedList[selectedPos].lastLikedBy.isNullOrEmpty() &&
                feedList[selectedPos].lastLikedBy!!.contains(preferenceHelper.get("first_name"))
            ) {
                feedList[selectedPos].lastLikedBy = null
            }
            feedList[selectedPos].isLiked = 0
            feedList[selectedPos].lastLikedByUserId = 0
        }
        notifyItemChanged(selectedPos)
    }

    /**
     * Binds a cast card that names a sponsor. The sponsor's image and name go in the header, the
     * poster's name and avatar in the body, followed by the question, the answer, the answer
     * button and the like/comment bar.
     */
    class SponsoredViewHolder(val binding: LayoutFeedSponsoredBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(feed: Feed, viewClickListener: FeedViewClickListener, headerMapResponse: Map<String, String>, userIdResponse: Int, preferenceHelper: PreferenceHelper) {

            binding.tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (feed.verified == "1") R.drawable.ic_star_account else 0,
                0
            )
            binding.layoutLikeComment.layoutLike.isEnabled = true

            // toString turns a null name into the text "null", so only an empty string, not null,
            // falls back to the name stored in preferences.
            val fName = feed.firstName.toString()
            val lastName = feed.lastName.toString()
            val fullName =
                "${fName.ifEmpty {
                    preferenceHelper.get("first_name")
                }} ${lastName.ifEmpty {
                    preferenceHelper.get("last_name")
                }}"
            binding.txtName.text = fullName

            binding.imgStar.visibility = if (feed.verified == "1") View.VISIBLE else View.GONE

            binding.imgUser.setImageValues(
                feed.profilePic ?: "",
                feed.userId,
                feed.firstName.toString().ifEmpty {
                    preferenceHelper.get("first_name")
                },
                feed.lastName.toString().ifEmpty {
                    preferenceHelper.get("last_name")
                },
                feed.isDeceased
            )
            binding.tvPostTime.text =
                AppUtils.getFormattedTimeDate(feed.createdDate)
            // The checks run in order on substrings of postVisibility. PRIVATE wins over
            // everything. FAMILY with isDeceased "2" shows the public icon, and FAMILY otherwise
            // shows the family icon. Then CONNECTIONS is checked, and anything else gets the
            // public icon.
            val drawableResourceId =
                if (feed.postVisibility.contains("PRIVATE")) R.drawable.ic_feeds_only_me else if (feed.postVisibility.contains(
                        "FAMILY"
                    ) && feed.isDeceased == "2"
                ) R.drawable.ic_feeds_public else if (feed.postVisibility.contains(
                        "FAMILY"
                    )
                ) R.drawable.ic_feeds_my_family else if (feed.postVisibility.contains(
                        "CONNECTIONS"
                    )
                ) R.drawable.ic_feeds_my_connections else R.drawable.ic_feeds_public
            binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                drawableResourceId,
                0
            )

            // With casts present, the header shows the sponsor: the sponsor image with user id 0,
            // the sponsor name capitalized, and then the question and answer text. The answer's
            // line breaks are replaced by spaces so it reads as one line.
            if (feed.casts != null) {

                binding.imgProfile.setImageValues(
                    feed.casts?.sponsoredByImg ?: "",
                    0,
                    feed.casts?.sponsoredBy,
                    feed.casts?.sponsoredBy, "0"
                )
                binding.tvPostName.text =
                    feed.casts?.sponsoredBy?.let { AppUtils.capitalizeWords(it) }

                binding.txtQuestion.text = feed.casts?.question ?: ""
                binding.txtAnswer.text = feed.casts?.description?.replace("\n", " ") ?: ""
            }
            // The answer button shows only when isShowAnswerIt is exactly 1; null and any other
            // value hide it.
            val showAnswerIt = feed.isShowAnswerIt
            binding.btnAnswer.visibility =
                if (showAnswerIt != null && showAnswerIt == 1) View.VISIBLE else View.GONE

            // When feed.userId equals userIdResponse, the "see all answers" link is INVISIBLE
            // rather than GONE, so it keeps its space in the layout.
            if (feed.userId != null && userIdResponse == feed.userId) {
                binding.txtSeeAllAnswer.visibility = View.INVISIBLE
            } else {
                binding.txtSeeAllAnswer.visibility = View.VISIBLE
            }
            binding.txtSeeAllAnswer.text =
                itemView.context.getString(R.string.see_all_answer_by, fullName)

            // Passes the cast id, the poster's user id and the name built above, so the label and
            // the click use the same name.
            binding.txtSeeAllAnswer.setOnClickListener {
                viewClickListener.onOtherCastAnswerCLick(feed.casts?.cast_id, feed.userId, fullName)
            }
            binding.btnAnswer.setOnClickListener(SponsoredFeedClickListener(this, feed, 0))
            // More than one comment uses the plural resource and exactly one uses the singular.
            // Zero or any other value shows "0" with the singular label.
            binding.layoutLikeComment.tvCommentCount.text = if(feed.totalComments > 1) "${feed.totalComments} ${itemView.context.getString(R.string.comments)}" else if(feed.totalComments == 1) "${feed.totalComments} ${itemView.context.getString(R.string.comment)}" else "0 ${itemView.context.getString(R.string.comment)}"

            binding.layoutLikeComment.tvComment.setOnClickListener(
                SponsoredFeedCommentClickListener(viewClickListener, this, feed, 0)
            )
            binding.layoutLikeComment.tvCommentCount.setOnClickListener(
                SponsoredFeedCommentClickListener(viewClickListener, this, feed, 1)
            )

            binding.layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
            binding.layoutLikeComment.tvLike.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                )
            )
            // No likes hide the count label. A single like with isLiked 1 shows the preference
            // name. Otherwise, with a last liker and more than one like, it reads "last liker & n
            // others": 3 likes with "Sam" give "Sam & 2 others", and 2 likes give "Sam & 1 other".
            // Without a last liker it shows the count, such as "1 Like" or "4 Likes". One like
            // with isLiked not 1 and a known last liker shows lastLikedBy parsed as HTML.
            val userName = "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
            binding.layoutLikeComment.tvLikeCount.visibility = when {
                feed.totalLikes == 0 -> View.GONE
                feed.totalLikes == 1 && feed.isLiked == 1 -> {
                    binding.layoutLikeComment.tvLikeCount.text = userName
                    View.VISIBLE
                }
                else -> {
                    if (feed.isLiked == 1 || feed.totalLikes != 1 || feed.lastLikedBy.isNullOrEmpty()) {
                        if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                            val totalLikes = feed.totalLikes - 1
                            binding.layoutLikeComment.tvLikeCount.text =
                                "${feed.lastLikedBy} & $totalLikes ${if (totalLikes > 1) "others" else "other"}"
                        } else {
                            binding.layoutLikeComment.tvLikeCount.text =
                                "${feed.totalLikes} ${if (feed.totalLikes > 1) "Likes" else "Like"}"
                        }
                    } else {
                        // Using HTML Tags
                        binding.layoutLikeComment.tvLikeCount.text =
                            (Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY))
                    }
                    View.VISIBLE
                }
            }
            // LikeActionClickListener is an import alias for a different class than the
            // FeedActionClickListener used on the share button. This card passes 2 where the
            // deceased card passes 1.
            binding.layoutLikeComment.layoutLike.setOnClickListener(
                LikeActionClickListener(this, feed, userName, viewClickListener, 2)
            )
            binding.layoutLikeComment.tvLikeCount.setOnClickListener(SponsoredFeedClickListener(this, feed, 1))

            // Every card uses the same options listener class with a different trailing integer;
            // this card uses 6.
            binding.tvViewOption.setOnClickListener(
                FeedOptionClickListener(feed, viewClickListener, this, userIdResponse, headerMapResponse, preferenceHelper, 6)
            )
            // Share passes 0, the same value the deeds and birthday cards use.
            binding.layoutLikeComment.tvShare.setOnClickListener(FeedActionClickListener(viewClickListener, feed, 0))
        }
    }

    /**
     * Renders the two-tab switch row. The selected tab is kept in the companion counter, which is
     * shared by every toggle row and every adapter instance, so a rebound row shows the last
     * chosen tab.
     */
    class ToggleViewHolder(val binding: LayoutToggleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(viewClickListener: FeedViewClickListener) {

            // The if/else highlights one tab and evaluates to the other tab, which then receives
            // the normal colour. A counter of 0 makes connections blue and family normal; any
            // other value does the reverse.
            if (counter == 0) {
                binding.tvConnections.setTextColor(ContextCompat.getColor(itemView.context, R.color.feed_blue_text))
                binding.tvFamily
            } else {
                binding.tvFamily.setTextColor(ContextCompat.getColor(itemView.context, R.color.feed_blue_text))
                binding.tvConnections
            }.setTextColor(ContextCompat.getColor(itemView.context, R.color.c_tab_text_normal))

            // The tabs flip the switch; the switch recolours the tabs, keeps the state in counter
            // and tells the listener.
            binding.tvFamily.setOnClickListener(FamilyToggleClickListener(this, 0))
            binding.tvConnections.setOnClickListener(FamilyToggleClickListener(this, 1))
            binding.swFamilyMember.setOnCheckedChangeListener(ConnectionsToggleListener(this, viewClickListener))
        }
    }

    /**
     * Binds a shared-recipe card: the poster header, an optional activity line, photo and video
     * counts, the cover image, the like/comment bar, a tappable recipe area and the imgMyRecipe
     * button.
     */
    class FeedRecipeViewHolder(val binding: LayoutFeedRecipeBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            headerMapResponse: Map<String, String>,
            userIdResponse: Int,
            preferenceHelper: PreferenceHelper,
        ) {
            binding.apply {
                tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (feed.verified.equals("1")) R.drawable.ic_star_account else 0,
                    0
                )
                // An empty or null firstName hides the name and the avatar; otherwise both are
                // shown along with the post time. The same check runs again further down, after
                // the activity line.
                if (feed.firstName.isNullOrEmpty()) {
                    tvPostName.visibility = View.GONE
                    imgProfile.visibility = View.GONE
                } else {
                    tvPostName.text = "${feed.firstName} ${feed.lastName}"
                    imgProfile.visibility = View.VISIBLE
                    tvPostName.visibility = View.VISIBLE
                    tvPostTime.visibility = View.VISIBLE
                }
                // The activity line shows only when an activity exists and its creator is not
                // userIdResponse. A likeId of 0 reads as a comment. Any other value reads as a
                // like, worded as condolences when isDeceased is "1". The connect button is made
                // visible in this branch only when isConnected is 0.
                val activity1stRecord = feed.activity
                if (activity1stRecord != null && activity1stRecord.createdBy?.user_id != userIdResponse) {
                    layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                    if (feed.isConnected == 0) {
                        btnConnectPending.visibility = View.VISIBLE
                    }

                    layoutPostLike.imgUser.setImageValues(
                        activity1stRecord.createdBy?.profile_pic ?: "",
                        activity1stRecord.createdBy?.user_id,
                        activity1stRecord.createdBy?.first_name,
                        activity1stRecord.createdBy?.last_name,
                        activity1stRecord.createdBy?.is_deceased,
                    )
                    layoutPostLike.txtName.text =
                        "${activity1stRecord.createdBy?.first_name} ${activity1stRecord.createdBy?.last_name} ${
                            when (
                                activity1stRecord.likeId
                            ) {
                                0 -> {
                                    "commented on this post."
                                }
                                else -> {
                                    if (feed.isDeceased == "1") {
                                        "condolences this post"
                                    } else {
                                        "liked this post."
                                    }
                                }
                            }
                        }"
                } else {
                    layoutPostLike.layoutPostLike.visibility = View.GONE
                    btnConnectPending.visibility = View.GONE
                }
                val myFeedUserName =
                    "${feed.firstName} ${feed.lastName}"
                // Here the name comes before the feed in the arguments. The like button below
                // passes the feed first, which selects a different constructor of the same
                // listener class.
                btnConnectPending.setOnClickListener(
                    FeedRecipeClickListener(
                        this@FeedRecipeViewHolder,
                        myFeedUserName,
                        feed,
                        viewClickListener
                    )
                )
                // Second pass over the name: an empty firstName now also clears the name text. The
                // avatar is then loaded with the poster's values in either branch.
                if (feed.firstName.isNullOrEmpty()) {
                    tvPostName.setText("")
                    imgProfile.visibility = View.GONE
                } else {
                    tvPostName.text = "${feed.firstName} ${feed.lastName}"
                    imgProfile.visibility = View.VISIBLE
                }
                imgProfile.setImageValues(
                    feed.profilePic ?: "",
                    feed.userId,
                    feed.firstName,
                    feed.lastName,
                    feed.isDeceased
                )
                txtPostSharing.text = Html.fromHtml(
                    itemView.context.resources.getString(R.string.i_am_sharing_my_family_recipe),
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
                // Builds the count label. A photo_count of exactly 0 drops the photo part, and the
                // video part always begins with ", ". Example: 3 photos and 1 video give "3
                // Photos, 1 Video". A null recipe gives "0 Photo, 0 Video", because a null count
                // is not equal to 0 and then defaults to 0.
                var photoQty = feed.recipe?.photo_count ?: 0
                var photoQtyTxt = "Photos"
                if (photoQty <= 1) {
                    photoQtyTxt = "Photo"
                }
                var videoQty = feed.recipe?.video_count ?: 0
                var videoQtyTxt = "Videos"
                if (videoQty <= 1) {
                    videoQtyTxt = "Video"
                }
                txtCount.text = "${
                    if (feed.recipe?.photo_count != null && feed.recipe?.photo_count == 0) {
                        ""
                    } else {
                        "${feed.recipe?.photo_count ?: 0} $photoQtyTxt"
                    }
                }" +
                        "${
                            if (feed.recipe?.video_count != null && feed.recipe?.video_count == 0) {
                                ""
                            } else {
                                ", ${feed.recipe?.video_count ?: 0} $videoQtyTxt"
                            }
                        }"

                // The cover path is a fixed base address followed by recipe.images, so a null
                // recipe puts the text "null" in the path. The preference first and last names are
                // passed along.
                ImageUtility.loadImage(
                    "https://media-cdn.example/${feed.recipe?.images}",
                    imgRecipe,
                    0,
                    preferenceHelper.get("first_name"),
                    preferenceHelper.get("last_name"),
                )
                // With an empty createdDate, the time text is left as it was.
                if (feed.createdDate.isNotEmpty())
                    tvPostTime.text =
                        "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${feed.location ?: ""}"
                // Matches exact values only, unlike the substring checks of the cast cards, so a
                // combined or unknown value shows the public icon.
                when (feed.postVisibility) {
                    "FAMILY" -> tvPostTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_feeds_my_family, 0)
                    "CONNECTIONS" -> tvPostTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_feeds_my_connections, 0)
                    "PRIVATE" -> tvPostTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_feeds_only_me, 0)
                    else -> tvPostTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_feeds_public, 0)
                }
                layoutLikeComment.tvCommentCount.text =
                    if (feed.totalComments > 1) {
                        "${feed.totalComments} ${itemView.context.getString(R.string.comments)}"
                    } else if (feed.totalComments == 1) {
                        "${feed.totalComments} ${itemView.context.getString(R.string.comment)}"
                    } else {
                        "0 ${itemView.context.getString(R.string.comment)}"
                    }
                // The comment button and the comment count use the same listener class, told apart
                // by the last argument, 0 or 1.
                layoutLikeComment.tvComment.setOnClickListener(
                    FeedRecipeCommentClickListener(
                        viewClickListener,
                        this@FeedRecipeViewHolder,
                        feed,
                        0
                    )
                )
                layoutLikeComment.tvCommentCount.setOnClickListener(
                    FeedRecipeCommentClickListener(
                        viewClickListener,
                        this@FeedRecipeViewHolder,
                        feed,
                        1
                    )
                )
                layoutLikeComment.ivLike.setImageResource(
                    if (feed.isLiked == 1) {
                        R.drawable.ic_post_liked_fill
                    } else {
                        R.drawable.ic_post_like_border
                    }
                )
                layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (feed.isLiked == 1) {
                            R.color.ripple_color
                        } else {
                            R.color.Grey500
                        }
                    )
                )
                layoutLikeComment.layoutLike.isEnabled = true
                val myName =
                    "${preferenceHelper.get("first_name")} ${
                        preferenceHelper.get(
                            "last_name"
                        )
                    }"
                // Like summary: own like, the last liker, the last liker plus others, or a plain count
                if (feed.totalLikes == 0) {
                    layoutLikeComment.tvLikeCount.visibility = View.GONE
                } else {
                    // Gives the same result as the sponsored card's nested form, written as one
                    // ordered when: a single like with isLiked 1, then one liker shown as HTML,
                    // then "last liker & n other(s)", then the plain count.
                    when {
                        feed.totalLikes == 1 && feed.isLiked == 1 -> layoutLikeComment.tvLikeCount.text =
                            myName
                        feed.isLiked != 1 && feed.totalLikes == 1 && feed.lastLikedBy.isNullOrEmpty()
                            .not() -> {
                            layoutLikeComment.tvLikeCount.text =
                                Html.fromHtml(
                                    feed.lastLikedBy,
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                        }
                        !feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1 -> {
                            val count = (feed.totalLikes - 1)
                            val text = "others".takeIf { count > 1 } ?: "other"
                            layoutLikeComment.tvLikeCount.text = "${feed.lastLikedBy} & $count $text"
                        }
                        else -> layoutLikeComment.tvLikeCount.text =
                            "${
                                if (feed.totalLikes > 1) {
                                    "${feed.totalLikes} Likes"
                                } else {
                                    "${feed.totalLikes} Like"
                                }
                            }"
                    }
                    layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                }
                layoutLikeComment.layoutLike.setOnClickListener(
                    FeedRecipeClickListener(
                        this@FeedRecipeViewHolder,
                        feed,
                        myName,
                        viewClickListener
                    )
                )
                // A tap on the like count goes through DispatchingClickListener with this holder
                // and row. Each card kind passes its own integer, and this one passes 25.
                layoutLikeComment.tvLikeCount.setOnClickListener(
                    DispatchingClickListener(
                        25,
                        this@FeedRecipeViewHolder,
                        feed
                    )
                )
                tvViewOption.setOnClickListener(
                    FeedOptionClickListener(
                        feed,
                        viewClickListener,
                        this@FeedRecipeViewHolder,
                        userIdResponse,
                        headerMapResponse,
                        preferenceHelper,
                        3
                    )
                )
                layoutLikeComment.tvShare.setOnClickListener(
                    FeedActionClickListener(
                        viewClickListener,
                        feed,
                        9
                    )
                )
                // The share button and the recipe area use the same listener class with arguments
                // in different orders, (listener, feed, 9) and (feed, listener, 10), so two
                // constructors are involved.
                layoutRecipe.setOnClickListener(
                    FeedActionClickListener(
                        feed,
                        viewClickListener,
                        10
                    )
                )
                // The imgMyRecipe button passes 1 to SuggestionClickListener. The album card
                // passes 0, and the suggestion row's "view all" passes 2.
                imgMyRecipe.setOnClickListener(
                    SuggestionClickListener(
                        viewClickListener,
                        1
                    )
                )
            }
        }

        companion object {
            const val TYPE_RECIPE = 0
        }
    }

    /**
     * Binds a shared-album card in the same shape as the recipe card: the header, the activity
     * line, photo and video counts, the album cover, the like/comment bar and the album area
     * links.
     */
    class FeedAlbumViewHolder(val binding: LayoutFeedAlbumBinding) :
            RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val TYPE_ALBUM = 0
        }

        @SuppressLint("SetTextI18n")
        fun onBind(
                feed: Feed,
                viewClickListener: FeedViewClickListener,
                headerMapResponse: Map<String, String>,
                userIdResponse: Int,
                preferenceHelper: PreferenceHelper,
        ) {
            binding.tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (feed.verified == "1") R.drawable.ic_star_account else 0,
                    0)
            binding.layoutLikeComment.layoutLike.isEnabled = true

            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.visibility = View.GONE
                binding.imgProfile.visibility = View.GONE
            } else {
                binding.tvPostName.text = "${feed.firstName} ${feed.lastName}"
                binding.imgProfile.visibility = View.VISIBLE
                binding.tvPostName.visibility = View.VISIBLE
                binding.tvPostTime.visibility = View.VISIBLE
            }
            // Shown when the activity was not created by the current user
            if (feed.activity != null &&
                            feed.activity!!.createdBy?.user_id != userIdResponse
            ) {
                binding.layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                if (feed.isConnected == 0) {
                binding.btnConnectPending.visibility = View.VISIBLE
            }
                binding.layoutPostLike.imgUser.setImageValues(
                        feed.activity?.createdBy?.profile_pic ?: "",
                        feed.activity?.createdBy?.user_id,
                        feed.activity?.createdBy?.first_name,
                        feed.activity?.createdBy?.last_name,
                        feed.activity?.createdBy?.is_deceased
                )
                // A likeId of 0 reads as a comment. Any other value, null included, reads as a
                // like, worded as condolences when isDeceased is "1".
                val str1 =
                        if (feed.activity!!.likeId == 0) {
                            "commented on this post."
                        } else if (feed.isDeceased == "1") {
                            "condolences this post"
                        } else {
                            "liked this post."
                        }
                binding.layoutPostLike.txtName.text =
                        "${feed.activity?.createdBy?.first_name} ${feed.activity?.createdBy?.last_name} $str1"

            } else {
                binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                binding.btnConnectPending.visibility = View.GONE
            }
            // The connect listener receives whatever FeedTextHelpers.buildFeedName returns for
            // this row, built with a new StringBuilder and a space separator.
            val currentUsername =
                    FeedTextHelpers.buildFeedName(
                            feed, StringBuilder(), ' ')
            binding.btnConnectPending.setOnClickListener(
                    FeedAlbumClickListener(
                            this,
                            currentUsername,
                            feed,
                            viewClickListener))

            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.text = ""
                binding.imgProfile.visibility = View.GONE
            } else {
                binding.tvPostName.text = "${feed.firstName} ${feed.lastName}"
                binding.imgProfile.visibility = View.VISIBLE
            }
            binding.imgProfile.setImageValues(
                feed.profilePic?:"",
                feed.userId,
            feed.firstName,
            feed.lastName,
            feed.isDeceased
            )

            binding.txtPostSharing.text =
                    Html.fromHtml(
                            itemView.context.resources.getString(
                                    R.string.i_am_sharing_my_family_album
                            ),
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
            // Feed Album
            val photo = if ((feed.album?.photo_count ?: 0) > 1) "Photos" else "Photo"
            // Plural labels need a count above 1, so 1, 0 and null give "Photo" or "Video". A
            // count of exactly 0 drops its part, while a null count shows as 0. Example:
            // photo_count 2 with video_count 0 gives "2 Photos", and a null album gives "0 Photo,
            // 0 Video".
            val name = if ((feed.album?.video_count ?: 0) > 1) "Videos" else "Video"

            binding.txtCount.text =
                    (if (feed.album?.photo_count == 0) "" else "${feed.album?.photo_count ?: 0} $photo") +
                            (if (feed.album?.video_count == 0) "" else ", ${feed.album?.video_count ?: 0} $name")
            // The album cover uses a different fixed base address from the recipe cover.
            ImageUtility.loadImage(
                    "https://cdn.example/${feed.album?.images}",
                    binding.imgAlbum,
                    0,
                    preferenceHelper.get("first_name"),
                    preferenceHelper.get("last_name"))

            if (feed.createdDate.isNotEmpty()) {
                binding.tvPostTime.text =
                        "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${feed.location?:""}"
            }
            binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    when (feed.postVisibility) {
                        "FAMILY" -> R.drawable.ic_feeds_my_family
                        "CONNECTIONS" -> R.drawable.ic_feeds_my_connections
                        "PRIVATE" -> R.drawable.ic_feeds_only_me
                        else -> R.drawable.ic_feeds_public
                    },
                    0)

            //region Comments
            when {
                // Builds a pair of (text so far, label). For one or more comments,
                // FeedTextHelpers.appendCommentCount fills the builder; otherwise the builder
                // starts as "0 ". MiscHelpers.appendToTextView then receives the builder, the
                // singular or plural label and the count view.
                feed.totalComments > 1 -> {
                    StringBuilder().also {
                        FeedTextHelpers.appendCommentCount(feed, it, ' ')
                    } to itemView.context.getString(
                            R.string.comments
                    )
                }
                feed.totalComments == 1 -> {
                    StringBuilder().also {
                        FeedTextHelpers.appendCommentCount(feed, it, ' ')
                    } to itemView.context.getString(
                            R.string.comment
                    )
                }
                else -> {
                    StringBuilder("0 ") to itemView.context.getString(R.string.comment)
                }
            }.let { (x, y) ->
                with(MiscHelpers) { x.appendToTextView(y, binding.layoutLikeComment.tvCommentCount) }
            }

            binding.layoutLikeComment.tvComment.setOnClickListener(
                    FeedAlbumCommentClickListener(
                            viewClickListener, this, feed, 0))

            binding.layoutLikeComment.tvCommentCount.setOnClickListener(
                    FeedAlbumCommentClickListener(
                            viewClickListener, this, feed, 1))
            //endregion

            //region Like
            binding.layoutLikeComment.ivLike.setImageResource(
                    if (feed.isLiked == 1) R.drawable.ic_post_liked_fill
                    else R.drawable.ic_post_like_border)
            binding.layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(
                            itemView.context,
                            if (feed.isLiked == 1) R.color.ripple_color
                            else
                                    R.color.Grey500
                    )
            )
            binding.layoutLikeComment.layoutLike.isEnabled = true
            val currentloginName = "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
            // Sets the like-count label in the same order as the recipe card. For several likers,
            // the builder holds "last liker & n " and appendToTextView receives "others" or
            // "other". The plain count receives " Likes" or " Like", with its leading space.
            if (feed.totalLikes == 0) {
                binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
            } else{
                if (feed.totalLikes == 1 && feed.isLiked == 1) {
                    binding.layoutLikeComment.tvLikeCount.text =
                            currentloginName
                } else if (feed.isLiked != 1 && feed.totalLikes == 1 && !feed.lastLikedBy.isNullOrEmpty())
                    binding.layoutLikeComment.tvLikeCount.text =
                            Html.fromHtml(
                                    feed.lastLikedBy,
                                    Html.FROM_HTML_MODE_LEGACY
                            )
                else if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                    val othersCount = feed.totalLikes - 1
                    with(MiscHelpers) { StringBuilder()
                                    .append(feed.lastLikedBy)
                                    .append(" & ")
                                    .append(othersCount)
                                    .append(' ').appendToTextView(if (othersCount > 1) "others" else "other", binding.layoutLikeComment.tvLikeCount) }
                } else {
                    with(MiscHelpers) { StringBuilder().append(feed.totalLikes).appendToTextView(if (feed.totalLikes > 1) " Likes" else " Like", binding.layoutLikeComment.tvLikeCount) }
                }
                binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            }
            // FeedAlbumClickListener takes (holder, feed, name, listener) here and (holder, name,
            // feed, listener) for the connect button.
            binding.layoutLikeComment.layoutLike.setOnClickListener(
                    FeedAlbumClickListener(this, feed, currentloginName, viewClickListener))

            binding.layoutLikeComment.tvLikeCount.setOnClickListener(
                    DispatchingClickListener(24, this, feed))
            //endregion

            binding.tvViewOption.setOnClickListener(
                    FeedOptionClickListener(
                            feed,
                            viewClickListener,
                            this,
                            userIdResponse,
                            headerMapResponse,
                            preferenceHelper,
                            2))
            binding.layoutLikeComment.tvShare.setOnClickListener(
                    FeedActionClickListener(viewClickListener, feed, 7))
            // The share button passes 7 and the album area passes 8, again with the listener and
            // the feed in swapped orders.
            binding.layoutRecipe.setOnClickListener(FeedActionClickListener(feed, viewClickListener, 8))
            binding.imgMyAlbum.setOnClickListener(
                    SuggestionClickListener(viewClickListener, 0))
        }
    }

    /**
     * Binds a super-deed badge card: the poster header and activity line, a background, icon and
     * title chosen by the badge type, the post time and the like/comment bar.
     */
    class SuperDeedViewHolder(val binding: LayoutItemSuperDeedBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object{
            const val viewType = 0
        }

        @SuppressLint("SetTextI18n")
        fun onBind(feed : Feed, viewClickListener: FeedViewClickListener, headerMapResponse: Map<String, String>, userIdResponse : Int, preferenceHelper: PreferenceHelper) {
            with(binding) {

                tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (feed.verified == "1") R.drawable.ic_star_account else 0,
                    0
                )
                layoutLikeComment.layoutLike.isEnabled = true
                if(feed.firstName.isNullOrEmpty()){
                    tvPostName.visibility = View.GONE
                    imgProfile.visibility = View.GONE
                } else {
                    // Inside this branch firstName is non-empty, so only an empty lastName falls
                    // back to the preference value. A null lastName prints as "null" through
                    // toString.
                    tvPostName.text = AppUtils.capitalizeWords("${feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") }} ${feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") }}")
                    imgProfile.visibility = View.VISIBLE
                    tvPostName.visibility = View.VISIBLE
                    tvPostTime.visibility = View.VISIBLE
                }

                if(feed.activity != null && feed.activity!!.createdBy?.user_id != userIdResponse) {
                    layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                    if (feed.isConnected == 0) {
                        btnConnectPending.visibility = View.VISIBLE
                    }
                    layoutPostLike.imgUser.setImageValues(
                        feed.activity?.createdBy?.profile_pic ?: "",
                        feed.activity?.createdBy?.user_id,
                        feed.activity?.createdBy?.first_name,
                        feed.activity?.createdBy?.last_name,
                        feed.activity?.createdBy?.is_deceased
                    )

                    val isLiked =
                        if (feed.activity?.likeId == 0) {
                            "commented on this post."
                        } else {
                            if (feed.isDeceased == "1") {
                                "condolences this post"
                            } else {
                                "liked this post."
                            }
                        }

                    val sb = StringBuilder()
                    sb.append(feed.activity?.createdBy?.first_name)
                        .append(" ")
                        .append(feed.activity?.createdBy?.last_name)
                        .append(" ")
                        .append(isLiked)
                    layoutPostLike.txtName.text = sb.toString()
                } else{
                    layoutPostLike.layoutPostLike.visibility = View.GONE
                    btnConnectPending.visibility = View.GONE
                }

                // The connect button gets its text from FeedTextHelpers.buildName, a different
                // helper from the buildFeedName used by the album and basic cards.
                val superDeedRelation = FeedTextHelpers.buildName(feed, StringBuilder(), ' ');

                btnConnectPending.setOnClickListener(SuperDeedClickListener(this@SuperDeedViewHolder, superDeedRelation, feed, viewClickListener))

                // MEMORY, MENTORSHIP, CHARITY and HEALTH each set a card background, a badge icon,
                // a title and a congratulation text. Any other type, or a null superdeeds, changes
                // none of these four views.
                feed.superdeeds?.let {
                    when(it.type) {
                        "MEMORY" -> {
                            lnBackground.setBackgroundResource(R.drawable.ic_memory_card)
                            imgDeed.setImageResource(R.drawable.ic_memory_super_deed)
                            txtDeedName.text = itemView.context.getString(R.string.memory_badge_achieved)
                            txtDeedEarned.text = itemView.context.getString(R.string.congrats_deeds_achieved,itemView.context.getString(R.string.memory_deeds))
                        }
                        "MENTORSHIP" -> {
                            lnBackground.setBackgroundResource(R.drawable.ic_mentorship_card)
                            imgDeed.setImageResource(R.drawable.ic_mentor_super_deed)
                            txtDeedName.text = itemView.context.getString(R.string.mentorship_badge_achieved)
                            txtDeedEarned.text = itemView.context.getString(R.string.congrats_deeds_achieved,itemView.context.getString(R.string.mentorship_deeds))
                        }
                        "CHARITY" -> {
                            lnBackground.setBackgroundResource(R.drawable.ic_charity_card)
                            imgDeed.setImageResource(R.drawable.ic_charity_super_deed)
                            txtDeedName.text = itemView.context.getString(R.string.charirty_badge_achieved)
                            txtDeedEarned.text = itemView.context.getString(R.string.congrats_deeds_achieved,itemView.context.getString(R.string.charity_deeds))
                        }
                        "HEALTH" -> {
                            lnBackground.setBackgroundResource(R.drawable.ic_health_card)
                            imgDeed.setImageResource(R.drawable.ic_health_super_deed)
                            txtDeedName.text = itemView.context.getString(R.string.health_badge_achieved)
                            txtDeedEarned.text = itemView.context.getString(R.string.congrats_deeds_achieved,itemView.context.getString(R.string.health_deeds))
                        }
                    }
                }

                // Repeats the name step after the badge. The avatar is then loaded in either
                // branch.
                if(feed.firstName.isNullOrEmpty()){
                    tvPostName.text = ""
                    imgProfile.visibility = View.GONE
                } else {
                    tvPostName.text = AppUtils.capitalizeWords("${feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") }} ${feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") }}")
                    imgProfile.visibility = View.VISIBLE
                }
                imgProfile.setImageValues(
                    feed.profilePic ?: "",
                    feed.userId,
                    feed.firstName,
                    feed.lastName,
                    feed.isDeceased,
                )
                if (feed.createdDate.isNotEmpty()) {
                    tvPostTime.text =
                        "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${feed.location ?: ""}"
                }
                val visibilityDrawable = when (feed.postVisibility) {
                    "PRIVATE" -> {
                        R.drawable.ic_feeds_only_me
                    }

                    "FAMILY" -> {
                        R.drawable.ic_feeds_my_family
                    }

                    "CONNECTIONS" -> {
                        R.drawable.ic_feeds_my_connections
                    }

                    else -> R.drawable.ic_feeds_public
                }

                tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    visibilityDrawable,
                    0
                )

                // The builder is filled by appendCommentCount, or with "0 " when there are no
                // comments, and the label is chosen in the same step. appendToTextView then
                // receives both along with the count view.
                val buider = StringBuilder()
                val commentText = if (feed.totalComments > 1) {
                    FeedTextHelpers.appendCommentCount(feed, buider, ' ');
                    itemView.context.getString(R.string.comments)
                } else if (feed.totalComments == 1) {
                    FeedTextHelpers.appendCommentCount(feed, buider, ' ');
                    itemView.context.getString(R.string.comment)
                } else {
                    buider.append("0 ")
                    itemView.context.getString(R.string.comment)
                }
                with(MiscHelpers) { buider.appendToTextView(commentText, layoutLikeComment.tvCommentCount) }

                layoutLikeComment.tvComment.setOnClickListener(
                    SuperDeedFeedCommentClickListener(
                        viewClickListener,
                        this@SuperDeedViewHolder, feed, 0
                    )
                )
                layoutLikeComment.tvCommentCount.setOnClickListener(
                    SuperDeedFeedCommentClickListener(
                        viewClickListener,
                        this@SuperDeedViewHolder, feed, 1
                    )
                )
                layoutLikeComment.ivLike.setImageResource(
                    if (feed.isLiked == 1) {
                        R.drawable.ic_post_liked_fill
                    } else {
                        R.drawable.ic_post_like_border
                    }
                )
                layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                    )
                )
                val nameString =
                    "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
                // Follows the same nested order as the sponsored card: a single like with isLiked
                // 1, then "last liker & n other(s)" or the plain count. lastLikedBy is parsed as
                // HTML only for one like with isLiked not 1 and a known last liker.
                if (feed.totalLikes == 0) {
                    layoutLikeComment.tvLikeCount.visibility = View.GONE
                } else {
                    if (feed.totalLikes == 1 && feed.isLiked == 1) {
                        layoutLikeComment.tvLikeCount.text = nameString
                    } else if (feed.isLiked == 1 || feed.totalLikes != 1 || feed.lastLikedBy.isNullOrEmpty()) {
                        if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                            val likesRemaining = feed.totalLikes - 1
                            with(MiscHelpers) { StringBuilder()
                                .append(feed.lastLikedBy)
                                .append(" & ")
                                .append(likesRemaining)
                                .append(" ").appendToTextView(if (likesRemaining > 1) "others" else "other", layoutLikeComment.tvLikeCount) }
                        } else {
                            with(MiscHelpers) { StringBuilder()
                                .append(feed.totalLikes).appendToTextView(if (feed.totalLikes > 1) " Likes" else " Like", layoutLikeComment.tvLikeCount) }
                        }

                    } else {
                        layoutLikeComment.tvLikeCount.text = Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                    }
                    layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                }

                // A like tap goes to SuperDeedClickListener with the preference name. The like
                // count passes 29, the options menu 7, share 16 and the deeds area 17.
                layoutLikeComment.layoutLike.setOnClickListener(SuperDeedClickListener(this@SuperDeedViewHolder, feed, nameString, viewClickListener))
                layoutLikeComment.tvLikeCount.setOnClickListener(DispatchingClickListener(29, this@SuperDeedViewHolder, feed))

                tvViewOption.setOnClickListener(
                    FeedOptionClickListener(feed,viewClickListener, this@SuperDeedViewHolder,userIdResponse,headerMapResponse,preferenceHelper,7));
                layoutLikeComment.tvShare.setOnClickListener(FeedActionClickListener(viewClickListener, feed, 16) )
                layoutDeeds.setOnClickListener(FeedActionClickListener(viewClickListener, feed, 17) )
            }

        }
    }

    /**
     * Binds a cast card without a sponsor. Several steps write the header name and avatar in turn,
     * so the last step that applies decides what shows: first the firstName branch, then the
     * answer-button check, then the casts block near the end.
     */
    class NewCastViewHolder(val binding: LayoutFeedCastCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }

        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            headerMapResponse: Map<String, String>,
            userIdResponse: Int,
            preferenceHelper: PreferenceHelper
        ) {
            binding.run {
                //username verified
                tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    if (feed.verified.equals("1")) R.drawable.ic_star_account else 0, 0
                )

                //enabled like item
                layoutLikeComment.layoutLike.isEnabled = true

                // An empty firstName shows the "my cast" label without a star, shows the cast
                // image instead of the avatar, and puts the preference names under it.
                if (feed.firstName.isNullOrEmpty()) {
                    tvPostName.visibility = View.VISIBLE
                    imgProfile.visibility = View.GONE
                    imgCast.visibility = View.VISIBLE
                    tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    tvPostName.text = itemView.context.getString(R.string.my_cast)
                    txtName.text = AppUtils.capitalizeWords(
                        preferenceHelper.get("first_name") + " " +
                                preferenceHelper.get("last_name")
                    )
                } else {
                    tvPostName.text = AppUtils.capitalizeWords(
                        feed.firstName.toString().ifEmpty {
                            preferenceHelper.get(
                                "first_name"
                            )
                        } + " " +
                                feed.lastName.toString().ifEmpty {
                                    preferenceHelper.get(
                                        "last_name"
                                    )
                                }
                    )
                    imgProfile.visibility = View.VISIBLE
                    imgCast.visibility = View.GONE
                    tvPostName.visibility = View.VISIBLE
                    tvPostTime.visibility = View.VISIBLE
                    // txtName uses plain concatenation, so a null lastName shows as "null". Inside
                    // this branch firstName is non-empty, so the avatar URL is feed.profilePic, or
                    // an empty string when that is null.
                    txtName.text = AppUtils.capitalizeWords(
                        feed.firstName + " " + feed.lastName
                    )

                    //set user image first name and last name
                    imgProfile.setImageValues(
                        (if (feed.firstName.isNullOrEmpty()) "https://images.example/${
                            preferenceHelper.get(
                                "profile_pic_path"
                            )
                        }" else feed.profilePic) ?: "",
                        feed.userId, feed.firstName.toString()
                            .ifEmpty { preferenceHelper.get("first_name") },
                        feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") },
                        feed.isDeceased
                    )
                }
                // The star shows only when verified is "1". imgUser uses a fixed base address plus
                // the stored profile_pic_path preference when profilePic is null.
                imgStar.visibility = if (feed.verified.equals("1")) View.VISIBLE else View.GONE

                //set user image and name
                imgUser.setImageValues(
                    feed.profilePic ?: "https://images.example/${
                        preferenceHelper.get(
                            "profile_pic_path"
                        )
                    }", feed.userId,
                    feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") },
                    feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") },
                    feed.isDeceased,
                    null, null, true
                )

                // An isShowAnswerIt of 1 replaces the header with the "my cast" label without a
                // star and shows the answer button. Any other value hides the button.
                if (feed.isShowAnswerIt != null && feed.isShowAnswerIt == 1){
                    tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    tvPostName.text = itemView.context.getString(R.string.my_cast)
                    btnAnswer.visibility = View.VISIBLE
                }else{
                    btnAnswer.visibility = View.GONE
                }

                // When feed.userId equals userIdResponse, the "see all answers" link is hidden but
                // keeps its space.
                if (feed.userId != null && userIdResponse == feed.userId){
                    txtSeeAllAnswer.visibility = View.INVISIBLE
                }else{
                    txtSeeAllAnswer.visibility = View.VISIBLE
                }

                //text see all answer
                val userName =
                    feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") } + " " +
                            feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") }
                // The link label uses the poster's name with the same preference fallback for
                // empty parts. Its tap passes 0 to FeedProfileClickListener, and the title area
                // passes 1.
                txtSeeAllAnswer.text =
                    itemView.context.getString(R.string.see_all_answer_by, userName)

                //click see all answer
                txtSeeAllAnswer.setOnClickListener(
                    FeedProfileClickListener(
                        this@NewCastViewHolder,
                        userIdResponse,
                        feed,
                        0
                    )
                )

                //check pending and accepted connections
                if (feed.activity != null && !(feed.activity.createdBy?.user_id == userIdResponse)) {
                    // The line is shown for activity created by anyone other than userIdResponse.
                    // Here the connect button is made visible only when isConnected is non-null
                    // and 0.
                    layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                    if (feed.isConnected != null && feed.isConnected == 0) {
                        btnConnectPending.visibility = View.VISIBLE
                    }
                    layoutPostLike.imgUser.setImageValues(
                        feed.activity.createdBy?.profile_pic ?: "",
                        feed.activity.createdBy?.user_id,
                        feed.activity.createdBy?.first_name,
                        feed.activity.createdBy?.last_name,
                        feed.activity.createdBy?.is_deceased
                    )
                    layoutPostLike.txtName.text =
                        "${feed.activity.createdBy?.first_name} ${feed.activity.createdBy?.last_name}" +
                                " " + when (feed.activity.likeId) {
                            0 -> "commented on this post."
                            else -> {
                                if (feed.isDeceased == "1") {
                                    "condolences this post"
                                } else {
                                    "liked this post."
                                }
                            }
                        }
                } else {
                    layoutPostLike.layoutPostLike.visibility = View.GONE
                    btnConnectPending.visibility = View.GONE
                }

                //click connect pending
                val url = StringBuilder().append(feed.firstName).append(' ')
                    .append(feed.lastName).toString()
                // url holds the poster's "first last" text built with StringBuilder, where a null
                // part appends "null". It is passed to NewCastClickListener for the connect
                // button.
                btnConnectPending.setOnClickListener(
                    NewCastClickListener(
                        this@NewCastViewHolder,
                        url,
                        feed,
                        viewClickListener
                    )
                )

                //answer click
                btnAnswer.setOnClickListener(
                    FeedActionClickListener(
                        viewClickListener,
                        feed,
                        12
                    )
                )
                // The question is shown as it is. The description has its line breaks turned into
                // spaces.
                txtQuestion.text = feed.casts?.question
                val desValue = feed.casts?.description?.replace("\n", " ") ?: ""
                // An empty description leaves txtAnswer untouched; otherwise setResizableText
                // receives it together with 1 and true.
                if (desValue.isNotEmpty()) {
                    txtAnswer.setResizableText(desValue.toString(), 1, true)
                }

                //answer text click
                txtAnswer.setOnClickListener(
                    FeedActionClickListener(
                        viewClickListener,
                        feed,
                        13
                    )
                )

                //set time and location
                if (feed.createdDate.length > 0) {
                    // Time and location are written here only for a non-empty date, but they are
                    // written again below without this check.
                    tvPostTime.text = StringBuilder()
                        .append(AppUtils.getFormattedTimeDate(feed.createdDate))
                        .append(" ")
                        .append(feed.location ?: "").toString()
                }

                tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    resolveVisibilityIcon(feed.postVisibility, feed.isDeceased),
                    0
                )

                // Runs after the name and answer steps and overrides them. An empty casts.url
                // gives the "my cast" look with the cast image; a non-empty url gives the poster's
                // name and avatar. The question is made visible in both cases, and a null casts
                // leaves everything as set before.
                if (feed.casts != null) {
                    if (feed.casts?.url.isNullOrEmpty()) {
                        txtQuestion.visibility = View.VISIBLE
                        tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0,
                            0, 0
                        )
                        //set post user text
                        tvPostName.text = itemView.context.getString(R.string.my_cast)
                        imgProfile.visibility = View.GONE
                        imgCast.visibility = View.VISIBLE
                    }
                    else {
                        tvPostName.text = AppUtils.capitalizeWords(
                            feed.firstName.toString().ifEmpty {
                                preferenceHelper.get(
                                    "first_name"
                                )
                            } + " " +
                                    feed.lastName.toString().ifEmpty {
                                        preferenceHelper.get(
                                            "last_name"
                                        )
                                    }
                        )

                        txtQuestion.visibility = View.VISIBLE
                        imgProfile.visibility = View.VISIBLE
                        imgCast.visibility = View.GONE

                        //set user image first name and last name
                        imgProfile.setImageValues(
                            (if (feed.firstName.isNullOrEmpty()) "https://images.example/${
                                preferenceHelper.get(
                                    "profile_pic_path"
                                )
                            }" else feed.profilePic) ?: "",
                            feed.userId, feed.firstName.toString()
                                .ifEmpty { preferenceHelper.get("first_name") },
                            feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") },
                            feed.isDeceased
                        )
                    }
                }

                // A tap on the title passes 1 to FeedProfileClickListener.
                lnTitle.setOnClickListener(FeedProfileClickListener(this@NewCastViewHolder,userIdResponse,feed,1))


                // Repeats the time text and the icon unconditionally, so this write is the one
                // that stays.
                tvPostTime.text = StringBuilder()
                    .append(AppUtils.getFormattedTimeDate(feed.createdDate))
                    .append(" ")
                    .append(feed.location ?: "").toString()
                tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    resolveVisibilityIcon(feed.postVisibility, feed.isDeceased),
                    0
                )



                //comment and total comment
                layoutLikeComment.tvCommentCount.text = if (feed.totalComments > 1) {
                    StringBuilder().append(feed.totalComments).append(' ')
                        .append(itemView.context.getString(R.string.comments))
                } else if (feed.totalComments == 1) {
                    StringBuilder().append(feed.totalComments).append(' ')
                        .append(itemView.context.getString(R.string.comment))
                } else {
                    StringBuilder().append("0 ")
                        .append(itemView.context.getString(R.string.comment))
                }

                //comment execute
                layoutLikeComment.tvComment
                    .setOnClickListener(
                        FeedCommentClickListener(
                            viewClickListener,
                            this@NewCastViewHolder,
                            feed,
                            0
                        )
                    )
                layoutLikeComment.tvCommentCount
                    .setOnClickListener(
                        FeedCommentClickListener(
                            viewClickListener,
                            this@NewCastViewHolder,
                            feed,
                            1
                        )
                    )

                //like or unlike
                layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
                layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(itemView.context, if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500)
                )

                val currentUserName = "${preferenceHelper.get("first_name")} ${preferenceHelper.get(
                    "last_name")}"

                // The outer when has a single branch, so a count of zero sets no text. Visibility
                // is decided separately just below.
                when {
                    feed.totalLikes != 0 -> when {
                        feed.totalLikes == 1 && feed.isLiked == 1 -> layoutLikeComment.tvLikeCount.text = currentUserName
                        feed.isLiked != 1 && feed.totalLikes == 1 && !feed.lastLikedBy.isNullOrEmpty() -> layoutLikeComment.tvLikeCount.text = Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                        !feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1 -> {
                            (feed.totalLikes - 1).let { temp ->
                                layoutLikeComment.tvLikeCount.text =
                                    StringBuilder().append(feed.lastLikedBy).append(" & ").append(temp).append(" ")
                                        .append(if (temp > 1) "others" else "other").toString()
                            }
                        }
                        else -> layoutLikeComment.tvLikeCount.text = (if (feed.totalLikes > 1) StringBuilder().append(feed.totalLikes).append(" Likes") else StringBuilder().append(feed.totalLikes).append(" Like")).toString()
                    }
                }

                // A count of zero hides the label; any other count shows it with the text chosen
                // above.
                layoutLikeComment.tvLikeCount.visibility =
                    if (feed.totalLikes != 0) View.VISIBLE else View.GONE

                //like functionality
                layoutLikeComment.layoutLike
                    .setOnClickListener(
                        NewCastClickListener(
                            this@NewCastViewHolder,
                            feed,
                            currentUserName,
                            viewClickListener
                        )
                    )

                layoutLikeComment.tvLikeCount.setOnClickListener(
                    DispatchingClickListener(
                        26,
                        this@NewCastViewHolder, feed
                    )
                )

                //view option
                tvViewOption
                    .setOnClickListener(
                        FeedOptionClickListener(
                            feed, viewClickListener,
                            this@NewCastViewHolder,
                            userIdResponse, headerMapResponse, preferenceHelper, 4
                        )
                    )

                layoutLikeComment.tvShare
                    .setOnClickListener(
                        FeedActionClickListener(
                            viewClickListener,
                            feed,
                            11
                        )
                    )
            }
        }

        /**
         * Maps a visibility string to an icon through ordered substring checks. Example: "FAMILY"
         * with isDeceased "2" gives the public icon, and with any other isDeceased the family
         * icon. A value containing both PRIVATE and FAMILY gives the only-me icon.
         */
        fun resolveVisibilityIcon(postVisibility: String, isDeceased: String?) = when {
            postVisibility.contains("PRIVATE") -> R.drawable.ic_feeds_only_me
            postVisibility.contains("FAMILY") && isDeceased == "2" -> R.drawable.ic_feeds_public
            postVisibility.contains("FAMILY") -> R.drawable.ic_feeds_my_family
            postVisibility.contains("CONNECTIONS") -> R.drawable.ic_feeds_my_connections
            else -> R.drawable.ic_feeds_public
        }
    }

    /**
     * Binds a charity card: the poster header or a "You" line, an activity line, a donation
     * sentence built from the amount or time and the charity type, a wish layout for WISH entries,
     * the charity image and the like/comment bar.
     */
    class CharityViewHolder(val binding: LayoutDonateRippleBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Matches the visibility string exactly; null or any other value gives the public icon.
         */
        fun visibilityIconRes(visibility: String?): Int {
            return when (visibility) {
                "CONNECTIONS" -> R.drawable.ic_feeds_my_connections
                "PRIVATE" -> R.drawable.ic_feeds_only_me
                "FAMILY" -> R.drawable.ic_feeds_my_family
                else -> R.drawable.ic_feeds_public
            }
        }

        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            headerMapResponse: Map<String, String>,
            userIdResponse: Int,
            preferenceHelper: PreferenceHelper,
        ) {

            // Holds the opening of the donation sentence as HTML: "You" or the poster's name in
            // bold, followed by the donated or has_donated resource.
            var text: String

            binding.tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (feed.verified.equals("1")) R.drawable.ic_star_account else 0,
                0
            )
            binding.layoutLikeComment.layoutLike.isEnabled = true
            // An empty firstName hides the avatar and the separate post text and puts rippleText
            // in the name line. The "You have donated" sentence further down can replace it.
            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.visibility = View.VISIBLE
                binding.imgProfile.visibility = View.GONE
                text =
                    "<b>You </b>" + itemView.context.resources.getString(R.string.donated)
                binding.tvPostText.visibility = View.GONE
                binding.tvPostName.text = (feed.rippleText ?: "")

                binding.txtCharity.visibility = View.GONE
            } else {
                // An empty name part falls back to the preference value. rippleText goes on its
                // own line, which is hidden when the text is empty.
                binding.tvPostName.text = AppUtils.capitalizeWords(
                    (if (feed.firstName.toString().isEmpty()) preferenceHelper.get("first_name") else feed.firstName)
                        .toString() + " " + (if (feed.lastName.toString().isEmpty()) preferenceHelper.get("last_name") else feed.lastName)
                )
                binding.imgProfile.visibility = View.VISIBLE
                binding.tvPostName.visibility = View.VISIBLE
                text =
                    "<b>" + feed.firstName + " " + feed.lastName + "</b> " + itemView.context.resources.getString(
                        R.string.has_donated
                    )
                if (TextUtils.isEmpty(feed.rippleText)) {
                    binding.tvPostText.visibility = View.GONE
                } else {
                    binding.tvPostText.visibility = View.VISIBLE
                }
                binding.tvPostText.text = feed.rippleText
            }
            // The activity line is hidden when its creator is userIdResponse and when there is no
            // activity; otherwise it shows the creator and whether they commented or liked.
            if (feed.activity != null && feed.activity!!.createdBy?.user_id == userIdResponse) {
                binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                binding.btnConnectPending.visibility = View.GONE
            } else {
                if (feed.activity != null) {
                    binding.layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                    if (feed.isConnected != null && feed.isConnected == 0) {
                        binding.btnConnectPending.visibility = View.VISIBLE
                    }
                    binding.layoutPostLike.imgUser.setImageValues(
                        url = feed.activity!!.createdBy?.profile_pic ?: "",
                        userId = feed.activity!!.createdBy?.user_id,
                        firstName = feed.activity!!.createdBy?.first_name,
                        lastName = feed.activity!!.createdBy?.last_name,
                        feed.activity!!.createdBy?.is_deceased
                    )
                    val txt: String? =
                        if (feed.activity!!.likeId != null && feed.activity!!.likeId == 0) {
                            "commented on this post."
                        } else {
                            if (feed.isDeceased == "1") "condolences this post" else "liked this post."
                        }
                    binding.layoutPostLike.txtName.text =
                        feed.activity!!.createdBy?.first_name + " " + feed.activity!!.createdBy?.last_name + " " + txt
                } else {
                    binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                    binding.btnConnectPending.visibility = View.GONE

                }
            }

            // msg is the poster's "first last" text passed to CharityClickListener.
            val msg = StringBuilder().append(feed.firstName).append(' ').append(feed.lastName).toString()

            binding.btnConnectPending.setOnClickListener(
                CharityClickListener(
                    this, msg, feed, viewClickListener
                )
            )



            var text2 = ""
            // Any exception inside is caught here, such as a null charity reaching !! or an amount
            // that is not a number. text2 is then reset to "" and txtCharity keeps whatever it
            // showed before.
            try {
                // hm is the bold contribution. An amount that is non-empty and not "0" is shown as
                // money. Otherwise hours alone give "N hrs", minutes alone give "N mins", and any
                // other combination shows both. Example: amount "0", hours "2" and minutes "30"
                // give "<b>2 hrs 30 mins</b>".
                val hm: String? =
                    if ((feed.charity!!.amount != "0") && !feed.charity?.amount.isNullOrEmpty()) {
                        // DecimalFormat("#.##") keeps at most two decimals and drops trailing
                        // zeros: "25.50" shows as 25.5, "10.00" as 10 and "3.456" as 3.46.
                        val formattedString = DecimalFormat("#.##").format(feed.charity?.amount!!.toDouble())
                        "<b> $" + formattedString + "</b>"
                    } else if (!feed.charity?.hours.isNullOrEmpty() && feed.charity?.minutes.isNullOrEmpty()) {
                        "<b>" + feed.charity!!.hours + " hrs</b>"
                    } else if (feed.charity?.hours.isNullOrEmpty() && !feed.charity?.minutes.isNullOrEmpty()) {
                        "<b>" + feed.charity!!.minutes + " mins</b>"
                    } else {
                        "<b>" + feed.charity!!.hours + " hrs " + feed.charity!!.minutes + " mins</b>"
                    }


                // FOUNDATION and FUNDRAISER match exactly and COMMUNITY SERVICE matches ignoring
                // case; these quote the charity text and add the type label. Example: FOUNDATION
                // with the text "Clean Water" gives "'Clean Water' " followed by the foundation
                // resource. Other types use the text alone, which becomes "null" when the text is
                // null.
                text2 = when {

                    feed.charity?.type == "FOUNDATION" -> "'" + feed.charity?.text + "' " + itemView.context.getString(
                        R.string.foundation
                    )

                    feed.charity?.type.equals("COMMUNITY SERVICE", ignoreCase = true) -> "'" + feed.charity?.text + "' " + itemView.context.getString(
                        R.string.community_service
                    )

                    feed.charity?.type == "FUNDRAISER" -> "'" + feed.charity?.text + "' " + itemView.context.getString(
                        R.string.fundraiser
                    )

                    else -> feed.charity?.text.toString()
                }

                // The donation sentence is "[opening] [hm] [towards resource] <b>[text2]</b>.",
                // parsed as HTML. A failure here is caught separately, so text2 keeps its value
                // for the wish text below.
                try {
                    binding.txtCharity.text = Html.fromHtml(
                        ("" + text + " " + hm + " " +
                                itemView.context.resources.getString(R.string.towards) + " <b>" + text2 + "</b>.").toString(),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    // When firstName is empty, the name line is replaced by a fixed English
                    // sentence that uses the same amount and target.
                    if (feed.firstName.isNullOrEmpty()) {
                        binding.tvPostName.text = Html.fromHtml(
                            "You have donated $hm towards <b>'$text2.</b>",
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                text2 = ""
                e.printStackTrace()
            }


            // A WISH entry shows the wish layout in place of the deeds layout, and the wish
            // sentence set below replaces the donation sentence in txtCharity.
            if (feed.charity?.type == "WISH") {
                binding.layoutWish.visibility = View.VISIBLE
                binding.layoutDeeds.visibility = View.GONE
                // With a non-empty contribution_date, the sentence uses has_helped_fulfill and
                // names created_by; the creator's picture goes in the second circle, and the star
                // background goes behind the first. Without one, the poster's picture goes in the
                // first circle and the star moves to the second.
                val wishText = if (feed.charity != null) {
                    if (feed.charity?.contribution_date != null && feed.charity?.contribution_date!!.isNotEmpty()) {

                        val profileImgWish =
                            "https://cdn.example/" + feed.charity?.profile_pic
                        var firstName = feed.charity?.created_by
                        var lastName = feed.charity?.created_by

                        // A creator name with a space is split into first and last name
                        if (feed.charity?.created_by?.contains(" ") == true) {

                            // Only the first two words are used: "Mary Ann Lee" gives the first
                            // name "Mary" and the last name "Ann". A name without a space is used
                            // whole for both.
                            firstName = feed.charity?.created_by?.split(" ")?.get(0)
                            lastName = feed.charity?.created_by?.split(" ")?.get(1)
                        }
                        binding.imgSecond.setImageValues(
                            profileImgWish,
                            userId = feed.charity?.userId,
                            firstName = firstName,
                            lastName = lastName,
                            feed.charity?.isDeceased
                        )
                        binding.layoutFirst.setBackgroundResource(R.drawable.ic_star_circle)
                        binding.layoutSecond.setBackgroundResource(R.drawable.ic_circle_shadow)
                        binding.imgFirst.visibility = View.GONE
                        binding.imgSecond.visibility = View.VISIBLE
                        "" + feed.firstName + " " + feed.lastName + " " + itemView.context.getString(R.string.has_helped_fulfill) + " <b>" + text2 + "</b> " + itemView.context.getString(
                            R.string.for_text
                        ) + " <b>" + feed.charity?.created_by + "</b>."
                    } else {
                        // The poster's picture is used, or the stored profile_pic_path when
                        // profilePic is null or empty; both sit under the same fixed base address.
                        val profileImgWish =
                            "https://cdn.example/" + feed.profilePic
                        binding.imgFirst.setImageValues(
                            if (feed.profilePic.isNullOrEmpty()) "https://cdn.example/" + preferenceHelper.get(
                                "profile_pic_path"
                            ) else profileImgWish,
                            userId = feed.userId,
                            firstName = feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") },
                            lastName = feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") },
                            feed.isDeceased
                        )
                        binding.layoutSecond.setBackgroundResource(R.drawable.ic_star_circle)
                        binding.layoutFirst.setBackgroundResource(R.drawable.ic_circle_shadow)
                        binding.imgSecond.visibility = View.GONE
                        binding.imgFirst.visibility = View.VISIBLE
                        "" + feed.firstName + " " + feed.lastName + " " + itemView.context.getString(R.string.has_created) + " <b>'" + text2 + "'</b> Wish."
                    }
                } else {
                    val profileImgWish = "https://cdn.example/" + feed.profilePic
                    binding.imgFirst.setImageValues(
                        if (feed.profilePic.isNullOrEmpty()) "https://cdn.example/" + preferenceHelper.get(
                            "profile_pic_path"
                        ) else profileImgWish,
                        userId = feed.userId,
                        firstName = feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") },
                        lastName = feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") },
                        feed.isDeceased
                    )
                    binding.layoutSecond.setBackgroundResource(R.drawable.ic_star_circle)
                    binding.layoutFirst.setBackgroundResource(R.drawable.ic_circle_shadow)
                    binding.imgSecond.visibility = View.GONE
                    binding.imgFirst.visibility = View.VISIBLE
                    "" + feed.firstName + " " + feed.lastName + " " + itemView.context.getString(R.string.has_created) + " <b>'" + text2 + "'</b> Wish."
                }
                // The chosen wish sentence is parsed as HTML and replaces the text set in the
                // donation step.
                binding.txtCharity.text = Html.fromHtml(wishText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.layoutWish.visibility = View.GONE
                binding.layoutDeeds.visibility = View.VISIBLE
            }
            // The charity's own image goes into imgUser, loaded from the fixed base address
            // followed by charity.img.
            val imgpath = "https://cdn.example/" + feed.charity?.img
            ImageUtility.loadImage(imgpath, binding.imgUser)
            binding.imgProfile.setImageValues(
                url = feed.profilePic ?: "",
                userId = feed.userId,
                firstName = feed.firstName,
                lastName = feed.lastName,
                feed.isDeceased
            )

            // Unlike the other cards, this time line shows no location.
            binding.tvPostTime.text = AppUtils.getFormattedTimeDate(feed.createdDate)
            binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                visibilityIconRes(feed.postVisibility),
                0
            )
            binding.layoutLikeComment.tvCommentCount.text =
                if (feed.totalComments > 1) StringBuilder().append(feed.totalComments).append(' ')
                    .append(itemView.context.getString(R.string.comments)).toString()
                else if (feed.totalComments == 1) StringBuilder().append(feed.totalComments).append(' ')
                    .append(itemView.context.getString(R.string.comment)).toString()
                else "0 " + itemView.context.getString(R.string.comment)

            binding.layoutLikeComment.tvComment.setOnClickListener(
                CharityCommentClickListener(
                    viewClickListener,
                    this,
                    feed,
                    0
                )
            )
            binding.layoutLikeComment.tvCommentCount.setOnClickListener(
                CharityCommentClickListener(
                    viewClickListener,
                    this,
                    feed,
                    1
                )
            )

            binding.layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
            binding.layoutLikeComment.tvLike.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                )
            )

            val value =
                preferenceHelper.get("first_name") + " " + preferenceHelper.get(
                    "last_name"
                )

            // Follows the same nested like-count rules as the sponsored card, with visibility set
            // inside each branch.
            if (feed.totalLikes != 0) {
                if (feed.totalLikes == 1 && feed.isLiked == 1) {
                    binding.layoutLikeComment.tvLikeCount.text = value
                    binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                } else {
                    if ((feed.isLiked == 1) || (feed.totalLikes != 1)
                        || feed.lastLikedBy.isNullOrEmpty()
                    ) {
                        if (!feed.lastLikedBy.isNullOrEmpty()
                            && (feed.totalLikes > 1)
                        ) {
                            val others = feed.totalLikes - 1
                            binding.layoutLikeComment.tvLikeCount.text =
                                StringBuilder().append(feed.lastLikedBy).append(" & ").append(others)
                                    .append(' ').append(if (others > 1) "others" else "other").toString()

                        } else {
                            binding.layoutLikeComment.tvLikeCount.text =
                                (if (feed.totalLikes > 1) StringBuilder()
                                    .append(feed.totalLikes).append(" Likes") else StringBuilder()
                                    .append(feed.totalLikes).append(" Like")).toString()
                        }
                        binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    } else {
                        binding.layoutLikeComment.tvLikeCount.text =
                            Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                        binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
            }
            // CharityClickListener takes (holder, feed, name, listener) for likes and (holder,
            // name, feed, listener) for connect. The like count passes 22, options 0, share 1 and
            // the charity area 2.
            binding.layoutLikeComment.layoutLike.setOnClickListener(
                CharityClickListener(
                    this, feed, value, viewClickListener
                )
            )
            binding.layoutLikeComment.tvLikeCount.setOnClickListener(
                DispatchingClickListener(22, this, feed)
            )

            binding.tvViewOption.setOnClickListener(
                FeedOptionClickListener(feed, viewClickListener, this, userIdResponse, headerMapResponse, preferenceHelper, 0)
            )

            binding.layoutLikeComment.tvShare.setOnClickListener(
                FeedActionClickListener(viewClickListener, feed, 1)
            )

            binding.layoutCharity.setOnClickListener(
                FeedActionClickListener(viewClickListener, feed, 2)
            )

        }
    }

    /**
     * Binds the basic post card: the header or the tagged text, the activity line, a horizontal
     * media strip with snapping and a page indicator, an optional overlay that routes taps, and
     * the like/comment bar.
     */
    class NormalAdapterViewHolder(val binding: AdapterRipplePostBinding) :
        RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            headerMapResponse: Map<String, String>,
            userIdResponse: Int, preferenceHelper: PreferenceHelper
        ) {

            binding.layoutLikeComment.layoutLike.isEnabled = true

            // An empty firstName puts the post text with tag links in the name line and hides the
            // separate text line.
            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.text = ""
                binding.imgProfile.isVisible = false
                // Runs after the text is cleared, so tvPostName ends up holding rippleText, plain
                // or with tag spans.
                setTagOnTextView(binding.tvPostName, feed)
                binding.tvPostText.isVisible = false
            } else {
                binding.tvPostName.text =
                    AppUtils.capitalizeWords(feed.firstName + " " + feed.lastName)
                binding.imgProfile.isVisible = true
                binding.tvPostName.isVisible = true
                binding.tvPostTime.isVisible = true
                if (TextUtils.isEmpty(feed.rippleText)) {
                    binding.tvPostText.isVisible = false
                } else {
                    binding.tvPostText.isVisible = true
                }
                setTagOnTextView(binding.tvPostText, feed)
            }
            // The line is hidden when its creator is userIdResponse and when there is no activity.
            // Otherwise it names the creator and whether they commented or liked.
            if (feed.activity != null) {
                if (feed.activity.createdBy?.user_id == userIdResponse) {
                    binding.layoutPostLike.layoutPostLike.isVisible = false
                    binding.btnConnectPending.isVisible = false
                } else {
                    binding.layoutPostLike.layoutPostLike.isVisible = true
                    if (feed.isConnected == 0) {
                        binding.btnConnectPending.isVisible = true
                    }
                    binding.layoutPostLike.imgUser.setImageValues(
                        feed.activity.createdBy?.profile_pic ?: "", feed.activity.createdBy?.user_id,
                        feed.activity.createdBy?.first_name,
                        feed.activity.createdBy?.last_name,
                        feed.activity.createdBy?.is_deceased
                    )
                    val txtCommentLikes = when {
                        feed.activity.likeId == 0 -> {
                            "commented on this post."
                        }
                        feed.isDeceased == "1" -> {
                            "condolences this post"
                        }
                        else -> {
                            "liked this post."
                        }
                    }
                    binding.layoutPostLike.txtName.text =
                        "${feed.activity.createdBy?.first_name} ${feed.activity.createdBy?.last_name} $txtCommentLikes"
                }
            } else {
                binding.layoutPostLike.layoutPostLike.isVisible = false
                binding.btnConnectPending.isVisible = false
            }

            // The value FeedTextHelpers.buildFeedName produces for this row goes to the connect
            // listener.
            val stringBuilder = FeedTextHelpers.buildFeedName(feed, StringBuilder(), ' ')
            binding.btnConnectPending.setOnClickListener(
                NormalAdapterClickListener(
                    this,
                    stringBuilder, feed, viewClickListener
                )
            )

            binding.imgProfile.setImageValues(
                feed.profilePic ?: "",
                feed.userId,
                feed.firstName,
                feed.lastName,
                feed.isDeceased
            )

            // With a non-empty date, the time line shows the formatted date and the location,
            // which is empty when location is null.
            if (feed.createdDate.length > 0) {
                binding.tvPostTime.text =
                    AppUtils.getFormattedTimeDate(feed.createdDate) + " " +
                            (feed.location ?: "")
            }
            when (feed.postVisibility) {
                "CONNECTIONS" -> {
                    binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_feeds_my_connections,
                        0
                    )
                }
                "PRIVATE" -> {
                    binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_feeds_only_me,
                        0
                    )
                }
                "FAMILY" -> {
                    binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_feeds_my_family,
                        0
                    )
                }
                else -> {
                    binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_feeds_public,
                        0
                    )
                }
            }

            binding.layoutLikeComment.tvCommentCount.text =
                if (feed.totalComments > 1) StringBuilder().also {
                    FeedTextHelpers.appendCommentCount(feed, it, ' ')
                }
                    .append(itemView.context.getString(R.string.comments))
                else if (feed.totalComments == 1) StringBuilder().also {
                    FeedTextHelpers.appendCommentCount(feed, it, ' ')
                }.append(itemView.context.getString(R.string.comment)) else
                    StringBuilder().append("0 ").append(itemView.context.getString(R.string.comment))

            // The media list is copied into a new ArrayList, which is empty when medias is null.
            // The strip is visible whenever medias is non-null, even when it is empty.
            val list = ArrayList(feed.medias.orEmpty())
            if (feed.medias != null) {
                binding.rcvMedia.isVisible = true
            } else {
                binding.rcvMedia.isVisible = false
            }

            // A new layout manager and a new media adapter are created on every bind, so the strip
            // never keeps the previous row's media.
            val layout = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL, false
            )
            binding.rcvMedia.layoutManager = layout

            val mediaAdapter = PostRippleMediaAdapter(
                viewClickListener,
                feed.rippleId,
                list,
                ArrayList(),
                binding.rcvMedia,
                From.RippleFeedFragment,
                false
            )

            binding.rcvMedia.adapter = mediaAdapter
            // Starts the strip at the last item: with 3 media it scrolls to position 2.
            binding.rcvMedia.scrollToPosition(list.size - 1)

            val snapHelper: SnapHelper = SnapHelperOneByOne()
            // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
            // already has a fling listener from another helper. Each bind creates a new helper, so
            // the old listener is cleared first.
            binding.rcvMedia.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.rcvMedia)

            // A non-empty navigateTo shows viewDisableLayout over the media and sends its taps to
            // NormalFeedClickListener with the feed. Otherwise the overlay is hidden and its click
            // listener removed.
            if (!feed.navigateTo.isNullOrEmpty()) {
                binding.viewDisableLayout.isVisible = true
                binding.rcvMedia.isClickable = true
                binding.rcvMedia.isEnabled = true
                binding.viewDisableLayout.setOnClickListener(
                    NormalFeedClickListener(viewClickListener, feed, this)
                )
            } else {
                binding.viewDisableLayout.isVisible = false
                binding.viewDisableLayout.setOnClickListener(null)
            }
            // The page indicator follows the same RecyclerView as the snap helper.
            binding.indicator.attachToRecyclerView(binding.rcvMedia)

            // The comment button and the comment count use NormalFeedClickListener with 1 and 2.
            // The overlay uses the other constructor, (listener, feed, holder).
            binding.layoutLikeComment.tvComment.setOnClickListener(
                NormalFeedClickListener(
                    viewClickListener, this, feed, 1
                )
            )
            binding.layoutLikeComment.tvCommentCount.setOnClickListener(
                NormalFeedClickListener(
                    viewClickListener, this, feed, 2
                )
            )

            binding.layoutLikeComment.ivLike.setImageResource(
                if (feed.isLiked == 1)
                    R.drawable.ic_post_liked_fill
                else R.drawable.ic_post_like_border
            )
            binding.layoutLikeComment.tvLike.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                )
            )

            val name = preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")

            // Checked in order: no likes hide the label; a single like with isLiked 1 shows the
            // preference name; one like with isLiked not 1 shows lastLikedBy parsed as HTML;
            // several likes with a known last liker show "last liker & n other(s)"; otherwise the
            // plain count.
            when {
                feed.totalLikes == 0 -> {
                    binding.layoutLikeComment.tvLikeCount.isVisible = false
                }
                feed.totalLikes == 1 && feed.isLiked == 1 -> {
                    binding.layoutLikeComment.tvLikeCount.text =
                        name
                    binding.layoutLikeComment.tvLikeCount.isVisible = true
                }
                feed.isLiked != 1 && feed.totalLikes == 1
                        && !feed.lastLikedBy.isNullOrEmpty() -> {
                    binding.layoutLikeComment.tvLikeCount.text =
                        Html.fromHtml(feed.lastLikedBy, 0)
                    binding.layoutLikeComment.tvLikeCount.isVisible = true
                }
                feed.lastLikedBy.isNullOrEmpty().not() && feed.totalLikes > 1 -> {
                    val count = feed.totalLikes - 1
                    with(MiscHelpers) { StringBuilder().append(feed.lastLikedBy).append(" & ")
                            .append(count).append(' ').appendToTextView(if (count > 1) "others" else "other", binding.layoutLikeComment.tvLikeCount) }
                    binding.layoutLikeComment.tvLikeCount.isVisible = true
                }
                else -> {
                    with(MiscHelpers) { StringBuilder().append(feed.totalLikes).appendToTextView(if (feed.totalLikes > 1) " Likes" else " Like", binding.layoutLikeComment.tvLikeCount) }
                    binding.layoutLikeComment.tvLikeCount.isVisible = true
                }
            }

            // A like tap goes to NormalAdapterClickListener with the preference name. The like
            // count passes 27, options 5 and share 14.
            binding.layoutLikeComment.layoutLike.setOnClickListener(
                NormalAdapterClickListener(
                    this, feed, name, viewClickListener
                )
            )
            binding.layoutLikeComment.tvLikeCount.setOnClickListener(
                DispatchingClickListener(
                    27,
                    this,
                    feed
                )
            )

            binding.tvViewOption.setOnClickListener(
                FeedOptionClickListener(
                    feed, viewClickListener, this, userIdResponse,
                    headerMapResponse, preferenceHelper, 5
                )
            )
            binding.layoutLikeComment.tvShare.setOnClickListener(
                FeedActionClickListener(
                    viewClickListener,
                    feed, 14
                )
            )
        }

        /**
         * Puts feed.rippleText into the view and makes each tagged user's name clickable. Without
         * tags, or without text, the plain text is set and nothing else changes. Every occurrence
         * of every tag name gets a TagClickableSpan that receives the whole tag list and that
         * tag's index.
         */
        fun setTagOnTextView(textView: TextView, feed: Feed) {
            val userTagList =
                if (feed.tags != null) feed.tags?.tags as ArrayList<UserTag> else ArrayList()

            if (userTagList.isNullOrEmpty() || TextUtils.isEmpty(feed.rippleText)) {
                textView.text = feed.rippleText
                return
            }

            // A trailing space is appended before the spans are set, and span ranges are measured
            // on this longer string.
            val intendedText = feed.rippleText + " "
            val spannable = SpannableString(intendedText)

            // Iterate through tagged users to set ClickableSpan on intendedText
            for (index in userTagList.indices) {
                // A tag with a null name throws at this !!.
                val tagName = userTagList[index].name!!

                // Tag names are matched literally, not as regular expressions
                val matcher = Pattern.compile(Pattern.quote(tagName)).matcher(intendedText)
                while (matcher.find()) {
                    val clickableSpan = TagClickableSpan(textView, userTagList, index, this)

                    // The span starts one character before the match, so a leading character such
                    // as "@" is included. Example: in "Hi @Sam ", the name "Sam" matches at 4 to
                    // 7, and the span covers 3 to 7, which is "@Sam". A match at position 0 starts
                    // at 0.
                    spannable.setSpan(
                        clickableSpan,
                        if (matcher.start() >= 1) matcher.start() - 1 else matcher.start(),
                        matcher.end(),
                        0
                    )
                }
            }

            // LinkMovementMethod makes the view pass taps to its ClickableSpans. The transparent
            // highlight avoids a coloured block behind the pressed span.
            textView.text = spannable
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }

        companion object {
            @JvmField
            val defaultValue: Int = 0
        }

    }

    /**
     * Binds a card about a deceased person: the name, the years, a photo or initials, the time of
     * passing, a description, a like bar relabelled as condolences, and links to details.
     */
    class DeceasedViewHolder(val binding: LayoutDeceasedRippleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            preferenceHelper: PreferenceHelper,
            userIdResponse: Int
        ) {
            with(binding) {
                layoutLikeComment.layoutLike.isEnabled = true
                // The like button is relabelled "Condolences" and uses folded-hand icons further
                // down.
                layoutLikeComment.tvLike.text = "Condolences"
                // The header uses the deceased person's names from feed.deceased, not the poster's
                // names.
                if (feed.deceased?.first_name.isNullOrEmpty()) {
                    txtName.text = ""
                    imgProfile.visibility = View.GONE
                } else {
                    txtName.text = AppUtils.capitalizeWords("${feed.deceased?.first_name} ${feed.deceased?.last_name}")
                    imgProfile.visibility = View.VISIBLE

                }
                // The activity line shows for activity created by anyone other than
                // userIdResponse. This card sets no connect button.
                if (feed.activity != null && feed.activity?.createdBy?.user_id != userIdResponse) {
                    layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                    val isConnected = feed.isConnected?.toInt()
                    layoutPostLike.imgUser.setImageValues(
                        feed.activity?.createdBy?.profile_pic ?: "",
                        feed.activity?.createdBy?.user_id,
                        feed.activity?.createdBy?.first_name,
                        feed.activity?.createdBy?.last_name,
                        feed.activity?.createdBy?.is_deceased
                    )
                    val action =
                        if (feed.activity?.likeId == 0) "commented on this post." else if (feed.isDeceased == "1") "condolences this post" else "liked this post."
                    layoutPostLike.txtName.text =
                        "${feed.activity?.createdBy?.first_name} ${feed.activity?.createdBy?.last_name} $action"
                } else {
                    layoutPostLike.layoutPostLike.visibility = View.GONE
                }
                // The years come from AppUtils.getYearFromDate, given the birth date and the
                // deceased date.
                txtDate.text =
                    AppUtils.getYearFromDate(feed.deceased?.birth_date, feed.deceased?.deceased_date)
                // Without a photo, the initials card shows: "mary" and "lee" give "ML", and an
                // empty name part adds nothing. With a photo, the image loads and the initials
                // card becomes INVISIBLE.
                if (feed.deceased?.profile_pic.isNullOrEmpty()) {
                    cardProfile.visibility = View.VISIBLE
                    imgProfile.visibility = View.INVISIBLE
                    txtProfile.text = "${
                        if (feed.deceased?.first_name.isNullOrEmpty()) "" else feed.deceased?.first_name?.first().toString()
                            .uppercase()
                    }${
                        if (feed.deceased?.last_name.isNullOrEmpty()) "" else feed.deceased?.last_name?.first().toString()
                            .uppercase()
                    }"
                } else {
                    imgProfile.visibility = View.VISIBLE
                    cardProfile.visibility = View.INVISIBLE
                    ImageUtility.loadImage(
                        feed.deceased?.profile_pic ?: "",
                        imgProfile,
                        0,
                        feed.deceased?.first_name ?: "",
                        feed.deceased?.last_name ?: ""
                    )
                }
                // A missing deceased_date hides the time row; otherwise the time is formatted with
                // the "hh:mm aa" pattern.
                if (feed.deceased?.deceased_date.isNullOrEmpty()) {
                    layoutDeceasedDate.visibility = View.GONE
                } else {
                    layoutDeceasedDate.visibility = View.VISIBLE
                    txtDeceasedDate.text = AppUtils.getTimeString(
                        "hh:mm aa",
                        feed.deceased?.deceased_date ?: ""
                    )
                }
                txtDescription.text = "${feed.deceased?.first_name} ${feed.deceased?.last_name} ${
                    itemView.context.resources.getString(R.string.had_a_life_Lived)
                }"

                layoutLikeComment.tvCommentCount.text =
                    if (feed.totalComments > 1) "${feed.totalComments} ${itemView.context.getString(R.string.comments)}" else if (feed.totalComments == 1) {
                        "${feed.totalComments} ${itemView.context.getString(R.string.comment)}"
                    } else {
                        "0 ${itemView.context.getString(R.string.comment)}"
                    }
                layoutLikeComment.tvComment.setOnClickListener(
                    DeceasedCommentClickListener(
                        viewClickListener,
                        this@DeceasedViewHolder,
                        feed, 0
                    )
                )
                layoutLikeComment.tvCommentCount.setOnClickListener(
                    DeceasedCommentClickListener(
                        viewClickListener,
                        this@DeceasedViewHolder,
                        feed, 1
                    )
                )
                layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_hand_folded_active else R.drawable.ic_hand_folded_inactive)
                layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                    )
                )

                layoutLikeComment.tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                val userName =
                    "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
                // INVISIBLE rather than GONE keeps the like row's layout in place, and the
                // condolence icon follows the count label.
                if (feed.totalLikes == 0) {
                    layoutLikeComment.tvLikeCount.visibility = View.INVISIBLE
                    layoutLikeComment.imgCondolences.visibility = View.INVISIBLE
                } else {
                    // Works like the other cards, but the plain count always reads "N
                    // Condolences", even for 1. One like with isLiked not 1 shows lastLikedBy as
                    // HTML, or the count when there is no last liker.
                    if (feed.totalLikes == 1 && feed.isLiked == 1) {
                        layoutLikeComment.tvLikeCount.text = userName
                    } else if (feed.isLiked == 1 || feed.totalLikes != 1) {
                        if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                            val othersText = feed.totalLikes - 1
                            layoutLikeComment.tvLikeCount.text =
                                "${feed.lastLikedBy} & $othersText ${
                                    if (othersText > 1) {
                                        "others"
                                    } else {
                                        "other"
                                    }
                                }"
                        } else {
                            layoutLikeComment.tvLikeCount.text = "${feed.totalLikes} Condolences"
                        }
                    } else if (!feed.lastLikedBy.isNullOrEmpty()) {
                        layoutLikeComment.tvLikeCount.text =
                            Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        layoutLikeComment.tvLikeCount.text = "${feed.totalLikes} Condolences"
                    }
                    layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    layoutLikeComment.imgCondolences.visibility = View.VISIBLE
                }
                // LikeActionClickListener receives 1 here, where the sponsored card passes 2.
                layoutLikeComment.layoutLike.setOnClickListener(
                    LikeActionClickListener(
                        this@DeceasedViewHolder,
                        feed,
                        userName,
                        viewClickListener, 1
                    )
                )
                layoutLikeComment.tvLikeCount.setOnClickListener(
                    DeceasedDetailClickListener(
                        this@DeceasedViewHolder,
                        feed,
                        0
                    )
                )


                // A view holds only one click listener, so this listener on layoutDeeds is
                // replaced by the FeedActionClickListener set a few steps later. The like count
                // keeps its DeceasedDetailClickListener with 0.
                layoutDeeds.setOnClickListener(
                    DeceasedDetailClickListener(
                        this@DeceasedViewHolder,
                        feed,
                        1
                    )
                )
                layoutLikeComment.tvShare.setOnClickListener(
                    FeedActionClickListener(
                        viewClickListener,
                        feed,
                        3
                    )
                )
                layoutDeeds.setOnClickListener(
                    FeedActionClickListener(
                        viewClickListener,
                        feed,
                        4
                    )
                )
            }
        }

        companion object {
            const val VIEW_TYPE_DECEASED = 0
        }
    }

    /**
     * Binds a deed card: the poster header, the activity line, one of four deed panels with an
     * "earned another" sentence and a count, the post text and the like/comment bar.
     */
    class DeedsViewHolder(val binding: LayoutDeedRippleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE_DEEDS = 0
        }

        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            headerMapResponse: Map<String, String>,
            userIdResponse: Int,
            preferenceHelper: PreferenceHelper
        ) {
            binding.tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (feed.verified == "1") R.drawable.ic_star_account else 0,
                0
            )

            binding.layoutLikeComment.layoutLike.isEnabled = true
            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.visibility = View.GONE
                binding.imgProfile.visibility = View.GONE
            } else {
                // The string template turns a null name into "null", so only an empty string falls
                // back to the preference value read with the [] operator.
                binding.tvPostName.text =
                    AppUtils.capitalizeWords("${if ("${feed.firstName}".isEmpty()) preferenceHelper["first_name"] else feed.firstName} ${if ("${feed.lastName}".isEmpty()) preferenceHelper["last_name"] else feed.lastName}")
                binding.imgProfile.visibility = View.VISIBLE
                binding.tvPostName.visibility = View.VISIBLE
                binding.tvPostTime.visibility = View.VISIBLE
            }

            if (feed.activity != null && feed.activity.createdBy?.user_id != userIdResponse) {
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
                // A null likeId is treated like any non-zero value, as a like or a condolence.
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

            val name = "${feed.firstName} ${feed.lastName}"

            binding.btnConnectPending.setOnClickListener(DeedsClickListener(this, name, feed, viewClickListener))

            // Each of the four types shows only its own panel. The sentence starts with the
            // you_have resource when firstName is empty, or with the name otherwise.
            // last_earned_deed must be present and numeric, or an exception is thrown. Above 1.0
            // an "s" follows the deed label, so "2" gives "... 2 <deed>s <on>" while "1" keeps the
            // singular. Any other type changes no panel.
            if (feed.deeds != null) {
                when (feed.deeds!!.type) {
                    "MENTORSHIP" -> {
                        binding.rlMemory.isVisible = false
                        binding.rlCharity.isVisible = false
                        binding.rlHealth.isVisible = false
                        binding.rlMentor.isVisible = true
                        if (feed.deeds?.last_earned_deed!!.toDouble() > 1.0
                        ) binding.txtDeedName.text = StringBuilder().apply {
                            append("${if (feed.firstName.isNullOrEmpty()) itemView.context.getString(R.string.you_have) else name} ")
                            append("${itemView.context.getString(R.string.just_earns_another)} ")
                            append("${feed.deeds!!.last_earned_deed} ")
                            append("${itemView.context.getString(R.string.mentorship_deed)}s ")
                            append(itemView.context.getString(R.string.on))
                        }.toString()
                        else binding.txtDeedName.text = StringBuilder().apply {
                            append("${if (feed.firstName.isNullOrEmpty()) itemView.context.getString(R.string.you_have) else name} ")
                            append("${itemView.context.getString(R.string.just_earns_another)} ")
                            append("${feed.deeds?.last_earned_deed} ")
                            append("${itemView.context.getString(R.string.mentorship_deed)} ")
                            append(itemView.context.getString(R.string.on))
                        }.toString()
                        // The count uses AppUtils.numberFormatK, with 0.0 when count is null, and
                        // the progress bar stays INVISIBLE.
                        binding.layoutProgressMentor.textViewProgressMentor.text =
                            AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                        binding.layoutProgressMentor.progressBarMentor.visibility = View.INVISIBLE
                    }

                    "CHARITY" -> {
                        binding.rlMemory.isVisible = false
                        binding.rlCharity.isVisible = true
                        binding.rlHealth.isVisible = false
                        binding.rlMentor.isVisible = false
                        if (feed.deeds?.last_earned_deed!!.toDouble() > 1.0
                        ) binding.txtDeedName.text = StringBuilder().apply {
                            append("${if (feed.firstName.isNullOrEmpty()) itemView.context.getString(R.string.you_have) else name} ")
                            append("${itemView.context.getString(R.string.just_earns_another)} ")
                            append("${feed.deeds!!.last_earned_deed} ")
                            append("${itemView.context.getString(R.string.charity_deed)}s ")
                            append(itemView.context.getString(R.string.on))
                        }.toString()
                        else binding.txtDeedName.text = StringBuilder().apply {
                            append("${if (feed.firstName.isNullOrEmpty()) itemView.context.getString(R.string.you_have) else name} ")
                            append("${itemView.context.getString(R.string.just_earns_another)} ")
                            append("${feed.deeds!!.last_earned_deed} ")
                            append("${itemView.context.getString(R.string.charity_deed)} ")
                            append(itemView.context.getString(R.string.on))
                        }.toString()
                        binding.layoutProgressCharity.textViewProgressCharity.text =
                            AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                        binding.layoutProgressCharity.progressBarCharity.visibility = View.INVISIBLE
                    }

                    "HEALTH" -> {
                        binding.rlMemory.isVisible = false
                        binding.rlCharity.isVisible = false
                        binding.rlHealth.isVisible = true
                        binding.rlMentor.isVisible = false
                        if (feed.deeds?.last_earned_deed!!.toDouble() > 1.0
                        ) binding.txtDeedName.text = StringBuilder().apply {
                            append("${if (feed.firstName.isNullOrEmpty()) itemView.context.getString(R.string.you_have) else name} ")
                            append("${itemView.context.getString(R.string.just_earns_another)} ")
                            append("${feed.deeds!!.last_earned_deed} ")
                            append("${itemView.context.getString(R.string.health_deed)}s ")
                            append(itemView.context.getString(R.string.on))
                        }.toString()
                        else binding.txtDeedName.text = StringBuilder().apply {
                            append("${if (feed.firstName.isNullOrEmpty()) itemView.context.getString(R.string.you_have) else name} ")
                            append("${itemView.context.getString(R.string.just_earns_another)} ")
                            append("${feed.deeds!!.last_earned_deed} ")
                            append("${itemView.context.getString(R.string.health_deed)} ")
                            append(itemView.context.getString(R.string.on))
                        }.toString()
                        binding.layoutProgressHealth.textViewProgressHealth.text =
                            AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                        binding.layoutProgressHealth.progressBarHealth.visibility = View.INVISIBLE
                    }

                    "MEMORY" -> {
                        binding.rlMemory.isVisible = true
                        binding.rlCharity.isVisible = false
                        binding.rlHealth.isVisible = false
                        binding.rlMentor.isVisible = false
                        if (feed.deeds?.last_earned_deed!!.toDouble() > 1.0) {
                            binding.txtDeedName.text = StringBuilder().apply {
                                append("${if (feed.firstName.isNullOrEmpty()) itemView.context.getString(R.string.you_have) else name} ")
                                append("${itemView.context.getString(R.string.just_earns_another)} ")
                                append("${feed.deeds!!.last_earned_deed} ")
                                append("${itemView.context.getString(R.string.memory_deed)}s ")
                                append(itemView.context.getString(R.string.on))
                            }.toString()
                        } else binding.txtDeedName.text = StringBuilder().apply {
                            append("${if (feed.firstName.isNullOrEmpty()) itemView.context.getString(R.string.you_have) else name} ")
                            append("${itemView.context.getString(R.string.just_earns_another)} ")
                            append("${feed.deeds!!.last_earned_deed} ")
                            append("${itemView.context.getString(R.string.memory_deed)} ")
                            append(itemView.context.getString(R.string.on))
                        }.toString()
                        binding.layoutProgressMemory.textViewProgress.text =
                            AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                        binding.layoutProgressMemory.progressBar.visibility = View.INVISIBLE
                    }

                    else -> Unit
                }

            }

            // Repeats the name step after the panels. The avatar loads in either branch.
            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.text = ""
                binding.imgProfile.isVisible = false
            } else {
                binding.tvPostName.text =
                    AppUtils.capitalizeWords("${if ("${feed.firstName}".isEmpty()) preferenceHelper["first_name"] else feed.firstName} ${if ("${feed.lastName}".isEmpty()) preferenceHelper["last_name"] else feed.lastName}")
                binding.imgProfile.isVisible = true
            }

            binding.imgProfile.setImageValues(
                feed.profilePic ?: "",
                feed.userId,
                feed.firstName,
                feed.lastName,
                feed.isDeceased
            )

            if (feed.createdDate.isNotEmpty()) {
                binding.tvPostTime.text = StringBuilder()
                    .append(AppUtils.getFormattedTimeDate(feed.createdDate))
                    .append(" ")
                    .append(feed.location ?: "")
                    .toString()
            }

            binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, when (feed.postVisibility) {
                    "FAMILY" -> R.drawable.ic_feeds_my_family
                    "CONNECTIONS" -> R.drawable.ic_feeds_my_connections
                    "PRIVATE" -> R.drawable.ic_feeds_only_me
                    else -> R.drawable.ic_feeds_public
                }, 0
            )

            // The post text line is hidden when rippleText is null or empty; the text is assigned
            // either way.
            if (TextUtils.isEmpty(feed.rippleText)) binding.tvPostText.visibility =
                View.GONE else binding.tvPostText.visibility = View.VISIBLE
            binding.tvPostText.text = feed.rippleText

            if (feed.totalComments > 1) {
                binding.layoutLikeComment.tvCommentCount.text =
                    "${feed.totalComments} ${itemView.context.getString(R.string.comments)}"
            } else {
                if (feed.totalComments == 1) {
                    binding.layoutLikeComment.tvCommentCount.text =
                        "${feed.totalComments} ${itemView.context.getString(R.string.comment)}"
                } else {
                    binding.layoutLikeComment.tvCommentCount.text =
                        "0 ${itemView.context.getString(R.string.comment)}"
                }
            }

            binding.layoutLikeComment.tvComment.setOnClickListener(
                DeedsCommentClickListener(viewClickListener, this, feed, 0)
            )

            binding.layoutLikeComment.tvCommentCount.setOnClickListener(
                DeedsCommentClickListener(viewClickListener, this, feed, 1)
            )

            binding.layoutLikeComment.ivLike.setImageResource(
                if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border
            )

            binding.layoutLikeComment.tvLike.setTextColor(
                ContextCompat.getColor(
                    itemView.context, if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                )
            )
            val knowUsername = "${preferenceHelper["first_name"]} ${preferenceHelper["last_name"]}"
            // Follows the same ordered rules as the recipe card: a single like with isLiked 1,
            // then one liker as HTML, then "last liker & n other(s)", then the plain count.
            if (feed.totalLikes == 0) {
                binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
            } else {
                if (feed.totalLikes == 1 && feed.isLiked == 1) {
                    binding.layoutLikeComment.tvLikeCount.text = knowUsername
                } else if (feed.isLiked != 1 && feed.totalLikes == 1
                    && feed.lastLikedBy.isNullOrEmpty().not()
                ) {
                    binding.layoutLikeComment.tvLikeCount.text =
                        Html.fromHtml(feed.lastLikedBy, 0)
                    binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                } else if (feed.lastLikedBy.isNullOrEmpty().not()
                    && feed.totalLikes > 1
                ) {
                    val countM = feed.totalLikes - 1
                    binding.layoutLikeComment.tvLikeCount.text =
                        "${feed.lastLikedBy} & $countM ${if (countM > 1) "others" else "other"}"
                } else {
                    binding.layoutLikeComment.tvLikeCount.text =
                        if (feed.totalLikes > 1) "${feed.totalLikes} Likes" else "${feed.totalLikes} Like"
                }
                binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            }
            // DeedsClickListener takes (holder, feed, name, listener) for likes and (holder, name,
            // feed, listener) for connect. The like count passes 23, options 1, share 0 and the
            // deeds area 4.
            binding.layoutLikeComment.layoutLike.setOnClickListener(
                DeedsClickListener(this, feed, knowUsername, viewClickListener)
            )

            binding.layoutLikeComment.tvLikeCount.setOnClickListener(DispatchingClickListener(23, this, feed))

            binding.tvViewOption.setOnClickListener(
                FeedOptionClickListener(feed, viewClickListener, this, userIdResponse, headerMapResponse, preferenceHelper, 1)
            )

            binding.layoutLikeComment.tvShare.setOnClickListener(FeedActionClickListener(viewClickListener, feed, 0))

            binding.layoutDeeds.setOnClickListener(FeedActionClickListener(viewClickListener, feed, 4))
        }
    }

    /**
     * Shows a horizontal strip of connection suggestions taken from the row, with a "view all"
     * link, a close button that removes the row, and a confirmation dialog for each suggested
     * user. The holder also serves as the strip adapter's click callback.
     */
    class SuggestionConnectionHolder(
        private val binding: LayoutHorizontalRecyclerViewBinding,
        val viewClickListener: FeedViewClickListener
    ) : RecyclerView.ViewHolder(binding.root),
        SuggestionConnectionAdapter.SuggestionClickListener {
        /**
         * Assigned only in onBind when the row has suggestions. The connect callback reads it, and
         * that callback can only come from an adapter created here.
         */
        lateinit var adapter: SuggestionConnectionAdapter

        @SuppressLint("NotifyDataSetChanged")
        fun onBind(feed: Feed, context: Context, viewClickListener: FeedViewClickListener) {
            // A new layout manager is set on every bind.
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // isEmpty() == false also rejects a null list, because a null result is not equal to
            // false. In that case the previous adapter stays attached.
            if (feed.suggestionList?.isEmpty() == false) {
                // toMutableList creates a new list, so removals inside the strip adapter do not
                // change feed.suggestionList.
                adapter = SuggestionConnectionAdapter(context, feed.suggestionList!!.toMutableList(), this)
                binding.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            }
            binding.txtViewAll.setOnClickListener(SuggestionClickListener(viewClickListener, 2))
            // The row is removed through the listener using the holder's position at tap time, not
            // at bind time.
            binding.imgClose.setOnClickListener {
                viewClickListener.removeItem(absoluteAdapterPosition)
            }
        }
        /**
         * Asks for confirmation, showing the user's name and picture. On confirm, it sends a
         * friend request with this row's position and the user's id, then removes the user from
         * the strip at that position. Cancel does nothing.
         */
        override fun onRequestClick(user: ContactList, position: Int) {
            val nameString = "${user.first_name} ${user.last_name}"
            DialogUtils.selectNextOfKinDialog(
                itemView.context,
                nameString,
                itemView.context.getString(R.string.are_you_sure_you_want_to_connect, nameString),
                user.profile_pic,
                {
                    viewClickListener.sendFriendRequest(absoluteAdapterPosition, user.user_id)
                    adapter.removeItem(position)
                },
                {},
                user.first_name,
                user.last_name,
                user.is_deceased,
                user.user_id,
                itemView.context.getString(R.string.connect),
                itemView.context.getString(R.string.cancel)
            )
        }

        /**
         * The strip adapter's empty-state callback changes nothing here.
         */
        override fun showEmptyView(showEmptyView: Boolean) {
        }

    }

    /**
     * Binds a birthday card: the activity line, the connect button, the person's name with a
     * verified star, the birthday date, the avatar and the like/comment bar.
     */
    class BirthdayHolder(val binding: LayoutFeedBirthdayBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            preferenceHelper: PreferenceHelper,
            userIdResponse: Int
        ) {
            // No activity, or activity created by userIdResponse, hides the line and the connect
            // button. Otherwise the creator and the action are shown, and the connect button
            // appears only when isConnected is 0.
            when (feed.activity) {
                null -> {
                    binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                    binding.btnConnectPending.visibility = View.GONE
                }
                else -> {
                    when (feed.activity!!.createdBy?.user_id == userIdResponse) {
                        true -> {
                            binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                            binding.btnConnectPending.visibility = View.GONE
                        }
                        else -> {
                            binding.layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                            if (feed.isConnected == 0) {
                                binding.btnConnectPending.visibility = View.VISIBLE
                            }
                            binding.layoutPostLike.imgUser.setImageValues(
                                feed.activity!!.createdBy?.profile_pic ?: "",
                                feed.activity!!.createdBy?.user_id,
                                feed.activity!!.createdBy?.first_name,
                                feed.activity!!.createdBy?.last_name,
                                feed.activity!!.createdBy?.is_deceased,
                            )
                            val addDeceasedText = when {
                                feed.activity!!.likeId==0 -> "commented on this post."
                                feed.isDeceased == "1" -> "condolences this post"
                                else -> "liked this post."
                            }
                            binding.layoutPostLike.txtName.text = "${feed.activity!!.createdBy?.first_name} ${feed.activity!!.createdBy?.last_name} $addDeceasedText"
                        }
                    }
                }
            }
            // nameString serves as both the card title and the connect listener's text; a null
            // part shows as "null".
            val nameString = "${feed.firstName} ${feed.lastName}"
            binding.btnConnectPending.setOnClickListener(
                BirthdayClickListener(this, nameString, feed, viewClickListener)
            )
            val drawableId =
                when(feed.verified == "1"){
                    true->
                        R.drawable.ic_star_account
                    else->
                        0
                }
            binding.txtName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,drawableId,0)
            binding.txtName.text = nameString
            // The date line comes from AppUtils.getBirthDateMonth applied to birthDate.
            binding.txtDate.text = AppUtils.getBirthDateMonth(feed.birthDate)
            binding.imgUser.setImageValues(
                feed.profilePic ?: "",
                feed.userId,
                feed.firstName,
                feed.lastName,
                feed.isDeceased
            )
            // Counts below one are shown as "0 comment"
            binding.layoutLikeComment.tvCommentCount.text = when {
                feed.totalComments > 1 -> "${feed.totalComments} ${itemView.context.getString(R.string.comments)}"
                feed.totalComments == 1 -> "${feed.totalComments} ${itemView.context.getString(R.string.comment)}"
                else -> "0 ${itemView.context.getString(R.string.comment)}"
            }

            binding.layoutLikeComment.tvComment.setOnClickListener(
                FeedBirthdayCommentClickListener(viewClickListener, this, feed, 0)
            )
            binding.layoutLikeComment.tvCommentCount.setOnClickListener(
                FeedBirthdayCommentClickListener(viewClickListener, this, feed, 1)
            )



            binding.layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
            binding.layoutLikeComment.tvLike.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                )
            )
            binding.layoutLikeComment.layoutLike.isEnabled = true
            val loggedInNameString = "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
            if (feed.totalLikes == 0) binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
            else {
                // Follows the same ordered like rules as the recipe card, written as a when with a
                // nested if chain.
                when {
                    feed.totalLikes == 1 && feed.isLiked == 1 -> {
                        binding.layoutLikeComment.tvLikeCount.text = loggedInNameString
                    }
                    else -> {
                        if (feed.isLiked != 1
                            && feed.totalLikes == 1
                            && feed.lastLikedBy.isNullOrEmpty().not()
                        ) {
                            binding.layoutLikeComment.tvLikeCount.text = Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                        }
                        else if (feed.lastLikedBy.isNullOrEmpty().not() && feed.totalLikes > 1) {
                            val othersNo = feed.totalLikes-1
                            binding.layoutLikeComment.tvLikeCount.text = "${feed.lastLikedBy} & $othersNo ${if(othersNo>1) "others" else "other"}"
                        }
                        else {
                            binding.layoutLikeComment.tvLikeCount.text = "${feed.totalLikes}${if (feed.totalLikes > 1) " Likes" else " Like"}"
                        }
                    }
                }
                binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            }
            // BirthdayClickListener takes (holder, feed, name, listener) for likes and (holder,
            // name, feed, listener) for connect. The like count passes 21, and share passes 0.
            binding.layoutLikeComment.layoutLike.setOnClickListener(
                BirthdayClickListener(this, feed, loggedInNameString, viewClickListener)
            )
            binding.layoutLikeComment.tvLikeCount.setOnClickListener(DispatchingClickListener(21, this, feed))
            binding.layoutLikeComment.tvShare.setOnClickListener(FeedActionClickListener(viewClickListener, feed, 0))

        }
    }

    companion object {
        // Toggle state shared by all toggle rows; 0 highlights the connections tab colour on bind
        @JvmField
        var counter: Int = 0

        @JvmField
        var currentPosition = 0

        /**
         * These are view-type keys. RecyclerView keeps a recycled-view pool per key, so each value
         * must be distinct and map to exactly one holder class in onCreateViewHolder and one cast
         * in onBindViewHolder.
         */
        private const val ITEM_VIEW_TYPE_CHARITY = 1
        private const val ITEM_VIEW_TYPE_BASIC = 2
        private const val ITEM_VIEW_TYPE_DECEASED = 3
        private const val ITEM_VIEW_TYPE_DEEDS = 4
        private const val ITEM_VIEW_TYPE_ADS = 5
        private const val ITEM_VIEW_TYPE_ALL_CAUGHT = 6
        private const val ITEM_VIEW_TYPE_SUPERDEED = 8
        private const val ITEM_VIEW_TYPE_TOGGLE = 9
        private const val ITEM_VIEW_TYPE_RECIPE = 10
        private const val ITEM_VIEW_TYPE_ALBUM = 11
        private const val ITEM_VIEW_TYPE_SUGGESTION_CONNECTION = 12
        private const val ITEM_VIEW_TYPE_BIRTHDAY = 13
        private const val ITEM_VIEW_TYPE_SPONSORED = 14
        private const val ITEM_VIEW_TYPE_CASTS = 15
        private const val ITEM_VIEW_TYPE_WEBBY = 16
    }
}
