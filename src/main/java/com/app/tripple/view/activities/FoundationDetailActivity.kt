/*
 * Shows one foundation's details and its donations, and lets the user bookmark, edit, delete,
 * share or add a donation; on exit it hands the bookmark and donation state back to the caller.
 * initUI attaches observers to the foundations, friends and chat view models. It then takes one of
 * two paths: if the "type" extra is empty it binds a FoundationData parcel from the intent,
 * otherwise it fetches the details by the "id" extra. Either way, donations are then requested
 * from page 1. Later donation pages are appended by a PaginationListener, whose loads are gated by
 * isLoading and lastPageReached. Returning from DonationActivity with code 555 reloads the list.
 * Sharing to friends publishes a chat message over PubNub on a channel named after the two user
 * ids.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.adapter.DonationListAdapter
import com.app.tripple.adapter.DonationListCallBack
import com.app.tripple.databinding.ActivityFoundationDetailsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.FoundationDonationId
import com.app.tripple.model.response.FoundationDetailResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.donation_list.DonationListData
import com.app.tripple.model.response.donation_list.DonationListResponse
import com.app.tripple.model.response.foundation_list.FoundationData
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.FoundationsViewModel
import com.google.gson.Gson
import com.pubnub.api.PubNub
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the share sheet's listener and the donation list's edit/delete callback.
 */
