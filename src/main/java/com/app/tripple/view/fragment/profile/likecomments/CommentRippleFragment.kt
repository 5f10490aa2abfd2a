/*
 * Shows a paged, swipe-refreshable list of ripple posts fetched through getMyLikesPosts for the
 * fragment's fromType, with the first page cached as JSON so the list can be filled offline.
 * onViewsInitialized wires the observers and scroll listener and starts the first load.
 * handleRipplePostListResponse merges each page into rippleList and into the adapter's own copy.
 * Row actions come back through the listener overrides: like, comment, share to friends over
 * PubNub chat channels, and edit or delete through bottom sheets. rippleList and the adapter must
 * keep the same order, because adapter positions are used to index rippleList directly.
 */
package com.app.tripple.view.fragment.profile.likecomments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.LayoutRecyclerviewBinding
import com.app.tripple.listeners.FeedListener
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.RippleMyPostsResponse
import com.app.tripple.model.response.ripple.SeenRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.view.activities.AlbumDetailActivity
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.activities.chat.model.ChannelList
import com.app.tripple.view.activities.chat.model.ChatListResponse
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CreateRipplePostFragment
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
import com.google.gson.reflect.TypeToken
import com.pubnub.api.PubNub
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

/**
 * Many methods cast activity to LikeCommentActivity, so the fragment only works inside that
 * activity; any other host throws on the first cast.
 */
