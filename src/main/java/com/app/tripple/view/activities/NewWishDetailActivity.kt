/*
 * Shows one wish with its banner media, title, owner, recipients and a paged list of contributions
 * or donations, and lets the user bookmark, edit, delete, fulfil, share or report it. initUI reads
 * the launch extras, wires the click handlers, attaches LiveData observers and asks
 * WishesViewModel for the detail. Each detail response runs through onWishDetailResponse into
 * setData, which resets paging and loads page 1 of either the creator's contribution list or the
 * donation list, chosen by wishCreatedByMe. currentPage, pageRequestItemCount and the
 * isFetching/isRefreshing/isDeleting flags are shared between the scroll listener, the result
 * launchers and the observers. Sharing to friends builds one PubNub chat channel per recipient and
 * publishes a message there.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.request.ContributionModel
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.view.wish.CreateWishesActivity
import com.app.tripple.TrippleApplication
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.wish.BannerAdapter
import com.app.tripple.databinding.ActivityWishDetailNewBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.donation_list.WishesDonationListData
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.model.response.wishes.WishDetail
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.activities.chat.VideoPlayerActivity
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.attachements.AttachmentViewActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.fragment.charitymodule.wishes.adapter.CalnoViaAdapter
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.WishesViewModel
import com.google.gson.Gson
import com.pubnub.api.PubNub
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Serves as the callback target for the banner adapter, the share-recipient sheet and the
 * contribution list adapter, so all their row and media actions arrive in the override methods
 * below.
 */
