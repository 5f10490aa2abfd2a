package com.app.tripple.view.fragment.ripple.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch2.CallbackDispatcher
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.FragmentFeedsBinding
import com.app.tripple.listeners.FeedListener
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.model.response.ContactList
import com.app.tripple.model.response.notification.NotificationListResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.RippleAllPostResponse
import com.app.tripple.model.response.ripple.SeenRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PostActionType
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
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CreateRipplePostFragment
import com.app.tripple.view.fragment.EditDeleteBottomSheetFragment
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.app.tripple.view.fragment.profile.SuggestionViewActivity
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.view.recipes.RecipeDetailActivity
import com.app.tripple.view.recipes.RecipeListActivity
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.NotificationViewModel
import com.app.tripple.viewmodel.RippleViewModel
import com.google.gson.Gson
import com.pubnub.api.PubNub
import java.math.BigDecimal
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home feed (the default Home tab): the ripples of the user's connections, or of the family
 * when the toggle row is switched, page by page from ripple/feed, with the header's shortcuts,
 * the profile-completion tracker and the unread chat and notification counts.
 */
class FeedsFragment : BaseFragment<FragmentFeedsBinding>(), FeedViewClickListener, EditDeletePost,
    ShareRecipientBottomClickListener, FeedListener {

    companion object {
        private const val PAGE_SIZE = 10

        fun getInstance(from: String?): FeedsFragment {
            val fragment = FeedsFragment()
            if (from != null) fragment.arguments = Bundle().apply { putString("OBJECT", from) }
            return fragment
        }

        /** Swipe-to-refresh: reloads the first page of the feed and the home data. */
        fun refreshFeeds(fragment: FeedsFragment) {
            fragment.run {
                if (Connectivity.isConnected(requireActivity())) {
                    currentPage = 1
                    isLastPage = false
                    isLoading = false
                    rippleAdapter?.clearData()
                    loadFeeds(currentPage, isFamilyMember)
                    fetchHomeData()
                } else {
                    AppUtils.toastError(requireActivity(), getString(R.string.no_internet_connection))
                }
                binding.refreshFeeds.isRefreshing = false
            }
        }
    }

    lateinit var binding: FragmentFeedsBinding
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var pubNub: PubNub
    var rippleAdapter: RippleFeedsAdapter? = null
    private lateinit var editDeleteBottomSheet: EditDeleteBottomSheetFragment
    private lateinit var shareRecipientBottomSheet: ShareRecipientBottomSheetFragment

    private val rippleViewModel: RippleViewModel by viewModel()
    private val notificationViewModel: NotificationViewModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    val chatModel: ChatModel by viewModel()

    /** The adapter's own list: feeds and the synthetic rows (toggle, caught-up marker...). */
    val feedList = ArrayList<Feed>()
    val suggestionList = ArrayList<ContactList>()
    private val friendsList = ArrayList<FriendsResult>()
    var selectedFriends: MutableList<FriendsResult> = ArrayList()
    private val ids = ArrayList<Int>()
    private val channelNames = ArrayList<String>()
    private val lastReadReceipts = ArrayList<Long>()

    var currentPage = 1
    var isLastPage = false
    var isLoading = false
    var isFamilyMember = false
    var commentRippleId: Int? = 0
    var commentPosition: Int? = 0
    private var selectedFeed: Feed? = null
    private var selectedPosition = -1
    private var deletingRippleId: Int? = null
    private var pubNubListener: FeedsFragmentInitListener? = null
    private var lastActionType: PostActionType = PostActionType.Like
    var messageObject: ModelChatResponse? = null
    var fcmToken: String? = null

    private val authParams by lazy {
        mutableMapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    }

    /** The profile-completion screen: the tracker is refreshed when it returns. */
    val editPostLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FeedsActivityResultCallback(this, 0))
    private val suggestionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FeedsActivityResultCallback(this, 1))
    private val commentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FeedsActivityResultCallback(this, 2))
    private val castLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun getLayoutId(): Int = R.layout.fragment_feeds

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentFeedsBinding
        (activity as HomeActivity).setDataReceivedListener(this)
        pubNub = TrippleApplication.instance.pubNub
        pubNubListener = FeedsFragmentInitListener(this).also { pubNub.addListener(it) }

        binding.imgMarketPlace.setOnClickListener(FeedsClickListener(this, 0))
        binding.trippleTextSmall.setOnClickListener(FeedsClickListener(this, 1))
        binding.civProfilePic.setOnClickListener(FeedsClickListener(this, 2))
        binding.layoutHeaderItem.imgSearch.setOnClickListener(FeedsClickListener(this, 3))
        binding.layoutHeaderItem.imgNotification.setOnClickListener(FeedsClickListener(this, 4))
        binding.layoutHeaderItem.imgChat.setOnClickListener(FeedsClickListener(this, 5))
        binding.imgEye.setOnClickListener(FeedsClickListener(this, 6))
        binding.imgCloseTracker.setOnClickListener(FeedsClickListener(this, 7))
        binding.btnCompleteProfile.setOnClickListener(FeedsClickListener(this, 8))
        (activity as HomeActivity).binding.ibCreatePost.setOnClickListener(FeedsClickListener(this, 9))
        binding.layoutHeaderItem.imgFilter.visibility = View.GONE

        binding.civProfilePic.setImageValues(
            preferenceHelper.get("profile_pic_path"),
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("first_name"),
            preferenceHelper.get("last_name"),
            preferenceHelper.get("isDeceased"),
            0,
            0,
            true
        )
        updateChatCount()

        mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rcvRipplePost.layoutManager = mLayoutManager
        rippleAdapter = RippleFeedsAdapter(
            feedList,
            this,
            authParams,
            preferenceHelper.get("user_id", 0), requireActivity(),
            preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name"),
            preferenceHelper, binding.rcvRipplePost, 0
        )
        binding.rcvRipplePost.adapter = rippleAdapter
        binding.rcvRipplePost.itemAnimator = null
        binding.rcvRipplePost.addOnScrollListener(FeedsPaginationListener(this, mLayoutManager, PAGE_SIZE))
        binding.refreshFeeds.setOnRefreshListener(CallbackDispatcher(this, 20))

        binding.layoutNoData.txtNoDataFound.text = getString(R.string.feeds)
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_ripple_blue)

        rippleViewModel.rippleAllPostList.observe(viewLifecycleOwner, Observer { handleFeedResponse(it) })
        rippleViewModel.rippleActionResponse.observe(viewLifecycleOwner, Observer { handleRippleActionResponse(it) })
        rippleViewModel.rippleDeleteResponse.observe(viewLifecycleOwner, Observer { handleDeletedPostResponse(it) })
        notificationViewModel.notificationResponse.observe(viewLifecycleOwner, Observer { handleNotificationResponse(it) })
        chatModel.getChatListResponse().observe(viewLifecycleOwner, Observer { handleChatList(it) })
        chatModel.getUpdateChannelResponse().observe(viewLifecycleOwner, Observer {
            if (it.status == ApiResponse.Status.SUCCESS) fetchChatList()
        })
        addFamilyMemberViewModel.friendsData.observe(viewLifecycleOwner, Observer { handleFriendResponse(it) })

        if (Connectivity.isConnected(requireActivity())) {
            loadFeeds(currentPage, isFamilyMember)
            fetchHomeData()
            fetchNotificationData()
            fetchChatList()
            addFamilyMemberViewModel.fetchFriends(authParams, 1, 5000, "", "0")
        } else {
            AppUtils.toastError(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    fun loadFeeds(page: Int, isFamilyMember: Boolean) {
        val params = mapOf(
            "page_no" to page,
            "page_size" to PAGE_SIZE,
            "is_family" to if (isFamilyMember) 1 else 0
        )
        rippleViewModel.rippleAllPost(authParams, params, null, fcmToken ?: preferenceHelper.get("fcm_token"))
    }

    fun fetchHomeData() {
        (activity as? HomeActivity)?.fetchHomeData()
    }

    fun fetchNotificationData() {
        notificationViewModel.getNotificationData(authParams, 1, 1)
    }

    fun fetchChatList() {
        chatModel.getChatList(authParams, mapOf("page_no" to 1, "page_size" to 1000))
    }

    fun getIds(): ArrayList<Int> = ids

    fun setIsSeen(ids: ArrayList<Int>) {
        if (ids.isNotEmpty()) {
            rippleViewModel.setIsSeen(authParams, SeenRequest(ArrayList(ids)))
            rippleAdapter?.updateItem(ArrayList<Int?>(ids), 1)
            ids.clear()
        }
    }

    fun moveToUp() {
        if ((rippleAdapter?.itemCount ?: 0) > 0) binding.rcvRipplePost.scrollToPosition(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleFeedResponse(response: ApiResponse<RippleAllPostResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                if (currentPage == 1) binding.mkLoader.visibility = View.VISIBLE
            }

            ApiResponse.Status.SUCCESS -> {
                binding.mkLoader.visibility = View.GONE
                isLoading = false
                val feeds = response.data?.result?.feed ?: arrayListOf()
                if (currentPage == 1) rippleAdapter?.clearData()
                feeds.firstOrNull { it.type == "CONNECTION" }?.suggestionList?.let {
                    suggestionList.clear()
                    suggestionList.addAll(it)
                }
                rippleAdapter?.addData(feeds)
                isLastPage = feeds.size < PAGE_SIZE
                val empty = feedList.none { it.rippleId > 0 }
                binding.layoutNoData.layoutNoData.visibility = if (empty) View.VISIBLE else View.GONE
            }

            ApiResponse.Status.ERROR -> {
                binding.mkLoader.visibility = View.GONE
                isLoading = false
                isLastPage = true
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.internal_server_error)
                )
            }

            else -> binding.mkLoader.visibility = View.GONE
        }
    }

    private fun handleRippleActionResponse(response: ApiResponse<*>?) {
        if (response?.status == ApiResponse.Status.ERROR) {
            // The like was shown at once: a refused action puts the row back.
            if (selectedPosition != -1) {
                rippleAdapter?.updateLike(
                    selectedPosition,
                    if (lastActionType == PostActionType.Like) 0 else 1
                )
            }
            AppUtils.toastError(
                requireActivity(),
                response.error?.message ?: getString(R.string.internal_server_error)
            )
        }
    }

    private fun handleNotificationResponse(response: ApiResponse<NotificationListResponse>) {
        if (response.status == ApiResponse.Status.SUCCESS) {
            val count = response.data?.result?.unseen ?: 0
            preferenceHelper.put("notificationCount", count)
            binding.layoutHeaderItem.txtNotiCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.layoutHeaderItem.txtNotiCount.text = count.toString()
        }
    }

    private fun handleChatList(response: ApiResponse<ChatListResponse>) {
        if (response.status != ApiResponse.Status.SUCCESS) return
        val list = response.data?.result?.channels.orEmpty()
        channelNames.clear()
        lastReadReceipts.clear()
        list.forEach { channel: ChannelList ->
            channelNames.add(channel.name)
            lastReadReceipts.add(BigDecimal(channel.last_read).toLong())
        }
        ChannelData.channelList = channelNames
        ChannelData.lastReadRecipt = lastReadReceipts
        if (channelNames.isNotEmpty()) {
            pubNub.subscribe(channelNames)
            updateUnreadCounts(channelNames, lastReadReceipts)
        }
    }

    /** Unread chat messages since each channel's last read time, from PubNub's message counts. */
    fun updateUnreadCounts(channelList: List<String>, lastReadRecipt: List<Long>) {
        if (channelList.isEmpty()) return
        pubNub.messageCounts(channelList, lastReadRecipt).async { result, status ->
            if (!status.error) {
                val count = result?.channels?.values?.sumOf { it.toInt() } ?: 0
                preferenceHelper.put("chatCount", count)
                activity?.runOnUiThread { updateChatCount() }
            }
        }
    }

    fun updateChatCount() {
        val chatCount = preferenceHelper.get("chatCount", 0)
        if (activity is HomeActivity) (activity as HomeActivity).updateChatCount(chatCount)
        binding.layoutHeaderItem.txtChatCount.visibility = if (chatCount > 0) View.VISIBLE else View.GONE
        binding.layoutHeaderItem.txtChatCount.text = chatCount.toString()
    }

    private fun handleFriendResponse(response: ApiResponse<FriendsResponse?>?) {
        if (response?.status == ApiResponse.Status.SUCCESS) {
            friendsList.clear()
            friendsList.addAll(response.data?.result?.list.orEmpty().filterNotNull())
            friendsList.sortBy { it.fName }
        }
    }

    private fun handleDeletedPostResponse(response: ApiResponse<*>?) {
        when (response?.status) {
            ApiResponse.Status.SUCCESS -> deletingRippleId?.let { id ->
                deletingRippleId = null
                val index = feedList.indexOfFirst { it.rippleId == id }
                if (index != -1) rippleAdapter?.removeItem(index)
            }
            ApiResponse.Status.ERROR -> AppUtils.toastError(
                requireActivity(),
                response.error?.message ?: getString(R.string.internal_server_error)
            )
            else -> {}
        }
    }

    override fun onCommentClick(
        absoluteAdapterPosition: Int, rippleId: Int, totalComments: Int, feedType: String?, fromType: Int
    ) {
        commentRippleId = rippleId
        commentPosition = absoluteAdapterPosition
        val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
            .putExtra("TO", TargetScreen.RipplePostComment)
            .putExtra("POST_ID", rippleId).putExtra("FEED_TYPE", feedType)
            .putExtra("FROM_COMMENT_TYPE", fromType)
            .putExtra("POST_POSITION", absoluteAdapterPosition)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        commentLauncher.launch(intent)
    }

    override fun onLikeClick(rippleId: Int, absoluteAdapterPosition: Int, layoutLike: ConstraintLayout) {
        selectedPosition = absoluteAdapterPosition
        lastActionType = PostActionType.Like
        rippleViewModel.rippleAction(authParams, RippleActionRequest(rippleId, "LIKE"))
        rippleAdapter?.updateLike(absoluteAdapterPosition, 1)
    }

    override fun onUnlikeClick(rippleId: Int, absoluteAdapterPosition: Int, layoutLike: ConstraintLayout) {
        selectedPosition = absoluteAdapterPosition
        lastActionType = PostActionType.UnLike
        rippleViewModel.rippleAction(authParams, RippleActionRequest(rippleId, "UNLIKE"))
        rippleAdapter?.updateLike(absoluteAdapterPosition, 0)
    }

    override fun onShareClick(type: String?, rippleId: Int) {
        shareRecipientBottomSheet = ShareRecipientBottomSheetFragment.getInstance(
            authParams,
            friendsList,
            selectedFriends,
            type = type,
            postId = rippleId,
            preferenceHelper = preferenceHelper
        )
        shareRecipientBottomSheet.setUpCallBackForFragments(this)
        if (!shareRecipientBottomSheet.isVisible) shareRecipientBottomSheet.show(
            requireActivity().supportFragmentManager, ShareRecipientBottomSheetFragment.TAG
        )
    }

    /** The toggle row: true shows the family's ripples, false the connections'. */
    override fun onToggleClick(toggle: Boolean) {
        isFamilyMember = toggle
        currentPage = 1
        isLastPage = false
        feedList.removeAll { it.rippleId > 0 }
        rippleAdapter?.clearData()
        loadFeeds(currentPage, isFamilyMember)
    }

    override fun removeItem(position: Int) {
        rippleAdapter?.removeItem(position)
    }

    override fun onCastAnswer(castId: Int?) {
        val intent = Intent(requireActivity(), CastActivity::class.java)
        intent.putExtra("FROM", "notification")
        intent.putExtra("data_id", castId)
        castLauncher.launch(intent)
    }

    override fun goCharityDetails(id: Int, type: String) {
        val intent = when (type) {
            "FUNDRAISER" -> Intent(requireActivity(), FundraiserDetailActivity::class.java)
            "WISH" -> Intent(requireActivity(), NewWishDetailActivity::class.java)
            "COMMUNITY_SERVICE" -> Intent(requireActivity(), CommunitiesServiceDetailActivity::class.java)
            "FOUNDATION" -> Intent(requireActivity(), FoundationDetailActivity::class.java)
            else -> return
        }
        intent.putExtra("id", id)
        intent.putExtra("type", type)
        requireActivity().startActivity(intent)
    }

    override fun goAlbum(albumId: Int) {
        requireActivity().startActivity(
            Intent(requireActivity(), AlbumDetailActivity::class.java).putExtra("ALBUM_ID", albumId)
        )
    }

    override fun goMyAlbum() {
        val intent = Intent(context, com.app.tripple.view.activities.FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.Album).putExtra("FROM", "feed")
        requireActivity().startActivity(intent)
    }

    override fun goUserProfile(userId: Int) {
        val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.OtherProfile)
        intent.putExtra("OBJECT", userId)
        requireActivity().startActivity(intent)
    }

    override fun onOptionClick(feed: Feed, bindingAdapterPosition: Int) {
        selectedFeed = feed
        selectedPosition = bindingAdapterPosition
        editDeleteBottomSheet = EditDeleteBottomSheetFragment.getInstance(feed.type == "NORMAL")
        editDeleteBottomSheet.setUpCallBackForFragments(this)
        if (!editDeleteBottomSheet.isVisible) editDeleteBottomSheet.show(
            requireActivity().supportFragmentManager, EditDeleteBottomSheetFragment.TAG
        )
    }

    override fun goMyRecipe() {
        requireActivity().startActivity(Intent(requireActivity(), RecipeListActivity::class.java))
    }

    override fun goRecipe(recipeId: Int) {
        requireActivity().startActivity(
            Intent(requireActivity(), RecipeDetailActivity::class.java).putExtra("ALBUM_ID", recipeId)
        )
    }

    override fun onViewAllConnection() {
        suggestionLauncher.launch(Intent(requireActivity(), SuggestionViewActivity::class.java))
    }

    override fun onEditPostClick() {
        if (selectedFeed?.type == "NORMAL") {
            val createRippleFragment = CreateRipplePostFragment()
            createRippleFragment.arguments = Bundle().apply { putParcelable("OBJECT", selectedFeed) }
            val homeActivity = activity as HomeActivity
            if (!homeActivity.binding.frameLayout.isShown) {
                homeActivity.addCreateFragment(createRippleFragment)
                homeActivity.startClockButtonAnimation()
                homeActivity.slideUp()
            } else {
                homeActivity.startAntiClockButtonAnimation()
                homeActivity.slideDown()
            }
        }
    }

    override fun onDeletePostClick() {
        DialogUtils.deleteItemDialog(
            requireActivity(),
            R.string.delete_rippple,
            R.string.are_you_sure_you_want_to_delete_your_ripple,
            { selectedFeed?.let { deletingRippleId = it.rippleId; rippleViewModel.ripplePostDelete(authParams, it.rippleId) } },
            { }
        )
    }

    override fun onShareExternal(postType: String, postId: Int) {
        AppUtils.sharePost(requireActivity(), postType, postId)
    }

    override fun onShareBottomDoneClick(selectedList: List<FriendsResult>, postType: String, postId: Int) {
        if (selectedList.isEmpty()) return
        val text = getString(R.string.check_this_out) + "\nhttps://share.example/?type=" +
                postType.lowercase(Locale.ROOT) + "&id=" + postId
        selectedFriends = selectedList.toMutableList()
        val ownerId = preferenceHelper.get("user_id", 0)
        val timeToken = AppUtils.getTimeStampNanoSeconds()
        for (friend in selectedList) {
            val friendId = friend.id ?: 0
            val members = arrayListOf(ownerId, friendId)
            val channel = if (friendId > ownerId) "channel_${friendId}_$ownerId" else "channel_${ownerId}_$friendId"
            if (!channelNames.contains(channel)) {
                chatModel.createChannel(
                    CreateBody(arrayListOf(friendId), preferenceHelper.get("first_name"), timeToken.toString(), text),
                    authParams
                )
            }
            val message = chatModel.constructSendMessagePayload(
                members,
                preferenceHelper.get("profile_pic_path"),
                0,
                AppUtils.getMessageId(pubNub, ownerId),
                1,
                timeToken,
                ownerId,
                preferenceHelper.get("first_name"),
                text,
                false,
                chatModel.pushPayload(text, channel, ownerId),
                channel
            )
            pubNub.publish(channel, message).async(FeedsPublishCallback(message, this, channel))
        }
    }

    fun updateChannel(channel: String) {
        val body = UpdateChannelBody(channel, AppUtils.getTimeStampNanoSecondsWithoutDecimal().toString())
        chatModel.updateChannel(body, authParams)
    }

    override fun updateFeedItem(feedData: Feed?) {
        if (feedData != null) {
            rippleAdapter?.addDataPosition(feedData)
            binding.rcvRipplePost.smoothScrollToPosition(0)
        }
        (activity as HomeActivity).startAntiClockButtonAnimation()
        (activity as HomeActivity).slideDown()
    }

    override fun updateFeedRippleItemItem(ripple: Feed?) {
        if (ripple != null && selectedPosition in feedList.indices) {
            rippleAdapter?.updateFeedItem(ripple, selectedPosition)
        }
        (activity as HomeActivity).startAntiClockButtonAnimation()
        (activity as HomeActivity).slideDown()
    }

    override fun createPost() {
        FeedsClickListener(this, 9).onClick(null)
    }

    /** A post named by a notification or a link: opens it on its own screen. */
    override fun onFeedPost(postId: Int) {
        if (postId != 0) {
            startActivity(Intent(requireActivity(), FeedDetailActivity::class.java).putExtra("id", postId))
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity is HomeActivity) (activity as HomeActivity).updateBottomBar(4)
    }

    override fun onDestroyView() {
        pubNubListener?.let { pubNub.removeListener(it) }
        pubNubListener = null
        super.onDestroyView()
    }
}
