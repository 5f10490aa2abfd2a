/*
 * Edits an existing album: it loads the album by the id passed in the intent, fills the name,
 * description, privacy switch and a two-column recipient grid, and reports the outcome back
 * through setResult. Recipients come from three sources that feed one shared `recipients` list:
 * the loaded album, the album's non-members (converted to FriendsResult), and picks returned by
 * RecipientBottomFragment through onRecipientBottomDoneClick. Family members and friends are
 * fetched up front so the bottom sheet can offer them. Removing a grid entry updates
 * `selectedIds`, `nonMembers` and `recipients` together. Edit, create-wish and delete responses
 * each end the screen on success, with different result codes.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityEditAlbumBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.AlbumDetail
import com.app.tripple.model.response.profile.AlbumDetailData
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.app.tripple.viewmodel.WishesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the RecipientBottomClickListener for the bottom sheet it opens, so picks made there
 * arrive back in onRecipientBottomDoneClick.
 */
class EditAlbumActivity : BaseActivity<ActivityEditAlbumBinding>(), RecipientBottomClickListener {
    internal lateinit var binding: ActivityEditAlbumBinding

    /**
     * Read from the "ALBUM_ID" extra in initUI and sent with the album-detail request.
     */
    internal var albumId = 0
    /**
     * Assigned only in bindDataInView, so updateRecipientsText checks isInitialized before reading
     * it.
     */
    private lateinit var albumDetailObj: AlbumDetailData
    internal lateinit var connectionsAdapter: WishesRecipientsAdapter
    /**
     * Kept so a second tap on tvRecipients can dismiss the sheet that is already showing instead
     * of stacking another one.
     */
    internal var recipientBottomFragment: RecipientBottomFragment? = null
    internal val profileViewModel: ProfileViewModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    private val wishesViewModel: WishesViewModel by viewModel()

    /**
     * Passed as the user id to both the family-member and the friends fetch in initUI.
     */
    private val userId = 1
    /**
     * Holds people without an account; it is filled from the album detail and from bottom-sheet
     * picks with id 0, and entries are removed by first and last name.
     */
    internal var nonMembers = ArrayList<NonMembersData>()
    /**
     * Gets the loaded recipients' ids, with a null id mapped to 0; removeFromSelectedUsers drops
     * one matching id per removal.
     */
    internal val selectedIds = ArrayList<Int>()
    /**
     * May end up being the very list object from albumDetail.recipient, because bindDataInView
     * assigns it rather than copying it.
     */
    internal var recipients: MutableList<FriendsResult> = mutableListOf()
    internal val familyMembers = ArrayList<FriendsResult>()
    internal val friends = ArrayList<FriendsResult>()
    /**
     * Built in a property initializer, so the access token is read once when the activity object
     * is constructed, and every request reuses the same map.
     */
    val requestParams = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityEditAlbumBinding
        AppUtils.addNavigateIconForProfile(
            binding.imgRipple,
            this as BaseActivity<ActivityHomeBinding>
        )

        val extras = intent.extras
        // getInt falls back to defaultCode (0) when the extra is absent.
        albumId = extras?.getInt("ALBUM_ID", defaultCode)!!

        if (Connectivity.isConnected(this@EditAlbumActivity)) {
            profileViewModel.albumDetail(requestParams, albumId)

        } else {
            AppUtils.toastNoConnectivity(this@EditAlbumActivity)
        }

