/*
 * Shows one fundraiser with its progress ring and donation list, and lets the user share,
 * bookmark, edit, delete or end it, and edit or delete donations. The shared `data` field is
 * filled either from a parcelable extra or, when a "type" extra is present, from a details request
 * keyed by an id extra. populateViews then draws the layout from it, and loadDonations asks
 * CommunitiesViewModel for the list, whose LiveData responses go through
 * handleDonationListResponse into the adapter. Donation edits leave through DonationActivity with
 * request code 555 and return in onActivityResult, which recomputes the shown total. resultIntent
 * gathers the flags handed back to the caller on back.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ActivityFundraiserDetailsV2Binding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.FundraiserDonationId
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.communities.FundraiserData
import com.app.tripple.model.response.communities.UpdateFundraiser
import com.app.tripple.model.response.donation_list.DonationListData
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.FundraiserDonationList
import com.app.tripple.model.response.ripple.FundraiserDonationResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.ImageUtility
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
import com.app.tripple.view.fragment.charitymodule.communities.fundraiser.DonationListCallBack
import com.app.tripple.view.fragment.charitymodule.communities.fundraiser.FundraiserDonationAdapter
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.google.gson.Gson
import com.pubnub.api.PubNub
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

class FundraiserDetailActivity :
    BaseActivity<ActivityFundraiserDetailsV2Binding>(),
    ShareRecipientBottomClickListener,
    DonationListCallBack {

    /**
     * Assigned in initUI from the binding the base class passes in; every view access below relies
     * on that assignment having run.
     */
    internal lateinit var binding: ActivityFundraiserDetailsV2Binding
    /**
     * Must be set before populateViews, updateProgress, onBackPressed or any click handler reads
     * it. In the id-only path that happens only when the details response succeeds.
     */
    lateinit var data: FundraiserData

    private lateinit var pubNub: PubNub
    /**
     * Id used for the donation list request and for sharing; 0 when neither the parcelable nor the
     * "id" extra supplies one.
     */
    internal var fundraiserId = 0
    /**
     * List position given by the caller and returned with the result on back; -1 when the extra is
     * absent or the id-only path is used.
     */
    private var position = -1
    internal var shareBottomSheet: ShareRecipientBottomSheetFragment? = null

    /** Set when a donation result comes back; the next donation list response fetches the list once more. */
    internal var donationRefreshPending = false

    /** Amount of the donation last opened for editing, before the edit. */
    private var editedDonationAmount = 0.0F

    /**
     * Created at the end of initUI; onActivityResult checks isInitialized before touching it.
     */
    lateinit var donationListAdapter: FundraiserDonationAdapter
    val communitiesViewModel by viewModel<CommunitiesViewModel>()
    /**
     * Collects DELETE, IS_EDIT, IS_BOOKMARKED and POSITION extras. It is passed to setResult only
     * in the parcelable path of onBackPressed.
     */
    val resultIntent = Intent()
    private val viewmodel by viewModel<AddFamilyMemberViewModel>()
    private val chatModel by viewModel<ChatModel>()
    /**
     * Page number and empty search text passed to the single friends request in initUI.
     */
    private val page: Int = 1
    private val searchText = ""
    var selectedRecipients: MutableList<FriendsResult> = arrayListOf()
    var type = ""
    var fromSource = 0
    /**
     * Replaced, not appended to, on each friends response, and kept sorted by first name.
     */
    internal val friendsList = ArrayList<FriendsResult>()
    /**
     * Read once at construction from preferenceHelper, so a token changed later is not picked up.
     * Every view model request here receives this map.
     */
    internal val authParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Defaults to -1 when no user id is stored; it becomes part of the PubNub user id.
     */
    private val userId = preferenceHelper.get("user_id", -1)

    override fun getLayout(): Int {
        return R.layout.activity_fundraiser_details_v2
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityFundraiserDetailsV2Binding
        // PubNub must be initialized before pubNub is read on the next line. For example, user id
        // 42 gives "user-42".
        var PUBNUB_USER_ID2 = "user-" + userId
        TrippleApplication.instance.initPubNub(PUBNUB_USER_ID2)
        pubNub = TrippleApplication.instance.pubNub

        // An empty type means the caller passed the full FundraiserData. A non-empty type means
        // only an "id" extra is present and the details are fetched.
        type = intent.getStringExtra("type") ?: ""
        fromSource = intent.getIntExtra("FROM", 0)

        if (type.isEmpty()) {
            // The !! makes the "FUNDRAISER_DATA" extra mandatory in this path.
            data = intent.getParcelableExtra<FundraiserData>("FUNDRAISER_DATA")!!
            fundraiserId = data.id ?: 0
            position = intent.getIntExtra("POSITION", -1)
            populateViews()
        } else {
            fundraiserId = intent.getIntExtra("id", 0)
            communitiesViewModel.getFundraiserDetails(authParams, fundraiserId)

            communitiesViewModel.getFundraiserDetailsResponse().observe(this) {
                when (it.status) {
                    ApiResponse.Status.SUCCESS -> {
                        // A success with a result fills the views and requests donations; a null
                        // result only shows the not-available toast. A result whose id is null is
                        // still drawn, and then the toast follows.
                        it.data?.result?.let { data1 ->
                            data = data1
                            populateViews()
                            // A second list request, issued once the details exist; the
                            // unconditional call after this block has already sent one.
                            loadDonations()
                            if (data.id == null)
                                AppUtils.toastError(this, getString(R.string.this_charity_is_no_more_available))
                        } ?: AppUtils.toastError(
                            this,
                            getString(R.string.this_charity_is_no_more_available)
                        )
                    }
                    ApiResponse.Status.ERROR -> {
                        hideProgress()
                        // Only codes 500, 400 and 401 show the server message; any other error
                        // code is silent.
                        if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                            AppUtils.toastError(this, it.error.message)
                        }
                    }
                    ApiResponse.Status.LOADING -> {

                    }
                    else -> AppUtils.toastError(
                        this,
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }
        // Runs in both paths, so fundraiserId must already hold the parcelable's id or the "id"
        // extra.
        loadDonations()

        // A successful fundraiser delete marks DELETE and leaves through onBackPressed, which
        // returns that flag in the parcelable path.
        communitiesViewModel.deleteFoundationLiveData.observe(this) {
            resultIntent.putExtra("DELETE", "DELETE")
            onBackPressed();
        }

        communitiesViewModel.getFundraiserDonationListResponse().observe(this) {
            handleDonationListResponse(it)
        }

        communitiesViewModel.getDeleteFundraiserDonationResponse().observe(this) {
            handleActionResponse(it)
        }

        // Ending the fundraiser swaps the end and log-money buttons for the ended label without
        // redrawing the rest of the screen.
        communitiesViewModel.getCompleteFundraiserResponse().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    AppUtils.toastSuccess(this, it.data?.message)
                    binding.tvEndFundraiser.visibility = View.GONE
                    binding.tvLogMoney.visibility = View.GONE
                    binding.txtFundraiserEnded.visibility = View.VISIBLE
                }
                ApiResponse.Status.ERROR -> {
                    onError(it)
                }
                else -> {
                    hideProgress()
                    AppUtils.toastError(
                        this,
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FUNDRAISER_DETAIL_ACTIVITY)

        viewmodel.friendsData.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                }
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    // A null list counts as empty.
                    val list = it.data?.result?.list.orEmpty() as Collection<FriendsResult>
                    if (friendsList.isNotEmpty()) {
                        friendsList.clear()
                    }
                    friendsList.addAll(list)
                    // String.compareTo is case-sensitive, so "Zoe" sorts before "adam". Every
                    // entry must have a non-null fName or the !! throws.
                    friendsList.sortWith { first, second ->
                        first.fName!!.compareTo(second.fName!!)
                    }

                }
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    }
                }
                else -> {
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }

        // Asks for page 1 with up to 1000 friends and no search filter, so the share sheet can
        // offer them.
        viewmodel.fetchFriends(authParams.toMutableMap(), page, 1000, searchText, "0")

        // Replaces the shared holder with a fresh FundraiserDonationList. onActivityResult adds
        // that holder's entry to the list only when its id is not 0, so an entry from an earlier
        // screen is not shown here.
        NextOfKinData.donationFundraiserData = FundraiserDonationList()
        // Starts empty; the current user id (0 when unset) and this activity as the edit and
        // delete callback are passed in.
        donationListAdapter = FundraiserDonationAdapter(
            ArrayList<FundraiserDonationList>(),
            preferenceHelper.get("user_id", 0),
            this
        )
        binding.rvDonationList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvDonationList.adapter = donationListAdapter

    }

    /**
     * Sends the fundraiser share link as a chat message to each selected friend, one channel and
     * one publish per friend; an empty selection does nothing.
     */
    override fun onShareBottomDoneClick(
        selectedList: List<FriendsResult>,
        postType: String,
        postId: Int
    ) {
        var selectedItems: MutableList<FriendsResult> = arrayListOf()
        if (selectedList.size > 0) {
            var link = getString(R.string.check_this_out) +
                    "\nhttps://share.example/?type=fundraiser&id=" + (data.id ?: 0)

            this.selectedRecipients = selectedList.toMutableList()
            val gson = Gson()
            val json = gson.toJson(selectedList)
            val sender = preferenceHelper.get("user_id", 0)
            var receiver = 0

            var firstName = preferenceHelper.get("first_name")
            val sendAt = AppUtils.getTimeStampNanoSeconds()
            selectedList.forEach {
                // Reset for every recipient, so each payload carries exactly one receiver id.
                selectedItems = arrayListOf()
                receiver = it.id ?: 0
                // The larger id comes first, so both users reach the same channel. Sender 7 and
                // receiver 12 give "channel_12_7", and sender 12 with receiver 7 gives the same
                // name.
                val channelName = if (receiver > sender) {
                    "channel_" + it.id + "_" + sender
                } else {
                    "channel_" + sender + "_" + it.id
                }
                selectedItems.add(FriendsResult(id = it.id))

                // True when the known channel list is null, empty or lacks this name; only then is
                // a channel created.
                val isAllChannelsContainsChannel =
                    ChannelData.channelList.isNullOrEmpty() ||
                            !ChannelData.channelList.contains(channelName)
                chatModel.apply {
                    if (isAllChannelsContainsChannel) {
                        val body = CreateBody(
                            otherUserId = listOf(it.id ?: 0),
                            title = firstName,
                            last_read = sendAt.toString(),
                            message = link
                        )
                        // createChannel is issued and the publish below follows at once, without
                        // waiting for it.
                        createChannel(body, authParams)
                    }
                    val messageTypeMapKey = pushPayload(
                        link, channelName, sender
                    )
                    val message = link
                    var messageSId: String = com.app.tripple.utility.AppUtils.getMessageId(
                        pubNub, sender
                    )
                    var modelGestureResponse =
                        constructSendMessagePayload(
                            selectedItems.mapNotNull { item -> item.id }, preferenceHelper.get("profile_pic_path"),
                            0,
                            messageSId,
                            1,
                            sendAt, sender,
                            preferenceHelper.get("first_name"), message,
                            false, messageTypeMapKey, channelName
                        )
                    val modelGestureResponse1 = modelGestureResponse

                    // The callback runs for every completed publish without checking status. It
                    // stamps the channel with a nanosecond timestamp and clears
                    // selectedRecipients, which the first callback to finish already empties.
                    pubNub.publish(channelName, modelGestureResponse).async { result, status ->
                        val gson = Gson()
                        val json2 = gson.toJson(modelGestureResponse1)
                        updateChannel(
                            UpdateChannelBody(
                                channelName,
                                com.app.tripple.utility.AppUtils.getTimeStampNanoSecondsWithoutDecimal()
                                    .toString()
                            ), authParams
                        )
                        selectedRecipients.clear()
                    }
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(raisedAmount: Float) {

        // "#.##" shows at most two decimals and drops trailing zeros, so 1250.50 becomes
        // "$1250.5".
        val df = DecimalFormat("#.##")
        binding.tvRaisedAmount1.text = "$" + df.format(raisedAmount)
        // Strips every space form, including the "&#160;" entity, so toFloat can parse the value.
        // A null amount becomes "0".
        var goalAmount = data.amount?.replace("\\s".toRegex(), "")
            ?.replace("&#160;", "")?.replace(" ", "")
            ?.replace("\\s".toRegex(), "")?.replace("\n", "") ?: "0"
        // Removes commas and dollar signs, so "$1,500" becomes "1500". Any other non-numeric text
        // makes toFloat throw NumberFormatException.
        goalAmount =
            goalAmount.replace(" ", "").replace(",", "").replace("$", "")
        // With goal 1500 and raised 300, percentage is 300 * 100 / 1500 = 20, giving "20%" and
        // progress 20. Raised at or above the goal, including a goal of 0, takes the golden branch
        // at 100%.
        if (goalAmount.toFloat() > raisedAmount) {
            binding.progressCircular.visibility = View.VISIBLE
            binding.progressGoldenCircular.visibility = View.INVISIBLE
            var percentage =
                (raisedAmount * 100 / goalAmount.replace("\\s".toRegex(), "").replace(" ", "")
                    .replace(",", "").replace("$", "").toFloat())
            // "#.#" keeps one decimal: 200 of 600 gives 33.333, shown as "33.3%".
            binding.tvProgress.text = DecimalFormat("#.#").format(percentage) +
                    "%"
            // toInt truncates, so 33.3 sets the ring to 33.
            binding.progressCircular.progress =
                percentage.toInt()
        } else {
            binding.progressCircular.visibility = View.INVISIBLE
            binding.progressGoldenCircular.visibility = View.VISIBLE
            binding.tvProgress.setTextColor(getColor(R.color.golden_color))
            binding.progressCircular.progress = 100
            binding.tvProgress.text = "100%"
        }
    }

    @SuppressLint("SetTextI18n")
    fun populateViews() {
        // The image path is appended to a fixed base address.
        ImageUtility.loadImage(
            url = "https://cdn.example/" + data.img,
            imageView = binding.ivFoundation
        )

        // The "$" is stripped before one is added, so "$1500" and "1500" both show "$1500".
        binding.tvGoalAmount.text = "$" + (data.amount?.replace("$", "")
            ?: "null")
        // A null isBookmarked counts as bookmarked; otherwise any non-zero value does.
        binding.ivBookmark.isSelected =
            data.isBookmarked?.let { it != 0 } ?: true
        // Menu, edit, bookmark and log-money clicks each go to a FundraiserDetailClickListener
        // built with this activity and its own number.
        binding.imgMenu.setOnClickListener(FundraiserDetailClickListener(this, 0))
        binding.ivEdit.setOnClickListener(FundraiserDetailClickListener(this, 1))
        binding.ivDelete.setOnClickListener {
            // After confirmation the delete request needs a non-null data.id; its response reaches
            // the deleteFoundationLiveData observer in initUI.
            DialogUtils.deleteItemDialog(
                context = this,
                title = R.string.delete_record,
                message = R.string.are_you_sure_you_want_to_delete_record,
                actionDelete = {
                    communitiesViewModel.deleteFundraiser(authParams, data.id!!)
                },
                actionCancel = {

                },
                positiveButton = getString(R.string.ok),
                negativeButton = getString(R.string.cancel),
            )
        }
        binding.ivBack.setOnClickListener { this.onBackPressed() }
        // Shares with fundraiserId rather than data.id; the two differ only if the details
        // response carries another id.
        binding.ivShare.setOnClickListener {
            onShareExternal("fundraiser", fundraiserId)

        }
        binding.ivBookmark.setOnClickListener(FundraiserDetailClickListener(this, 5))
        binding.tvDonateMoney.setOnClickListener {
            val webpage: Uri = Uri.parse("http://www.gofundme.com")
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        }
        binding.tvVisitWebsite.setOnClickListener {
            // Links without a scheme are opened as http
            val url = data.url ?: return@setOnClickListener
            if (!url.startsWith("https://")) {
                if (!url.startsWith("http://")) {
                    data.url = "http://" + data.url
                }
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url)))
        }
        binding.tvLogMoney.setOnClickListener(FundraiserDetailClickListener(this, 8))
        // Sends only the id; the outcome is handled by the completeFundraiser observer in initUI.
        binding.tvEndFundraiser.setOnClickListener {
            val updateFundraiser = UpdateFundraiser(
                id = data.id
            )
            communitiesViewModel.completeFundraiser(
                authParams,
                updateFundraiser
            )
        }
        // A null date is formatted as an empty string, and the location follows after one space.
        val createdDate = data.createdDate ?: ""
        binding.tvCreatedTime.text = AppUtils.getFormattedTimeDate(
            createdDate, false
        ) + " " + (data.location ?: "")
        binding.tvDesc.text = data.categoryName
        binding.tvTitle.text = data.name

        // Handle description expansion
        AppUtils.moreLessText(
            activity = this,
            textView = binding.tvFoundationDesc,
            string = data.story,
            colorId = R.color.quantum_grey400,
            showMore = true
        )

        binding.tvGoalAmount1.text = "$" + (data.amount?.replace("$", "")
            ?: "null")
        // A null raised amount is drawn as 0.
        updateProgress(data.raisedAmount ?: 0.0F)
        // The creator sees edit and delete, plus the end button while isCompleted is "0"; other
        // users see only the menu.
        if (data.isCreatedByMe == 1) {
            binding.ivEdit.visibility = View.VISIBLE
            binding.ivDelete.visibility = View.VISIBLE
            binding.imgMenu.visibility = View.GONE
            if (data.isCompleted == "0") {
                binding.tvEndFundraiser.visibility = View.VISIBLE
            } else {
                binding.tvEndFundraiser.visibility = View.GONE
            }

        } else {
            binding.ivEdit.visibility = View.GONE
            binding.ivDelete.visibility = View.GONE
            binding.tvEndFundraiser.visibility = View.GONE
            binding.imgMenu.visibility = View.VISIBLE
        }
        // Only "0" hides sharing; null or any other value shows it.
        if (data.isPublic == "0") {
            binding.ivShare.visibility = View.GONE
        } else {
            binding.ivShare.visibility = View.VISIBLE
        }
        // handleDonationListResponse later sets this again from the adapter's item count.
        binding.ivDonated.visibility =
            if (data.isDonationMade == 1) View.VISIBLE
            else View.GONE
        if (data.isCompleted == "1") {
            binding.tvLogMoney.visibility = View.GONE
            binding.txtFundraiserEnded.visibility = View.VISIBLE
        }

    }

    /**
     * Shared error path for the complete-fundraiser response; only codes 500, 400 and 401 produce
     * a toast.
     */
    private fun onError(it: ApiResponse<*>) {
        hideProgress()
        if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
            AppUtils.toastError(this, it.error.message)
        }
    }

    /**
     * Handles the donation delete response. Success shows the server message, or a default when it
     * is null; errors with codes other than 500, 400 and 401 show a generic message.
     */
    private fun handleActionResponse(it: ApiResponse<GenericResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                showProgress()
            }
            else -> {
                hideProgress()
                when (it.status) {
                    ApiResponse.Status.SUCCESS -> {
                        AppUtils.toastSuccess(
                            this,
                            it.data?.message ?: getString(R.string.deleted_successfully)
                        )
                    }
                    ApiResponse.Status.ERROR -> {
                        if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                            AppUtils.toastError(this, it.error.message)
                        } else {
                            AppUtils.toastError(this, getString(R.string.internal_server_error))
                        }
                    }
                    else -> {
                        AppUtils.toastError(this, getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }

    /**
     * Handles each donation list response. On success it passes the result to the adapter, runs at
     * most one pending refresh and sets the list views from the adapter's item count.
     */
    private fun handleDonationListResponse(it: ApiResponse<FundraiserDonationResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // A null or empty result leaves the adapter untouched.
                if (!it.data?.result.isNullOrEmpty())
                    donationListAdapter.addAllData(it.data?.result!!)

                // Fetch once more after a donation result came back
                if (donationRefreshPending) {
                    donationRefreshPending = false
                    loadDonations()
                }

                // The heading, donated mark and list are shown only when the adapter holds at
                // least one item after the update.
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
            // Errors only hide the progress indicator; no message is shown.
            ApiResponse.Status.ERROR -> {
                hideProgress()
            }
            else -> {
                hideProgress()
                AppUtils.toastError(
                    this,
                    getString(R.string.internal_server_error)
                )
            }
        }
    }

    /**
     * Each call issues one list request whose response arrives through handleDonationListResponse.
     * It is called from initUI, onResume, onActivityResult and the pending-refresh branch.
     */
    fun loadDonations() {
        communitiesViewModel.getFundraiserDonationList(authParams, fundraiserId)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful returns from DonationActivity, launched with 555 by onEditClick, change
        // the screen.
        if (resultCode == RESULT_OK && requestCode == 555) {
            donationRefreshPending = true
            // The "amount" extra must parse as a float or toFloat throws; a missing extra counts
            // as 0. With raised 500, an edited donation of 100 and a new amount of 150, the ring
            // shows 550; a new donation of 150 shows 650.
            val amount = data?.getStringExtra("amount")?.toFloat() ?: 0.0F
            // The shown total is data.raisedAmount with the edited donation's old amount replaced
            // by this amount. data.raisedAmount itself is not updated here.
            updateProgress((this.data.raisedAmount ?: 0.0F) - editedDonationAmount + amount)
            resultIntent.putExtra("IS_EDIT", "IS_EDIT")
            // Together with donationRefreshPending this yields two more list fetches: this one and
            // the one its response triggers.
            loadDonations()
            if (::donationListAdapter.isInitialized) {
                // The shared holder's entry is added to the list and the list views shown only
                // when its id is not 0.
                NextOfKinData.donationFundraiserData
                    .apply {
                        if (id != 0) {
                            val gson = Gson()
                            val json = gson.toJson(this)
                            binding.tvDonation.visibility = View.VISIBLE
                            binding.ivDonated.visibility = View.VISIBLE
                            binding.rvDonationList.visibility = View.VISIBLE
                            donationListAdapter.addData(this)
                            val gson1 = Gson()
                            val json1 = gson1.toJson(this)

                        }
                    }
            }

        }
        // A new donation also comes back under 555, so the edited amount applies to one result only.
        if (requestCode == 555) editedDonationAmount = 0.0F
        // Called after the local handling, so the base class sees the result too.
        super.onActivityResult(requestCode, resultCode, data)

    }
    /**
     * In the parcelable path, returns the bookmark state (null counts as true), the position and
     * any collected flags as RESULT_OK. In the id-only path, fromSource 1 opens the home screen
     * and any other value just finishes, without setting a result.
     */
    override fun onBackPressed() {
        if (type.isEmpty()) {
            resultIntent.putExtra(
                "IS_BOOKMARKED", data.isBookmarked?.let { it != 0 } ?: true)
            resultIntent.putExtra("POSITION", position)
            setResult(RESULT_OK, resultIntent)
            super.onBackPressed()
        } else {
            if (fromSource == 1) {
                AppUtils.openHomeActivity(this, HomeActivity(), true)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else {
                finish()
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is added only on API 33 and above; on older versions system back reaches
        // the onBackPressed override directly.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }
    }

    /**
     * Created enabled, so once added it receives every back press.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Off while onBackPressed's super call dispatches again, which would come back here.
            isEnabled = false
            onBackPressed()
            isEnabled = true
        }
    }

    /**
     * After confirmation, sends the delete request and removes the row locally without waiting for
     * the response. When the list becomes empty, the no-donation text is shown and the heading
     * hidden.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onDeleteClick(donationId: Int, position: Int) {
        DialogUtils.deleteItemDialog(
            context = this,
            title = R.string.delete_record,
            message = R.string.are_you_sure_you_want_to_delete_record,
            actionDelete = {
                resultIntent.putExtra("DELETE", "DELETE")
                communitiesViewModel.deleteFundraiserDonation(
                    authParams, FundraiserDonationId(
                        donationId
                    )
                )
                donationListAdapter.removeItem(position, donationId)
                donationListAdapter.notifyDataSetChanged()
                if (donationListAdapter.itemCount == 0) {
                    binding.txtNoDonation.visibility = View.VISIBLE
                    binding.ivDonated.visibility = View.GONE
                    binding.tvDonation.visibility = View.GONE
                }
            },
            actionCancel = {

            },
            positiveButton = getString(R.string.ok),
            negativeButton = getString(R.string.cancel),

            )
    }

    /**
     * Copies the tapped donation into a DonationListData and records its old amount. It then opens
     * DonationActivity under request code 555 so onActivityResult can adjust the total.
     */
    override fun onEditClick(donationData: FundraiserDonationList) {
        val donationData1 = DonationListData(
            id = donationData.id,
            userId = preferenceHelper.get("user_id", 0),
            foundationId = donationData.fundraiser_id,
            contributionDate = donationData.contribution_date ?: "",
            amount = donationData.amount,
            profilePic = donationData.profilePic,
            firstName = donationData.firstName,
            lastName = donationData.lastName,
        )
        // Goes through toString so any numeric amount type parses: 25 becomes 25.0. A null or
        // unparsable amount gives 0, so the result is counted as a new donation.
        editedDonationAmount = donationData.amount?.toString()?.toFloatOrNull() ?: 0.0F
        val intent = Intent(this, DonationActivity::class.java)
        intent.putExtra("FUNDRAISER_ID", data.id)
        intent.putExtra(
            "USER",
            data.name
        )
        intent.putExtra(
            "communityTitle",
            data.name
        )
        intent.putExtra("DONATION_DATA", donationData1)
        // Replaces any flags with none.
        intent.flags = 0
        startActivityForResult(
            intent,
            555
        )
    }

    /**
     * Registered during construction, as registerForActivityResult requires before the activity
     * starts. Each result goes to FundraiserResultCallback with this activity and 0.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> FundraiserResultCallback(this, 0).onActivityResult(result) }

    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

        }
    }

    /**
     * Refetches on every resume; after returning from DonationActivity this request follows the
     * one onActivityResult made, since results are delivered before onResume.
     */
    override fun onResume() {
        super.onResume()
        loadDonations()

    }

    /**
     * Always shares with the type "fundraiser" and this screen's fundraiserId, whatever arguments
     * are passed.
     */
    override fun onShareExternal(postType: String, postId: Int) {
        AppUtils.sharePost(this,
            "fundraiser",fundraiserId)
    }
}
