/*
 * Shows the paged post feed of the user whose id is passed to the constructor, and handles likes,
 * comments, seen-marking, reporting and sharing posts to friends over chat. onViewsInitialized
 * sets the binding, requests page 1, the friend list and the chat list, and registers observers
 * that route each ApiResponse from the view models into a handle method. The handle methods change
 * feedList and the seen, friend and channel lists, then notify the adapter. A scroll listener
 * requests later pages and batches the ids of posts that became visible for one seen request.
 * Sharing builds a channel name per friend, creates the channel only when the chat list does not
 * already hold it, and publishes a message through PubNub; after a successful publish the channel
 * is updated, and the chat list is reloaded so channelNames stays current.
 */
package com.app.tripple.view.fragment.otherProfile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.OtherProfileRippleTagBinding
import com.app.tripple.listeners.FeedListener
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.RippleActionResponse
import com.app.tripple.model.response.ripple.RippleAllPostResponse
import com.app.tripple.model.response.ripple.RipplePostCreationResponse
import com.app.tripple.model.response.ripple.SeenRequest
import com.app.tripple.utility.AdapterBottomSheetOpen
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.view.activities.AlbumDetailActivity
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.activities.chat.model.ChannelList
import com.app.tripple.view.activities.chat.model.ChatListResponse
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.EditDeleteBottomSheetFragment
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.view.recipes.RecipeDetailActivity
import com.app.tripple.view.recipes.RecipeListActivity
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.RippleViewModel
import com.google.gson.Gson
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.push.payload.PushPayloadHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.ArrayList

/**
 * A simple [Fragment] subclass.
 */
