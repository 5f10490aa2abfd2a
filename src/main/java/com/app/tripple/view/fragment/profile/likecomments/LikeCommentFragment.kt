/*
 * Shows a paged list of feed posts fetched through RippleViewModel.getMyLikesPosts and lets the
 * user like, comment on, edit, delete and share them. onViewsInitialized must run first, because
 * it assigns binding, pubNub and rippleAdapter and registers the observers that every later
 * callback depends on. Page 1 replaces the list and is cached in preferences under
 * "rippleLikesData", and that cache is read back when there is no connection. Later pages are
 * appended as the list scrolls, steered by pageNo, isLoadingMore and isEndReached. rippleList and
 * the adapter hold separate lists that every handler updates together. Sharing builds a two-user
 * channel name per friend, creates the channel when channelNames does not list it, publishes over
 * PubNub and then updates the channel.
 */
package com.app.tripple.view.fragment.profile.likecomments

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
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.activities.chat.model.ChannelList
import com.app.tripple.view.activities.chat.model.ChatListResponse
import com.app.tripple.view.activities.chat.model.CreateChannelResponse
import com.app.tripple.model.response.ripple.RippleMyPostsResponse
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
import java.util.ArrayList

/**
 * The host activity must be a LikeCommentActivity, because many methods cast activity or
 * requireActivity() to it for progress, sliding panels and the user id. The adapter and the bottom
 * sheets call back into the listener methods implemented here.
 */
