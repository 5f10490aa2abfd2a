/*
 * Screen where the user builds an album. Media chosen in AlbumBottomSheet arrives through
 * imagesToAct and fills a three-column grid, and the upload button is enabled only while the name,
 * the description and the adapter's final images are all non-empty. On start it loads family
 * members and friends into sorted lists, and recipients picked in the bottom fragment come back
 * through onRecipientBottomDoneClick, split into members and non-members. When GetS3CallBack
 * reports success, the returned URLs go into mImageData by position, recipient ids are merged and
 * de-duplicated, and an AlbumCreationRequest is sent through ProfileViewModel. A successful
 * creation response sets RESULT_OK and closes the screen, and every ERROR status goes to
 * AppUtils.errorFromApi.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.AlbumImageVideoAdapter
import com.app.tripple.adapter.AlbumListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityAlbumBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.AlbumCreationResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.AlbumBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.interfaces.AlbumFragToAct
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.app.tripple.viewmodel.WishesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlbumActivity : BaseActivity<ActivityAlbumBinding>(), AlbumFragToAct,
    AlbumListener, S3CallBack, RecipientBottomClickListener {
    internal lateinit var viewBinding: ActivityAlbumBinding
    internal lateinit var imageAdapter: AlbumImageVideoAdapter
    internal lateinit var bottomSheet: AlbumBottomSheet
    internal lateinit var recipientBottomFragment: RecipientBottomFragment
    /**
     * Media chosen so far: imagesToAct appends to it, and it is the list handed to the grid
     * adapter.
     */
    private val mData = ArrayList<AlbumMedia>()
    /**
     * Media sent as the request's medias. GetS3CallBack overwrites each entry's media_url by
     * index, and null entries are skipped by the safe call.
     */
    internal val mImageData = ArrayList<AlbumMedia?>()
    internal val profileViewModel: ProfileViewModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    private val wishesViewModel: WishesViewModel by viewModel()

    private val userId = 1
    private val nonMemberList = ArrayList<NonMembersData>()
    /**
     * Recipient ids for the request. Selected friends' ids are appended on upload, and
     * removeFromSelectedUsers drops one matching id.
     */
    internal val mListData = ArrayList<Int>()
    /**
     * Recipient type chosen in the bottom sheet. If it is null at upload time, the custom string
     * is sent instead.
     */
    internal var mRecipientsType: String? = ""

    /**
     * Recipients with a non-zero id chosen in the bottom sheet, kept free of duplicates by
     * equality.
     */
    internal val mSelectedCustomFriends = ArrayList<FriendsResult>()
    internal val mFamilyMemberList = ArrayList<FriendsResult>()
    internal val mFriendList = ArrayList<FriendsResult>()
    /**
     * Built when the activity object is constructed, so the access token is read from preferences
     * once and the same map is passed to every request this screen makes.
     */
    internal val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to getPreferenceHelper().get("access_token"),
        "language" to "en"
    )
    private lateinit var recipientsAdapter: WishesRecipientsAdapter


    override fun getLayout(): Int = R.layout.activity_album

    override fun initUI(binding: ViewDataBinding) {
        viewBinding = binding as ActivityAlbumBinding
       startClockAnimation(viewBinding.ibCreateAlbum)
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this) {
            handleFamilyMemberResponse(it)
        }
        addFamilyMemberViewModel.friendsData.observe(this) {
            handleFriendResponse(it)
        }

        // Family members and friends are each requested once when the UI is set up, and the
        // observers above fill mFamilyMemberList and mFriendList from the results.
        myFamilyMemberViewModel.getMyFamilyMembers(
            requestParams,
            userId,
            1000,
            null,
            "0",
            "0")

        addFamilyMemberViewModel.fetchFriends(
            requestParams,
            userId,
            1000,
            null,
            "0")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewBinding is lateinit and assigned only in initUI, so initUI must have run before this
        // point; otherwise the first access below throws UninitializedPropertyAccessException.
        imageAdapter = AlbumImageVideoAdapter(this, this)
        @Suppress("UNCHECKED_CAST")
        AppUtils.addNavigateIconForProfile(viewBinding.imgRipple, this as BaseActivity<ActivityHomeBinding>)
        viewBinding.rvAlbum.layoutManager = GridLayoutManager(this@AlbumActivity, 3)
        viewBinding.rvAlbum.adapter = imageAdapter

        bottomSheet = AlbumBottomSheet.getInstance(false, true)
        // Each clickable view gets its own AlbumClickListener, told apart by the index passed
        // along with this activity.
        viewBinding.llAddView.setOnClickListener(AlbumClickListener(this, 0))
        viewBinding.backArrow.setOnClickListener(AlbumClickListener(this, 1))
        viewBinding.ibCreateAlbum.setOnClickListener(AlbumClickListener(this, 2))
        viewBinding.swPrivacy.setOnCheckedChangeListener(RecipientToggleListener(this, 0))
        viewBinding.tvRecipients.setOnClickListener(AlbumClickListener(this, 3))
        viewBinding.tvUploadAlbum.setOnClickListener(AlbumClickListener(this, 4))
        // Both text fields re-evaluate the upload button on every edit, so clearing either one
        // disables it again.
        viewBinding.edAlbumName.doAfterTextChanged { setUploadButtonState(isUploadEnabled()) }
        viewBinding.edAlbumDescription.doAfterTextChanged { setUploadButtonState(isUploadEnabled()) }

        // Album and wish creation responses share handleResponse, which reads a success as an
        // AlbumCreationResponse.
        profileViewModel.albumCreationResponse.observe(this) {
            handleResponse(it)
        }
        wishesViewModel.createWishLiveData.observe(this) {
            handleResponse(it)
        }

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.ALBUM_ACTIVITY)
    }

    private fun handleFamilyMemberResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val list = response.data?.result?.familyToFriendsMapper()
                // The list is cleared even when the result is null, so a success with no data
                // leaves it empty.
                mFamilyMemberList.clear()
                if (list != null)
                    mFamilyMemberList.addAll(list as Collection<FriendsResult>)
                // Names compare case-insensitively, with a null first name treated as empty, so
                // "bob", null, "Alice" sorts as null, "Alice", "bob".
                mFamilyMemberList.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> onError(response.error!!)
            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val list = response.data?.result?.list
                if (!list.isNullOrEmpty()) {
                    list.size
                }
                // Same replace-and-sort as the family list: old friends are dropped before new
                // ones are added, and a null list leaves it empty.
                mFriendList.clear()
                if (list != null)
                    mFriendList.addAll(list as Collection<FriendsResult>)
                mFriendList.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> onError(response.error!!)
            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Handles results from both creation LiveData streams. On success the data goes to Mixpanel
     * together with the stored user id, email, user name and gender, and a full name built as
     * first name, a space and last name; the screen then returns RESULT_OK and finishes. Loading
     * shows progress, error hides it and shows the API error, and any other status is ignored.
     */
    private fun handleResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                val data = response.data as AlbumCreationResponse?
                MixPanelUtility.setEventsDataAlbum(
                    MixPanelConstant.CREATE_ALBUM,
                    data,
                    getPreferenceHelper().get("user_id", 0),
                    getPreferenceHelper().get("email"),
                    getPreferenceHelper().get("user_name"),
                    getPreferenceHelper().get("first_name") + " " + getPreferenceHelper().get("last_name"),
                    getPreferenceHelper().get("gender")
                )
                setResult(RESULT_OK)
                finish()
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                AppUtils.errorFromApi(this, response.error?.code!!, response.error!!.message)
            }
            else -> {}
        }
    }

    /**
     * Removes the friend at position from the selection, then removes the first id in mListData
     * equal to that friend's id and returns right after. For ids [5, 7, 5] and id 5 the result is
     * [7, 5]. An out-of-range position throws inside the try and is only printed.
     */
    private fun removeFromSelectedUsers(list: List<FriendsResult>, position: Int) {
        try {
            mSelectedCustomFriends.remove(list[position])
            for (index in 0 until mListData.size) {
                if (mListData[index] == list[position].id) {
                    mListData.removeAt(index)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * New items are appended to those already held. For example,
     * [a, b] plus [c] gives [a, b, c], and [a] plus [c] gives [a, c].
     */
    override fun imagesToAct(data: List<AlbumMedia>) {
        mData.addAll(data)
        imageAdapter.submitList(mData)
        // The placeholder add view hides once any media is held and shows again when none is.
        if (mData.size > 0)
            viewBinding.llAddView.setVisibility(View.GONE)
        else
            viewBinding.llAddView.setVisibility(View.VISIBLE)
        setUploadButtonState(isUploadEnabled())

    }

    override fun onAddItem() {
        // The sheet is shown only when it is not already visible, so repeated taps don't call show
        // a second time.
        if (!bottomSheet.isVisible)
            bottomSheet.show(supportFragmentManager, AlbumBottomSheet.TAG)
        setUploadButtonState(isUploadEnabled())

    }

    override fun onProgress(progress: Int, bytesCurrent: Long, bytesTotal: Long, file: String) {
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    /**
     * Runs after the S3 upload and builds the album request; on failure it only hides progress.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        hideProgress()
        if (isSuccess) {
            mImageList?.let {
                // URLs are copied by position only when the counts match; otherwise every media
                // keeps its current media_url.
                if (mImageData.size == it.size) {
                    it.forEachIndexed { index, url ->
                        mImageData[index]?.media_url = url
                    }
                }
            }

            // With the privacy switch on, selected friends' ids join mListData, and a null id
            // becomes 0 so the removal below drops it. For example, mListData [3] and friend ids
            // 3, null and 8 give [3, 3, 0, 8], then [3, 3, 8], and distinct sends [3, 8].
            if (viewBinding.swPrivacy.isChecked) {
                val mFriendIds: List<Int> = mSelectedCustomFriends.map { it.id ?: 0 }
                mListData.addAll(mFriendIds)
            }
            // Drops every placeholder id of 0
            if (mListData.isNotEmpty())
                mListData.removeAll { it == 0 }

            val title = viewBinding.edAlbumName.text.toString()
            val description = viewBinding.edAlbumDescription.text.toString()
            // A checked privacy switch sends is_public "0", and an unchecked one sends "1".
            val visibility = if (viewBinding.swPrivacy.isChecked) "0" else "1"
            val parentIds = mListData.distinct()
            val apiRequest = AlbumCreationRequest(
                description = description,
                is_public = visibility,
                medias = mImageData,
                recipients = parentIds,
                name = title,
                recipient_type = mRecipientsType ?: getString(R.string.custom)
            )

            profileViewModel.albumCreation(requestParams, apiRequest)
        }
    }

    override fun onRemoveItemClickListener(position: Int, mediaUrl: String) {
        // Only mData loses the item. The button state is recomputed from the adapter's
        // finalImages, not from mData.
        mData.removeAt(position)
        setUploadButtonState(isUploadEnabled())

    }

    /**
     * Enabling sets the active drawable, clickable and enabled. Disabling swaps to the inactive
     * drawable and turns off clickability only, leaving isEnabled as it is.
     */
    fun setUploadButtonState(enabled: Boolean) {
        if (enabled)    {
            viewBinding.tvUploadAlbum.background = ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_active)
            viewBinding.tvUploadAlbum.isClickable = true
            viewBinding.tvUploadAlbum.isEnabled = true
        }
        else    {
            viewBinding.tvUploadAlbum.background = ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_inactive)
            viewBinding.tvUploadAlbum.isClickable = false
        }
    }

    /**
     * selectedList must be non-null because of the !! below. Entries with a non-zero id are added
     * to mSelectedCustomFriends, and entries with id 0 become NonMembersData; each list skips
     * values already present by equality.
     */
    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        mRecipientsType = recipientType

        for (i in selectedList!!.indices) {
            if (selectedList[i].id != 0) {
                if (!mSelectedCustomFriends.contains(selectedList[i]))
                    mSelectedCustomFriends.add(selectedList[i])
            }
            else {
                val mNonMember = NonMembersData(
                    selectedList[i].id,
                    selectedList[i].fName ?: "",
                    selectedList[i].lastName ?: "",
                    selectedList[i].email ?: "",
                )
                if (!nonMemberList.contains(mNonMember))
                    nonMemberList.add(mNonMember)
            }
        }

        // The full selectedList, members and non-members alike, backs a new two-column adapter,
        // and its remove callback maps positions back into that same list.
        recipientsAdapter = WishesRecipientsAdapter(
            this,
            selectedList as MutableList<FriendsResult>,
            getPreferenceHelper(),
            object : WishesRecipientsListener {
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    removeFromSelectedUsers(selectedList, position)
                }

                override fun onMoreClick() {}
            }
        )
        viewBinding.rvConnections.layoutManager = GridLayoutManager(this, 2)
        viewBinding.rvConnections.adapter = recipientsAdapter
        viewBinding.rvConnections.visibility = View.VISIBLE

        updateRecipientsText()
        setUploadButtonState(isUploadEnabled())
    }

    @SuppressLint("SetTextI18n")
    private fun updateRecipientsText() {
        // The text depends on the count. With none selected it shows the only-me string for type
        // "Only Me" and the choose prompt otherwise; 1 gives "1 " plus the singular string, and 3
        // gives "3 " plus the plural string.
        viewBinding.tvRecipients.text = if (mSelectedCustomFriends.size == 0) {
            when (mRecipientsType) {
                "Only Me" -> getString(R.string.only_me)
                else -> getString(R.string.choose_recipients)
            }
        } else {
            "${mSelectedCustomFriends.size} ${if (mSelectedCustomFriends.size > 1) { getString(R.string.recipients_text) } else { getString(R.string.recipient) }}"
        }
    }

    /**
     * Both texts are trimmed first, so a name of only spaces keeps the button disabled; the images
     * are checked through the adapter's finalImages.
     */
    private fun isUploadEnabled()   =
        viewBinding.edAlbumName.text.trim().isNotEmpty() &&
                viewBinding.edAlbumDescription.text.trim().isNotEmpty() &&
                imageAdapter.finalImages().isNotEmpty()

    /**
     * Shared error path for the member and friend loads: it hides progress and shows the error
     * code and message.
     */
    fun onError(error: ApiResponse.ApiError) {
        hideProgress()
        AppUtils.errorFromApi(this, error.code, error.message)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