class NewWishDetailActivity : BaseActivity<ActivityWishDetailNewBinding>(),
        BannerAdapter.BannerAdapterListener,
        ShareRecipientBottomClickListener, CalnoViaAdapter.WishesDonationListCallBack {

    /**
     * Read from the "FROM" extra; back navigation opens the home screen when it equals 1 and the
     * wish was opened with a non-empty type.
     */
    private var fromSource: Int = 0
    lateinit var binding: ActivityWishDetailNewBinding
    internal var wish: GetWishesData? = null
    internal var wishId = 0
    /**
     * An empty type means the screen was opened from a wish list: only then are click handlers
     * wired and a result carrying the bookmark state returned on back.
     */
    private var type: String? = ""
    /**
     * List index of the wish in the opening screen, sent back unchanged as "POSITION" so that
     * screen can update the matching row; -1 when absent.
     */
    internal var position = -1
    private lateinit var pubNub: PubNub
    /**
     * While true, detail responses are ignored and bookmark, delete and reject clicks do nothing.
     */
    internal var isFetching: Boolean = false
    internal var isRefreshing: Boolean = false
    internal var isDeleting: Boolean = false
    lateinit var contributionAdapter: CalnoViaAdapter
    internal var shareRecipientSheet: ShareRecipientBottomSheetFragment? = null
    /**
     * 1 selects the contribution endpoint for paging, anything else the donation list endpoint;
     * set from the loaded wish in setData.
     */
    internal var wishCreatedByMe: Int = 0

    internal val wishesViewModel: WishesViewModel by viewModel()

    /**
     * One Intent reused for every back press, so extras written earlier are overwritten rather
     * than duplicated.
     */
    internal val resultIntent = Intent()
    private var recipientList: MutableList<FriendsResult> = ArrayList()
    private val chatModel: ChatModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val friendsPage = 1
    private val searchQuery = ""
    internal var selectedShareList: MutableList<FriendsResult> = ArrayList()
    internal var currentPage = 1
    /**
     * List size at which the last next-page request was made; -1 means no request yet, so the
     * first reach of the list end always triggers one.
     */
    private var pageRequestItemCount = -1
    internal val friendsList = ArrayList<FriendsResult>()
    /**
     * Built once when the activity object is constructed, so the access token stored at that
     * moment is the one passed to every ViewModel call made by this screen.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Falls back to -1 when no user id is stored, which still yields a channel name for PubNub
     * initialisation.
     */
    private val userId = preferenceHelper.get("user_id", -1)

    override fun getLayout() = R.layout.activity_wish_detail_new

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityWishDetailNewBinding
        /** Initialized pub nub object for publish messages. **/

        val channelName = "user-" + userId
        // The application object is initialised with this user's channel before its pubNub
        // instance is read, so the share flow publishes through an initialised client.
        TrippleApplication.getInstance().initPubNub(channelName)
        pubNub = TrippleApplication.getInstance().pubNub
        type = intent.getStringExtra("type") ?: ""
        fromSource = intent.getIntExtra("FROM", 0)

        // Only the list-launched path wires the action buttons; the other path reads the wish id
        // from the "id" extra and just loads the detail.
        if (type.isNullOrEmpty()) {
            position = intent.getIntExtra("POSITION", -1)
            wishId = intent.getIntExtra("WISHES", 0)
            binding.imgBookmark.setOnClickListener {
                if (isFetching.not() && isRefreshing.not()) {
                    // WishDetailActionListener toggles the bookmark ("1" adds, "0" removes).
                    WishDetailActionListener(this, 0).onClick(it)
                }
            }
            // The delete request is sent only after the user confirms in the dialog and no fetch
            // or refresh is running; the result is handled outside this screen's observers.
            binding.ivDelete.setOnClickListener {
                DialogUtils.deleteItemDialog(this, R.string.txt_delete_wish,
                    R.string.are_you_sure_you_want_to_delete_this_wish, {
                        if (isFetching.not() && isRefreshing.not()) {
                            isDeleting = true
                            showProgress() // Show progress dialog
                            wishesViewModel.deleteWishes(requestParams, wishId)
                        }
                    }, { })
            }
            binding.imgShare.setOnClickListener {
                AppUtils.sharePost(this, "wish", wishId)
            }

            // Passes the current wish object to the edit screen; a RESULT_OK from it makes
            // firstResultLauncher fetch the detail again.
            binding.ivEdit.setOnClickListener {
                val intent = Intent(this, CreateWishesActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("WISHES", wish)
                firstResultLauncher.launch(intent)
            }

            binding.tvPostBtn.setOnClickListener {
                // The creator's button marks the wish fulfilled, through the click class's confirmation.
                if (wish?.isCreatedByMe == 1) return@setOnClickListener WishDetailActionListener(this, 4).onClick(it)
                // For a non-creator, opens the fulfil screen with a new donation record that holds
                // only the wish id, position -1 and IS_EDIT false, so it creates a contribution
                // rather than editing one.
                val intent = Intent(this, FulFillWishesActivity::class.java)
                intent.putExtra("DONATION_DATA", WishesDonationListData(0, wish?.id ?: 0, 0, null, null, null, null, null, null))
                intent.putExtra("POSITION", -1)
                intent.putExtra("wish_id", wish?.id)
                intent.putExtra("name", "${wish?.firstName} ${wish?.lastName}")
                intent.putExtra("createdBy", wish?.isCreatedByMe)
                intent.putExtra("IS_EDIT", false)
                fulfillWishLauncher.launch(intent)
            }

            binding.ivBack.setOnClickListener {
                onBackPressed()
            }
            // The menu reports the wish (WishDetailActionListener's last action); no feedback
            // screen exists to open.
            binding.imgMenu.setOnClickListener(WishDetailActionListener(this, 6))

            // Both branches request the same detail; its response is delivered to
            // wishesDetailLiveData and handled by onWishDetailResponse.
            wishesViewModel.getWishDetailData(requestParams, wishId)
        } else {
            wishId = intent.getIntExtra("id", 0)
            wishesViewModel.getWishDetailData(requestParams, wishId)
        }

        val dummyList = ArrayList<WishesDonationListData>()
        // Unlike the userId field, this local falls back to 0 when no id is stored; it is what the
        // contribution adapter compares rows against.
        val userId = preferenceHelper.get("user_id", 0)

        // The wish is still null at this point, so the adapter starts with 0 for the created-by
        // flag; setData passes the loaded one.
        contributionAdapter = CalnoViaAdapter(dummyList, userId, this, wish?.isCreatedByMe ?: 0)

        // The donation list uses a vertical LinearLayoutManager, which the scroll listener relies
        // on to find the last visible position.
        binding.rvDonationList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvDonationList.adapter = contributionAdapter
        val layoutManager = binding.rvDonationList.layoutManager
        // Example: with 20 rows and row 19 visible while scrolling down, pageRequestItemCount
        // becomes 20 and page 2 is requested; further scrolling with 20 rows does nothing until
        // the list grows or paging is reset to -1.
        binding.rvDonationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = layoutManager as? LinearLayoutManager ?: return
                /** Load the next page once the last item becomes visible, at most once per list size. **/
                if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - 1 &&
                    manager.itemCount != pageRequestItemCount) {
                    pageRequestItemCount = manager.itemCount
                    currentPage += 1
                    if (wishCreatedByMe == 1) {
                        loadWishContributions(currentPage)
                    } else {
                        loadDonationList(currentPage)
                    }
                }
            }
        })

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.WISH_DETAIL_ACTIVITY)
        wishesViewModel.wishesDetailLiveData.observe(this) {
            onWishDetailResponse(it)
        }

        // A page-1 response replaces the list and later pages are appended, so a reset to page 1
        // in setData or the fulfil launcher does not duplicate rows.
        wishesViewModel.wishesContribution.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    if (currentPage == 1) {
                        contributionAdapter.dataList.clear()
                    }
                    contributionAdapter.addNextPageData(response.data?.result?.data.orEmpty().toMutableList())
                }
                ApiResponse.Status.ERROR -> onError(response.error)
                else -> {}
            }
        }

        wishesViewModel.completeWishesResponse.observe(this) {
            handleCompleteWishResponse(it)
        }

        wishesViewModel.approveDenyContributionResponse.observe(this) {
            handleApproveDenyResponse(it)
        }

        wishesViewModel.deleteContributionResponse.observe(this) {
            handleDeleteContributionResponse(it)
        }

        addFamilyMemberViewModel.friendsData.observe(this) {
            handleFriendResponse(it)
        }

        // Loads up to 1000 friends in one request; the sorted result fills friendsList, which is
        // kept for the share flow.
        addFamilyMemberViewModel.fetchFriends(requestParams.toMutableMap(), friendsPage, 1000, searchQuery, "0")
    }

    /**
     * Runs for every detail response, including the ones triggered by onResume and the edit
     * result, so each of them also reloads page 1 of the contribution or donation list through
     * setData.
     */
    internal fun onWishDetailResponse(response: ApiResponse<WishDetail>) {
        hideProgress()
        response.data?.result?.let { result ->
            val wishData = result.wish
            if (!isFetching) {
                if (wishData != null) {
                    // A response without a wish keeps the previously loaded one, so the screen is
                    // redrawn from the last known data.
                    wish = wishData
                }
                setData()

                // Example: a non-creator sees the bookmark and the fulfil label with edit and
                // delete hidden; a creator sees the mark-fulfilled label with bookmark and menu
                // hidden. A null isCreatedByMe falls into the creator branch.
                if (wish?.isCreatedByMe == 0) {
                    binding.imgBookmark.visibility = View.VISIBLE
                    binding.tvPostBtn.text = getString(R.string.txt_fullfil_a_wish)
                    binding.ivEdit.visibility = View.GONE
                    binding.ivDelete.visibility = View.GONE
                } else {
                    binding.tvPostBtn.text = getString(R.string.mark_wish_fulfilled)
                    binding.imgBookmark.visibility = View.GONE
                    binding.imgMenu.visibility = View.GONE
                    if (wish?.isCompleted == "1") {
                        binding.ivEdit.visibility = View.GONE
                        binding.imgBookmark.visibility = View.GONE
                    }
                }

                // Completed wishes override the labels set above: the button stays visible but is
                // styled inactive and disabled, reading "fulfilled" for the creator and
                // "completed" for others.
                if (wish?.isCompleted == "1" && wish?.isCreatedByMe == 1) {
                    binding.tvPostBtn.visibility = View.VISIBLE
                    AppUtils.btnTextViewInactiveStyle(this, binding.tvPostBtn)
                    binding.tvPostBtn.text = getString(R.string.wish_fulfilled)
                    binding.tvPostBtn.isEnabled = false
                    binding.tvPostBtn.isClickable = false
                } else if (wish?.isCompleted == "1") {
                    binding.tvPostBtn.visibility = View.VISIBLE
                    AppUtils.btnTextViewInactiveStyle(this, binding.tvPostBtn)
                    binding.tvPostBtn.text = getString(R.string.txt_completed)
                    binding.tvPostBtn.isEnabled = false
                    binding.tvPostBtn.isClickable = false
                }

                binding.imgShare.visibility = if (wish?.isPublic == "0") View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Does nothing while wish is null; otherwise resets paging, starts the first list load, then
     * fills every view from the wish.
     */
    private fun setData() {
        wish?.let { wishData ->
            currentPage = 1
            pageRequestItemCount = -1
            wishCreatedByMe = wishData.isCreatedByMe ?: 0
            // The adapter was created before the wish loaded, so the real creator flag is pushed
            // to it here before any rows arrive.
            contributionAdapter.updateIsCreatedByMe(wishCreatedByMe)
            if (wishCreatedByMe == 1) {
                loadWishContributions(currentPage)
            } else {
                loadDonationList(currentPage)
            }

            /** Capitalize every word of the wish title. **/
            val name = wish?.name ?: ""
            // Example: "hELLO  world" is lowercased and split on single spaces into "hello", ""
            // and "world"; empty parts are skipped and a space is added only before non-empty
            // words after the first, giving "Hello World".
            val words = name.lowercase(Locale.getDefault()).split(" ".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            val sb = StringBuilder()
            for (i in words.indices) {
                val word = words[i]
                if (i > 0 && word.isNotEmpty()) {
                    sb.append(" ")
                }
                if (word.isNotEmpty()) {
                    sb.append(word.substring(0, 1).uppercase(Locale.getDefault()) + word.substring(1))
                }
            }
            binding.tvWishTitle.text = sb.toString()
            binding.tvPostBtn.visibility = View.VISIBLE
            binding.ivPublic.visibility = if (wish?.isPublic == "1") View.VISIBLE else View.GONE
            binding.layoutPublic.visibility = if (wish?.isPublic == "1") View.VISIBLE else View.GONE
            if (wish?.isContributed == 1) {
                binding.ivDonated.visibility = View.VISIBLE
            }
            binding.tvWishDesc.text = wish?.description?.let { AppUtils.capitalizeWords(it) }
            binding.tvWishTime.text = AppUtils.getFormattedTimeDate(wish?.createdDate ?: "", false)
            // Only an explicit 0 shows the bookmark unselected; a null value counts as bookmarked.
            binding.imgBookmark.isSelected = !(wish?.isBookmarked == 0)
            binding.imgProfile.setImageValues(
                wish?.profilePic ?: "", wish?.userId, wish?.firstName, wish?.lastName, wish?.is_deceased
            )
            binding.txtName.text = "${wish?.firstName} ${wish?.lastName}"

            // Non-null local captured by the banner adapter so it does not reread the mutable wish
            // property.
            val bannerWish = wish!!
            binding.tabLayout.removeAllTabs()
            // With no medias the pager gets a null adapter, so no banner pages or tabs are shown.
            binding.viewPager.adapter = bannerWish.medias?.let { BannerAdapter(it, this, this, bannerWish) }
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            /** Tabs only indicate the banner position, so they are not clickable. **/
            val tabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
            tabStrip.isEnabled = false
            for (i in 0 until tabStrip.childCount) {
                tabStrip.getChildAt(i).isClickable = false
            }
            // Counts the pager's attached page views, hiding the indicator when exactly one is
            // present.
            if (binding.viewPager.childCount == 1) {
                binding.tabLayout.visibility = View.GONE
            }

            if (wish?.recipient != null) {
                // Recipients without an id are dropped from the wish itself, so later reads of
                // wish.recipient see the filtered list.
                wish?.recipient = wish?.recipient?.filter { it.id != null }
                // A copy of wish.recipient, so the non-members appended below stay out of it.
                recipientList = wish?.recipient!!.toMutableList()
            }

            // Private wishes hide sharing and show a horizontal recipient row built from members
            // plus non-members.
            if (wish?.isPublic == "0") {
                binding.imgShare.visibility = View.GONE
                if (wish?.nonMembers != null) {
                    if (wish?.nonMembers!!.isNotEmpty()) {
                        for (i in 0 until wish?.nonMembers!!.size) {
                            val nonMember = FriendsResult(
                                wish?.nonMembers!![i].id,
                                wish?.nonMembers!![i].email,
                                "",
                                wish?.nonMembers!![i].firstName,
                                wish?.nonMembers!![i].lastName,
                                "0",
                                0
                            )
                            // A non-member is appended only if its email, first name and last name
                            // all differ from those of every entry already in the list; into an
                            // empty list it is always added.
                            if (recipientList.isNotEmpty()) {
                                if (recipientList.all {
                                        it.email != nonMember.email &&
                                                it.fName != nonMember.fName &&
                                                it.lastName != nonMember.lastName
                                    }) {
                                    recipientList.add(nonMember)
                                }
                            } else {
                                recipientList.add(nonMember)
                            }
                        }
                    }
                }
                binding.layoutRecipient.visibility = View.VISIBLE
                binding.tvRecipientTitle.visibility = View.VISIBLE
                binding.rvRecipients.visibility = View.VISIBLE
                setUpRecipientRecycler()
            }
        }
    }

    /**
     * Rebuilt on each setData call with the current recipientList; the adapter's click listener
     * takes no action.
     */
    private fun setUpRecipientRecycler() {
        binding.rvRecipients.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecipients.adapter = WishesRecipientsAdapter(
            this, recipientList, preferenceHelper, NoOpWishesRecipientsListener())
    }

    /**
     * Loading keeps the current UI; success shows the server message, or a generic "updated" text
     * when it is missing.
     */
    internal fun handleApproveDenyResponse(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(this, response.data?.message ?: getString(R.string.updated_successfully))
                hideProgress()
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                onError(response.error)
            }
            else -> {
                hideProgress()
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    internal fun handleCompleteWishResponse(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            // Unlike the other handlers, the complete-wish request shows progress while loading.
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                AppUtils.toastSuccess(this, response.data?.message ?: getString(R.string.updated_successfully))
                // The 1000 ms delay lets the success toast show before the screen closes.
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 1000L)
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                onError(response.error)
            }
            else -> {
                hideProgress()
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * The row has already been removed from the adapter when the request was sent, so success only
     * reports the message.
     */
    internal fun handleDeleteContributionResponse(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(this, response.data?.message ?: getString(R.string.deleted_successfully))
                hideProgress()
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                onError(response.error)
            }
            else -> {
                hideProgress()
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    internal fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val list = response.data?.result?.list
                friendsList.clear()
                // Each success replaces friendsList entirely and sorts it by first name ignoring
                // case, with a missing name sorting as an empty string.
                list?.let { friendsList.addAll(it as Collection<FriendsResult>) }
                friendsList.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", true)
                }
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                val code = response.error?.code
                // Only errors with codes 500, 400 or 401 show their message; other error codes
                // hide progress silently.
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(this, response.error!!.message)
                }
            }
            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Sends the channel name with a nanosecond timestamp string; called after a share message
     * publishes without error.
     */
    internal fun updateChannel(channelName: String) {
        val timeStamp = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
        val updateChannelBody = UpdateChannelBody(channelName, timeStamp.toString())
        chatModel.updateChannel(updateChannelBody, requestParams)
    }

    /**
     * Refetches the detail on every resume unless a fetch is running, which in turn reloads page 1
     * of the list through setData.
     */
    override fun onResume() {
        super.onResume()
        if (isFetching.not()) {
            wishesViewModel.getWishDetailData(requestParams, wishId)
        }
        currentPage = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onApprove(wishContributionId: Int, position: Int) {
        // The row is marked approved in the adapter right away, without waiting for the server
        // response.
        wishesViewModel.approveDenyContribution(requestParams, wishContributionId, "1")
        contributionAdapter.updateApprove(position)
    }

    override fun onVideoClick(fileUrl: String, fileType: Int) {
        val intent = Intent(this, VideoPlayerActivity::class.java)
        intent.putExtra("videoUrl", fileUrl)
        intent.putExtra("contentType", fileType)
        startActivity(intent)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onReject(wishContributionId: Int, position: Int) {
        // Rejection deletes the contribution record and removes its row immediately once
        // confirmed, but only when no fetch or refresh is running.
        DialogUtils.deleteItemDialog(this, R.string.reject_contribution,
            R.string.are_you_sure_you_want_to_reject_this_contribution, {
                if (isFetching.not() && isRefreshing.not()) {
                    isDeleting = true
                    showProgress() // Show progress dialog
                    wishesViewModel.deleteContribution(requestParams, ContributionModel(wishContributionId))
                    contributionAdapter.removeItem(position)
                }
            }, { })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDeleteClick(id: Int, position: Int) {
        DialogUtils.deleteItemDialog(this, R.string.txt_delete_record,
            R.string.are_you_sure_you_want_to_delete_this_record, {
                showProgress()
                wishesViewModel.deleteContribution(requestParams, ContributionModel(id))
                contributionAdapter.removeItem(position)
            }, { }, getString(R.string.ok), getString(R.string.cancel))
    }

    /**
     * Opens the fulfil screen in edit mode with the chosen donation and its row position; a
     * RESULT_OK reloads page 1.
     */
    override fun onEditClick(donationData: WishesDonationListData, position: Int) {
        val intent = Intent(this, FulFillWishesActivity::class.java)
        intent.putExtra("DONATION_DATA", donationData)
        intent.putExtra("POSITION", position)
        intent.putExtra("wish_id", donationData.wishId)
        intent.putExtra("name", "${donationData.firstName} ${donationData.lastName}")
        intent.putExtra("createdBy", wish?.isCreatedByMe)
        intent.putExtra("IS_EDIT", true)
        fulfillWishLauncher.launch(intent)
    }
    override fun onMediaClick(mediaList: ArrayList<Media>, position: Int) {
        val intent = Intent(this, AttachmentViewActivity::class.java)
        intent.putParcelableArrayListExtra("mediaList", mediaList)
        intent.putExtra("mediaPosition", position)
        startActivity(intent)
    }

    /**
     * Example: with a null wish, isBookmarked is true because null is not 0; a list-launched
     * screen returns it with the position as RESULT_OK.
     */
    override fun onBackPressed() {
        val isBookmarked = !(wish?.isBookmarked == 0)
        // Throws if type is null, but initUI always sets it to a non-null string.
        if (type!!.isEmpty()) {
            resultIntent.putExtra("IS_BOOKMARKED", isBookmarked)
            resultIntent.putExtra("POSITION", position)
            setResult(RESULT_OK, resultIntent)
        } else if (fromSource == 1) {
            AppUtils.openHomeActivity(this, HomeActivity(), true)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            return
        }
        finish()
    }

    /**
     * Requests the given page with a page size of 1000 for the creator's contributions; a null
     * wish sends id 0.
     */
    internal fun loadWishContributions(mCurrentPage: Int) {
        wishesViewModel.getWishContribute(requestParams, wish?.id ?: 0, mCurrentPage, 1000)
    }

    internal fun loadDonationList(mCurrentPage: Int) {
        wishesViewModel.getDonationList(requestParams, wish?.id ?: 0, mCurrentPage, 1000)
    }

    /**
     * Shared error path for all observers: hides progress and forwards the code, defaulting to
     * 400, and the message, defaulting to a generic text.
     */
    fun onError(error: ApiResponse.ApiError?) {
        hideProgress()
        AppUtils.errorFromApi(this, error?.code ?: 400, error?.message ?: getString(R.string.something_went_wrong))
    }

    override fun onShareBottomDoneClick(
        list: List<FriendsResult>,
        type: String,
        id: Int
    ) {
        // An empty selection sends nothing.
        if (list.size > 0) {
            val descriptionText = resources.getString(R.string.check_this_out)
            val deepLinkUrl = "https://share.example/?type=wish&id=" + (wish?.id ?: 0)
            // Every recipient receives the same text followed on a new line by the wish link.
            val selectedMessage = "$descriptionText\n$deepLinkUrl"
            selectedShareList = list.toMutableList()
            Gson().toJson(list)
            val myUserId = preferenceHelper.get("user_id", 0)
            val userName = preferenceHelper.get("first_name")
            val currentTime = AppUtils.getTimeStampNanoSeconds()
            for (i in list.indices) {
                val metaList = ArrayList<Int>()
                metaList.add(myUserId)
                metaList.add(list[i].id ?: 0)
                val senderId = myUserId
                val receiverId = list[i].id
                val channelCreateShare: String
                /** Condition for generating channel name. **/
                if (receiverId!! > senderId) {
                    channelCreateShare = "channel_" + list[i].id + "_" + senderId
                } else {
                    channelCreateShare = "channel_" + senderId + "_" + list[i].id
                }
                val usersList = ArrayList<Int>()
                usersList.add(list[i].id ?: 0)

                // True when the channel is not yet in the locally known channel list, in which
                // case the server is asked to create it with the first message.
                val isChannelAvailable = if (ChannelData.channelList.any { it == channelCreateShare }) {
                    false
                } else {
                    true
                }

                /** Create the channel if it does not exist yet. **/
                if (isChannelAvailable) {
                    val createChannelBody = CreateBody(usersList, userName, currentTime.toString(), selectedMessage)
                    chatModel.createChannel(createChannelBody, requestParams)
                }

                /** Get push payload for notification chat. **/
                val push = chatModel.pushPayload(selectedMessage, channelCreateShare, myUserId)
                // Each recipient gets its own message id from the PubNub client, though all
                // messages share one timestamp.
                val messageId = AppUtils.getMessageId(pubNub, myUserId)
                val shareMessagePayload = chatModel.constructSendMessagePayload(
                    metaList, preferenceHelper.get("profile_pic_path"),
                    0, messageId, 1, currentTime, myUserId,
                    preferenceHelper.get("first_name"), selectedMessage, false, push, channelCreateShare)

                /** Publish the share message to the channel. **/
                pubNub.publish(channel = channelCreateShare, message = shareMessagePayload)
                    .async { _, status ->
                        if (!status.error) {
                            updateChannel(channelCreateShare)
                        }
                    }
            }
        }
    }

    /**
     * Shares the current wishId regardless of the type and id passed in.
     */
    override fun onShareExternal(type: String, id: Int) {
        AppUtils.sharePost(this, "wish", wishId)
    }

    /**
     * Forwards system back gestures to the overridden onBackPressed, so both paths return the same
     * result.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * Registered as a field initialiser so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    internal val firstResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            wishesViewModel.getWishDetailData(requestParams, wishId)
        }
    }

    internal val secondResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), NewWishDetailResultCallback(this, 1))

    /**
     * After a successful fulfil or edit, paging is reset so the scroll listener can request page 2
     * again, and page 1 reloads into the list.
     */
    private val fulfillWishLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            currentPage = 1
            pageRequestItemCount = -1
            if (wishCreatedByMe == 1) {
                loadWishContributions(currentPage)
            } else {
                loadDonationList(currentPage)
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back callback is added only on Android 13 and above.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }
    }
}
