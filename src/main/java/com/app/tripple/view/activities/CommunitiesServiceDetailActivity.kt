/*
 * Shows one community service and its contributions, fed by LiveData from CommunitiesViewModel.
 * initUI wires the click listeners and observers, then reads the service from the intent, shows
 * any parcel at once and always asks the server for fresh details and the contribution list. The
 * observers fill the views, reload the list after a contribution is deleted and close the screen
 * once the service is deleted. Sharing to connections publishes a link over PubNub into one-to-one
 * channels, and a channel the cached list lacks gets a create request. resultIntent gathers extras
 * over the screen's life and is returned on back or after deletion.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.adapter.CommunityDonationListAdapter
import com.app.tripple.adapter.CommunityDonationListCallBack
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.databinding.ActivityCommunityserviceDetailsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.communities.CommunitiesData
import com.app.tripple.model.response.donation_list.CommunityDonationListData
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.CommunitiesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One community service with its contributions: its creator edits or deletes it and approves,
 * rejects or deletes contributions; others bookmark, share, report or log a contribution.
 * Opened with the parcel "COMMUNITY_DATA", or with only its id ("COMMUNITY_ID", or "id" from a link
 * or a notification), in which case the details are fetched.
 */
class CommunitiesServiceDetailActivity : BaseActivity<ActivityCommunityserviceDetailsBinding>(),
    CommunityDonationListCallBack, ShareRecipientBottomClickListener {

    /**
     * The property's JVM getter is renamed so it does not clash with the explicit
     * getCommunitiesViewModel() below.
     */
    @get:JvmName("communitiesViewModelProperty")
    private val communitiesViewModel: CommunitiesViewModel by viewModel()
    /**
     * Used here only to load the connections offered for sharing.
     */
    private val friendsViewModel: AddFamilyMemberViewModel by viewModel()
    private val chatModel: ChatModel by viewModel()
    lateinit var binding: ActivityCommunityserviceDetailsBinding
    /**
     * Set from the intent parcel or the detail response. populateDetails and onEditClick read it,
     * so they throw if neither has arrived yet.
     */
    lateinit var communitiesData: CommunitiesData
    lateinit var shareRecipientBottomSheet: ShareRecipientBottomSheetFragment
    /**
     * 0 when the intent carries no id.
     */
    var communityId = 0
    /**
     * Every shown caller resets it to 1, and page 1 clears the list before new rows are added.
     */
    var page = 1
    /**
     * Gathers the "IS_EDIT", "DELETE" and "POSITION" extras and is returned with RESULT_OK on back
     * or after the service is deleted.
     */
    val resultIntent = Intent()
    val friendsList: ArrayList<FriendsResult> = ArrayList()
    var selectedFriends: MutableList<FriendsResult> = mutableListOf()
    /**
     * lazy reads the access token on first use and keeps that value for the rest of the screen's
     * life.
     */
    val requestParams by lazy {
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    }
    /**
     * Handed to the adapter when it is built, cleared below on page 1, and checked by
     * showContributionHeader.
     */
    private val contributions: MutableList<CommunityDonationListData> = ArrayList()
    private lateinit var contributionAdapter: CommunityDonationListAdapter
    private var total = 0

    /** The edit screen hands back the edited service (kind 0). */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CommunitiesServiceResultCallback(this, 0)
    )

    /** A contribution logged or edited reloads the list (kind 1). */
    val donationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CommunitiesServiceResultCallback(this, 1)
    )

    /**
     * Public accessor for the private view model; the JvmName on the property avoids the clash.
     */
    fun getCommunitiesViewModel(): CommunitiesViewModel = communitiesViewModel

    override fun getLayout(): Int = R.layout.activity_communityservice_details

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityCommunityserviceDetailsBinding
        // The adapter is built before the observers because the list observer calls it. It
        // receives the stored user id, or 0 when none is stored.
        contributionAdapter = CommunityDonationListAdapter(contributions, preferenceHelper.get("user_id", 0), this)
        binding.rvDonationList.layoutManager = LinearLayoutManager(this)
        binding.rvDonationList.adapter = contributionAdapter
        // One listener class serves all seven views, and each is told apart by the index passed
        // in.
        binding.ivBack.setOnClickListener(CommunityServiceDetailClickListener(this, 0))
        binding.ivEdit.setOnClickListener(CommunityServiceDetailClickListener(this, 1))
        binding.ivDelete.setOnClickListener(CommunityServiceDetailClickListener(this, 2))
        binding.ivShare.setOnClickListener(CommunityServiceDetailClickListener(this, 3))
        binding.ivBookmark.setOnClickListener(CommunityServiceDetailClickListener(this, 4))
        binding.tvPostBtn.setOnClickListener(CommunityServiceDetailClickListener(this, 5))
        binding.imgMenu.setOnClickListener(CommunityServiceDetailClickListener(this, 6))

        communitiesViewModel.communityServicesDetailLiveData.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    val data = response.data?.result
                    // Covers both a missing result and a result without an id. In either case the
                    // screen keeps whatever it already shows.
                    if (data?.id == null) {
                        AppUtils.toastError(this, getString(R.string.this_charity_is_no_more_available))
                    } else {
                        // The fetched data replaces any parcel the screen was opened with.
                        communitiesData = data
                        populateDetails()
                    }
                }
                else -> onError(response.error)
            }
        }
        communitiesViewModel.donationListLiveData.observe(this) { response ->
            when (response.status) {
                // No progress indicator is shown for list loads, but success and errors still hide
                // it.
                ApiResponse.Status.LOADING -> Unit
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    // Only page 1 replaces the rows; later pages append.
                    if (page == 1) contributions.clear()
                    total = response.data?.result?.total ?: 0
                    // A null result adds nothing, so an empty first page hides the contribution
                    // section.
                    contributionAdapter.addNextPageData(response.data?.result?.data ?: emptyList())
                    showContributionHeader()
                }
                else -> onError(response.error)
            }
        }
        communitiesViewModel.getDeleteFundraiserDonationResponse().observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> Unit
                ApiResponse.Status.SUCCESS -> {
                    // Marks the result so the calling screen learns the contributions changed,
                    // then reloads from page 1.
                    resultIntent.putExtra("IS_EDIT", "IS_EDIT")
                    page = 1
                    loadDonations(page)
                }
                else -> onError(response.error)
            }
        }
        communitiesViewModel.deleteFoundationLiveData.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    AppUtils.toastSuccess(this, getString(R.string.deleted_successfully))
                    resultIntent.putExtra("DELETE", "DELETE")
                    // The caller receives DELETE in the result before this screen closes.
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
                else -> onError(response.error)
            }
        }
        friendsViewModel.friendsData.observe(this) { response ->
            if (response.status == ApiResponse.Status.SUCCESS) {
                friendsList.clear()
                friendsList.addAll(response.data?.result?.list.orEmpty().filterNotNull())
            }
        }
        // Connections are fetched once, up to 1000 on the first page, so they are ready for
        // sharing.
        friendsViewModel.fetchFriends(requestParams.toMutableMap(), 1, 1000, "", "0")

        val parcel = intent.getParcelableExtra<CommunitiesData>("COMMUNITY_DATA")
        // The id comes from the parcel first, then "COMMUNITY_ID", then "id", then 0. For example,
        // a link carrying id 42 with no parcel yields 42.
        communityId = parcel?.id ?: intent.getIntExtra("COMMUNITY_ID", intent.getIntExtra("id", 0))
        if (parcel != null) {
            communitiesData = parcel
            populateDetails()
        }
        // Called even when a parcel was shown, so the details are refreshed from the server.
        communitiesViewModel.getCommunityServicesDetailList(requestParams, communityId)
        loadDonations(page)
    }

    fun populateDetails() {
        val data = communitiesData
        // Only a value of exactly 1 counts as the creator.
        val isMine = data.isCreatedByMe == 1
        ImageUtility.loadImage("https://media-cdn.example/" + data.image, binding.ivFoundation)
        binding.tvTitle.text = data.name
        binding.tvCategory.text = data.categoryName
        binding.tvFoundationDesc.text = data.description
        binding.tvCreatedTime.text = AppUtils.getFormattedTimeDate(data.createdDate ?: "", false)
        binding.tvRecipientType.text = data.recipientType
        // Any nonzero value shows the bookmark as selected.
        binding.ivBookmark.isSelected = data.isBookmarked != 0
        // The creator sees edit and delete, while everyone else sees the menu and the contribute
        // button instead.
        binding.ivEdit.visibility = if (isMine) View.VISIBLE else View.GONE
        binding.ivDelete.visibility = if (isMine) View.VISIBLE else View.GONE
        binding.imgMenu.visibility = if (isMine) View.GONE else View.VISIBLE
        binding.tvPostBtn.visibility = if (isMine) View.GONE else View.VISIBLE
        // Share is hidden only when isPublic is 0.
        binding.ivShare.visibility = if (data.isPublic == 0) View.GONE else View.VISIBLE
        binding.rvRecipients.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is built on each call and replaces the previous recipients list.
        binding.rvRecipients.adapter = WishesRecipientsAdapter(
            this, data.recipient.orEmpty().toMutableList(), preferenceHelper, NoOpWishesRecipientsListener()
        )
    }

    fun loadDonations(page: Int) {
        // Asks for up to 1000 contributions per page for this service.
        communitiesViewModel.getDonationList(requestParams, page, 1000, communityId)
    }

    private fun showContributionHeader() {
        // With no contributions, the heading, its icon and the list are all hidden.
        val visibility = if (contributions.isEmpty()) View.GONE else View.VISIBLE
        binding.tvDonation.visibility = visibility
        binding.ivDonated.visibility = visibility
        binding.rvDonationList.visibility = visibility
    }

    private fun onError(error: ApiResponse.ApiError?) {
        hideProgress()
        // The server's message is shown when present, otherwise a generic error.
        AppUtils.toastError(this, error?.message ?: getString(R.string.internal_server_error))
    }

    /**
     * Opens the contribution form filled in with this contribution. Its result comes back through
     * donationLauncher.
     */
    override fun onEditClick(donationData: CommunityDonationListData) {
        donationLauncher.launch(
            Intent(this, DonationActivity::class.java)
                .putExtra("COMMUNITY_ID", communityId)
                .putExtra("IS_PROOF_REQUIRED", communitiesData.isProofRequired)
                .putExtra("communityTitle", communitiesData.name)
                .putExtra("DONATION_DATA", donationData)
        )
    }

    override fun onDeleteClick(id: Int, position: Int) {
        // The contribution is deleted only after the user confirms, and cancelling does nothing.
        DialogUtils.deleteItemDialog(
            this, R.string.delete_record, R.string.are_you_sure_you_want_to_delete_record,
            { communitiesViewModel.deleteDonations(requestParams, id, communityId) }, {},
            getString(R.string.ok), getString(R.string.cancel)
        )
    }

    override fun onApprove(id: Int, position: Int) {
        // Status "1" approves and "2" rejects the contribution with this id.
        communitiesViewModel.approveDenyContribution(requestParams, id, "1")
    }

    override fun onReject(id: Int, position: Int) {
        communitiesViewModel.approveDenyContribution(requestParams, id, "2")
    }

    override fun onShareExternal(postType: String, postId: Int) {
        // Always shares this service by communityId, whatever type and id are passed in.
        AppUtils.sharePost(this, "community_service", communityId)
    }

    /** Each chosen connection gets the service's link in their one-to-one chat channel. */
    override fun onShareBottomDoneClick(selectedList: List<FriendsResult>, postType: String, postId: Int) {
        if (selectedList.isNullOrEmpty()) return
        val link = getString(R.string.check_this_out) +
                "\nhttps://social-app.example/?type=community_service&id=" + communityId
        val sender = preferenceHelper.get("user_id", 0)
        // One timestamp is taken for all recipients of this share.
        val sendAt = AppUtils.getTimeStampNanoSeconds()
        val pubNub = TrippleApplication.instance.pubNub
        selectedList.forEach { friend ->
            val receiver = friend.id ?: 0
            // The larger id comes first so both users derive the same name. Sender 7 with receiver
            // 12, or the reverse, both give "channel_12_7".
            val channel = if (receiver > sender) "channel_${receiver}_$sender" else "channel_${sender}_$receiver"
            // A channel missing from the cached list gets a create request. The message is
            // published either way.
            if (!ChannelData.channelList.contains(channel)) {
                chatModel.createChannel(
                    CreateBody(listOf(receiver), preferenceHelper.get("first_name"), sendAt.toString(), link),
                    requestParams
                )
            }
            val payload = chatModel.constructSendMessagePayload(
                listOf(sender, receiver), preferenceHelper.get("profile_pic_path"), 0,
                AppUtils.getMessageId(pubNub, sender), 1, sendAt, sender,
                preferenceHelper.get("first_name"), link, false, chatModel.pushPayload(link, channel, sender), channel
            )
            // The callback ignores the publish result, so the channel's timestamp is updated after
            // success and failure alike.
            pubNub.publish(channel = channel, message = payload).async { _, _ ->
                chatModel.updateChannel(
                    UpdateChannelBody(channel, AppUtils.getTimeStampNanoSecondsWithoutDecimal().toString()),
                    requestParams
                )
            }
        }
        // The earlier selection is cleared once the messages have been handed to publish.
        selectedFriends.clear()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Passes back the list position the caller supplied, or -1 if none, along with any extras
        // gathered earlier.
        resultIntent.putExtra("POSITION", intent.getIntExtra("POSITION", -1))
        setResult(Activity.RESULT_OK, resultIntent)
        super.onBackPressed()
    }
}