        with(binding) {
            backArrow.setOnClickListener {
                finish()
            }
            tvDeleteAlbum.setOnClickListener {
                if (Connectivity.isConnected(this@EditAlbumActivity)) {
                    val dialog = DeleteAlbumDialog()
                    dialog.show(supportFragmentManager, "DeleteAlbumDialog")
                } else {
                    AppUtils.toastNoConnectivity(this@EditAlbumActivity)
                }
            }
            // Recipient controls are shown only while the switch is on; bindDataInView maps that
            // state to a private album.
            swPrivacy.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvRecipients.visibility = View.VISIBLE
                    rvConnections.visibility = View.VISIBLE
                } else {
                    tvRecipients.visibility = View.GONE
                    rvConnections.visibility = View.GONE
                }
            }

            // The upload click goes to a separate listener object that receives this activity and
            // the value 2.
            tvUploadAlbum.setOnClickListener(EditAlbumClickListener(this@EditAlbumActivity, 2))

            tvRecipients.setOnClickListener {
                if (Connectivity.isConnected(this@EditAlbumActivity)) {
                    // A tap while the sheet's dialog is showing acts as a close toggle and returns
                    // early.
                    if (recipientBottomFragment != null && recipientBottomFragment?.dialog != null && recipientBottomFragment!!.dialog!!.isShowing) {
                        recipientBottomFragment!!.dialog!!.dismiss()
                        return@setOnClickListener
                    }

                    // Null access-token values are replaced with empty strings before handing the
                    // map over; the current familyMembers, friends and recipients are passed as
                    // they stand at tap time.
                    recipientBottomFragment = RecipientBottomFragment.getInstance(
                        requestParams.mapValues { it.value.orEmpty() }, familyMembers, friends, recipients, type = 8
                    )
                    recipientBottomFragment!!.show(
                        supportFragmentManager,
                        RecipientBottomFragment::class.java.simpleName
                    )
                } else AppUtils.toastNoConnectivity(this@EditAlbumActivity)

            }


            // Each edit of either field re-runs isFormValid, so clearing a field immediately
            // switches the upload button to its inactive look.
            edAlbumName.doAfterTextChanged {
                val isFormValid = isFormValid()
                updateUploadButton(isFormValid)
            }

            edAlbumDescription.doAfterTextChanged {
                val isFormValid = isFormValid()
                updateUploadButton(isFormValid)
            }
        }

        profileViewModel.getAlbumDetailResponse().observe(this@EditAlbumActivity, ::handleAlbumDetailData)

        profileViewModel.deleteAlbumResponse().observe(this@EditAlbumActivity, ::handleDeleteAlbumData)

        // Edit and create-wish results share handleResponse, so either one finishing successfully
        // closes the screen with RESULT_OK.
        profileViewModel.getEditAlbumResponse().observe(this@EditAlbumActivity, ::handleResponse)

        wishesViewModel.createWishLiveData.observe(this@EditAlbumActivity, ::handleResponse)

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.EDIT_ALBUM_ACTIVITY)

        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this, ::handleFamilyMemberResponse)
        addFamilyMemberViewModel.friendsData.observe(this, ::handleFriendResponse)


        // Loaded in parallel with the album detail; handleFamilyMemberResponse and
        // handleFriendResponse replace and sort the lists the bottom sheet is built from.
        myFamilyMemberViewModel.getMyFamilyMembers(
            requestParams,
            userId,
            1000,
            null,
            "0",
            "0"
        )

        addFamilyMemberViewModel.fetchFriends(requestParams, userId, 1000, null, "0")

    }

    /**
     * LOADING shows the progress indicator and every other status hides it; on SUCCESS the view is
     * bound only when albumDetail is non-null.
     */
    private fun handleAlbumDetailData(response: ApiResponse<AlbumDetail>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            else -> {
                hideProgress()
                when (response.status) {
                    ApiResponse.Status.SUCCESS -> {
                        response.data?.albumDetail?.let { bindDataInView(it) }
                    }
                    ApiResponse.Status.ERROR -> AppUtils.errorFromApi(
                        this,
                        response.error?.code!!,
                        response.error.message
                    )
                    else -> AppUtils.errorFromApi(this, 404, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Fills the form from the server copy and merges account recipients and non-members into one
     * display list, then sets the recipient label and the button state.
     */
    private fun bindDataInView(albumDetail: AlbumDetailData) {
        albumDetailObj = albumDetail

        binding.edAlbumName.setText(albumDetail.album_name)
        binding.edAlbumDescription.setText(albumDetail.description)
        // A value of "0" checks the switch. For example, is_public "1" leaves it unchecked, and
        // the recipient label and grid are hidden.
        binding.swPrivacy.isChecked = albumDetail.is_public == "0"
        if (binding.swPrivacy.isChecked) {
            binding.tvRecipients.visibility = View.VISIBLE
            binding.rvConnections.visibility = View.VISIBLE
        } else {
            binding.tvRecipients.visibility = View.GONE
            binding.rvConnections.visibility = View.GONE
        }

        val list = ArrayList<FriendsResult>()
        if (albumDetail.recipient != null) {
            // Entries with a null id are removed from the server list before `recipients` takes it
            // over, so the id-to-0 mapping below never actually applies.
            albumDetail.recipient.removeIf { it.id == null }
            recipients = albumDetail.recipient
            selectedIds.addAll(recipients.map { it.id ?: 0 })
            list.addAll(albumDetail.recipient)
        }
        if (albumDetail.nonMembers != null) {
            // Each non-member becomes a FriendsResult whose id comes from the non-member data. The
            // same object is added to both the display list and recipients, so removing it from
            // the grid can find it in recipients by equals.
            nonMembers = albumDetail.nonMembers as ArrayList<NonMembersData>
            // Non-members are listed as recipients without a user account
            for (data in nonMembers) {
                val result = FriendsResult(
                    data.id, data.email, "", data.firstName, data.lastName, "0", 0,
                    null, null, null, null, null, null, true
                )
                list.add(result)
                recipients.add(result)
            }
        }

        // Runs only when the album has no recipients of either kind. A creator who is the current
        // user sees "only me" with the grid hidden, and anyone else gets the choose-recipient
        // hint.
        if (list.isEmpty() && !albumDetail.createdBy.isNullOrEmpty()) {
            if (albumDetail.createdBy[0].user_id != preferenceHelper.get("user_id", 0)) {
                binding.tvRecipients.hint = getString(R.string.choose_recipient_s)
            } else {
                binding.tvRecipients.text = getString(R.string.only_me)
                binding.rvConnections.visibility = View.GONE
            }
        }

        // The adapter is created only when there is something to show, so connectionsAdapter can
        // stay uninitialized for an empty album.
        if (list.isNotEmpty()) {
            setUpConnectionsAdapter(list)
        }
        // Runs after the branch above, so its text replaces what that branch set on tvRecipients.
        updateRecipientsText()
        updateUploadButton(isFormValid())
    }

    private fun handleDeleteAlbumData(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            else -> {
                hideProgress()
                when (response.status) {
                    ApiResponse.Status.SUCCESS -> {
                        // Delete success returns result code 1, which is distinct from RESULT_OK
                        // (-1) used by handleResponse, so the caller can tell a deletion apart
                        // from an edit.
                        setResult(1)
                        finish()
                    }
                    ApiResponse.Status.ERROR -> AppUtils.errorFromApi(
                        this,
                        response.error?.code!!,
                        response.error.message
                    )
                    else -> AppUtils.errorFromApi(this, 404, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * LOADING is ignored here, so this background fetch never shows a spinner; success hides any
     * progress that is currently showing.
     */
    private fun handleFamilyMemberResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val list = response.data?.result?.familyToFriendsMapper()
                familyMembers.clear()
                familyMembers.addAll(list.orEmpty() as Collection<FriendsResult>)
                // Sorted by first name ignoring case, with a null name treated as empty. For
                // example, null, "bob", "Alice" becomes null, "Alice", "bob".
                familyMembers.sortWith { first, second ->
                    first.fName.orEmpty().compareTo(second.fName.orEmpty(), ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> {
                onError(response.error!!)
            }
            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val list = response.data?.result?.list
                friends.clear()
                // An absent result list becomes empty, which leaves friends cleared.
                friends.addAll(list.orEmpty() as Collection<FriendsResult>)
                friends.sortWith { first, second ->
                    first.fName.orEmpty().compareTo(second.fName.orEmpty(), ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> {
                onError(response.error!!)
            }
            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * A null response has a null status, so it hides progress and reports the generic error with
     * code 404.
     */
    private fun handleResponse(response: ApiResponse<*>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> showProgress()
            else -> {
                hideProgress()
                when (response?.status) {
                    ApiResponse.Status.SUCCESS -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    ApiResponse.Status.ERROR -> AppUtils.errorFromApi(
                        this,
                        response?.error?.code!!,
                        response.error.message
                    )
                    else -> AppUtils.errorFromApi(this, 404, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * A removed entry whose id is in selectedIds is also dropped from selectedIds, then every
     * entry falls through to the removal below.
     */
    private fun removeFromSelectedUsers(
        list: List<FriendsResult>,
        position: Int,
        firstName: String,
        lastName: String
    ) {
        // Only the first matching id is removed; any exception thrown in this loop is printed and
        // the method carries on.
        try {
            for (i in 0 until selectedIds.size) {
                if (selectedIds[i] == list[position].id) {
                    selectedIds.removeAt(i)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Non-members carry id 0, so they are matched by first and last name instead of by id.
        // Position indexes the adapter's list, whose entry is removed from recipients by itself.
        if (list[position].id == 0) {
            nonMembers.removeIf { it.firstName == firstName && it.lastName == lastName }
        }
        // Removes the first element equal to the tapped entry.
        recipients.remove(list[position])
    }


    /**
     * Used by the family and friend handlers; it hides any progress before showing the API error.
     */
    fun onError(apiError: ApiResponse.ApiError) {
        hideProgress()
        AppUtils.errorFromApi(this, apiError.code, apiError.message)
    }

    override fun getLayout(): Int {
        return R.layout.activity_edit_album
    }

    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        // Id 0 marks someone without an account; such picks also go to nonMembers, and every
        // pick goes to recipients, each skipping entries already present by equals.
        for (i in selectedList!!.indices) {
            // NonMembersData is built from the pick with null names and email turned into empty
            // strings, and its contains check relies on NonMembersData's equals.
            if (selectedList[i].id == 0) {
                val nonMembersData = NonMembersData(
                    selectedList[i].id,
                    selectedList[i].fName ?: "",
                    selectedList[i].lastName ?: "",
                    selectedList[i].email ?: ""
                )
                if (!nonMembers.contains(nonMembersData)) nonMembers.add(nonMembersData)
                if (!recipients.contains(selectedList[i])) recipients.add(selectedList[i])
            } else {
                if (!recipients.contains(selectedList[i])) recipients.add(selectedList[i])
            }
        }

        // The grid is rebuilt from the merged recipients list.
        setUpConnectionsAdapter(ArrayList(recipients))
        // The label and the button state are recomputed because the recipient count has just
        // changed.
        updateRecipientsText()
        updateUploadButton(isFormValid())
    }

    /**
     * Enabling sets both isClickable and isEnabled; the disabled branch changes only the
     * background and clickability.
     */
    private fun updateUploadButton(enabled: Boolean) {
        if (enabled) {
            binding.tvUploadAlbum.background = ContextCompat.getDrawable(
                this@EditAlbumActivity,
                R.drawable.button_rounded_corner_active
            )
            binding.tvUploadAlbum.isClickable = true
            binding.tvUploadAlbum.isEnabled = true
        } else {
            binding.tvUploadAlbum.background = ContextCompat.getDrawable(
                this@EditAlbumActivity,
                R.drawable.button_rounded_corner_inactive
            )
            binding.tvUploadAlbum.isClickable = false
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateRecipientsText() {
        // A non-empty list shows a count with singular or plural wording: 1 gives "1 " plus the
        // singular string, and 3 gives "3 " plus the plural one. An empty list picks between "my
        // connections", "only me" and "choose recipients", based on whether the current user
        // created the album and whether the grid has items.
        binding.tvRecipients.text = if (recipients.size == 0) {
            if (this::albumDetailObj.isInitialized && !albumDetailObj.createdBy.isNullOrEmpty() && albumDetailObj.createdBy!![0].user_id == preferenceHelper.get(
                    "user_id",
                    0
                )
            ) {
                if (this::connectionsAdapter.isInitialized && connectionsAdapter.itemCount > 0) {
                    getString(R.string._my_connections)
                } else {
                    getString(R.string.only_me)
                }
            } else {
                getString(R.string.choose_recipients)
            }
        } else {
            "${recipients.size} ${if (recipients.size > 1) getString(R.string.recipients_text) else getString(R.string.recipient)}"
        }

        // The grid is hidden by comparing the label's text against the resource strings, so a
        // count label leaves the grid's visibility unchanged.
        if (binding.tvRecipients.text.toString() == getString(R.string.only_me) || binding.tvRecipients.text.toString() == getString(
                R.string.choose_recipients
            )
        ) {
            binding.rvConnections.visibility = View.GONE
        }
    }

    private fun setUpConnectionsAdapter(list: List<FriendsResult>) {

        // The adapter gets the same list object through the cast, and its remove callback receives
        // that list along with the tapped position.
        connectionsAdapter = WishesRecipientsAdapter(
            this@EditAlbumActivity,
            list as MutableList<FriendsResult>,
            preferenceHelper,
            object : WishesRecipientsListener {
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    // The last name is looked up with getOrNull, so a position outside the list
                    // passes an empty last name.
                    removeFromSelectedUsers(list, position, fName ?: "", list.getOrNull(position)?.lastName ?: "")
                }

                override fun onMoreClick() {}
            })
        // Always makes the grid visible, no matter the privacy switch, until updateRecipientsText
        // or the switch hides it again.
        binding.rvConnections.layoutManager = GridLayoutManager(this, 2)
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.visibility = View.VISIBLE
    }


    /**
     * Both fields must contain something other than whitespace. For example, a name of "  " trims
     * to empty and the form is invalid.
     */
    private fun isFormValid():Boolean {
        if(binding.edAlbumName.text.toString().trim().isEmpty()) {
            return false
        }
        if(binding.edAlbumDescription.text.toString().trim().isEmpty()) {
            return false
        }
        return true
    }

    companion object {
        /**
         * Fallback album id used when the intent carries no "ALBUM_ID".
         */
        const val defaultCode = 0
    }

}
