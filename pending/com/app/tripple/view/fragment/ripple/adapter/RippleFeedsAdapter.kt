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

/**
 * Shows one shared mutable feed list with synthetic rows mixed in. When type is 0, WEBBY goes at 0
 * and TOGGLE just below it. CONNECTION is read and written at index 2, so the code around it
 * depends on those fixed positions.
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

    private var loading = false
    private var hasMore = false


    @SuppressLint("NotifyDataSetChanged")
    fun addData(listData: MutableList<Feed>) {
        listData.removeIf { data -> listData.any { data.videoLink.equals(it.videoLink, true) && !data.firstName.isNullOrEmpty() } }
        // TOGGLE is added only to an empty list. That makes the list non-empty, so with type 0 the
        // first page takes the merge path below and hasMore is left as it was.
        if (feedList.isEmpty() && type != null && type == 0) {
            feedList.add(0, Feed("TOGGLE", rippleId = -1, isSeen = 1))
        }

        // On a fresh list hasMore is reset, so the caught-up marker can be placed again after
        // clearing.
        if (feedList.isEmpty()) {
            hasMore = false
            feedList.run { addAll(listData) }
        } else {
            // Merge by rippleId. A known id is replaced where it stands and keeps its position. An
            // unknown id is appended. Synthetic rows use -1 and -2, so incoming feeds with those
            // ids would overwrite them.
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
            // Insert the caught-up marker only where a post with a name is unseen and the next row
            // is seen. The "index + 1 < size - 1" test also requires that next row not to be the
            // last one: with 5 rows, only index 0 to 2 qualify.
            if (!feed.firstName.isNullOrEmpty() && feed.isSeen == 0 && index + 1 < feedList.size - 1 && feedList[index + 1].isSeen == 1) {
                val feedLoader: Feed = Feed("ALL_CAUGHT")
                // Index 0 is never used because the headers sit there. hasMore set to true means a
                // marker is already placed, so later pages add no second one.
                if (index > 0 && !hasMore) {
                    hasMore = true
                    // At index 1 the marker goes to 2, between the unseen and seen rows. At any
                    // other index it goes before the unseen row, so an unseen row at 4 puts the
                    // marker at 4 and moves that row to 5.
                    if (index == 1) {
                        feedList.add(index + 1, feedLoader)
                    } else feedList.add(index, feedLoader)
                    // Stop after one insert. The range was fixed before the loop started, and the
                    // insert shifts every later row by one.
                    break
                }
            }
        }

        if (feedList.isNotEmpty() && type != null && type == 0) {
            // The WEBBY banner is added at 0 only when the preference is set and none is present
            // yet, so repeated pages never duplicate it. Adding it moves TOGGLE to 1.
            if (preferenceHelper.getBoolean("webby_show")) {
                val feedWebby: Feed = Feed("WEBBY", rippleId = -1, isSeen = 1)
                val isExist = feedList.any { x -> x.type == "WEBBY" && x.rippleId == -1 }
                if (!isExist) feedList.add(0, feedWebby)
            }
        }
        // loading is only a flag and adds no row, so clearing it changes nothing in the list.
        if (loading) removeLoading()
        // Rows may have been replaced, inserted in the middle and prepended in one pass, so the
        // whole set is refreshed.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addDataPosition(newFeed: Feed?) {

        fun feedLoader(): Feed = Feed("ALL_CAUGHT")

        newFeed?.let {
            // With headers present, a new post goes at 1, just under the top row. Otherwise it
            // becomes the first row.
            if (feedList.isNotEmpty() && type != null && type == 0) {
                feedList.add(1, newFeed)
            } else {
                feedList.add(0, newFeed)
            }
            // Put a caught-up marker at 2 unless one was already placed or index 1 already holds
            // one. The size > 1 check keeps add(2, …) within bounds.
            if (!hasMore && feedList.size > 1 && feedList[1].type != "ALL_CAUGHT") feedList.add(2, feedLoader())
            notifyDataSetChanged()
        }
    }

    fun addLoading() {
        loading = true
    }

    fun addSuggestionList(suggestionList: List<ContactList>) {
        // size > 2 guarantees that index 2 exists before it is read.
        if (feedList.isNotEmpty() && feedList.size > 2) {
            // Act only when slot 2 already carries a non-empty suggestion list and the new list is
            // non-empty. Otherwise nothing changes.
            if (!feedList[2].suggestionList.isNullOrEmpty() && feedList[2].suggestionList!!.isNotEmpty() && suggestionList.isNotEmpty()) {
                // If slot 2 is already a CONNECTION row it is replaced in place. Any other row
                // there is pushed down by the new one.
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

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // Removes ad rows and caught-up markers, matching type ignoring case. Posts, TOGGLE, WEBBY
        // and CONNECTION rows stay.
        feedList.removeAll { x ->
            x.type?.equals("ADD", true) == true ||
                x.type?.equals("ALL_CAUGHT", true) == true
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = feedList.size


    override fun getItemViewType(position: Int): Int {
        return when {
            feedList.isEmpty() -> ITEM_VIEW_TYPE_ADS
            feedList[position].type == "SUPERDEED" -> ITEM_VIEW_TYPE_SUPERDEED
            feedList[position].type == "ALBUM" -> ITEM_VIEW_TYPE_ALBUM
            feedList[position].type == "RECIPE" -> ITEM_VIEW_TYPE_RECIPE
            feedList[position].type == "CHARITY" -> ITEM_VIEW_TYPE_CHARITY
            feedList[position].type == "ADD" -> ITEM_VIEW_TYPE_ADS
            feedList[position].type == "DEEDS" -> ITEM_VIEW_TYPE_DEEDS
            feedList[position].type == "DECEASED" -> ITEM_VIEW_TYPE_DECEASED
            // A cast with a non-empty sponsoredBy uses the sponsored layout, and any other cast
            // uses the plain cast card.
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

    fun isLoaderVisible(): Boolean = loading

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder returning the matching holder class for the same
        // constant. A new type must be added in both places.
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

            ITEM_VIEW_TYPE_ADS -> (holder as AddViewHolder).onBind(feedList[position], feedList, context)
            ITEM_VIEW_TYPE_ALL_CAUGHT -> (holder as AllCaughtViewHolder).onBind()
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

            ITEM_VIEW_TYPE_WEBBY -> (holder as WebbyAwardHolder).onBind(viewClickListener)
        }
    }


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

    fun removeItem(position: Int) {
        // NO_POSITION (-1) comes from a holder whose item is already gone, and that case is
        // ignored.
        if (position < feedList.size && position != RecyclerView.NO_POSITION) {
            feedList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun removeLoading() {
        loading = false
    }

    fun removeSuggestionFromList(suggestionList: List<ContactList>) {
        // Precondition: the list holds at least three rows, or reading index 2 throws. The row
        // type at 2 is not checked.
        val suggestionListNew =
            if (feedList[2].suggestionList != null && feedList[2].suggestionList!!.isNotEmpty()) feedList[2].suggestionList else null
        if (suggestionListNew?.isNotEmpty() == true) {
            feedList[2].suggestionList = suggestionList
            // Only row 2 is rebound. The rest of the list is unchanged.
            notifyItemChanged(2)
        }
    }


    class AddViewHolder(binding: LayoutAdsenseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(feed: Feed, feedList: List<Feed>, context: Context) {
        }
    }

    class AllCaughtViewHolder(binding: LayoutAllCaughtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {

        }
    }

    class WebbyAwardHolder(val binding: LayoutItemWebbyAwardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(viewClickListener: FeedViewClickListener) {

            // The two-argument Html.fromHtml overload exists only from API 24.
            binding.txtDescription.text = Html.fromHtml(
                itemView.context.resources.getString(R.string.webby_award_description),
                1
            )

        }
    }

    companion object {
        var counter: Int = 0

        /**
         * Values must stay distinct because RecyclerView keys holder reuse on them.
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