class LikeCommentFragment : BaseFragment<LayoutRecyclerviewBinding>(), FeedViewClickListener,
    ShareRecipientBottomClickListener, EditDeletePost, FeedListener {
    lateinit var binding: LayoutRecyclerviewBinding
    private val rippleViewModel: RippleViewModel by viewModel()
    /**
     * Mirrors the adapter's items. The scroll listener compares against its last index, and
     * deletePost reads the post id from it by position, so every insert or removal must also be
     * made on the adapter.
     */
    val rippleList = arrayListOf<Feed>()
    lateinit var rippleAdapter: RippleFeedsAdapter
    lateinit var shareRecipientBottomSheet: ShareRecipientBottomSheetFragment
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val chatModel: ChatModel by viewModel()
    var selectedFeed: Feed? = null
    lateinit var editDeleteBottomSheet: EditDeleteBottomSheetFragment
    /**
     * handleRipplePostListResponse stops adding the loading footer once pageNo equals this value.
     */
    val pageLimit = 1000
    /**
     * isLoadingMore keeps the scroll listener from requesting another page while one is in flight.
     * isEndReached stops paging until a swipe refresh resets it.
     */
    var isLoadingMore = false
    var isEndReached = false
    var pageNo = 1

    /**
     * A property named ids would get a JVM getter called getIds, which would clash with the
     * explicit getIds() below. Renaming the getter avoids that clash.
     */
    @get:JvmName("idsProperty")
    val ids = ArrayList<Int>()
    lateinit var pubNub: PubNub
    var pendingLikePosition = -1
    /**
     * Index used by handleDeletedPostResponse to remove the post from both lists. A null value
     * falls back to 0.
     */
    var deletePosition: Int? = -1
    /**
     * Set on the first delete so that rippleDeleteResponse gets one observer, however many posts
     * are deleted.
     */
    private var isDeleteObserved = false
    val friendsList = ArrayList<FriendsResult>()
    var selectedFriends: MutableList<FriendsResult> = arrayListOf()
    var commentRippleId: Int? = 0
    var commentPosition: Int? = 0
    /**
     * Position chosen in onOptionClick. deletePost and updateFeedRippleItemItem index both lists
     * with it, so it must stay -1 only while no option sheet has been opened.
     */
    var selectedPosition: Int = -1

    fun getIds(): ArrayList<Int> {
        return ids;
    }

    companion object {
        /**
         * Shared by every instance because it lives in the companion. fetchMyLikesPosts reads this
         * value rather than the "fromType" argument, so it holds whatever the latest getInstance
         * call passed.
         */
        var fromType = 0
        fun getInstance(type: Int?): LikeCommentFragment {

            // A null type becomes 0 both here and in the bundle.
            fromType = type ?: 0

            val fragment = LikeCommentFragment()
            val bundle = Bundle()
            bundle.putInt("fromType", type ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * The launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment is started. Their callbacks ignore the result.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { _ -> }

    private val castLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { _ -> }

    /**
     * Filled by handleChatList. onShareBottomDoneClick checks it to decide whether a channel must
     * be created before publishing.
     */
    val channelNames: ArrayList<String> = java.util.ArrayList()
    /**
     * Gets one entry per channel returned, even when a name repeats, so it can be longer than
     * channelNames.
     */
    val lastReadReceipts: ArrayList<Long> = java.util.ArrayList()
    private val commentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { _ -> }


    override fun onToggleClick(toggle: Boolean) {

    }

    /**
     * Optimistic like: the request is sent and the adapter row is set to liked (1) straight away,
     * with no response observed in this class.
     */
    override fun onLikeClick(
        rippleId: Int,
        absoluteAdapterPosition: Int,
        layoutLike: ConstraintLayout,
    ) {
        pendingLikePosition = absoluteAdapterPosition
        rippleViewModel.rippleAction(
            requestParams,
            RippleActionRequest(rippleId, "LIKE")
        )
        rippleAdapter.updateLike(absoluteAdapterPosition, 1)
    }

    /**
     * A new sheet is built on every tap. Its flag is true only for "NORMAL" posts. Both
     * selectedPosition and deletePosition record the row, and the edit and delete callbacks act on
     * it later.
     */
    override fun onOptionClick(feed: Feed, bindingAdapterPosition: Int) {
        selectedFeed = feed
        selectedPosition = bindingAdapterPosition
        deletePosition = bindingAdapterPosition
        editDeleteBottomSheet = EditDeleteBottomSheetFragment.getInstance(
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
     * Mirror of onLikeClick: sends "UNLIKE" and sets the row to 0 without waiting for the server.
     */
    override fun onUnlikeClick(
        rippleId: Int,
        absoluteAdapterPosition: Int,
        layoutLike: ConstraintLayout,
    ) {
        pendingLikePosition = absoluteAdapterPosition
        rippleViewModel.rippleAction(
            requestParams,
            RippleActionRequest(rippleId, "UNLIKE")
        )
        rippleAdapter.updateLike(absoluteAdapterPosition, 0)

    }

    override fun goUserProfile(userId: Int) {
        val intent =
            Intent(requireActivity(), FragmentActivity::class.java).putExtra("TO", TargetScreen.Profile)
                .putExtra("OBJECT", userId)
        requireActivity().startActivity(intent)
    }

    /**
     * Passes the friends loaded in onViewsInitialized and the last selection, so the sheet can
     * show earlier choices. Registering this fragment as callback routes the result to
     * onShareBottomDoneClick.
     */
    override fun onShareClick(
        type: String?,
        rippleId: Int,
    ) {
        shareRecipientBottomSheet = ShareRecipientBottomSheetFragment.getInstance(
            requestParams,
            friendsList, selectedFriends,
            type = type, postId = rippleId, preferenceHelper = preferenceHelper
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

    /**
     * The id and position are stored before the comment screen opens. SINGLE_TOP keeps an existing
     * top instance from being stacked again, and the returned result is ignored.
     */
    override fun onCommentClick(
        absoluteAdapterPosition: Int, rippleId: Int,
        totalComments: Int,
        feedType: String?,
        fromType: Int,
    ) {
        commentRippleId = rippleId
        commentPosition = absoluteAdapterPosition
        val intent =
            Intent(requireActivity(), FragmentActivity::class.java).putExtra("TO", TargetScreen.RipplePostComment)
                .putExtra("POST_ID", rippleId).putExtra("FROM_COMMENT_TYPE", fromType)
                .putExtra("POST_POSITION", absoluteAdapterPosition)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        commentLauncher.launch(intent)
    }


    override fun onCastAnswer(castId: Int?) {
        val intent =
            Intent(requireActivity(), CastActivity::class.java)
        intent.putExtra("FROM", "notification")
        intent.putExtra("data_id", castId)
        castLauncher.launch(
            intent
        )
    }

    /**
     * Only the four listed types map to a screen. Any other non-empty type leaves intent null, so
     * nothing starts, and an empty type skips the lookup.
     */
    override fun goCharityDetails(id: Int, type: String) {

        if (type.isNotEmpty()) {
            var intent: Intent? = null
            when (type) {
                "WISH" -> intent = Intent(requireActivity(), NewWishDetailActivity::class.java)
                "FUNDRAISER" -> intent =
                    Intent(requireActivity(), FundraiserDetailActivity::class.java)
                "FOUNDATION" -> intent =
                    Intent(requireActivity(), FoundationDetailActivity::class.java)
                "COMMUNITY_SERVICE" -> intent =
                    Intent(requireActivity(), CommunitiesServiceDetailActivity::class.java)
            }

            intent?.let {
                it.putExtra("id", id)
                it.putExtra("type", type)
                requireActivity().startActivity(it)
            }
        }

    }

    override fun goAlbum(albumId: Int) {
        val intent = Intent(requireActivity(), AlbumDetailActivity::class.java)
        intent.putExtra("ALBUM_ID", albumId)
        requireActivity().startActivity(intent)
    }

    override fun goRecipe(recipeId: Int) {
        val intent =
            Intent(requireActivity(), RecipeDetailActivity::class.java)
        intent.putExtra("ALBUM_ID", recipeId)
        requireActivity().startActivity(intent)
    }

    /**
     * Opens the album screen inside FragmentActivity, tagged "feed" as its source.
     */
    override fun goMyAlbum() {
        val intent =
            Intent(context, FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.Album).putExtra("FROM", "feed")

        requireActivity().startActivity(intent)
    }

    override fun goMyRecipe() {
        val intent =
            Intent(requireActivity(), RecipeListActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * Acts only on a "NORMAL" post chosen in onOptionClick. If the host's frame layout is hidden,
     * an editor carrying the post under "OBJECT" is added and slid up; if it is already shown, the
     * panel is slid down instead and no editor is added.
     */
    override fun onEditPostClick() {
        if (selectedFeed != null && selectedFeed?.type == "NORMAL") {
            val bundle = Bundle()
            bundle.putParcelable("OBJECT", selectedFeed)
            val createRipplePostFragment = CreateRipplePostFragment()
            createRipplePostFragment.arguments = bundle
            val likeCommentActivity = (activity as LikeCommentActivity)
            if (!likeCommentActivity.binding.frameLayout.isShown) {
                (activity as LikeCommentActivity).addCreateFragment(createRipplePostFragment)
                (activity as LikeCommentActivity).slideUp()
            } else {
                (activity as LikeCommentActivity).slideDown()
            }

        }
    }

    /**
     * Asks for confirmation first. Confirming deletes the row at selectedPosition, and cancelling
     * does nothing.
     */
    override fun onDeletePostClick() {
        DialogUtils.deleteItemDialog(requireActivity(),
            R.string.delete_rippple,
            R.string.are_you_sure_you_want_to_delete_your_ripple,
            { deletePost(selectedPosition) }, {})
    }

    /**
     * pos must be a valid index into rippleList, otherwise the lookup throws. The observer is
     * attached to the fragment itself, not to the view lifecycle, and only once.
     */
    private fun deletePost(pos: Int) {

        deletePosition = pos

        val rippleId = rippleList[pos].rippleId
        rippleViewModel.ripplePostDelete(requestParams, rippleId)
        if (!isDeleteObserved) {
            isDeleteObserved = true
            rippleViewModel.rippleDeleteResponse.observe(this) {
                handleDeletedPostResponse(it)
            }
        }
    }

    /**
     * Removes the row only on SUCCESS, from rippleList and then from the adapter at the same
     * index, so the two lists stay aligned.
     */
    fun handleDeletedPostResponse(it: ApiResponse<*>?) {
        when (it?.status) {
            ApiResponse.Status.LOADING -> {
                (requireActivity() as LikeCommentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as LikeCommentActivity).hideProgress()
                rippleList.removeAt(deletePosition ?: 0)
                rippleAdapter.removeItem(deletePosition ?: 0)
            }

            ApiResponse.Status.ERROR -> {
                (activity as LikeCommentActivity).hideProgress()
                // Only codes 400, 401 and 500 produce a toast, and a missing code counts as 400. A
                // 404 therefore stays silent, and an error without a code shows its message or the
                // generic one.
                if ((it?.error?.code ?: 400) == 400 || (it?.error?.code ?: 400) == 401 || (it?.error?.code ?: 400) == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        it?.error?.message ?: getString(R.string.internal_server_error)
                    )

                }
            }

            else -> {

            }
        }
    }

    /**
     * Runs in this order: bind views, start PubNub for this user, register with the host, request
     * friends and chats, load posts or the cache, then attach observers, refresh and the adapter.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as LayoutRecyclerviewBinding
        // A host user id of 42 gives "user-42". initPubNub must run before getPubNub so that
        // pubNub is ready when a share is published.
        val userId = "user-${(this.activity as LikeCommentActivity).myUserId}"
        TrippleApplication.instance.initPubNub(userId)
        pubNub = TrippleApplication.instance.getPubNub()
        (activity as LikeCommentActivity).setDataReceivedListener(this)
        (activity as LikeCommentActivity).addCreateFragment(CreateRipplePostFragment())
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_data_found)
        binding.layoutNoData.imgNoData.visibility = View.VISIBLE
        // The observer is attached before the fetch below, so the friends result reaches
        // handleFriendResponse.
        addFamilyMemberViewModel.friendsData.observe(
            this
        ) {
            handleFriendResponse(it)
        }
        addFamilyMemberViewModel.fetchFriends(
            requestParams,
            1,
            5000,
            "",
            "0"
        )

        loadChatList()

        // Online, page 1 is requested. Offline, the last cached page 1 fills rippleList, and the
        // adapter is built from that below.
        if (Connectivity.isConnected(activity)) {
            fetchMyLikesPosts(pageNo)
        } else {
            val feedPrefReadData = preferenceHelper.get("rippleLikesData")

            if (feedPrefReadData.isNotEmpty()) {
                val list: List<Feed> =
                    Gson().fromJson(
                        feedPrefReadData,
                        object : TypeToken<List<Feed>>() {}.type
                    )
                rippleList.addAll(list as Collection<Feed>)
                // Suggestions the user has already seen are dropped, matching the filter applied
                // to live pages.
                rippleList.removeIf { it.type == "SUGGESTION" && it.isSeen == 1 }
                if (pageNo == 1) {

                    val feedList = Gson().toJson(list).toString()
                    preferenceHelper.put("rippleLikesData", feedList)
                }
            }

        }
        rippleViewModel.myLikesPostsResponse.observe(viewLifecycleOwner, MyLikesPostsResponseObserver(this)::invoke)
        // The swipe spinner is hidden at once, and the paging state is reset so page 1 reloads and
        // replaces the list.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            isEndReached = false
            isLoadingMore = false
            pageNo = 1
            fetchMyLikesPosts(pageNo)
        }
        chatModel.getUpdateChannelResponse().observe(this, UpdateChannelResponseObserver(this)::invoke)

        val layoutManager = object : LinearLayoutManager(activity) {}
        binding.recyclerView.layoutManager = layoutManager
        // The adapter gets a copy, so later changes to rippleList never reach it by themselves.
        // Each change is pushed through adapter methods as well.
        val list = ArrayList<Feed>(rippleList)
        // Starts with any cached posts. Pages arrive through addData in handleRipplePostListResponse.
        rippleAdapter =
            RippleFeedsAdapter(
                list,
                this,
                requestParams,
                preferenceHelper.get("user_id", 0),
                requireActivity(),
                "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}",
                preferenceHelper,
                binding.recyclerView,
                1
            )
        binding.recyclerView.adapter = rippleAdapter

        // Without an animator, the optimistic like updates and full refreshes redraw rows with no
        // change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Requests the next page once the last loaded post is reached
                if (!isLoadingMore && !isEndReached &&
                    layoutManager.findLastCompletelyVisibleItemPosition() == rippleList.size - 1
                ) {
                    // The flag is set before the page number moves, so further scroll events skip
                    // the check. The error branch of handleRipplePostListResponse moves pageNo
                    // back if this request fails.
                    isLoadingMore = true
                    pageNo++
                    fetchMyLikesPosts(pageNo)
                }
            }
        })
    }


    /**
     * Page 1 resets the empty state, both lists and the cache. Later pages only drop the loading
     * footer. Both then append new posts and decide whether more pages exist.
     */
    fun handleRipplePostListResponse(it: ApiResponse<RippleMyPostsResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                (activity as LikeCommentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                binding.mkLoader.visibility = View.GONE
                if (activity != null)
                    (activity as LikeCommentActivity).hideProgress()
                // Number of posts on this page; a null or empty list counts as 0.
                val responseList =
                    if (it.data?.result?.ripples.isNullOrEmpty()) 0 else it.data?.result?.ripples?.size
                        ?: 0
                val totalResult = it.data?.result?.total!!.toInt()
                if (pageNo == 1) {
                    if (responseList == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE

                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    // The adapter and rippleList are both cleared, so page 1 replaces everything,
                    // including posts inserted by updateFeedItem.
                    rippleAdapter.clearData()

                    rippleList.clear()

                    // Only page 1 is cached, which is what the offline branch of
                    // onViewsInitialized reads back.
                    if (it.data?.result?.ripples != null) {
                        val data = Gson()
                            .toJson(it.data?.result?.ripples!!)
                            .toString()

                        preferenceHelper.put(
                            "rippleLikesData",
                            data
                        )
                    }
                    if (activity != null)
                        (requireActivity() as LikeCommentActivity).hideProgress()

                } else {
                    rippleAdapter.removeLoading()
                    isLoadingMore = false


                }


                if (it.data?.result?.ripples != null && it.data?.result?.ripples?.size != 0
                ) {


                    // contains relies on Feed's equals, so a post already shown is neither added
                    // again nor passed to the adapter.
                    val added = arrayListOf<Feed>()
                    for (i in 0 until it.data?.result?.ripples!!.size) {
                        if (!rippleList.contains(
                                it.data?.result?.ripples!![i]
                            )
                        ) {
                            rippleList.add(it.data?.result?.ripples!![i])
                            added.add(it.data?.result?.ripples!![i])
                        }
                    }


                    // Also drops seen suggestions loaded on earlier pages from rippleList. The
                    // adapter only receives the filtered new posts.
                    rippleList.removeIf {
                        it.type == "SUGGESTION" && (it.isSeen == 1)
                    }

                    it.data?.result?.ripples?.let { it1 ->
                        rippleAdapter.addData(added.filter { f -> !(f.type == "SUGGESTION" && f.isSeen == 1) }.toMutableList())
                        rippleAdapter.notifyDataSetChanged()
                    }
                }
                // Pages hold 10 posts (see fetchMyLikesPosts), so a full page suggests more
                // remain. Page 3 with 10 posts adds the footer, and reaching it fetches page 4.
                // Page 3 with 7 posts sets isEndReached.
                if (pageNo != pageLimit && (responseList != 0) && (responseList
                        ?: 0) >= 10
                ) {
                    rippleAdapter.addLoading()
                } else {
                    isEndReached = true
                }
                rippleList.size

            }

            // Clears the footer and picks the empty state from what the adapter still shows.
            ApiResponse.Status.ERROR -> {
                binding.mkLoader.visibility = View.GONE
                if (activity != null)
                    (
                            activity as LikeCommentActivity
                            ).hideProgress()
                if (rippleAdapter.isLoaderVisible()) {
                    rippleAdapter.removeLoading()
                }

                if (rippleAdapter.itemCount == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                // A failed load-more moves pageNo back, so page 3 failing returns it to 2 and the
                // next attempt asks for 3 again.
                if (isLoadingMore) {
                    isLoadingMore = false
                    pageNo--
                }
                // While connected, paging stops until a swipe refresh. Offline, isEndReached stays
                // false so scrolling can retry.
                if (Connectivity.isConnected(requireActivity())) {
                    isEndReached = true
                }

                if ((it.error?.code ?: 400) == 400 || (it.error?.code ?: 400) == 401 || (it.error?.code ?: 400) == 500) {
                    if (rippleAdapter.itemCount == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    AppUtils.toastError(
                        requireActivity(),
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
            }
            else -> {
                binding.mkLoader.visibility = View.GONE
                // onViewsInitialized registers this observer before it assigns the adapter, so the
                // adapter may not exist yet.
                if (::rippleAdapter.isInitialized && rippleAdapter.itemCount == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }

                if ((it.error?.code ?: 400) == 400 || (it.error?.code ?: 400) == 401 || (it.error?.code ?: 400) == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
            }
        }

    }

    /**
     * The result of updateChannel calls made after a successful publish in onShareBottomDoneClick.
     */
    fun handleUpdateChannelResponse(it: ApiResponse<CreateChannelResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
            }

            ApiResponse.Status.SUCCESS -> {
                (requireActivity() as LikeCommentActivity).hideProgress()
                // ids is cleared 500 ms after success. The runnable only touches ids, so it does
                // not need the view.
                Handler(Looper.getMainLooper()).postDelayed({
                    ids.clear()
                }, 500)
            }

            else -> {
                // An error lands here.
                (requireActivity() as LikeCommentActivity).hideProgress()
                if ((it.error?.code ?: 400) == 400 || (it.error?.code ?: 400) == 401 || (it.error?.code ?: 400) == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
                // This message is matched ignoring case and logs the user out, whatever code came
                // with it.
                if (it.error?.message.equals(
                        "Session expired or invalid",
                        ignoreCase = true
                    )
                ) {
                    AppUtils.logout(requireActivity(), preferenceHelper)
                }
            }
        }
    }

    /**
     * The page size of 10 must match the full-page check in handleRipplePostListResponse. The type
     * comes from the companion's fromType.
     */
    fun fetchMyLikesPosts(pageNo: Int) {
        val map = mapOf(
            "page_no" to pageNo,
            "page_size" to 10
        )
        rippleViewModel.getMyLikesPosts(
            requestParams,
            map,
            fromType
        )
    }

    /**
     * Replaces friendsList on each success. A null list leaves it empty.
     */
    fun handleFriendResponse(it: ApiResponse<*>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                val result = (it.data as FriendsResponse?)?.result
                friendsList.clear()
                friendsList.addAll(result?.list.orEmpty() as Collection<FriendsResult>)
                // Sorted by ascending id; compareValues places null ids before any number.
                friendsList.sortWith { first, second -> compareValues(first.id, second.id) }
            }

            ApiResponse.Status.ERROR -> {
                if ((it.error?.code ?: 400) == 400 || (it.error?.code ?: 400) == 401 || (it.error?.code ?: 400) == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * For each selected friend, the post link is sent as a chat message. The channel is created
     * first when channelNames does not list it, and after a successful publish the channel is
     * updated. An empty selection does nothing.
     */
    override fun onShareBottomDoneClick(
        selectedList: List<FriendsResult>,
        postType: String,
        postId: Int,
    ) {
        if (selectedList.isNotEmpty()) {
            val postUrl = requireActivity().resources.getString(
                R.string.check_this_out
            ) + "\n" + "https://social.example/?type=${postType.lowercase()}&id=$postId"
            // Stored so that the next share sheet starts from this selection.
            selectedFriends = selectedList.toMutableList()
            Gson().toJson(selectedList)
            val senderId = preferenceHelper.get("user_id", 0)
            val firstName = preferenceHelper.get("first_name")

            // One timestamp serves as the creation time for every recipient in this tap.
            val createdAtTimeStamp = AppUtils.getTimeStampNanoSeconds()
            for (i in 0 until selectedList.size) {
                val list = arrayListOf<Int>()
                list.add(senderId)
                list.add(selectedList[i].id ?: 0)
                // Only QA builds use the prefixed channel names
                val channelNameSend = if (selectedList[i].id!! > senderId) {
                    if ("client" == "qa") {
                        "QA_channel_${(selectedList[i].id)}_$senderId"
                    } else {
                        "channel_${(selectedList[i].id)}_$senderId"
                    }
                } else {
                    if ("client" == "qa") {
                        "QA_channel_${senderId}_${(selectedList[i].id)}"
                    } else {
                        "channel_${senderId}_${(selectedList[i].id)}"
                    }
                }

                val users = arrayListOf<Int>()
                users.add(selectedList[i].id ?: 0)
                var isAlreadyExists = false
                // channelNames comes from the chat list loaded in onViewsInitialized.
                if (channelNames.isNotEmpty()) {
                    for (j in channelNames.indices) {
                        if (channelNames[j] == channelNameSend) {
                            isAlreadyExists = true
                            break
                        }
                    }
                }
                if (!isAlreadyExists) {
                    val body = CreateBody(
                        otherUserId = users,
                        title = firstName,
                        last_read = createdAtTimeStamp.toString(),
                        message = postUrl
                    )
                    chatModel.createChannel(
                        body,
                        requestParams
                    )
                }

                val pushPayloadHelperdata =
                    chatModel.pushPayload(postUrl, channelNameSend, senderId)

                val timeToken = AppUtils.getMessageId(pubNub, senderId)

                val modelChatResponse = chatModel.constructSendMessagePayload(
                    list,
                    preferenceHelper.get("profile_pic_path"),
                    0,
                    timeToken,
                    1,
                    createdAtTimeStamp,
                    senderId,
                    preferenceHelper.get("first_name"),
                    postUrl,
                    false,
                    pushPayloadHelperdata,
                    channelNameSend
                )



                // Publishing is asynchronous. updateChannel runs only when PubNub reports no
                // error, and runs once per friend.
                pubNub.publish(channelNameSend, modelChatResponse)
                    .async { _, status ->
                        if (!status.error) {
                            updateChannel(channelNameSend)
                        }
                    }
            }
        }
    }


    override fun removeItem(position: Int) {

    }

    /**
     * Called with a new post. It is shown at once, and then page 1 is refetched and the host panel
     * closes. A null post skips the insert but still refetches.
     */
    override fun updateFeedItem(feedData: Feed?) {
        if (feedData != null) {
            val json = Gson().toJson(feedData)
            // Inserted at the top, where the list scrolls to. The page 1 refetch
            // below replaces the list anyway.
            rippleList.add(0, feedData)
            rippleAdapter.addDataPosition(feedData)
            binding.recyclerView.smoothScrollToPosition(0)
        }
        pageNo = 1
        fetchMyLikesPosts(pageNo)
        (activity as LikeCommentActivity).slideDown()
    }

    /**
     * Replaces the edited post at selectedPosition in both lists, so onOptionClick must have set a
     * valid position. Page 1 is then refetched.
     */
    override fun updateFeedRippleItemItem(ripple: Feed?) {
        val json = Gson().toJson(ripple)
        if (ripple != null) {
            rippleList[selectedPosition] = ripple
            rippleAdapter.updateFeedItem(ripple, selectedPosition)
            rippleAdapter.notifyItemChanged(selectedPosition)

        }
        (activity as LikeCommentActivity).slideDown()
        pageNo = 1
        fetchMyLikesPosts(pageNo)
    }

    /**
     * An empty list sends nothing. Otherwise the caller's list is cleared once the request has
     * been handed to the view model.
     */
    fun setIsSeen(ids: ArrayList<Int>) {
        if (ids.isNotEmpty()) {
            val seenRequest = SeenRequest(
                ids
            )
            rippleViewModel.setIsSeen(requestParams, seenRequest)
            ids.clear()
        }
    }

    /**
     * Sends the channel name with a nanosecond timestamp rendered without a decimal part.
     */
    fun updateChannel(channelName: String?) {
        val body = UpdateChannelBody(
            channelName, AppUtils.getTimeStampNanoSecondsWithoutDecimal().toString()
        )
        chatModel.updateChannel(body, requestParams)
    }

    /**
     * A non-empty channel list rebuilds channelNames, skipping repeated names, and
     * lastReadReceipts, then publishes both to ChannelData. An empty list keeps the previous
     * values.
     */
    private fun handleChatList(it: ApiResponse<ChatListResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
            }

            ApiResponse.Status.SUCCESS -> {
                val channels = it.data?.result?.channels as MutableList<ChannelList>
                if (channels.isNotEmpty()) {
                    channelNames.clear()
                    lastReadReceipts.clear()
                    for (i in 0 until channels.size) {
                        if (!channelNames.contains(channels[i].name)) {
                            channelNames.add(channels[i].name)
                        }
                        // last_read is parsed as a decimal and truncated, so "12.7" becomes 12. A
                        // non-numeric string makes toBigDecimal throw.
                        lastReadReceipts.add(
                            channels[i].last_read.toBigDecimal().toLong()
                        )
                    }
                    ChannelData.setChannelList(channelNames)
                    ChannelData.setLastReadRecipt(lastReadReceipts)
                }
            }

            // Unlike the other handlers, this one also shows the generic message for error codes
            // other than 400, 401 and 500.
            ApiResponse.Status.ERROR -> {
                if ((it.error?.code ?: 400) == 400 || (it.error?.code ?: 400) == 401 || (it.error?.code ?: 400) == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                } else AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.internal_server_error)
                )
            }

            else -> {
            }
        }
    }

    /**
     * Uses the current pageNo as the chat page, which is 1 when onViewsInitialized calls this,
     * with up to 1000 channels.
     */
    fun loadChatList() {
        val map = mapOf(
            "page_no" to pageNo,
            "page_size" to 1000
        )
        chatModel.getChatList(requestParams, map)
        chatModel.getChatListResponse().observe(viewLifecycleOwner
        ) {
            // Results that arrive while the view is not resumed are ignored, not queued.
            if (view != null && viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED)
                handleChatList(it)
        }
    }


    override fun getLayoutId(): Int = R.layout.layout_recyclerview

    /**
     * Read once when the fragment is constructed, so a token changed later is not picked up by
     * this instance. preferenceHelper must already be usable during field initialization.
     */
    private val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )


}