class CommentRippleFragment : BaseFragment<LayoutRecyclerviewBinding>(),
    FeedViewClickListener,
    ShareRecipientBottomClickListener,
    FeedListener,
    EditDeletePost {

    /**
     * Koin's viewModel() delegate creates each view model on first access, scoped to this
     * fragment.
     */
    private val rippleViewModel: RippleViewModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val chatModel: ChatModel by viewModel()

    /**
     * Assigned in onViewsInitialized; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutRecyclerviewBinding

    /**
     * isLoadingMore blocks further page requests while one is pending. hasReachedEnd stops paging
     * once a short page arrives. Swipe refresh resets both.
     */
    var isLoadingMore = false
    var hasReachedEnd = false

    /**
     * The adapter is built from a copy of rippleList, so every insert, removal or replacement in
     * rippleList must be repeated on the adapter at the same index.
     */
    lateinit var rippleAdapter: RippleFeedsAdapter
    private lateinit var shareRecipientBottomSheet: ShareRecipientBottomSheetFragment
    /**
     * selectedFeed, optionPosition and selectedPosition are set by onOptionClick and read later by
     * the edit, update and delete callbacks.
     */
    private var selectedFeed: Feed? = null
    private lateinit var editDeleteBottomSheet: EditDeleteBottomSheetFragment
    val rippleList = ArrayList<Feed>()

    /**
     * Page cap: when pageNo equals this value, handleRipplePostListResponse adds no loading row
     * and ends paging.
     */
    private val totalPage = 1000
    /**
     * handleRipplePostListResponse reads this when a response arrives to choose between replacing
     * the list (page 1) and appending to it. It must therefore be set before each request is made.
     */
    var pageNo = 1
    /**
     * Holds the rippleIds seen since the last setIsSeen call. The JvmName keeps the generated
     * getter from clashing on the JVM with the getIds() method declared below.
     */
    @get:JvmName("idsProperty")
    val ids = ArrayList<Int>()

    var likePosition = -1
    private var selectedPosition: Int? = -1
    /**
     * Filled by handleFriendResponse, sorted by id, and handed to the share sheet as the friends
     * to choose from.
     */
    private val friendsList = ArrayList<FriendsResult>()
    /**
     * Passed back into each new share sheet so the previous choice is shown again. It is replaced
     * when the sheet reports Done.
     */
    var selectedFriends: MutableList<FriendsResult> = arrayListOf()
    /**
     * Record the ripple and row of the last comment click.
     */
    var commentRippleId: Int? = 0
    var commentPosition: Int? = 0

    private var optionPosition = -1

    /**
     * Rebuilt by handleChatList. onShareBottomDoneClick reads channelNames to decide whether a
     * direct channel must be created first.
     */
    private val channelNames = ArrayList<String>()
    private val lastReadReceipts = ArrayList<Long>()

    /**
     * Sent with every view-model call. The access token is read once, when the fragment object is
     * constructed.
     */
    private val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * When the launched screen returns RESULT_OK, page 1 is reloaded.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                pageNo = 1
                loadMyLikes(pageNo)
            }
        }

    /**
     * Launches the cast screen. The result is ignored.
     */
    private val castLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        }

    /**
     * When the comment screen returns RESULT_OK, page 1 is reloaded so the counts are refreshed.
     * The page-1 branch of the response handler clears the old rows.
     */
    private val commentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                pageNo = 1
                loadMyLikes(pageNo)
            }
        }

    /**
     * Set in onViewsInitialized and used to publish share messages.
     */
    private lateinit var pubNub: PubNub

    companion object {
        @JvmField
        var fromType = 0

        /**
         * Sets both the shared fromType and the "fromType" argument. loadMyLikes reads this
         * instance's argument and falls back to the shared field.
         */
        fun getInstance(type: Int?): CommentRippleFragment {
            // A null type is stored as 0 in both places.
            fromType = type ?: 0
            val fragment = CommentRippleFragment()
            val bundle = Bundle()
            bundle.putInt("fromType", type ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_recyclerview

    /**
     * Runs in this order: bind, start PubNub, register with the activity, fetch friends and chat
     * channels, load page 1 or the cache, observe the list, then build the RecyclerView. The cache
     * must be read before the adapter is built, because the adapter copies rippleList at
     * construction.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as LayoutRecyclerviewBinding

        // PubNub is initialised with a user-<myUserId> identity before the instance is read on the
        // next line. Reversing the two lines would read an uninitialised or stale client.
        TrippleApplication.instance.initPubNub("user-${(activity as LikeCommentActivity).myUserId}")
        pubNub = TrippleApplication.instance.pubNub

        (activity as LikeCommentActivity).setDataReceivedListener(this)
        (activity as LikeCommentActivity).addCreateFragment(CreateRipplePostFragment())

        binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_data_found)
        binding.layoutNoData.imgNoData.visibility = View.VISIBLE
        // Friends are observed with the fragment itself as owner, not viewLifecycleOwner. They are
        // fetched once, as page 1 with size 5000.
        val loginResultLiveData = addFamilyMemberViewModel.friendsData
        loginResultLiveData.observe(this) { response ->
            handleFriendResponse(response)
        }
        addFamilyMemberViewModel.fetchFriends(requestParams, 1, 5000, "", "0")

        // Channel names are loaded early so that a share can tell which direct channels already
        // exist.
        loadChatList()
        // Online, page 1 is requested and the observer below renders it. Offline, the list is
        // filled from the JSON stored by the last page-1 response.
        if (Connectivity.isConnected(activity)) loadMyLikes(pageNo)
        else {
            // Offline: fall back to the cached liked posts
            val rippleLikesData = preferenceHelper.get("rippleLikesData")
            // Parsing happens only when a cached string is present.
            if (rippleLikesData.isNotEmpty()) {
                val rippleData: List<Feed> = Gson().fromJson(
                    rippleLikesData,
                    object : TypeToken<List<Feed>>() {}.type
                )
                // These rows appear only because the adapter, created further down, copies
                // rippleList after this point.
                rippleList.addAll(rippleData)
                // Rows without a rippleId are dropped, because seen-marking and deletion rely on
                // it.
                rippleList.removeIf { it.rippleId == null }
                if (pageNo == 1) {
                    val feedLst = Gson().toJson(rippleData).toString()
                    preferenceHelper.put("rippleLikesData", feedLst)
                }
            }
        }

        // The view is the owner, so updates arrive as long as the view lives.
        rippleViewModel.myLikesPostsResponse
            .observe(viewLifecycleOwner) { response ->
                handleRipplePostListResponse(response)
            }

        // The swipe spinner is hidden at once, and the activity's progress shows the load instead.
        // rippleList is cleared here, but the adapter is cleared only when the page-1 response
        // arrives, and offline nothing is reloaded.
        binding.swipeRefresh.setOnRefreshListener {
            // Setup swipe-to-refresh
            binding.swipeRefresh.isRefreshing = false
            pageNo = 1 // Reset to first page
            rippleList.clear() // Clear existing data
            hasReachedEnd = false // Allow pagination to trigger again
            isLoadingMore = false
            if (Connectivity.isConnected(activity)) loadMyLikes(pageNo)
        }

        // A successful channel update schedules a chat-list reload, which refreshes channelNames.
        chatModel.getUpdateChannelResponse().observe(this) { response ->
            handleUpdateChannelResponse(response)
        }
        binding.recyclerView.apply {
            // Kept as a local so the scroll listener can query visible positions.
            val layoutManager = object : LinearLayoutManager(activity) {}
            setLayoutManager(layoutManager)
            // Arguments are a copy of rippleList, this fragment as the click listener, the shared
            // request params, the stored user id (0 if missing) and the display name built as
            // "first last".
            rippleAdapter = RippleFeedsAdapter(
                ArrayList(rippleList),
                this@CommentRippleFragment,
                requestParams,
                preferenceHelper.get("user_id", 0),
                requireActivity(),
                "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}",
                preferenceHelper, binding.recyclerView, 1
            )
            adapter = rippleAdapter
            itemAnimator = null  // Disable item animations
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    // Triggers when the last visible row is the adapter's last item. For example,
                    // with itemCount 11 and lastVisible 10, pageNo goes from 1 to 2. The flag is
                    // set before the request so repeated onScrolled calls do not request the same
                    // page twice.
                    if (!isLoadingMore && !hasReachedEnd && lastVisible >= layoutManager.itemCount - 1) {
                        isLoadingMore = true
                        pageNo++
                        loadMyLikes(pageNo)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Mark the posts on screen as seen once scrolling stops
                        for (position in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
                            val rippleId = rippleList.getOrNull(position)?.rippleId
                            // Duplicates are skipped only within one batch, because setIsSeen
                            // empties ids after sending.
                            if (rippleId != null && !ids.contains(rippleId)) {
                                ids.add(rippleId)
                            }
                        }
                        // Runs every time scrolling settles. setIsSeen sends nothing when no new
                        // id was collected.
                        setIsSeen(ids)
                    }
                }
            })
        }
    }

    fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                // A null list counts as empty.
                val list = response.data?.result?.list.orEmpty() as Collection<FriendsResult>
                this.friendsList.apply {
                    this.clear()
                    this.addAll(list)
                    this.sortWith { first, second -> compareValues(first.id, second.id) }
                }
            }

            ApiResponse.Status.ERROR -> {
                val code = response.error?.code ?: 400
                // A missing error is treated as code 400. Only codes 400, 401 and 500 show a
                // toast; other codes are silent.
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        response.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
            }

            else -> {}
        }
    }

    private fun handleChatList(response: ApiResponse<ChatListResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                val channels = response.data?.result?.channels as MutableList<ChannelList>
                // An empty channel list keeps the previous names and receipts.
                if (channels.isNotEmpty()) {
                    channelNames.clear()
                    lastReadReceipts.clear()
                    for (i in 0 until channels.size) {
                        // Names are de-duplicated but a receipt is added for every channel. The
                        // two lists line up by index only while no name repeats.
                        if (!channelNames.contains(channels[i].name)) {
                            channelNames.add(channels[i].name)
                        }
                        // BigDecimal then toLong truncates any fraction; for example 123.9 becomes
                        // 123.
                        lastReadReceipts.add(BigDecimal(channels[i].last_read).toLong())
                    }
                    // Published to the shared ChannelData so other screens can read the channel
                    // names and last-read times.
                    ChannelData.channelList = channelNames
                    ChannelData.lastReadRecipt = lastReadReceipts
                }
            }

            ApiResponse.Status.ERROR -> {
                val code = response.error?.code ?: 400
                // Here the rule is reversed: unlisted codes show the generic message, and 400, 401
                // and 500 show the server's message.
                if (code != 400 && code != 401 && code != 500) {
                    AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                } else {
                    AppUtils.toastError(
                        requireActivity(),
                        response.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
            }

            else -> {}
        }
    }

    fun handleRipplePostListResponse(response: ApiResponse<RippleMyPostsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as LikeCommentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                binding.mkLoader.visibility = View.GONE
                if (activity != null) {
                    (activity as LikeCommentActivity).hideProgress()
                }
                // A null or empty ripples list both give size 0, which drives the empty state and
                // the end-of-list check.
                val ripples = response.data?.result?.ripples
                val size = if (ripples != null && ripples.isNotEmpty()) ripples.size else 0
                // The response must carry a total count
                val totalCount: Int = response.data?.result?.total!!

                // Page 1 replaces everything. It sets the empty or list view, clears the adapter
                // and rippleList, and caches the raw ripples as JSON for the offline path.
                if (pageNo == 1) {
                    if (size == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    rippleAdapter.clearData()
                    rippleList.clear()
                    if (response.data?.result?.ripples != null) {
                        val feedLst = Gson().toJson(response.data?.result?.ripples!!).toString()
                        preferenceHelper.put("rippleLikesData", feedLst)
                    }
                    if (activity != null) {
                        (requireActivity() as LikeCommentActivity).hideProgress()
                    }
                } else {
                    // Later pages remove the loading row and clear isLoadingMore so the next
                    // scroll can request again.
                    rippleAdapter.removeLoading()
                    isLoadingMore = false
                }

                val newRipples = response.data?.result?.ripples
                // A ripple is added only if rippleList doesn't already contain it by Feed's equals
                // and it has a rippleId. Only the added ones go to the adapter, so the two lists
                // stay aligned.
                if (newRipples != null && newRipples.size != 0) {
                    // The adapter gets the same ripples as rippleList, so their rows line up.
                    val addedRipples = ArrayList<Feed>()
                    for (i in 0 until newRipples.size) {
                        if (!rippleList.contains(newRipples[i]) && newRipples[i].rippleId != null) {
                            rippleList.add(newRipples[i])
                            addedRipples.add(newRipples[i])
                        }
                    }
                    rippleList.removeIf { it.rippleId == null }
                    rippleAdapter.addData(addedRipples)
                    // The adapter rebinds every row after the append.
                    rippleAdapter.notifyDataSetChanged()
                }
                // A loading row is added only for a full page of at least 10 items (the page_size
                // loadMyLikes sends). For example, page 3 returning 7 items sets hasReachedEnd,
                // and no further pages are requested.
                if (pageNo != totalPage && size != 0 && size >= 10) {
                    rippleAdapter.addLoading()
                } else {
                    hasReachedEnd = true
                }
            }

            // isLoadingMore is not cleared here. After a failed later page, scrolling requests
            // nothing more until swipe refresh resets it.
            ApiResponse.Status.ERROR -> {
                binding.mkLoader.visibility = View.GONE
                if (activity != null) {
                    (activity as LikeCommentActivity).hideProgress()
                }
                if (rippleAdapter.isLoaderVisible()) {
                    rippleAdapter.removeLoading()
                }
                if (::rippleAdapter.isInitialized && rippleAdapter.itemCount == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                // While connected, an error ends pagination. Offline, hasReachedEnd is left
                // unchanged.
                if (Connectivity.isConnected(requireActivity())) {
                    hasReachedEnd = true
                }
                val code = response.error?.code ?: 400
                // Codes other than 400, 401 and 500 return here without a toast.
                if (code != 400 && code != 401 && code != 500) {
                    return
                }
                if (::rippleAdapter.isInitialized && rippleAdapter.itemCount == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.internal_server_error)
                )
            }

            else -> {
                // Handles any other status. The empty state is still updated, and a toast is shown
                // for codes 400, 401 and 500.
                binding.mkLoader.visibility = View.GONE
                if (::rippleAdapter.isInitialized && rippleAdapter.itemCount == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                val code = response.error?.code ?: 400
                if (code != 400 && code != 401 && code != 500) {
                    return
                }
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.internal_server_error)
                )
            }
        }
    }

    /**
     * A null response falls through to the empty else branch.
     */
    fun handleDeletedPostResponse(response: ApiResponse<*>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (requireActivity() as LikeCommentActivity).showProgress()
            }

            // The row stored by deletePost is removed from rippleList and the adapter at the same
            // index. A null position is treated as 0.
            ApiResponse.Status.SUCCESS -> {
                (activity as LikeCommentActivity).hideProgress()
                rippleList.removeAt(selectedPosition ?: 0)
                rippleAdapter.removeItem(selectedPosition ?: 0)
            }

            ApiResponse.Status.ERROR -> {
                (activity as LikeCommentActivity).hideProgress()
                val code = response.error?.code ?: 400
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        response.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Only SUCCESS schedules a chat-list reload, and only while the view exists.
     */
    fun handleUpdateChannelResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                (requireActivity() as LikeCommentActivity).hideProgress()
                // Reloads the chat list 500 ms after a channel update succeeds, if the view is
                // still there.
                Handler(Looper.getMainLooper()).postDelayed({ if (view != null) loadChatList() }, 500L)
            }

            ApiResponse.Status.ERROR -> {
                (activity as LikeCommentActivity).hideProgress()
            }

            else -> {
                (requireActivity() as LikeCommentActivity).hideProgress()
                val code = response.error?.code ?: 400
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        response.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
                // String?.equals returns false for a null message, so only that exact server text
                // logs the user out. This check sits only in the branch for statuses other than
                // LOADING, SUCCESS and ERROR.
                if (response.error?.message.equals("Session expired or invalid")) {
                    AppUtils.logout(requireActivity(), preferenceHelper)
                }
            }
        }
    }

    /**
     * The caller's list is cleared in place after sending. Passing ids therefore starts the next
     * batch empty.
     */
    fun setIsSeen(list: ArrayList<Int>) {
        if (list.isNotEmpty()) {
            rippleViewModel.setIsSeen(requestParams, SeenRequest(list))
            list.clear()
        }
    }

    /**
     * Marks the channel with a nanosecond timestamp, sent as a string.
     */
    fun updateChannel(channel: String) {
        val timeStamp = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
        chatModel.updateChannel(UpdateChannelBody(channel, timeStamp.toString()), requestParams)
    }

    /**
     * Each call adds one observer for its lifetime.
     */
    fun loadChatList() {
        // The first page, of up to 1000 channels, is requested.
        val params = mapOf(
            "page_no" to 1,
            "page_size" to 1000
        )
        // The request is sent before the observer is attached. LiveData hands the latest value to
        // a newly attached observer.
        chatModel.getChatList(requestParams, params)
        // The observer of an earlier call is replaced, not joined by another.
        chatModel.getChatListResponse().removeObservers(viewLifecycleOwner)
        // A value delivered while the view is only STARTED, not RESUMED, is skipped.
        chatModel.getChatListResponse().observe(viewLifecycleOwner) { response ->
            // Ensure this block runs only when the fragment is active
            if (view != null && viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleChatList(response)
            }
        }
    }

    /**
     * Pages hold 10 items. The response handler's "size >= 10" check depends on this number.
     */
    fun loadMyLikes(pageNo: Int) {
        val params = mapOf(
            "page_no" to pageNo,
            "page_size" to 10
        )
        // Uses this fragment's "fromType" argument, falling back to the shared companion fromType.
        rippleViewModel.getMyLikesPosts(requestParams, params, arguments?.getInt("fromType", fromType) ?: fromType)
    }

    /**
     * For each chosen friend, this builds the direct channel name, creates the channel if it is
     * not in channelNames, and publishes the share message over PubNub. A successful publish calls
     * updateChannel, whose success reloads the chat list and so updates channelNames.
     */
    override fun onShareBottomDoneClick(selectedList: List<FriendsResult>, postType: String, postId: Int) {
        if (selectedList.size > 0) {
            // The post type is lowercased with Locale.ROOT, so for example "RECIPE" becomes
            // "recipe" whatever the device locale.
            val message = requireActivity().resources.getString(R.string.check_this_out) +
                    "\nhttps://app.example/?type=" + postType.lowercase(Locale.ROOT) + "&id=" + postId
            selectedFriends = selectedList.toMutableList()
            Gson().toJson(selectedList)
            val userId = preferenceHelper.get("user_id", 0)
            val firstName = preferenceHelper.get("first_name")
            // One timestamp is used for every recipient in this share.
            val timeStamp = AppUtils.getTimeStampNanoSeconds()
            for (i in 0 until selectedList.size) {
                val userList = ArrayList<Int>()
                userList.add(userId)
                userList.add(selectedList[i].id ?: 0)
                // The larger user id goes first in a direct channel name
                val channelPrefix = if ("client" == "qa") "QA_channel_" else "channel_"
                // For example, user 12 sharing with friend 40 gives "channel_40_12", and user 40
                // sharing with friend 12 gives the same name, so both sides share one channel.
                val channelName = if (selectedList[i].id!! > userId) {
                    "$channelPrefix${selectedList[i].id}_$userId"
                } else {
                    "$channelPrefix${userId}_${selectedList[i].id}"
                }
                val receiverIds = ArrayList<Int>()
                receiverIds.add(selectedList[i].id ?: 0)
                // channelNames changes only when the chat list reloads. Until then, another share
                // to the same new friend calls createChannel again.
                if (!channelNames.contains(channelName)) {
                    chatModel.createChannel(
                        CreateBody(receiverIds, firstName, timeStamp.toString(), message),
                        requestParams
                    )
                }
                val pushPayload = chatModel.pushPayload(message, channelName, userId)
                // The message id is derived from the PubNub client and the sender's id.
                val messageId = AppUtils.getMessageId(pubNub, userId)
                val payload = chatModel.constructSendMessagePayload(
                    userList,
                    preferenceHelper.get("profile_pic_path"),
                    0,
                    messageId,
                    1,
                    timeStamp,
                    userId,
                    preferenceHelper.get("first_name"),
                    message,
                    false,
                    pushPayload,
                    channelName
                )
                // publish runs asynchronously. The callback only runs updateChannel when the
                // status reports no error.
                pubNub.publish(channelName, payload).async { _, status ->
                    if (!status.error) {
                        updateChannel(channelName)
                    }
                }
            }
        }
    }

    override fun removeItem(position: Int) {
    }

    /**
     * Returns the live list, not a copy, so changes by callers affect the next setIsSeen batch.
     */
    fun getIds(): ArrayList<Int> {
        return this.ids
    }

    /**
     * Opens the comment screen through FragmentActivity with the post id, the comment type and the
     * row. commentLauncher reloads page 1 if the screen returns RESULT_OK.
     */
    override fun onCommentClick(
        absoluteAdapterPosition: Int,
        rippleId: Int,
        totalComments: Int,
        feedType: String?,
        fromType: Int
    ) {
        commentRippleId = rippleId
        commentPosition = absoluteAdapterPosition

        val intent = Intent(
            requireActivity(),
            com.app.tripple.view.activities.FragmentActivity::class.java
        ).putExtra(
            "TO",
            TargetScreen.RipplePostComment
        )
            .putExtra("POST_ID", rippleId)
            .putExtra("FROM_COMMENT_TYPE", fromType)
            .putExtra("POST_POSITION", absoluteAdapterPosition)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        commentLauncher.launch(intent)
    }

    /**
     * The adapter row is updated at once, without waiting for the server. rippleList itself is not
     * changed.
     */
    override fun onLikeClick(rippleId: Int, absoluteAdapterPosition: Int, layoutLike: ConstraintLayout) {
        this.likePosition = absoluteAdapterPosition
        rippleViewModel.rippleAction(
            requestParams,
            RippleActionRequest(rippleId, "LIKE")
        )
        rippleAdapter.updateLike(absoluteAdapterPosition, 1)
    }

    /**
     * Mirrors onLikeClick: it sends UNLIKE and sets the row's like state to 0.
     */
    override fun onUnlikeClick(rippleId: Int, absoluteAdapterPosition: Int, layoutLike: ConstraintLayout) {
        this.likePosition = absoluteAdapterPosition
        rippleViewModel.rippleAction(
            requestParams,
            RippleActionRequest(rippleId, "UNLIKE")
        )
        rippleAdapter.updateLike(absoluteAdapterPosition, 0)
    }

    /**
     * A new sheet is built on each click with the current friends and previous selection. Its Done
     * button comes back to onShareBottomDoneClick.
     */
    override fun onShareClick(type: String?, rippleId: Int) {
        shareRecipientBottomSheet = ShareRecipientBottomSheetFragment.getInstance(
            requestParams,
            this.friendsList,
            selectedFriends,
            type = type,
            postId = rippleId,
            preferenceHelper = preferenceHelper
        )
        shareRecipientBottomSheet.setUpCallBackForFragments(this)
        if (!shareRecipientBottomSheet.isVisible) {
            shareRecipientBottomSheet.show(
                requireActivity().supportFragmentManager, ShareRecipientBottomSheetFragment.TAG
            )
        }
    }

    override fun onShareExternal(postType: String, postId: Int) {
        AppUtils.sharePost(requireActivity(), postType, postId)
    }

    /**
     * Records the feed and row for the later edit, update or delete. The sheet is told whether the
     * feed type is NORMAL.
     */
    override fun onOptionClick(feed: Feed, bindingAdapterPosition: Int) {
        selectedFeed = feed
        optionPosition = bindingAdapterPosition
        selectedPosition = bindingAdapterPosition

        this.editDeleteBottomSheet = EditDeleteBottomSheetFragment.getInstance(
            selectedFeed?.type == "NORMAL"
        )
        editDeleteBottomSheet.setUpCallBackForFragments(this)

        if (!editDeleteBottomSheet.isVisible) {
            editDeleteBottomSheet.show(
                requireActivity().supportFragmentManager,
                EditDeleteBottomSheetFragment.TAG
            )
        }
    }

    /**
     * The position is stored before the request so that the SUCCESS branch of
     * handleDeletedPostResponse removes the same row. The id comes from rippleList, so pos must be
     * a valid index into it.
     */
    private fun deletePost(pos: Int) {
        selectedPosition = pos
        rippleViewModel.ripplePostDelete(
            requestParams,
            queryRequest = rippleList[pos].rippleId
        )
        rippleViewModel.rippleDeleteResponse.observe(this) { response ->
            handleDeletedPostResponse(response)
        }
    }

    /**
     * Opens the cast screen with FROM set to "notification" and the cast id as data_id.
     */
    override fun onCastAnswer(castId: Int?) {
        val intent = Intent(requireActivity(), CastActivity::class.java)
        intent.putExtra("FROM", "notification")
        intent.putExtra("data_id", castId)
        castLauncher.launch(intent)
    }

    override fun onToggleClick(toggle: Boolean) {
    }

    override fun goMyAlbum() {
        val intent =
            Intent(context, com.app.tripple.view.activities.FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.Album).putExtra("FROM", "feed")
        requireActivity().startActivity(intent)
    }

    override fun goAlbum(albumId: Int) {
        val intent = Intent(requireActivity(), AlbumDetailActivity::class.java)
        intent.putExtra("ALBUM_ID", albumId)
        requireActivity().startActivity(intent)
    }

    /**
     * Each known type opens its detail screen with the id and type. An unknown or empty type opens
     * nothing.
     */
    override fun goCharityDetails(id: Int, type: String) {
        if (type.isNotEmpty()) {
            val intent: Intent? = when (type) {
                "COMMUNITY_SERVICE" -> {
                    Intent(requireActivity(), CommunitiesServiceDetailActivity::class.java)
                }

                "FUNDRAISER" -> {
                    Intent(requireActivity(), FundraiserDetailActivity::class.java)
                }

                "FOUNDATION" -> {
                    Intent(requireActivity(), FoundationDetailActivity::class.java)
                }

                "WISH" -> {
                    Intent(requireActivity(), NewWishDetailActivity::class.java)
                }

                else -> null
            }
            intent?.let {
                it.putExtra("id", id)
                it.putExtra("type", type)
                requireActivity().startActivity(it)
            }
        }
    }

    override fun goRecipe(recipeId: Int) {
        val intent = Intent(requireActivity(), RecipeDetailActivity::class.java)
        // The recipe id is passed under the ALBUM_ID extra key.
        intent.putExtra("ALBUM_ID", recipeId)
        requireActivity().startActivity(intent)
    }

    override fun goMyRecipe() {
        val intent = Intent(requireActivity(), RecipeListActivity::class.java)
        requireActivity().startActivity(intent)
    }

    override fun goUserProfile(userId: Int) {
        val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.Profile)
        intent.putExtra("OBJECT", userId)
        requireActivity().startActivity(intent)
    }

    /**
     * The new post goes into rippleList at index min(1, size): 0 when the list is empty, otherwise
     * 1. The list is then scrolled to the top. The page-1 reload that follows replaces both lists
     * anyway.
     */
    override fun updateFeedItem(feedData: Feed?) {
        feedData?.let {
            val rData = Gson().toJson(it)
            rippleList.add(minOf(1, rippleList.size), it)
            rippleAdapter.addDataPosition(it)
            binding.recyclerView.smoothScrollToPosition(0)
        }
        pageNo = 1
        loadMyLikes(this.pageNo)
        (activity as LikeCommentActivity).slideDown()
    }

    /**
     * Replaces the row chosen by the last onOptionClick in both lists. If no option click has
     * happened, optionPosition is still -1 and indexing throws. A page-1 reload follows.
     */
    override fun updateFeedRippleItemItem(ripple: Feed?) {
        val rData = Gson().toJson(ripple)
        ripple?.let {
            rippleList[optionPosition] = it
            rippleAdapter.updateFeedItem(it, optionPosition)
            rippleAdapter.notifyItemChanged(optionPosition)
        }
        (activity as LikeCommentActivity).slideDown()
        pageNo = 1
        loadMyLikes(this.pageNo)
    }

    /**
     * Only NORMAL posts can be edited. If the activity's frameLayout is already shown, the panel
     * slides down instead of opening a new editor.
     */
    override fun onEditPostClick() {
        if (selectedFeed != null && selectedFeed?.type == "NORMAL") {
            val bundle = Bundle()
            bundle.putParcelable("OBJECT", selectedFeed)
            val fragment = CreateRipplePostFragment()
            fragment.arguments = bundle
            if (!(activity as LikeCommentActivity).binding.frameLayout.isShown) {
                (activity as LikeCommentActivity).addCreateFragment(fragment)
                (activity as LikeCommentActivity).slideUp()
            } else {
                (activity as LikeCommentActivity).slideDown()
            }
        }
    }

    /**
     * deletePost reads optionPosition when the dialog is confirmed, not when the dialog was
     * opened.
     */
    override fun onDeletePostClick() {
        DialogUtils.deleteItemDialog(
            requireActivity(),
            R.string.delete_rippple,
            R.string.are_you_sure_you_want_to_delete_your_ripple,
            { deletePost(optionPosition) },
            {}
        )
    }
}
