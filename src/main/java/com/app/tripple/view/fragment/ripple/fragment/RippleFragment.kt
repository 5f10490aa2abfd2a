package com.app.tripple.view.fragment.ripple.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.FragmentRippleBinding
import com.app.tripple.listeners.FeedListener
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.model.response.notification.NotificationListResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.ProfileResponse
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.RippleActionResponse
import com.app.tripple.model.response.ripple.RippleMyPostsResponse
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
import com.app.tripple.viewmodel.NotificationViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.app.tripple.viewmodel.RippleViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RippleFragment : BaseFragment<FragmentRippleBinding>(), FeedViewClickListener, EditDeletePost,
    ShareRecipientBottomClickListener, FeedListener {

    companion object

    private lateinit var editDeleteBottomSheet: EditDeleteBottomSheetFragment
    private lateinit var pubNubListener: SubscribeCallback
    private lateinit var shareRecipientBottomSheet: ShareRecipientBottomSheetFragment
    lateinit var binding: FragmentRippleBinding
    lateinit var rippleAdapter: RippleFeedsAdapter
    var isLastPage = false
    var isLoadingMore = false
    lateinit var pubNub: PubNub
    var selectedFeed: Feed? = null
    val rippleList: ArrayList<Feed> = ArrayList()
    @get:JvmName("rippleViewModelProperty")
    private val rippleViewModel: RippleViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    private val notificationViewModel: NotificationViewModel by viewModel()
    val pageLimit = 50
    var pageNo = 1
    var lastActionPosition = -1
    var lastActionType: PostActionType = PostActionType.Like
    @get:JvmName("chatModelProperty")
    private val chatModel: ChatModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val friendsPage: Int = 1
    private val friendsSearch: String = ""
    var selectedRecipients: MutableList<FriendsResult> = ArrayList()
    private var selectedPosition: Int = -1
    private var pendingDeletePosition: Int = -1
    var commentRippleId: Int? = 0
    var commentPosition: Int? = 0
    private val channelNames: ArrayList<String> = ArrayList()
    private val lastReadReceipts: ArrayList<Long> = ArrayList()
    private val friendsList = ArrayList<FriendsResult>()
    @get:JvmName("idsProperty")
    val ids = ArrayList<Int>()
    private val authParams = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_ripple
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentRippleBinding
        CoroutineScope(Dispatchers.Main).launch {
            updateChatCount()
        }
        (activity as HomeActivity).setDataReceivedListener(this)
        (activity as HomeActivity).addCreateFragment(CreateRipplePostFragment())

        pubNub = TrippleApplication.instance.pubNub

        editDeleteBottomSheet = EditDeleteBottomSheetFragment.getInstance()
        editDeleteBottomSheet.setUpCallBackForFragments(this@RippleFragment)

        binding.layoutHeaderItem.imgFilter.visibility = View.GONE

        (activity as HomeActivity).binding.ibCreatePost.setOnClickListener(RippleClickListener(this, 0))

        binding.imgMarketPlace.setOnClickListener {
            val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.Marketplace).putExtra("FROM", "feed")
            startActivity(intent)
        }

        binding.layoutHeaderItem.imgSearch.setOnClickListener {
            val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
                .putExtra("TO", TargetScreen.SearchFriends)
            startActivity(intent)
        }

        binding.civProfilePic.setOnClickListener {
            val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.Profile)
                .putExtra(
                    "OBJECT", preferenceHelper.get("user_id", 0)
                ).putExtra("FROM", "feed")
            requireActivity().startActivity(intent)
        }

        binding.layoutHeaderItem.imgNotification.setOnClickListener {
            val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.Notifications).putExtra("FROM", "feed")
            requireActivity().startActivity(intent)
        }
        binding.layoutHeaderItem.imgChat.setOnClickListener {
            val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.ChatChannelList).putExtra("FROM", "feed")
            requireActivity().startActivity(intent)
        }

        binding.imgEye.setOnClickListener {
            val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.MemeCreator)
            startActivity(intent)
        }

        profileViewModel.profileData(authParams)
        profileViewModel.getProfileData().observe(this, Observer { handleProfileInfoResponse(it) })

        if (preferenceHelper.get("notificationCount", 0) > 0) {
            binding.layoutHeaderItem.txtNotiCount.visibility = View.VISIBLE
            binding.layoutHeaderItem.txtNotiCount.text =
                preferenceHelper.get("notificationCount", 0).toString()
        } else {
            binding.layoutHeaderItem.txtNotiCount.visibility = View.GONE
        }

        if (preferenceHelper.get("chatCount", 0) > 0) {
            binding.layoutHeaderItem.txtChatCount.visibility = View.VISIBLE
            binding.layoutHeaderItem.txtChatCount.text =
                preferenceHelper.get("chatCount", 0).toString()
        } else {
            binding.layoutHeaderItem.txtChatCount.visibility = View.GONE
        }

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

        binding.refreshRippleFeeds.setOnRefreshListener {
            pageNo = 1
            rippleAdapter.clearData()
            lastActionPosition = -1
            isLastPage = false
            isLoadingMore = false
            getAllRippleFeeds(pageNo)
        }

        val mLinearLayoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.rcvRipplePost.layoutManager = mLinearLayoutManager

        rippleAdapter = RippleFeedsAdapter(
            arrayListOf(),
            this,
            authParams,
            preferenceHelper.get("user_id", 0), requireActivity(),
            preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name"),
            preferenceHelper, binding.rcvRipplePost, 1
        )
        binding.rcvRipplePost.adapter = rippleAdapter
        binding.rcvRipplePost.itemAnimator = null

        val recyclerViewOnScrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    val visibleItemCount = mLinearLayoutManager.childCount
                    val totalItemCount = mLinearLayoutManager.itemCount
                    val firstVisibleItemPosition =
                        mLinearLayoutManager.findFirstVisibleItemPosition()

                    if (isLoadingMore || isLastPage) return
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        val listSize = rippleList.size
                        if (totalItemCount < listSize) return
                        pageNo++
                        getAllRippleFeeds(pageNo)
                    }
                }
            }
        binding.rcvRipplePost.addOnScrollListener(recyclerViewOnScrollListener)

        pubNubListener = object : SubscribeCallback() {
            override fun status(pubnub: PubNub, pnStatus: PNStatus) {
            }

            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
            }

            override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
            }
        }
        pubNub.addListener(pubNubListener)

        if (Connectivity.isConnected(activity))
            getAllRippleFeeds(pageNo)
        else {
            val ripplePostList = preferenceHelper.get("RIPPLE_DATA")
            if (ripplePostList.isNotEmpty()) {
                val postList: List<Feed> = Gson().fromJson(
                    ripplePostList, object : TypeToken<List<Feed>>() {}.type
                )
                rippleList.addAll(postList)
                rippleList.removeIf { item -> item.type == "MYCAST" }

                if (pageNo == 1) preferenceHelper.put(
                    "RIPPLE_DATA",
                    Gson().toJson(postList).toString()
                )
            }
        }

        binding.layoutNoData.txtNoDataFound.text = getString(R.string.add_your_first_ripple)
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_ripple_blue)
        loadChatList()

        addFamilyMemberViewModel.friendsData.observe(this, Observer { handleFriendResponse(it) })
        addFamilyMemberViewModel.fetchFriends(authParams, friendsPage, 5000, friendsSearch, "0")

        getChatModel().getChatListResponse().observe(
            viewLifecycleOwner, Observer { handleChatList(it) }
        )
        notificationViewModel.notificationResponse.observe(
            this, Observer { handleNotificationResponse(it) }
        )
        getRippleViewModel().rippleMyPostList.observe(
            viewLifecycleOwner, Observer { handleRipplePostListResponse(it) }
        )
        getRippleViewModel().rippleActionResponse.observe(
            this, Observer { handleRippleActionResponse(it, lastActionType) }
        )

        getChatModel().getUpdateChannelResponse().observe(this, Observer {
            handleUpdateChannelResponse(it)
        })

        val filter = IntentFilter()
        filter.addAction("BROADCAST_CHAT_ALERT")

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            chatAlert, filter
        )
    }

    fun loadChatList() {
        getChatModel().getChatList(
            authParams, mapOf(
                "page_no" to 1, "page_size" to 1000
            )
        )
    }

    /*
     Handling Ripple Post List
    */
    @SuppressLint("NotifyDataSetChanged")
    fun handleRipplePostListResponse(response: ApiResponse<RippleMyPostsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as HomeActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                binding.mkLoader.visibility = View.GONE

                if (activity != null) (activity as HomeActivity).hideProgress()
                val size = response.data?.result?.ripples?.size ?: 0
                val total = response.data?.result?.total!!

                if (pageNo == 1) {
                    if (size == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rcvRipplePost.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rcvRipplePost.visibility = View.VISIBLE
                    }

                    rippleAdapter.clearData()
                    rippleList.clear()
                    if (response.data?.result?.ripples != null) preferenceHelper.put(
                        "RIPPLE_DATA",
                        Gson().toJson(response.data!!.result?.ripples!!).toString()
                    )
                    if (activity != null) (requireActivity() as HomeActivity).hideProgress()

                } else {
                    rippleAdapter.removeLoading()
                    isLoadingMore = false
                }

                if (response.data?.result?.ripples != null && !(response.data!!.result?.ripples!!.isEmpty())) {
                    for (i in response.data!!.result?.ripples!!.indices) {
                        if (rippleList.contains(response.data!!.result?.ripples!![i])) continue
                        rippleList.add(response.data!!.result?.ripples!![i])
                    }

                    rippleList.removeIf { feed -> feed.type == "MYCAST" }

                    response.data!!.result?.ripples?.let {
                        rippleAdapter.addData(it.toMutableList())
                        rippleAdapter.notifyDataSetChanged()
                    }
                }

                if (pageNo != pageLimit && size != 0 && size >= 10) {
                    rippleAdapter.addLoading()
                } else {
                    isLastPage = true
                }

            }

            ApiResponse.Status.ERROR -> {
                binding.mkLoader.visibility = View.GONE

                if (activity != null) (activity as HomeActivity).hideProgress()
                if (rippleAdapter.isLoaderVisible()) rippleAdapter.removeLoading()

                if (::rippleAdapter.isInitialized) {
                    if (rippleAdapter.itemCount == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rcvRipplePost.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rcvRipplePost.visibility = View.VISIBLE
                    }
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.rcvRipplePost.visibility = View.VISIBLE
                }

                if (Connectivity.isConnected(requireActivity())) isLastPage = true
                when (response.error?.code ?: 400) {
                    400 -> {
                        if (::rippleAdapter.isInitialized) {
                            if (rippleAdapter.itemCount == 0) {
                                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                                binding.rcvRipplePost.visibility = View.GONE
                            } else {
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                binding.rcvRipplePost.visibility = View.VISIBLE
                            }
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.rcvRipplePost.visibility = View.VISIBLE
                        }
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    401 -> {
                        if (::rippleAdapter.isInitialized) {
                            if (rippleAdapter.itemCount == 0) {
                                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                                binding.rcvRipplePost.visibility = View.GONE
                            } else {
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                binding.rcvRipplePost.visibility = View.VISIBLE
                            }
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.rcvRipplePost.visibility = View.VISIBLE
                        }

                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    500 -> {
                        if (::rippleAdapter.isInitialized) {
                            if (rippleAdapter.itemCount == 0) {
                                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                                binding.rcvRipplePost.visibility = View.GONE
                            } else {
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                binding.rcvRipplePost.visibility = View.VISIBLE
                            }
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.rcvRipplePost.visibility = View.VISIBLE
                        }
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }
                }
            }

            else -> {
                binding.mkLoader.visibility = View.GONE

                if (::rippleAdapter.isInitialized) {
                    if (rippleAdapter.itemCount == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rcvRipplePost.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rcvRipplePost.visibility = View.VISIBLE
                    }
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.rcvRipplePost.visibility = View.VISIBLE
                }

                when (response.error?.code ?: 400) {
                    400, 401, 500 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }
                }
            }
        }
    }


    /*
     Handling Ripple Action (like dislike)
    */
    @SuppressLint("NotifyDataSetChanged")
    fun handleRippleActionResponse(
        response: ApiResponse<RippleActionResponse?>?, type: PostActionType
    ) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as HomeActivity).hideProgress()
                if (response.data?.statusCode == 200) {
                    when (type) {
                        PostActionType.Like -> {
                        }

                        PostActionType.UnLike -> {
                        }

                        else -> {
                        }
                    }
                }

            }

            ApiResponse.Status.ERROR -> {
                (activity as HomeActivity).hideProgress()
                when (response.error?.code ?: 400) {
                    400 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    401 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    500 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }
                }
            }

            else -> {}
        }

    }

    fun getAllRippleFeeds(pageNo: Int) {
        val params = mapOf(
            "page_no" to pageNo,
            "page_size" to 10
        )
        getRippleViewModel().rippleMyPost(authParams, params)
    }

    /*
     Handling Notification List Response
    */
    @SuppressLint("SetTextI18n")
    fun handleNotificationResponse(
        response: ApiResponse<NotificationListResponse>
    ) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }

            ApiResponse.Status.SUCCESS -> {
                val count = response.data?.result?.unseen ?: 0
                preferenceHelper.put("notificationCount", count)
                if (count > 0) {
                    binding.layoutHeaderItem.txtNotiCount.visibility = View.VISIBLE
                    binding.layoutHeaderItem.txtNotiCount.text = count.toString()
                } else {
                    binding.layoutHeaderItem.txtNotiCount.visibility = View.GONE
                }
            }

            ApiResponse.Status.ERROR -> {
                AppUtils.errorFromApi(
                    requireActivity(), response.error?.code ?: 400,
                    response.error?.message ?: getString(R.string.internal_server_error)
                )
            }

            else -> {}
        }
    }


    override fun goUserProfile(userId: Int) {
        val intent = Intent(requireActivity(), com.app.tripple.view.activities.FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.Profile)
        intent.putExtra("OBJECT", userId)
        requireActivity().startActivity(intent)
    }

    override fun goAlbum(albumId: Int) {
        val intent = Intent(requireActivity(), AlbumDetailActivity::class.java)
        intent.putExtra("ALBUM_ID", albumId)
        requireActivity().startActivity(intent)
    }

    /*
      Handling Profile Data Response
     */
    @SuppressLint("SetTextI18n")
    fun handleProfileInfoResponse(response: ApiResponse<ProfileResponse?>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as HomeActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as HomeActivity).hideProgress()
                if (response.data?.statusCode == 200) {

                    binding.refreshRippleFeeds.isRefreshing = false
                    if (response.data?.result?.profilePic != null && response.data?.result?.profilePic!!.isNotEmpty()) {

                        preferenceHelper.put(
                            "profile_pic_path",
                            response.data?.result?.profilePic!!
                        )
                    }

                }
            }

            ApiResponse.Status.ERROR -> {
                (activity as HomeActivity).hideProgress()
                when (response.error?.code ?: 400) {
                    400 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    401 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    500 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }
                }
            }

            else -> {

            }
        }
    }


    override fun onDestroyView() {
        if (::pubNubListener.isInitialized) pubNub.removeListener(pubNubListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(chatAlert)
    }

    private val chatAlert: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "BROADCAST_CHAT_ALERT" -> {
                    getPubnubList(ChannelData.channelList, ChannelData.lastReadRecipt)
                }
            }
        }
    }

    /*
     Get Chat api response
    */
    fun handleChatList(response: ApiResponse<ChatListResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                val list = response.data?.result?.channels as MutableList<ChannelList>
                if (list.isNotEmpty()) {
                    channelNames.clear()
                    lastReadReceipts.clear()
                    for (i in list.indices) {
                        if (!channelNames.contains(list[i].name)) {
                            channelNames.add(list[i].name)
                        }
                        lastReadReceipts.add(BigDecimal(list[i].last_read).toLong())
                    }
                    ChannelData.channelList = channelNames
                    ChannelData.lastReadRecipt = lastReadReceipts
                    pubNub.subscribe(channelNames)
                    getPubnubList(ChannelData.channelList, ChannelData.lastReadRecipt)
                }
            }

            ApiResponse.Status.ERROR -> {
                when (response.error?.code ?: 400) {
                    400 -> AppUtils.toastError(
                        requireActivity(), response.error?.message
                            ?: getString(R.string.internal_server_error)
                    )

                    401 -> AppUtils.toastError(
                        requireActivity(), response.error?.message
                            ?: getString(R.string.internal_server_error)
                    )

                    500 -> AppUtils.toastError(
                        requireActivity(), response.error?.message
                            ?: getString(R.string.internal_server_error)
                    )

                    else -> AppUtils.toastError(
                        requireActivity(), getString(R.string.internal_server_error)
                    )
                }
            }

            else -> {}
        }
    }

    private fun getPubnubList(channelName: List<String>, timetoken: List<Long>) {
        var unreadChatCount = 0
        pubNub.messageCounts(channelName, timetoken).async { result, status ->
            if (!status.error) {
                result?.channels?.forEach { (_, count) -> unreadChatCount += count.toInt() }

                if (unreadChatCount > 0) {
                    if (activity is HomeActivity) {
                        (requireActivity() as HomeActivity).updateChatCount(unreadChatCount)
                    }
                    binding.layoutHeaderItem.txtChatCount.visibility = View.VISIBLE
                    binding.layoutHeaderItem.txtChatCount.text = unreadChatCount.toString()
                } else {
                    if (activity is HomeActivity) {
                        (requireActivity() as HomeActivity).updateChatCount(unreadChatCount)
                    }
                    binding.layoutHeaderItem.txtChatCount.visibility = View.GONE
                }
            }
        }
    }

    override fun goMyAlbum() {
        val intent = Intent(context, com.app.tripple.view.activities.FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.Album).putExtra("FROM", "feed")
        requireActivity().startActivity(intent)
    }

    override fun goMyRecipe() {
        val intent = Intent(requireActivity(), RecipeListActivity::class.java)
        requireActivity().startActivity(intent)
    }

    override fun goRecipe(recipeId: Int) {
        val intent = Intent(requireActivity(), RecipeDetailActivity::class.java)
        intent.putExtra("ALBUM_ID", recipeId)
        requireActivity().startActivity(intent)
    }

    override fun goCharityDetails(id: Int, type: String) {
        if (type.isNotEmpty()) {
            val intent = when (type) {
                "FUNDRAISER" -> Intent(requireActivity(), FundraiserDetailActivity::class.java)
                "WISH" -> Intent(requireActivity(), NewWishDetailActivity::class.java)
                "COMMUNITY_SERVICE" -> Intent(
                    requireActivity(), CommunitiesServiceDetailActivity::class.java
                )

                "FOUNDATION" -> Intent(requireActivity(), FoundationDetailActivity::class.java)
                else -> {
                    return
                }
            }
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            requireActivity().startActivity(intent)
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

    override fun onShareClick(type: String?, rippleId: Int) {
        shareRecipientBottomSheet = ShareRecipientBottomSheetFragment.getInstance(
            authParams,
            friendsList,
            selectedRecipients,
            type = type,
            postId = rippleId,
            preferenceHelper = preferenceHelper
        )
        shareRecipientBottomSheet.setUpCallBackForFragments(this@RippleFragment)
        if (!shareRecipientBottomSheet.isVisible) shareRecipientBottomSheet.show(
            requireActivity().supportFragmentManager, ShareRecipientBottomSheetFragment.TAG
        )
    }

    override fun onToggleClick(toggle: Boolean) {

    }

    override fun onShareExternal(postType: String, postId: Int) {
        AppUtils.sharePost(requireActivity(), postType, postId)
    }

    override fun onOptionClick(feed: Feed, bindingAdapterPosition: Int) {
        selectedFeed = feed
        selectedPosition = bindingAdapterPosition
        pendingDeletePosition = bindingAdapterPosition
        editDeleteBottomSheet =
            EditDeleteBottomSheetFragment.getInstance(feed.type == "NORMAL")
        editDeleteBottomSheet.setUpCallBackForFragments(this@RippleFragment)
        if (!editDeleteBottomSheet.isVisible) editDeleteBottomSheet.show(
            requireActivity().supportFragmentManager, EditDeleteBottomSheetFragment.TAG
        )
    }

    override fun onEditPostClick() {
        if (selectedFeed != null && selectedFeed?.type == "NORMAL") {
            val bundle = Bundle()
            bundle.putParcelable("OBJECT", selectedFeed)
            val createRippleFragment = CreateRipplePostFragment()
            createRippleFragment.arguments = bundle
            val homeActivity = activity as HomeActivity
            if (!homeActivity.binding.frameLayout.isShown) {
                (activity as HomeActivity).addCreateFragment(createRippleFragment)
                (activity as HomeActivity).startClockButtonAnimation()
                (activity as HomeActivity).slideUp()
            } else {
                (activity as HomeActivity).startAntiClockButtonAnimation()
                (activity as HomeActivity).slideDown()
            }
        }
    }

    override fun onLikeClick(
        rippleId: Int, absoluteAdapterPosition: Int, layoutLike: ConstraintLayout
    ) {
        lastActionPosition = absoluteAdapterPosition
        lastActionType = PostActionType.Like
        getRippleViewModel().rippleAction(authParams, RippleActionRequest(rippleId, "LIKE"))
        rippleAdapter.updateLike(absoluteAdapterPosition, 1)
    }

    override fun onUnlikeClick(
        rippleId: Int, absoluteAdapterPosition: Int, layoutLike: ConstraintLayout
    ) {
        lastActionPosition = absoluteAdapterPosition
        lastActionType = PostActionType.UnLike
        getRippleViewModel().rippleAction(authParams, RippleActionRequest(rippleId, "UNLIKE"))
        rippleAdapter.updateLike(absoluteAdapterPosition, 0)
    }

    override fun removeItem(position: Int) {
    }

    override fun onCastAnswer(castId: Int?) {
        val intent = Intent(requireActivity(), CastActivity::class.java)
        intent.putExtra("FROM", "notification")
        intent.putExtra("data_id", castId)
        castLauncher.launch(intent)
    }

    override fun updateFeedItem(feedData: Feed?) {
        if (feedData != null) {
            Gson().toJson(feedData)
            rippleList.add(0, feedData)
            rippleList.removeIf { item -> item.type == "MYCAST" }
            rippleAdapter.addDataPosition(feedData)
            binding.rcvRipplePost.smoothScrollToPosition(0)
        }
        pageNo = 1
        getAllRippleFeeds(pageNo)
        (activity as HomeActivity).startAntiClockButtonAnimation()
        (activity as HomeActivity).slideDown()
    }

    override fun updateFeedRippleItemItem(ripple: Feed?) {
        Gson().toJson(ripple)
        if (ripple != null) {
            rippleList[selectedPosition] = ripple
            rippleAdapter.updateFeedItem(ripple, selectedPosition)
            rippleAdapter.notifyItemChanged(selectedPosition)
        }
        (activity as HomeActivity).startAntiClockButtonAnimation()
        (activity as HomeActivity).slideDown()
        pageNo = 1
        getAllRippleFeeds(pageNo)
    }

    fun moveToUp() {
        if (::rippleAdapter.isInitialized && rippleAdapter.itemCount > 0) binding.rcvRipplePost.scrollToPosition(
            0
        )
    }

    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.Main).launch {
            updateChatCount()
        }
        if (activity is HomeActivity) {
            (activity as HomeActivity).updateBottomBar(2)
        }
        if (Connectivity.isConnected(requireContext())) {
            notificationViewModel.getNotificationData(authParams, 1, 1)
            loadChatList()
        }
    }

    fun updateChatCount() {

        val chatCount = preferenceHelper.get("chatCount", 0)

        if (chatCount > 0) {
            if (activity is HomeActivity) {
                (requireActivity() as HomeActivity).updateChatCount(chatCount)
            }
            binding.layoutHeaderItem.txtChatCount.visibility = View.VISIBLE
            binding.layoutHeaderItem.txtChatCount.text = chatCount.toString()
        } else {
            if (activity is HomeActivity) {
                (requireActivity() as HomeActivity).updateChatCount(chatCount)
            }
            binding.layoutHeaderItem.txtChatCount.visibility = View.GONE
        }
    }

    override fun onDeletePostClick() {
        DialogUtils.deleteItemDialog(
            requireActivity(),
            R.string.delete_rippple,
            R.string.are_you_sure_you_want_to_delete_your_ripple,
            {
                deletePost(selectedPosition)

            },
            {
            }
        )
    }

    private fun deletePost(ripplePosition: Int) {
        pendingDeletePosition = ripplePosition
        getRippleViewModel().ripplePostDelete(authParams, rippleList[pendingDeletePosition].rippleId)
        getRippleViewModel().rippleDeleteResponse.observe(
            this, Observer { handleDeletedPostResponse(it) })
    }

    fun handleDeletedPostResponse(response: ApiResponse<*>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (requireActivity() as HomeActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as HomeActivity).hideProgress()

                if (rippleList.isNotEmpty() && pendingDeletePosition < rippleList.size && pendingDeletePosition != -1) {
                    rippleList.removeAt(pendingDeletePosition)
                }
                rippleAdapter.removeItem(pendingDeletePosition)
            }

            ApiResponse.Status.ERROR -> {
                (activity as HomeActivity).hideProgress()
                when (response.error?.code ?: 400) {
                    400 -> AppUtils.toastError(
                        requireActivity(), response.error?.message
                            ?: getString(R.string.internal_server_error)
                    )

                    401 -> AppUtils.toastError(
                        requireActivity(), response.error?.message
                            ?: getString(R.string.internal_server_error)
                    )

                    500 -> AppUtils.toastError(
                        requireActivity(), response.error?.message
                            ?: getString(R.string.internal_server_error)
                    )
                }
            }

            else -> {

            }
        }
    }

    private val castLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    private val commentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    val commentsCount = data?.getIntExtra("COMMENT_COUNT", 0)
                    val commentsPosition = data?.getIntExtra("POST_POSITION", 0)
                    rippleAdapter.updateCommentCount(commentRippleId, commentPosition, commentsCount!!)
                    rippleAdapter.notifyItemChanged(commentsPosition!!)
                }

                Activity.RESULT_CANCELED -> {
                }
            }
        }

    override fun onShareBottomDoneClick(
        selectedList: List<FriendsResult>, postType: String, postId: Int
    ) {
        if (selectedList.isNotEmpty()) {
            val text =
                requireActivity().resources.getString(R.string.check_this_out) + "\nhttps://share.example/?type=" +
                    postType.lowercase(Locale.ROOT) + "&id=" + postId
            selectedRecipients = selectedList.toMutableList()
            Gson().toJson(selectedList)
            val ownerId = preferenceHelper.get("user_id", 0)
            val ownerName = preferenceHelper.get("first_name")
            val timeToken = AppUtils.getTimeStampNanoSeconds()
            for (i in selectedList.indices) {
                // The message payload lists both the sender and the recipient
                val consumerIds = ArrayList<Int>()
                consumerIds.add(ownerId)
                val friendId = selectedList[i].id
                consumerIds.add(friendId ?: 0)
                val consumerId = selectedList[i].id
                var channel = true
                val currentChannel = if (consumerId!! > ownerId) {
                    "channel_${selectedList[i].id}_$ownerId"
                } else {
                    "channel_${ownerId}_${selectedList[i].id}"
                }

                val ids = ArrayList<Int>()
                ids.add(selectedList[i].id ?: 0)
                if (channelNames.isNotEmpty()) {
                    for (j in channelNames.indices) {
                        if (channelNames[j] == currentChannel) {
                            channel = false
                            break
                        }
                    }
                }

                if (channel) {
                    val createBody = CreateBody(
                        otherUserId = ids,
                        title = ownerName,
                        last_read = timeToken.toString(),
                        message = text
                    )
                    getChatModel().createChannel(createBody, authParams)
                }

                val customPayloads = getChatModel().pushPayload(
                    text, currentChannel, ownerId
                )
                val messageId = AppUtils.getMessageId(pubNub, ownerId)
                val params = getChatModel().constructSendMessagePayload(
                    userIds = consumerIds,
                    senderImage = preferenceHelper.get("profile_pic_path"),
                    channelId = 0,
                    messageId = messageId,
                    messageType = 1,
                    timestamp = timeToken,
                    senderId = ownerId,
                    senderUsername = preferenceHelper.get("first_name"),
                    messageText = text,
                    isReply = false,
                    pushPayload = customPayloads,
                    channelName = currentChannel
                )
                pubNub.publish(currentChannel, params).async { result, status ->
                    if (!status.error) {
                        updateChannel(currentChannel)
                    }
                }

            }
        }
    }

    private fun getChatModel(): ChatModel {
        return chatModel
    }

    private fun getRippleViewModel(): RippleViewModel {
        return rippleViewModel
    }

    fun getIds(): ArrayList<Int> {
        return ids
    }

    fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                val list = response.data?.result?.list.orEmpty() as Collection<FriendsResult>
                friendsList.clear()
                friendsList.addAll(list)
                friendsList.sortBy { it.fName }
            }

            ApiResponse.Status.ERROR -> {

                when (response.error?.code ?: 400) {
                    400 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    401 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    500 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }
                }
            }

            else -> {

            }
        }
    }

    fun handleUpdateChannelResponse(
        response: ApiResponse<*>
    ) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                if (activity is HomeActivity)
                    (requireActivity() as HomeActivity).hideProgress()
                if (activity is com.app.tripple.view.activities.FragmentActivity)
                    (requireActivity() as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                Handler(Looper.getMainLooper()).postDelayed({
                    loadChatList()
                }, 500)
            }

            ApiResponse.Status.ERROR -> {
                (activity as HomeActivity).hideProgress()
            }

            else -> {
                if (activity is HomeActivity)
                    (requireActivity() as HomeActivity).hideProgress()
                if (activity is com.app.tripple.view.activities.FragmentActivity)
                    (requireActivity() as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                when (response.error?.code ?: 400) {
                    400 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    401 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    500 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }
                }
                if (response.error?.message.equals("Session expired or invalid")) {
                    AppUtils.logout(requireActivity(), preferenceHelper)
                }

            }
        }
    }

    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    pageNo = 1
                    getAllRippleFeeds(pageNo)
                }

                Activity.RESULT_CANCELED -> {
                }
            }
        }


    fun setIsSeen(ids: ArrayList<Int>) {
        if (ids.isNotEmpty()) {
            getRippleViewModel().setIsSeen(authParams, SeenRequest(ids))
            ids.clear()
        }
    }

    fun updateChannel(id: String?) {
        val timeStamp = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
        val body = UpdateChannelBody(id, timeStamp.toString())
        getChatModel().updateChannel(body, authParams)
    }

}