class OtherProfileRippleFragment(private val userId: Int) :
    BaseFragment<OtherProfileRippleTagBinding>(), ViewClickListener, FeedViewClickListener,
    EditDeletePost, ShareRecipientBottomClickListener, FeedListener {

    /**
     * Set in onViewsInitialized. feedAdapter dereferences it with !! when first built, so the
     * adapter must not be touched before that assignment.
     */
    private var binding: OtherProfileRippleTagBinding? = null

    /**
     * Handed to the adapter at construction. The handlers change it and then notify the adapter.
     * It is cleared when a page 1 response succeeds, extended by later pages, gets one inserted
     * row in updateFeedItem, and has one row replaced in updateFeedRippleItemItem.
     */
    internal val feedList = arrayListOf<Feed>()
    /**
     * Like row of the post most recently liked or unliked. The action-response observer does
     * nothing while this is null, so a response that arrives before any tap is ignored.
     */
    internal var selectedLikeLayout: ConstraintLayout? = null

    /**
     * Built lazily on first access, which in onViewsInitialized comes after the binding is
     * assigned. The user id and the first and last name are read from preferences at that moment.
     * The name is passed as "first last" joined by one space.
     */
    internal val feedAdapter: RippleFeedsAdapter by lazy {
        RippleFeedsAdapter(
            feedList,
            this,
            requestParams,
            preferenceHelper.get("user_id", -1),
            requireContext(),
            "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}",
            preferenceHelper, binding?.otherProfileRipple!!,
            1
        )
    }

    /**
     * Koin view models scoped to this fragment. Their LiveData fields carry the ApiResponse values
     * that the handle methods consume.
     */
    private val rippleViewModel: RippleViewModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val chatModel: ChatModel by viewModel()

    /**
     * One-based number of the post page last requested. Scrolling increases it, a failed scroll
     * load takes it back by one, and any feed edit resets it to 1.
     */
    internal var pageNo = 1
    /**
     * Both sheets are created anew on every share or option click, just before they are shown.
     */
    private lateinit var shareRecipientBottomSheet: ShareRecipientBottomSheetFragment
    private lateinit var editDeleteBottomSheet: EditDeleteBottomSheetFragment
    /**
     * Together with hasReachedEnd, this gates the scroll listener so that only one page request is
     * in flight at a time.
     */
    internal var isLoading = false
    /**
     * Set once a page comes back with fewer than 10 posts, which is the page_size that
     * loadRipplePosts sends.
     */
    internal var hasReachedEnd = false
    /**
     * Both values are sent only with the single friend fetch in onViewsInitialized, as page 1 and
     * an empty query.
     */
    private var friendsPage = 1
    private var friendsQuery = ""
    /**
     * Recorded by onCommentClick. commentLauncher uses commentPosition to refresh that row when
     * the comment screen returns RESULT_OK.
     */
    internal var commentRippleId: Int? = 0
    internal var commentPosition: Int? = 0
    /**
     * Adapter position of the last like or unlike tap. It stays -1 until the first tap.
     */
    private var likePosition = -1
    /**
     * Replaced by every successful friend response, sorted by id, and handed to the share sheet.
     */
    private val friendsList = arrayListOf<FriendsResult>()
    /**
     * Built once, when the field is initialized. The access token is therefore read a single time,
     * and every request from this instance sends that value with language "en".
     */
    private val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Falls back to -1 when no user_id is stored. It forms the PubNub user name, for example 42
     * gives "user-42".
     */
    private val currentUserId = preferenceHelper.get("user_id", -1)
    /**
     * Assigned in initPubNub, which onViewsInitialized calls. onShareBottomDoneClick needs it for
     * message ids and publishing.
     */
    private lateinit var pubNub: PubNub
    /**
     * The result callback is empty, so whatever CastActivity returns is ignored.
     */
    private val chatLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }
    /**
     * Rebuilt from each non-empty chat list. channelNames holds each name once, while
     * lastReadReceipts takes one entry per channel even when a name repeats.
     */
    private val channelNames = arrayListOf<String>()
    private val lastReadReceipts = arrayListOf<Long>()
    /**
     * Set to the last list of friends picked for a share, and passed into the next share sheet.
     */
    internal var selectedFriends: MutableList<FriendsResult> = ArrayList()
    /**
     * Created once by initReportBottomSheet for the constructor's userId, and shown from
     * onViewClick.
     */
    private var reportBottomSheet: OtherProfileReportBottomSheetFragment? = null
    /**
     * Adapter position of the row whose options menu was opened. updateFeedRippleItemItem writes
     * the edited post back to that position.
     */
    private var optionPosition = -1
    /**
     * Ids of visible, unseen posts waiting to be reported. Only a SUCCESS seen response clears
     * them, so after an ERROR they are sent again on the next idle scroll.
     */
    private val seenIds = arrayListOf<Int>()
    /**
     * Returns the same list object, not a copy, so changes by a caller reach the pending seen ids.
     */
    val ids: ArrayList<Int>
        get() = seenIds

    //Launcher
    private val commentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // commentPosition is nullable. let skips the refresh when it is null.
                commentPosition?.let { feedAdapter.notifyItemChanged(it) }
            }
        }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The layout is assumed to inflate as OtherProfileRippleTagBinding. Any other binding
        // makes this cast throw.
        this.binding = binding as OtherProfileRippleTagBinding

        initPubNub("user-" + currentUserId)

        // Built here, before any row can be clicked, so that onViewClick finds a sheet to show.
        initReportBottomSheet()

        // Page 1 is requested before the observer below is attached. LiveData gives a newly
        // attached active observer its latest value, so a fast response still reaches
        // handleRipplePostListResponse.
        loadRipplePosts(pageNo)

        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        this.binding?.otherProfileRipple?.layoutManager = linearLayoutManager
        // feedAdapter is first accessed here, after the binding assignment above, so its
        // binding?.otherProfileRipple!! argument is not null.
        this.binding?.otherProfileRipple?.adapter = feedAdapter
        this.binding?.otherProfileRipple?.addOnScrollListener(
            showRippleFeeds(
                linearLayoutManager
            )
        )

        // Loads the existing chat channels so that sharing can skip creating channels that already
        // exist.
        loadChatList()
        // Tied to the fragment's lifecycle (this) rather than the view's, like the observers
        // registered further down.
        addFamilyMemberViewModel.friendsData.observe(this) {
            handleFriendResponse(it)
        }

        // Asks for up to 5000 friends in one page, so the share sheet gets the whole list without
        // paging.
        addFamilyMemberViewModel.fetchFriends(
            requestParams.toMutableMap(),
            friendsPage,
            5000,
            friendsQuery,
            "0"
        )

        // These two observers are tied to the view lifecycle, not the fragment's, so they keep
        // receiving updates as long as the view is alive.
        rippleViewModel.rippleAllPostList.observe(viewLifecycleOwner) {
            handleRipplePostListResponse(it)
        }

        chatModel.getChatListResponse().observe(viewLifecycleOwner) {
            handleChatList(it)
        }

        // The response is ignored until a like or unlike tap has set selectedLikeLayout.
        rippleViewModel.rippleActionResponse.observe(this) { response ->
            selectedLikeLayout?.let { handleRippleActionResponse(response, it) }
        }

        rippleViewModel.isSeenResponse.observe(this) {
            handleIsSeenResponse(it)
        }

        chatModel.getCreateChannelResponse().observe(this) {
            handleCreateChannelResponse(it)
        }

        chatModel.getUpdateChannelResponse().observe(this) {
            handleUpdateChannelResponse(it)
        }

    }

    // Loads the next page near the end of the list and reports the visible posts as seen
    private fun showRippleFeeds(layoutManager: LinearLayoutManager) =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: 5 rows attached, first visible at 6, 11 items in total. 5 + 6 >= 11, so
                // the next page is requested.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // firstVisibleItemPosition is -1 when there are no rows, and that case is excluded
                // here.
                if (!isLoading && !hasReachedEnd && firstVisibleItemPosition >= 0 &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount
                ) {
                    // Set before the request so further scroll callbacks don't fetch the same page
                    // again. handleRipplePostListResponse clears it on SUCCESS and on ERROR.
                    isLoading = true
                    pageNo++
                    loadRipplePosts(pageNo)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Seen-marking only runs when scrolling stops, so a fling is reported once rather
                // than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val last = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Both positions are -1 when no row is fully visible, and the loop is then
                    // skipped.
                    if (first >= 0 && last >= first) {
                        for (position in first..last) {
                            // getOrNull skips positions that lie past the end of feedList.
                            val feed = feedList.getOrNull(position) ?: continue
                            // Only posts with isSeen 0 are queued, and an id is added at most
                            // once.
                            if (feed.isSeen == 0 && !seenIds.contains(feed.rippleId)) {
                                seenIds.add(feed.rippleId)
                            }
                        }
                    }
                    // Called on every idle state. setIsSeen drops an empty list, and ids still
                    // pending from an earlier idle are sent again.
                    setIsSeen(seenIds)
                }
            }
        }

    internal fun handleChatList(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                // A non-empty result replaces both lists. An empty one leaves the previous names
                // and receipts in place.
                val channels =
                    (response.data as ChatListResponse?)?.result?.channels as MutableList<ChannelList>
                if (channels.isNotEmpty()) {
                    channelNames.clear()
                    lastReadReceipts.clear()
                    for (i in channels.indices) {
                        if (!channelNames.contains(channels[i].name)) {
                            channelNames.add(channels[i].name)
                        }
                        // last_read goes through BigDecimal and toLong, which drops any fractional
                        // part, for example 1234.56 becomes 1234.
                        lastReadReceipts.add(BigDecimal(channels[i].last_read).toLong())
                    }
                    // ChannelData gets these same list objects. The next clear and refill here
                    // therefore also changes what ChannelData holds.
                    ChannelData.channelList = channelNames
                    ChannelData.lastReadRecipt = lastReadReceipts
                }
            }

            ApiResponse.Status.ERROR -> {
                val code = response.error?.code
                // Only 500, 400 and 401 show the server message. Any other error code passes
                // without a toast.
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error?.message ?: "")
                }
                // Kotlin's equals on a nullable String returns false for null. Logout happens only
                // on this exact message.
                if (response.error?.message.equals("Session expired or invalid")) {
                    AppUtils.logout(requireActivity(), preferenceHelper)
                }
            }

            else -> {}
        }
    }

    internal fun handleCreateChannelResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                // activity is checked with is, which is false while the fragment is detached. The
                // progress is hidden for either kind of host.
                if (activity is HomeActivity) {
                    (requireActivity() as HomeActivity).hideProgress()
                }
                if (activity is com.app.tripple.view.activities.FragmentActivity) {
                    (requireActivity() as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                }
            }

            else -> {
                // ERROR comes here too; the host may be Home or the FragmentActivity.
                if (activity is HomeActivity) {
                    (requireActivity() as HomeActivity).hideProgress()
                }
                if (activity is com.app.tripple.view.activities.FragmentActivity) {
                    (requireActivity() as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                }
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error?.message ?: "")
                }
                if (response.error?.message.equals("Session expired or invalid")) {
                    AppUtils.logout(requireActivity(), preferenceHelper)
                }
            }
        }
    }

    internal fun handleFriendResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                // orEmpty turns missing data into an empty list, so a success without data empties
                // friendsList.
                val list =
                    (response.data as FriendsResponse?)?.result?.list.orEmpty() as Collection<FriendsResult>
                friendsList.clear()
                friendsList.addAll(list)
                // Sorts ascending by id. compareValues orders a null id before any non-null id.
                friendsList.sortWith { first, second -> compareValues(first.id, second.id) }
            }

            ApiResponse.Status.ERROR -> {
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error?.message ?: "")
                }
                if (response.error?.message.equals("Session expired or invalid")) {
                    AppUtils.logout(requireActivity(), preferenceHelper)
                }
            }

            else -> AppUtils.toastError(
                requireActivity(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    internal fun handleIsSeenResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                if (activity is HomeActivity) {
                    (requireActivity() as HomeActivity).hideProgress()
                }
                if (activity is com.app.tripple.view.activities.FragmentActivity) {
                    (requireActivity() as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                }
                val data = response.data as RipplePostCreationResponse?
                if (data?.statusCode == 200) {
                    for (i in feedList.indices) {
                        for (j in seenIds.indices) {
                            if (feedList[i].rippleId == seenIds[j]) {
                                feedList[i].isSeen = 1
                                binding?.otherProfileRipple?.adapter?.notifyItemChanged(i)
                            }
                        }
                    }
                    feedAdapter.updateItem(ArrayList<Int?>(seenIds), 1)
                } else {
                    for (i in feedList.indices) {
                        for (j in seenIds.indices) {
                            if (feedList[i].rippleId == seenIds[j]) {
                                feedList[i].isSeen = 0
                                binding?.otherProfileRipple?.adapter?.notifyItemChanged(i)
                            }
                        }
                    }
                    feedAdapter.updateItem(ArrayList<Int?>(seenIds), 0)
                }
                // Cleared only here. The ERROR branch keeps the ids so they are reported again
                // later.
                seenIds.clear()
            }

            ApiResponse.Status.ERROR -> {
                // On failure the matching rows are set back to unseen, and seenIds is kept for
                // another try.
                for (i in feedList.indices) {
                    for (j in seenIds.indices) {
                        if (feedList[i].rippleId == seenIds[j]) {
                            feedList[i].isSeen = 0
                            binding?.otherProfileRipple?.adapter?.notifyItemChanged(i)
                        }
                    }
                }
                if (activity is HomeActivity) {
                    (requireActivity() as HomeActivity).hideProgress()
                }
                if (activity is com.app.tripple.view.activities.FragmentActivity) {
                    (requireActivity() as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                }
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error?.message ?: "")
                }
                if (response.error?.message.equals("Session expired or invalid")) {
                    AppUtils.logout(requireActivity(), preferenceHelper)
                }
            }

            else -> AppUtils.toastError(
                requireActivity(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    internal fun handleRippleActionResponse(response: ApiResponse<*>?, view: View) {
        // Every response first disables the tapped view. LOADING leaves it disabled. SUCCESS
        // re-enables it only when the data is present with statusCode 200. ERROR and any other
        // status re-enable it.
        view.isEnabled = false
        view.isClickable = false
        when (response?.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                if (activity is HomeActivity) {
                    (requireActivity() as HomeActivity).hideProgress()
                }
                if (activity is com.app.tripple.view.activities.FragmentActivity) {
                    (requireActivity() as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                }
                val data = response?.data as RippleActionResponse?
                if (data != null && data.statusCode == 200) {
                    view.isEnabled = true
                    view.isClickable = true
                    // onLikeClick and onUnlikeClick call updateLike with 0 when the request is
                    // sent. This second call with 1 follows a confirmed response, at the position
                    // stored by that tap.
                    feedAdapter.updateLike(likePosition, 1)
                }
            }

            ApiResponse.Status.ERROR -> {
                view.isEnabled = true
                view.isClickable = true
                if (activity is HomeActivity) {
                    (requireActivity() as HomeActivity).hideProgress()
                }
                if (activity is com.app.tripple.view.activities.FragmentActivity) {
                    (requireActivity() as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                }
                val code = response?.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response?.error?.message ?: "")
                }
                if (response?.error?.message.equals("Session expired or invalid")) {
                    AppUtils.logout(requireActivity(), preferenceHelper)
                }
            }

            else -> {
                view.isEnabled = true
                view.isClickable = true
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun handleRipplePostListResponse(response: ApiResponse<*>) {
        when (response.status) {
            // The host must be a BaseActivity, or these casts throw.
            ApiResponse.Status.LOADING -> {
                (activity as BaseActivity<*>).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                isLoading = false
                // Page 1 replaces the list, while later pages append to it.
                if (pageNo == 1) feedList.clear()
                val feed = (response.data as RippleAllPostResponse?)?.result?.feed
                val size = if (feed != null && feed.isNotEmpty()) feed.size else 0
                if (size != 0) {
                    binding?.otherProfileRipple?.visibility = View.VISIBLE
                    val list = response.data?.result?.feed
                    feedList.addAll(list!!)
                    feedAdapter.notifyDataSetChanged()
                } else if (feedList.isEmpty()) {
                    // Runs only when no rows are loaded, so an empty later page keeps the list.
                    binding?.otherProfileRipple?.visibility = View.GONE
                    binding?.noFeed?.visibility = View.VISIBLE
                }
                // 10 is the page_size sent by loadRipplePosts. Example: a page of 7 posts marks
                // the end, and the scroll listener stops requesting pages.
                if (size < 10) {
                    hasReachedEnd = true
                }
                feedList.size
            }

            ApiResponse.Status.ERROR -> {
                (activity as BaseActivity<*>).hideProgress()
                // The failed page is asked for again on the next scroll.
                if (isLoading) {
                    isLoading = false
                    pageNo--
                }
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error?.message ?: "")
                }
            }

            else -> AppUtils.toastError(
                context,
                getString(R.string.something_went_wrong)
            )
        }
    }

    internal fun handleUpdateChannelResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                if (activity is HomeActivity) {
                    (requireActivity() as HomeActivity).hideProgress()
                }
                if (activity is com.app.tripple.view.activities.FragmentActivity) {
                    (requireActivity() as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                }
                // Reloads the chat list 500 ms after the update on the main thread, so
                // channelNames picks up channels just created by sharing.
                Handler(Looper.getMainLooper()).postDelayed({ loadChatList() }, 500L)
            }

            else -> {
                // ERROR comes here too; the host may be Home or the FragmentActivity.
                if (activity is HomeActivity) {
                    (requireActivity() as HomeActivity).hideProgress()
                }
                if (activity is com.app.tripple.view.activities.FragmentActivity) {
                    (requireActivity() as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                }
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error?.message ?: "")
                }
                if (response.error?.message.equals("Session expired or invalid")) {
                    AppUtils.logout(requireActivity(), preferenceHelper)
                }
            }
        }
    }

    internal fun setIsSeen(list: ArrayList<Int>) {
        // An empty list sends nothing. Otherwise the whole pending list goes out in one request.
        if (list.isNotEmpty()) {
            rippleViewModel.setIsSeen(requestParams, SeenRequest(list))
        }
    }

    internal fun updateChannel(channelName: String) {
        // The current time in nanoseconds, as produced by AppUtils, is sent as the channel's new
        // timestamp string.
        val timeStamp = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
        val body = UpdateChannelBody(channelName, timeStamp.toString())
        chatModel.updateChannel(body, requestParams)
    }

    internal fun loadChatList() {
        // One page of up to 1000 channels is meant to hold the whole chat list.
        val param = mapOf(
            "page_no" to 1,
            "page_size" to 1000
        )
        chatModel.getChatList(requestParams, param)
    }

    fun setMemberType(isFamily: Int) {
    }

    private fun initPubNub(value: String) {

        // The application sets up PubNub for this user first, and the instance is then read back
        // from it.
        TrippleApplication.instance.initPubNub(value)

        pubNub = TrippleApplication.instance.pubNub

    }

    internal fun loadRipplePosts(page: Int) {
        // This page size of 10 is the threshold that handleRipplePostListResponse compares against
        // to detect the last page.
        val axisMap = mapOf(
            "page_no" to page,
            "page_size" to 10
        )
        rippleViewModel.rippleAllPost(
            requestParams,
            axisMap,
            userId,
            preferenceHelper.get("fcm_token")
        )
    }

    override fun getLayoutId(): Int = R.layout.other_profile_ripple_tag

    override fun goAlbum(id: Int) {
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                AlbumDetailActivity::class.java
            ).putExtra("ALBUM_ID", id)
        )
    }

    override fun goCharityDetails(id: Int, type: String) {
        if (type.isNotEmpty()) {
            // Each of the four charity types opens its own detail screen. An unknown type returns
            // without starting anything, and an empty type is skipped before the when.
            val intent: Intent = when (type) {
                "COMMUNITY_SERVICE" -> Intent(
                    requireActivity(),
                    CommunitiesServiceDetailActivity::class.java
                )

                "FOUNDATION" -> Intent(requireActivity(), FoundationDetailActivity::class.java)
                "WISH" -> Intent(requireActivity(), NewWishDetailActivity::class.java)
                "FUNDRAISER" -> Intent(requireActivity(), FundraiserDetailActivity::class.java)
                else -> return
            }

            intent.putExtra("id", id)
            intent.putExtra("type", type)

            requireActivity().startActivity(intent)
        }
    }

    override fun goMyAlbum() {
        val intent = Intent(context, com.app.tripple.view.activities.FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.Album).putExtra("FROM", "feed")
        requireActivity().startActivity(intent)
    }

    override fun goMyRecipe() {
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                RecipeListActivity::class.java
            )
        )
    }

    /**
     * The recipe id travels under the "ALBUM_ID" extra key.
     */
    override fun goRecipe(id: Int) {
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                RecipeDetailActivity::class.java
            ).putExtra("ALBUM_ID", id)
        )
    }

    override fun goUserProfile(id: Int) {
        val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.OtherProfile)
        intent.putExtra("OBJECT", id)
        requireActivity().startActivity(intent)
    }

    override fun onCastAnswer(id: Int?) {
        val intent = Intent(requireActivity(), CastActivity::class.java)
        intent.putExtra("FROM", "notification")
        intent.putExtra("data_id", id)
        // Started through chatLauncher, whose result callback ignores the outcome.
        chatLauncher.launch(intent)
    }

    override fun onCommentClick(
        listPosition: Int,
        rippleId: Int,
        listSize: Int,
        feedType: String?,
        fromType: Int
    ) {

        // Stored so that commentLauncher knows which row to refresh when the comment screen
        // returns RESULT_OK.
        commentRippleId = rippleId
        commentPosition = listPosition
        val intent = Intent(
            requireActivity(),
            com.app.tripple.view.activities.FragmentActivity::class.java
        ).putExtra("TO", TargetScreen.RipplePostComment)
            .putExtra("POST_ID", rippleId)
            .putExtra("FEED_TYPE", feedType)
            .putExtra("FROM_COMMENT_TYPE", fromType)
            .putExtra("POST_POSITION", listPosition)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        commentLauncher.launch(intent)
    }

    override fun onDeletePostClick() {
    }

    override fun onEditPostClick() {
    }

    /**
     * The layout and position are stored for handleRippleActionResponse, the LIKE request is sent,
     * and the adapter is updated at once with 0 before the response arrives.
     */
    override fun onLikeClick(rippleId: Int, listPosition: Int, layoutLike: ConstraintLayout) {
        selectedLikeLayout = layoutLike
        likePosition = listPosition
        rippleViewModel.rippleAction(requestParams, RippleActionRequest(rippleId, "LIKE"))
        feedAdapter.updateLike(listPosition, 0)
    }

    override fun onOptionClick(feed: Feed, bindingAdapterPosition: Int) {
        optionPosition = bindingAdapterPosition
        // The sheet gets true only for posts of type "NORMAL".
        editDeleteBottomSheet = EditDeleteBottomSheetFragment.getInstance(feed.type == "NORMAL")
        editDeleteBottomSheet.setUpCallBackForFragments(this)
        if (!editDeleteBottomSheet.isVisible) {
            editDeleteBottomSheet.show(
                requireActivity().supportFragmentManager,
                EditDeleteBottomSheetFragment.TAG
            )
        }
    }

    override fun onShareBottomDoneClick(
        selectedList: List<FriendsResult>,
        postType: String,
        postId: Int
    ) {
        // Each selected friend gets a channel, created unless it is already in channelNames, and a
        // published message with the share text. A successful publish then leads to updateChannel
        // and a chat list reload.
        if (selectedList.size > 0) {
            val text = requireActivity().resources.getString(R.string.check_this_out) +
                    "\nhttps://share.example/?type=ripple&id=" + postId
            selectedFriends = selectedList.toMutableList()
            Gson().toJson(selectedList)
            val senderId = preferenceHelper.get("user_id", 0)
            val senderName = preferenceHelper.get("first_name")
            val timeStampNanoSeconds = AppUtils.getTimeStampNanoSeconds()
            for (i in selectedList.indices) {
                val memberIds = ArrayList<Int>()
                memberIds.add(senderId)
                memberIds.add(selectedList[i].id ?: 0)
                // The larger id comes first, so both users get the same name. Example: sender 5
                // and friend 12 give "channel_12_5", while sender 20 and friend 12 give
                // "channel_20_12".
                val channelName = if (selectedList[i].id!! > senderId) {
                    "channel_${selectedList[i].id}_$senderId"
                } else {
                    "channel_${senderId}_${selectedList[i].id}"
                }
                val listDemo = arrayListOf(selectedList[i].id ?: 0)
                // Checked against the chat list loaded earlier. The publish below is issued in the
                // same pass, without waiting for createChannel's response.
                if (channelNames.none { it == channelName }) {
                    val body = CreateBody(
                        listDemo,
                        senderName,
                        timeStampNanoSeconds.toString(),
                        text
                    )
                    chatModel.createChannel(body, requestParams)
                }
                val payloadHelper: PushPayloadHelper = chatModel.pushPayload(text, channelName, senderId)
                // The message id comes from AppUtils, built from the PubNub instance and the
                // sender id.
                val messageId = AppUtils.getMessageId(pubNub, senderId)
                val publishPayload = chatModel.constructSendMessagePayload(
                    memberIds,
                    preferenceHelper.get("profile_pic_path"),
                    0,
                    messageId,
                    1,
                    timeStampNanoSeconds,
                    senderId,
                    preferenceHelper.get("first_name"),
                    text,
                    false,
                    payloadHelper,
                    channelName
                )
                // Published asynchronously. The channel timestamp is updated only when the
                // callback reports no error.
                pubNub.publish(
                    channel = channelName,
                    message = publishPayload
                ).async { _, status ->
                    if (!status.error) {
                        updateChannel(channelName)
                    }
                }
            }
        }

    }

    override fun onShareClick(type: String?, id: Int) {
        // The sheet receives the full friend list and the friends picked last time. It calls back
        // through onShareBottomDoneClick.
        shareRecipientBottomSheet = ShareRecipientBottomSheetFragment.getInstance(
            requestParams,
            friendsList,
            selectedFriends,
            type = type,
            postId = id,
            preferenceHelper = preferenceHelper
        )
        shareRecipientBottomSheet.setUpCallBackForFragments(this)
        if (!shareRecipientBottomSheet.isVisible) {
            shareRecipientBottomSheet.show(
                requireActivity().supportFragmentManager,
                ShareRecipientBottomSheetFragment.TAG
            )
        }
    }

    override fun onShareExternal(postType: String, postId: Int) {
        AppUtils.sharePost(requireActivity(), postType, postId)
    }

    override fun onToggleClick(toggle: Boolean) {
    }

    override fun onUnlikeClick(rippleId: Int, listPosition: Int, layoutLike: ConstraintLayout) {
        selectedLikeLayout = layoutLike
        likePosition = listPosition
        rippleViewModel.rippleAction(requestParams, RippleActionRequest(rippleId, "UNLIKE"))
        feedAdapter.updateLike(listPosition, 0)
    }

    /**
     * Within this method the userId parameter hides the constructor's userId. The report sheet was
     * built with the constructor value.
     */
    override fun onViewClick(
        position: Int?,
        view: View?,
        actionType: Enum<*>?,
        userId: Int?
    ) {
        // Only the REPORTOTHERUSER action does anything here. Every other action type is ignored.
        if (actionType === AdapterBottomSheetOpen.REPORTOTHERUSER) {
            this.reportBottomSheet?.show(this.childFragmentManager, "TAG2")
        }
    }

    private fun initReportBottomSheet() {
        reportBottomSheet = OtherProfileReportBottomSheetFragment.getInstance(
            requestParams,
            userId,
            0,
            0,
            preferenceHelper
        )
    }

    override fun removeItem(position: Int) {
        feedAdapter.removeItem(position)
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun updateFeedItem(feedData: Feed?) {
        // A post that is not PRIVATE is inserted and the list scrolls to the top. A PRIVATE post
        // skips the insert but still triggers the reload and the host animations.
        if (feedData != null) {
            if (feedData.postVisibility != "PRIVATE") {
                Gson().toJson(feedData)
                // The new post goes to index 1, so the row at index 0 stays first. An empty list
                // takes it at index 0.
                val insertAt = minOf(1, feedList.size)
                feedList.add(insertAt, feedData)
                feedAdapter.addDataPosition(feedData)
                feedAdapter.notifyItemInserted(insertAt)
                // The host must be a HomeActivity, or the casts below throw.
                binding?.otherProfileRipple?.smoothScrollToPosition(0)
            }
            // The page counter is reset and page 1 is requested again.
            // handleRipplePostListResponse replaces feedList with the page 1 results.
            pageNo = 1
            loadRipplePosts(1)
            (activity as HomeActivity).startAntiClockButtonAnimation()
            (activity as HomeActivity).slideDown()
        }
    }

    override fun updateFeedRippleItemItem(ripple: Feed?) {
        Gson().toJson(ripple)
        if (ripple != null) {
            // The edited post replaces the row at optionPosition, set by the last onOptionClick,
            // and page 1 is then loaded again.
            feedList[optionPosition] = ripple

            feedAdapter.updateFeedItem(ripple, optionPosition)
            feedAdapter.notifyItemChanged(optionPosition)
        }
        pageNo = 1
        loadRipplePosts(pageNo)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