class FoundationDetailActivity : BaseActivity<ActivityFoundationDetailsBinding>(),
    ShareRecipientBottomClickListener, DonationListCallBack {
    /**
     * Injected by Koin; supplies the details, donation list, delete-donation and delete-foundation
     * LiveData observed in initUI.
     */
    private val foundationsViewModel: FoundationsViewModel by viewModel()
    /**
     * Set either from the intent parcel or from a successful detail response; reading it before
     * either has happened throws UninitializedPropertyAccessException.
     */
    internal lateinit var foundationData: FoundationData

    internal lateinit var binding: ActivityFoundationDetailsBinding
    private lateinit var pubNub: PubNub
    private lateinit var donationListAdapter: DonationListAdapter
    /**
     * One instance is reused for the whole activity, so extras added by the delete observer and by
     * onBackPressed build up on it until setResult.
     */
    val resultIntent = Intent()
    /**
     * The caller's list position, echoed back as "POSITION" so the caller can update that row;
     * stays -1 when the extra is absent or the details were fetched by id.
     */
    var position = -1
    /**
     * Sends dispatcher back events into the onBackPressed override; it is registered only on
     * Android 13 and later, in onCreate.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    /**
     * Page requested next by loadDonations; it is reset to 1 whenever the list must be rebuilt
     * from scratch.
     */
    var currentPage = 1
    /**
     * Set when a further page is requested; cleared only when a non-empty page arrives.
     */
    var isLoading = false
    /**
     * Set once the adapter holds at least the server's reported total.
     */
    var lastPageReached = false

    fun setFoundationData(foundationData: FoundationData) {
        this.foundationData = foundationData
    }

    fun getFoundationData(): FoundationData {
        return foundationData
    }

    fun getFoundationViewModel(): FoundationsViewModel {
        return foundationsViewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_foundation_details
    }

    /**
     * Handles only RESULT_OK for request code 555, the code used by tvPostBtn and onEditClick to
     * start DonationActivity. It reloads the list from page 1 and, if the adapter exists, adds
     * NextOfKinData.donationData right away.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 555) {
            currentPage = 1
            showProgress()
            loadDonations(currentPage)
            if (::donationListAdapter.isInitialized) {
                // An id of 0 means no new donation is waiting to be shown.
                if (NextOfKinData.donationData.id != 0) {
                    Gson().toJson(NextOfKinData.donationData)
                    binding.tvDonation.visibility = View.VISIBLE
                    binding.ivDonated.visibility = View.VISIBLE
                    binding.rvDonationList.visibility = View.VISIBLE

                    donationListAdapter.addData(NextOfKinData.donationData)
                    Gson().toJson(NextOfKinData.donationData)
                }
            }
        }
    }

    /**
     * If the frameLayout overlay is showing, it only stores "FROM" = true and slides the overlay
     * away. Otherwise, when opened with a parcel (empty sourceType), it returns the bookmark flag,
     * donation flag and position as RESULT_OK and then finishes. When opened by type with
     * launchedFrom == 1, it opens HomeActivity instead. With any other type it simply finishes.
     */
    override fun onBackPressed() {

        if (binding.frameLayout.isShown) {
            preferenceHelper.put("FROM", true)
            slideDown()
        } else {
            if (sourceType.isEmpty()) {
                // 0 maps to false and any other value maps to true; isDonationMade below follows
                // the same rule.
                if (foundationData.isBookmarked == 0) {
                    resultIntent.putExtra(
                        "IS_BOOKMARKED",
                        false
                    )

                } else {
                    resultIntent.putExtra("IS_BOOKMARKED", true)
                }



                if (foundationData.isDonationMade == 0) {
                    resultIntent.putExtra("DONATION_DATA", false)

                } else {
                    resultIntent.putExtra("DONATION_DATA", true)


                }

                resultIntent.putExtra("POSITION", position)
                setResult(RESULT_OK, resultIntent)
            } else if (launchedFrom == 1) {
                AppUtils.openHomeActivity(
                    this@FoundationDetailActivity,
                    HomeActivity(),
                    true
                )
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // Returning here skips the finish() call below for this path.
                return
            }
            finish()
        }

    }

    /**
     * On versions below Android 13 the callback is not added, and back presses reach the
     * onBackPressed override directly.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }

    }

    override fun initUI(viewBinding: ViewDataBinding) {

        // Cast first, because every later step in this method reads binding.
        binding = viewBinding as ActivityFoundationDetailsBinding

        // The user id comes from preferences with a default of -1. For example, id 42 gives
        // "user-42", and a missing id gives "user--1".
        val channel: String = "user-$userId"

        TrippleApplication.instance.initPubNub(channel)
        pubNub = TrippleApplication.instance.pubNub
        getFoundationViewModel().donationListLiveData.observe(this@FoundationDetailActivity) {
            handleDonationListResponse(it)
        }

        getFoundationViewModel().getFoundationDetails().observe(this@FoundationDetailActivity) {
            handleFoundationDetails(it)
        }

        getFoundationViewModel().getDeleteDonationResponse().observe(this@FoundationDetailActivity) {
            handleDeleteDonation(it)

        }

        // On each emission it shows the deleted message, marks resultIntent with "DELETE" and
        // leaves. In the parcel path, onBackPressed then calls setResult again with resultIntent,
        // which by then carries the DELETE extra.
        getFoundationViewModel().deleteFoundationLiveData.observe(this@FoundationDetailActivity) {
            AppUtils.toastError(this@FoundationDetailActivity, getString(R.string.deleted_successfully))
            resultIntent.putExtra("DELETE", "DELETE")
            setResult(RESULT_OK)
            onBackPressed()
        }

        // An empty "type" extra selects the parcel path; launchedFrom defaults to NONE (0) when
        // "FROM" is absent.
        sourceType = intent?.getStringExtra("type") ?: ""
        launchedFrom = intent?.getIntExtra("FROM", NONE) ?: NONE
        if (sourceType.isEmpty()) {
            // The "1" extra must hold the parcel; the !! throws if it is missing.
            val foundationData: FoundationData =
                intent.getParcelableExtra("1")!!
            setFoundationData(foundationData)
            // A null id is stored as 0, so foundationId is never null after either branch.
            foundationId = getFoundationData().id ?: 0
            position = intent.getIntExtra("POSITION", -1)
            bindFoundationDetails()
            loadDonations(currentPage)
        } else {

            // The id defaults to 0 when the extra is absent. The details, and then the donations,
            // load from handleFoundationDetails.
            foundationId = intent.getIntExtra("id", 0)
            fetchFoundationDetails()


        }
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FOUNDATION_DETAIL_ACTIVITY)


        // The menu, share, bookmark and edit views share FoundationDetailClickListener, each with
        // its own integer.
        binding.imgMenu.setOnClickListener(FoundationDetailClickListener(this, 0))

        binding.tvVisitWebsite.setOnClickListener {
            if (!getFoundationData().url!!.startsWith("https://") && !foundationData.url!!.startsWith(
                    "http://"
                )
            ) {
                getFoundationData().url = "http://" + foundationData.url
            }
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getFoundationData().url))
            startActivity(browserIntent)
        }

        binding.ivShare.setOnClickListener(FoundationDetailClickListener(this, 2))

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivBookmark.setOnClickListener(FoundationDetailClickListener(this, 4))

        // Confirming asks the view model to delete this foundation by id; its result arrives at
        // deleteFoundationLiveData. Cancel does nothing.
        binding.ivDelete.setOnClickListener {

            DialogUtils.deleteItemDialog(this@FoundationDetailActivity,
                R.string.delete_record,
                R.string.are_you_sure_you_want_to_delete_record,
                {
                    getFoundationViewModel().deleteFoundation(requestParams, getFoundationData().id!!)
                }, {
                }, getString(R.string.ok), getString(R.string.cancel)
            )
        }
        // Uses request code 555 so that onActivityResult reloads the donations when
        // DonationActivity returns RESULT_OK.
        binding.tvPostBtn.setOnClickListener {
            val donationActivity =
                Intent(this@FoundationDetailActivity, DonationActivity::class.java)
            donationActivity.putExtra("FOUNDATION_ID", getFoundationData().id)
            donationActivity.putExtra("CATEGORY_ID", getFoundationData().foundationCategoryId)
            donationActivity.putExtra("USER", getFoundationData().name)
            donationActivity.putExtra("communityTitle", getFoundationData().name)
            donationActivity.flags = 0
            startActivityForResult(donationActivity, 555)
        }

        binding.ivEdit.setOnClickListener(FoundationDetailClickListener(this, 7))

        // Starts empty; handleDonationListResponse fills it.
        donationListAdapter = DonationListAdapter(ArrayList(), this)

        binding.rvDonationList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvDonationList.adapter = donationListAdapter

        // onLoadMore marks a load as in progress and advances the page. isLastPage and isLoading
        // report the fields that handleDonationListResponse maintains.
        binding.rvDonationList.addOnScrollListener(object :
            PaginationListener(binding.rvDonationList.layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                isLoading = true
                currentPage += 1
                loadDonations(currentPage)
            }

            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return isLoading
            }
        })
        // The friends list feeds the share flow; it is requested once, as page 1 with size 1000,
        // an empty query and "0" as the last argument.
        friendsViewModel.friendsData.observe(this) {
            handleFriendResponse(it)
        }

        friendsViewModel.fetchFriends(
            requestParams.toMutableMap(),
            friendsPage,
            1000,
            friendsQuery,
            "0"
        )
    }

    /**
     * Requests a page of up to 1000 donations for foundationId. initUI always gives foundationId a
     * non-null value before this is called.
     */
    private fun loadDonations(currentPage: Int) {
        getFoundationViewModel().getDonationList(
            requestParams, currentPage, 1000, foundationId!!
        )
    }

    /**
     * Re-fetches the details on every resume. The success handler then resets to page 1 and
     * reloads the donations, and a pending NextOfKinData donation with a nonzero id is added again
     * here.
     */
    override fun onResume() {
        super.onResume()
        fetchFoundationDetails()

        if (::donationListAdapter.isInitialized) {
            if (NextOfKinData.donationData.id != 0) {
                donationListAdapter.addData(NextOfKinData.donationData)
                Gson().toJson(NextOfKinData.donationData)

            }
        }

    }

    private fun fetchFoundationDetails() {
        getFoundationViewModel().getFoundationDetails(requestParams, foundationId)
    }

    /**
     * Built when the activity instance is constructed, so the access token is read once per
     * instance.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    internal var foundationId: Int? = 0
    private var sourceType: String = ""
    private var launchedFrom = NONE
    /**
     * A null error is treated as code 400 with a null message, so the fallback string is shown.
     * Codes 400, 401 and 500 show the server message when present; any other code shows the
     * generic error.
     */
    fun onError(e: ApiResponse.ApiError?) {
        hideProgress()
        when (e?.code
            ?: 400) {
            400, 401, 500 -> AppUtils.toastError(
                this@FoundationDetailActivity, e?.message ?: getString(R.string.internal_server_error)
            )

            else -> AppUtils.toastError(
                this@FoundationDetailActivity, getString(R.string.internal_server_error)
            )
        }
    }

    /**
     * On success with a result, it replaces foundationData, rebinds the views and reloads
     * donations from page 1. A result whose id is null is still bound, but the user is also told
     * the charity is gone. A null result keeps the old data and shows the same message.
     */
    private fun handleFoundationDetails(response: ApiResponse<FoundationDetailResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()

            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                if (response.data?.result != null) {
                    setFoundationData(response.data.result!!)
                    bindFoundationDetails()

                    currentPage = 1
                    loadDonations(currentPage)
                    if (getFoundationData().id == null) {
                        AppUtils.toastError(
                            this@FoundationDetailActivity,
                            getString(R.string.this_charity_is_no_more_available)
                        )
                    }
                } else
                    AppUtils.toastError(
                        this@FoundationDetailActivity,
                        getString(R.string.this_charity_is_no_more_available)
                    )

            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                onError(response.error)
            }

            else -> {
                hideProgress()
                AppUtils.toastError(this@FoundationDetailActivity, getString(R.string.internal_server_error))
            }
        }
    }

    /**
     * On confirm, it sends the delete request and removes the row locally without waiting for the
     * response. The donated header is hidden once the list is empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onDeleteClick(id: Int, position: Int) {
        DialogUtils.deleteItemDialog(this@FoundationDetailActivity,
            R.string.delete_record,
            R.string.are_you_sure_you_want_to_delete_record,
            {
                val foundationIds = FoundationDonationId(id)
                getFoundationViewModel().deleteDonation(
                    requestParams,
                    id,
                    foundationIds
                )

                donationListAdapter.removeItem(position, id)
                donationListAdapter.notifyDataSetChanged()
                if (donationListAdapter.itemCount == 0) {
                    binding.ivDonated.visibility = View.GONE
                    binding.tvDonation.visibility = View.GONE
                }
            }, {
            }, getString(R.string.ok), getString(R.string.cancel)
        )
    }

    /**
     * Passes the same extras as tvPostBtn plus the record under "DONATION_DATA", and uses code 555
     * so the list reloads on success.
     */
    override fun onEditClick(donationData: DonationListData) {

        val intent =
            Intent(this@FoundationDetailActivity, DonationActivity::class.java)
        intent.putExtra("FOUNDATION_ID", getFoundationData().id)
        intent.putExtra(
            "CATEGORY_ID", getFoundationData().foundationCategoryId
        )
        intent.putExtra("USER", getFoundationData().name)
        intent.putExtra(
            "communityTitle",
            getFoundationData().name
        )
        intent.putExtra("DONATION_DATA", donationData)

        intent.flags = 0
        startActivityForResult(intent, 555)
    }

    /**
     * Fills the views from foundationData. When isCreatedByMe is 1 the edit and delete icons show
     * and the menu hides; otherwise the reverse. Share is hidden only when isPublic is exactly 0.
     * ivDonated is set twice by the same rule, and handleDonationListResponse later overrides it
     * by item count. A null createdDate is formatted as an empty string.
     */
    @SuppressLint("SetTextI18n") private fun bindFoundationDetails() {
        val imageUrl =
            "https://media-cdn.example/" + getFoundationData().image

        ImageUtility.loadImage(imageUrl, binding.ivFoundation)
        binding.tvTitle.text = getFoundationData().name
        binding.tvCategory.text = getFoundationData().categoryName
        binding.tvFoundationDesc.text = getFoundationData().description
        binding.ivBookmark.isSelected = getFoundationData().isBookmarked != 0
        binding.tvCreatedTime.text = AppUtils.getFormattedTimeDate(
            getFoundationData().createdDate ?: "",
            false
        )
        binding.ivDonated.visibility =
            if (getFoundationData().isDonationMade == 1) View.VISIBLE else View.GONE
        binding.ivEdit.visibility =
            if (getFoundationData().isCreatedByMe == 1) View.VISIBLE else View.GONE
        binding.ivDelete.visibility =
            if (getFoundationData().isCreatedByMe == 1) View.VISIBLE else View.GONE

        binding.imgMenu.visibility =
            if (getFoundationData().isCreatedByMe == 1) View.GONE else View.VISIBLE

        binding.ivShare.visibility =
            if (getFoundationData().isPublic == 0) View.GONE else View.VISIBLE


        binding.ivDonated.visibility =
            if (getFoundationData().isDonationMade == 1) View.VISIBLE else View.GONE
    }

    /**
     * Ignores the postType and postId it receives and shares this foundation's id, using 0 when
     * the id is null.
     */
    override fun onShareExternal(postType: String, postId: Int) {
        AppUtils.sharePost(
            this, "foundation", foundationId ?: 0

        )
    }

    internal var shareRecipientBottomSheet: ShareRecipientBottomSheetFragment? = null
    private val friendsViewModel: AddFamilyMemberViewModel by viewModel()
    /**
     * Holds the last selection from the share sheet; each publish callback clears it.
     */
    internal var selectedFriends: MutableList<FriendsResult> = mutableListOf()
    /**
     * Replaced wholesale on each friends response and kept sorted by first name.
     */
    internal val friendsList: ArrayList<FriendsResult> = ArrayList()

    private val friendsQuery = ""
    private val friendsPage = 1
    private val userId = preferenceHelper.get("user_id", -1)




    /**
     * LOADING shows no progress. Success replaces and sorts the list, and the !! in the comparator
     * throws if any friend has a null fName. ERROR shows the server message for codes 500, 400 and
     * 401 and the generic message otherwise.
     */
    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> Unit
            ApiResponse.Status.SUCCESS -> {
                hideProgress()

                friendsList.clear()
                // A missing list becomes an empty one, leaving friendsList empty.
                friendsList.addAll(response.data?.result?.list.orEmpty() as Collection<FriendsResult>)
                friendsList.sortWith { o1, o2 ->
                    o1?.fName!!.compareTo(o2?.fName!!)
                }
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401){
                    AppUtils.toastError(this@FoundationDetailActivity, response.error?.message)
                } else {
                    AppUtils.toastError(this@FoundationDetailActivity, getString(R.string.internal_server_error))
                }

            }
            else -> {
                AppUtils.toastError(this@FoundationDetailActivity, getString(R.string.something_went_wrong))
            }
        }
    }


    private val chatViewModel: ChatModel by viewModel()

    /**
     * An empty selection does nothing. For each friend, the message members are the sender and
     * that friend, and the channel name puts the larger id first: friend 7 with sender 3 gives
     * "7_3" after the prefix, and friend 2 with sender 3 gives "3_2". Every message carries a
     * share text built from the foundation id and uses one timestamp taken before the loop.
     */
    override fun onShareBottomDoneClick(
        selectedList: List<FriendsResult>, postType: String, postId: Int
    ) {
        if (selectedList.isNotEmpty()) {
            val desc =
                resources.getString(R.string.check_this_out) + "\nhttps://social-app.example/?type=foundation&id=" + (getFoundationData().id ?: 0)

            selectedFriends = selectedList.toMutableList()
            Gson().toJson(selectedList)
            val senderId: Int = preferenceHelper.get("user_id", 0)
            val senderName: String = preferenceHelper.get("first_name")
            val iPassTimeStamp = AppUtils.getTimeStampNanoSeconds()

            for (element in selectedList.indices) {

                val messageMembers = ArrayList<Int>()
                messageMembers.add(senderId)
                messageMembers.add(selectedList[element].id ?: 0)

                // QA environment channels carry a separate prefix
                val channel =
                    if (selectedList[element].id!! > senderId) {
                        (if ("client".equals(
                                "qa", true
                            )
                        ) {
                            "QA_channel_"
                        } else {
                            "channel_"
                        }) + selectedList[element].id + "_" + senderId
                    } else {
                        (if ("client".equals("qa", true)) {
                            "QA_channel_"
                        } else {
                            "channel_"
                        }) + senderId + "_" + selectedList[element].id
                    }

                // Channel creation is requested with the friend's id only; the sender is not
                // included in this list.
                val channelList = ArrayList<Int>()
                channelList.add(selectedList[element].id ?: 0)

                var newChannel = true
                // The channel counts as new only when no entry in ChannelData.channelList equals
                // the computed name. Publishing goes ahead either way, without waiting for the
                // creation request.
                if (ChannelData.channelList.isNotEmpty()) {
                    for (i in 0 until ChannelData.channelList.size) {
                        if (ChannelData.channelList[i] == channel) {
                            newChannel = false
                            break
                        }
                    }
                }
                if (newChannel) {


                    val createChannel = CreateBody(
                        channelList,
                        senderName,
                        iPassTimeStamp.toString(),
                        desc
                    )

                    chatViewModel.createChannel(createChannel, requestParams)
                }

                val pushPayloadHelper = chatViewModel.pushPayload(
                    desc, channel, senderId
                )

                val messageId = AppUtils.getMessageId(
                    pubNub, senderId
                )
                val publishPayload = chatViewModel.constructSendMessagePayload(
                    messageMembers,
                    preferenceHelper.get("profile_pic_path"),
                    0,
                    messageId,
                    1,
                    iPassTimeStamp,
                    senderId,
                    preferenceHelper.get("first_name"),
                    desc,
                    false,
                    pushPayloadHelper,
                    channel
                )

                // The callback ignores the result and status. Each completion updates the
                // channel's timestamp and clears selectedFriends, so the first completion empties
                // the list for all the others.
                pubNub.publish(channel = channel, message = publishPayload).async { _, _ ->
                    Gson().toJson(publishPayload)
                    updateChannel(channel)
                    selectedFriends.clear()
                }
            }

        }


    }

    /**
     * Sends the channel name with a nanosecond timestamp that has no decimal part.
     */
    private fun updateChannel(channel: String) {
        val timeStamp = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
        val updateChannel =
            UpdateChannelBody(channel, timeStamp.toString())
        chatViewModel.updateChannel(updateChannel, requestParams)
    }

    /**
     * Slides the overlay down by its own height over 200 ms, and fillAfter holds the end position.
     * Visibility turns GONE at once and the hosted fragment is removed with an ordinary commit,
     * which runs later.
     */
    fun slideDown() {

        val viewHeight = binding.frameLayout.height.toFloat()

        val slide: Animation = TranslateAnimation(
            0f,  // fromXDelta

            0f,  // toXDelta

            0f,  // fromYDelta

            viewHeight
        )
        slide.duration = 200
        slide.fillAfter = true
        binding.frameLayout.startAnimation(slide)
        binding.frameLayout.visibility = View.GONE
        val fragment = supportFragmentManager.findFragmentById(R.id.frameLayout)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()

        }
    }

    /**
     * LOADING shows progress only for page 1 and returns without hiding it. A non-empty page
     * clears isLoading: page 1 replaces the adapter data and later pages append. lastPageReached
     * is set when the item count reaches the total, for example 3 items against a total of 3. An
     * empty page leaves isLoading as it was. ERROR falls through to the final hideProgress.
     */
    private fun handleDonationListResponse(response: ApiResponse<DonationListResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                if (currentPage == 1)
                    showProgress()
                return
            }

            ApiResponse.Status.SUCCESS -> {
                if (!response.data?.result?.data.isNullOrEmpty()) {
                    isLoading = false
                    if (currentPage == 1) {
                        donationListAdapter.addAllData(response.data?.result?.data!!)
                    } else
                        donationListAdapter.addNextPageData(response.data?.result?.data!!)

                    if (donationListAdapter.itemCount >= response.data?.result?.total!!) {
                        lastPageReached = true
                    }
                }
                // The header, donated icon and list are shown or hidden together by the adapter's
                // item count, whatever the page's content.
                if (donationListAdapter.itemCount > 0) {
                    binding.tvDonation.visibility = View.VISIBLE
                    binding.ivDonated.visibility = View.VISIBLE

                    binding.rvDonationList.visibility = View.VISIBLE
                } else {
                    binding.tvDonation.visibility = View.GONE
                    binding.ivDonated.visibility = View.GONE

                    binding.rvDonationList.visibility = View.GONE

                }

            }

            ApiResponse.Status.ERROR -> Unit
            else -> {
                hideProgress()
                AppUtils.toastError(this@FoundationDetailActivity, getString(R.string.internal_server_error))
                return
            }
        }

        hideProgress()
    }

    /**
     * Reports the server's answer to a deletion; the row has already been removed in
     * onDeleteClick.
     */
    private fun handleDeleteDonation(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                showProgress()

            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                AppUtils.toastSuccess(this@FoundationDetailActivity, getString(R.string.deleted_successfully))
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                onError(response.error)
            }
            else -> {
                hideProgress()
                AppUtils.toastError(this@FoundationDetailActivity, getString(R.string.internal_server_error))
            }
        }
    }


    companion object {
        /**
         * The default for launchedFrom; onBackPressed treats the value 1 as a request to open
         * HomeActivity.
         */
        private const val NONE: Int = 0
    }
}
