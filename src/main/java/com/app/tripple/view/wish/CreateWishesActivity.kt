/*
 * Backs the screen that creates a wish, or edits one when the intent extra "type" is 1, with a
 * title, description, up to five media items, a public/private toggle, recipients and a location.
 * initUI builds the views, pre-fills an edited wish through setData and wires listeners, observers
 * and the recipient fetches. Media arrive from BottomSheetPicker through pickerItemListener or
 * from the audio launchers, whose results go to CreateWishesResultCallback. Recipients come back
 * through onRecipientBottomDoneClick into selectedFriends and nonMembers. GetS3CallBack takes the
 * upload outcome, swaps uploaded urls into the media, rebuilds selectedUserIds and calls
 * updateWishes or createWishes; the observers finish with RESULT_OK on success.
 */
package com.app.tripple.view.wish

import app.wish.CreateWishesResultCallback
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesFriendsListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityAddWishBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.model.response.wishes.WishMedia
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.audio.AudioRecordingActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.interfaces.PickerItemListener
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.view.wish.adapter.AttachMediaAdapter
import com.app.tripple.view.wish.adapter.AttachMediaListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.app.tripple.viewmodel.WishesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateWishesActivity : BaseActivity<ActivityAddWishBinding>(), S3CallBack,
    WishesFriendsListener, View.OnClickListener, PickerItemListener, RecipientBottomClickListener, AttachMediaListener {

    private val TAG = "CreateWishesActivity"
    /**
     * Items shown by mediaAdapter; once non-empty it ends with an empty WishMedia() that acts as
     * the add cell, which setData and pickerItemListener put back at the end.
     */
    internal var mediaList: MutableList<WishMedia> = mutableListOf()
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    internal lateinit var bottomSheet: BottomSheetPicker
    /**
     * Recipients shown as selected, members and, after setData, non-members mapped to
     * FriendsResult; updateRecipientLabel counts its size.
     */
    internal var selectedFriends: MutableList<FriendsResult> = mutableListOf()
    internal lateinit var binding: ActivityAddWishBinding
    lateinit var mediaAdapter: AttachMediaAdapter
    internal lateinit var recipientFragment: RecipientBottomFragment
    /**
     * Member ids sent to the server; GetS3CallBack clears and rebuilds it just before sending.
     */
    internal val selectedUserIds = ArrayList<Int>()
    internal var nonMembers: ArrayList<NonMembersData> = ArrayList()
    internal var placeId: String = ""
    internal var formattedAddress: String = ""
    internal var location: String = ""
    /**
     * 0.0 with an empty placeId means no location; ivCrossIcon resets every location field to this
     * state.
     */
    internal var latitude: Double? = 0.0
    internal var longitude: Double? = 0.0
    internal var zipCode: String = ""
    /**
     * Recipient type sent with the wish; when null, R.string.custom is sent instead.
     */
    internal var wishType: String? = ""
    /**
     * 1 puts the screen in edit mode: setData pre-fills it and GetS3CallBack calls updateWishes
     * instead of createWishes.
     */
    internal var wishType_Intent: Int = 0
    private val familyViewModel: AddFamilyMemberViewModel by viewModel()
    private val myFamilyViewModel: MyFamilyMemberViewModel by viewModel()
    internal val wishesViewModel: WishesViewModel by viewModel()
    private val resultIntent = Intent()
    internal var wishData: GetWishesData? = null
    /**
     * Count of real media, excluding the trailing add cell; onAddItem stops at 5.
     */
    internal var mediaCount = 0
    private lateinit var dialogAudioOptions: BottomSheetDialog
    private var recipientType: String? = ""
    /**
     * "1" by default, "0" while txtShare is selected; only createWishes sends it.
     */
    internal var publicFlag: String = "1"
    /**
     * Both lists are refilled on each successful response and sorted by first name, ignoring case.
     */
    val familyMembers = arrayListOf<FriendsResult>()
    val friends = arrayListOf<FriendsResult>()
    /**
     * Always page 1; getRecipientData asks for 1000 entries in that single page.
     */
    private val currentPage = 1
    /**
     * Read once when the activity object is constructed, so the token is fixed for the life of
     * this screen.
     */
    internal val requestParams: Map<String, String> =
        mapOf(
            "access_token" to preferenceHelper.get("access_token"),
            "language" to "en"
        )

    /**
     * Launchers are registered as properties so they exist before the activity starts, as the
     * Activity Result API requires; each passes its own number to CreateWishesResultCallback.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val pickAudioLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            CreateWishesResultCallback(this, 0).onActivityResult(it)
        }

    /**
     * Result of AudioRecordingActivity, started from onClick with the current MEDIA_COUNT.
     */
    private val recordAudioLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            CreateWishesResultCallback(this, 1).onActivityResult(it)
        }
    internal val thirdLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            CreateWishesResultCallback(this, 2).onActivityResult(it)
        }

    /**
     * Gives outside code the wish being edited, or null when creating.
     */
    fun getData(): GetWishesData? = wishData

    override fun getLayout(): Int = R.layout.activity_add_wish

    /**
     * setupMediaList runs first so rvImages has an adapter even in create mode; setData replaces
     * mediaList and rebinds it. The bottom sheets must exist before the listeners that show them
     * can fire.
     */
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityAddWishBinding
        startClockAnimation(binding.ibCreatePost)
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CREATE_WISHES_ACTIVITY)
        setupMediaList()
        wishType_Intent = intent.getIntExtra("type", 0)
        if (wishType_Intent == 1) {
            wishData = intent.getParcelableExtra("WISHES")
            if (wishData != null) {
                setData()
            }
        }
        // The picker is created once and reused by onAddItem and onAudioClick.
        bottomSheet = BottomSheetPicker.getInstance(false, false, true, true)
        dialogAudioOptions = DialogUtils.bottomSheetDialog(this, R.layout.bottom_sheet_audio_options)
        // Both audio options route to onClick, which tells them apart by view id.
        dialogAudioOptions.findViewById<TextView>(R.id.tv_record_audio)?.setOnClickListener(this)
        dialogAudioOptions.findViewById<TextView>(R.id.tv_from_device)?.setOnClickListener(this)
        initObservers()
        setupViews()
        editListeners()
        getRecipientData()
    }

    // Fills the screen with the wish being edited
    private fun setData() {
        // Edit mode shows delete and back and hides frameLayout.
        binding.btnDelete.visibility = View.VISIBLE
        binding.imgBack.visibility = View.VISIBLE
        // isPublic other than "1" means private, shown as a checked toggle; GetS3CallBack sends
        // "0" when it is checked.
        if (wishData!!.isPublic != "1") {
            binding.tbOnOff.isChecked = true
        }
        // The toggle's change listener is only set later in setupViews, so these visibilities are
        // set by hand here.
        if (binding.tbOnOff.isChecked) {
            binding.txtShare.visibility = View.VISIBLE
        } else {
            binding.txtShare.visibility = View.GONE
        }
        if (binding.tbOnOff.isChecked) {
            binding.tvCategory.visibility = View.VISIBLE
        } else {
            binding.tvCategory.visibility = View.GONE
        }
        binding.frameLayout.visibility = View.GONE
        binding.tvHeader.text = getString(R.string.edit_your_wish)
        binding.tvPostBtn.text = getString(R.string.save)
        binding.etTitle.setText(wishData!!.name)
        binding.tvCategory.text = wishData!!.recipientType
        binding.etDescription.setText(wishData!!.description ?: "")
        // A missing recipient type is sent as "custom", but the label uses the raw value.
        wishType = wishData!!.recipientType ?: "custom"
        recipientType = wishData!!.recipientType ?: ""
        // A copy of wishData.medias, so the add cell below stays out of the wish's own list.
        mediaList = wishData?.medias?.toMutableList() ?: ArrayList()
        // Empty item at the end acts as the "add media" cell
        mediaList.add(mediaList.size, WishMedia())
        mediaCount = mediaList.size - 1
        setupMediaList()

        val recipients = ArrayList<FriendsResult>()
        if (wishData?.recipient != null) {
            // Recipients with a null id are dropped before their ids are collected.
            wishData?.recipient = wishData?.recipient?.filter { it.id != null }
            // A copy of the wish's recipient list, so the non-members added below stay out of it.
            selectedFriends = wishData!!.recipient!!.toMutableList()
            selectedUserIds.addAll(selectedFriends.map { it.id ?: 0 })
            recipients.addAll(wishData?.recipient!!)
        }
        if (wishData!!.nonMembers != null) {
            // The cast does not copy, so nonMembers is the wish's own list, and later additions
            // land in it.
            nonMembers = wishData!!.nonMembers as ArrayList<NonMembersData>
            for (member in nonMembers) {
                // Each non-member becomes a FriendsResult so it can share the recipient grid with
                // members.
                val result = FriendsResult(member.id, member.email, "", member.firstName, member.lastName, "0", 0)
                recipients.add(result)
                selectedFriends.add(result)
            }
        }
        if (recipients.isNotEmpty()) {
            // The recipient grid is built only for a "custom" type, compared in lowercase.
            if (recipientType!!.lowercase() == "custom") {
                setupRecipientsList(recipients)
                updateRecipientLabel()
            }
        }
        // txtShare is selected when share_now is "0"; publicFlag keeps its default here.
        binding.txtShare.isSelected = wishData!!.share_now == "0"
        placeId = wishData?.placeId ?: ""
        formattedAddress = wishData?.formattedAddress ?: ""
        latitude = wishData?.latitude ?: 0.0
        longitude = wishData?.longitude ?: 0.0
        zipCode = wishData?.zip_code ?: ""
        location = wishData?.location ?: ""
        binding.tvLocation.text = location
        // Pre-filled fields may already satisfy isFormValid, so the button state is set at once.
        updatePostButton(isFormValid())
    }

    private fun initObservers() {
        // Create and update results are handled alike: loading shows progress, success returns
        // RESULT_OK with resultIntent and closes, an error goes to onError, and any other status
        // shows a generic toast.
        wishesViewModel.createWishLiveData.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
                ApiResponse.Status.ERROR -> onError(it.error)
                else -> {
                    hideProgress()
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }
        wishesViewModel.updateWishLiveData().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
                ApiResponse.Status.ERROR -> onError(it.error)
                else -> {
                    hideProgress()
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun setupViews() {
        // The delete request's result arrives on genericWishLiveData.
        wishesViewModel.genericWishLiveData.observe(this) {
            handleDeleteResponse(it)
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.btnDelete.setOnClickListener(WishActionClickListener(this, 3))
        // Public means the toggle is off; private means it is on.
        binding.tvPublic.setOnClickListener {
            binding.tbOnOff.isChecked = false
        }
        binding.tvPrivate.setOnClickListener {
            binding.tbOnOff.isChecked = true
        }
        binding.txtShare.setOnClickListener {
            // The selection flips on each tap, and publicFlag follows it: selected gives "0".
            binding.txtShare.isSelected = !binding.txtShare.isSelected
            publicFlag = if (binding.txtShare.isSelected) "0" else "1"
        }
        // Share and category controls are visible only for a private wish.
        binding.tbOnOff.setOnCheckedChangeListener { _, isChecked ->
            binding.txtShare.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.tvCategory.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.llAddMedia.setOnClickListener {
            onAddItem()
        }
        binding.tvLocation.setOnClickListener(WishActionClickListener(this, 8))
        // Clears the chosen location; the wish is then sent without one.
        binding.ivCrossIcon.setOnClickListener {
            placeId = ""
            formattedAddress = ""
            location = ""
            latitude = 0.0
            longitude = 0.0
            zipCode = ""
            binding.tvLocation.text = ""
        }
        binding.tvPostBtn.setOnClickListener(WishActionClickListener(this, -1))
        binding.ibCreatePost.setOnClickListener(WishActionClickListener(this, 1))
        binding.tvCategory.setOnClickListener(WishActionClickListener(this, 2))
    }

    private fun editListeners() {
        // The post button is re-checked after every edit of title or description.
        binding.etTitle.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etDescription.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
    }

    private fun getRecipientData() {
        myFamilyViewModel.myFamilyMemberResponse.observe(this) {
            handleFamilyMemberResponse(it)
        }
        familyViewModel.friendsData.observe(this) {
            handleFriendResponse(it)
        }
        // Family members and friends are fetched once, one page of up to 1000 each; the observers
        // above fill familyMembers and friends.
        myFamilyViewModel.getMyFamilyMembers(requestParams, currentPage, 1000, null, "0", "0")
        familyViewModel.fetchFriends(requestParams.toMutableMap(), currentPage, 1000, null, "0")
    }

    /**
     * A successful delete adds the "DELETE" extra to the RESULT_OK intent; create and update
     * return the same intent without it.
     */
    private fun handleDeleteResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            else -> {
                hideProgress()
                when (response.status) {
                    ApiResponse.Status.SUCCESS -> {
                        AppUtils.toastError(this, getString(R.string.deleted_successfully))
                        resultIntent.putExtra("DELETE", "DELETE")
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                    ApiResponse.Status.ERROR -> onError(response.error)
                    else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Loading is ignored here, so no progress is shown for this fetch. A null result gives an
     * empty list, and a missing first name sorts as "".
     */
    private fun handleFamilyMemberResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val list = response.data?.result?.familyToFriendsMapper()
                familyMembers.clear()
                familyMembers.addAll(list.orEmpty() as Collection<FriendsResult>)
                familyMembers.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> onError(response.error)
            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Same handling as the family response; a null list clears friends to empty.
     */
    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val list = response.data?.result?.list
                if (!list.isNullOrEmpty()) {
                    list.size
                }
                friends.clear()
                friends.addAll(list.orEmpty() as Collection<FriendsResult>)
                friends.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> onError(response.error)
            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Opens a chooser for any audio type; the result goes to pickAudioLauncher.
     */
    private fun pickAudioFile() {
        val intent = Intent()
        intent.type = "audio/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addFlags((Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION))
        val intentChooser = Intent.createChooser(intent, "Select Audio")
        pickAudioLauncher.launch(intentChooser)
    }

    /**
     * On API 33 and above it asks for the three media read permissions; below that, for legacy
     * storage read and write. onGranted runs only when every permission is granted, and a denial
     * does nothing. When a rationale is due, the request continues without showing one.
     */
    private fun storagePermission(onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= 33) {
            Dexter.withContext(this)
                .withPermissions(
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO"
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted() == true) {
                            onGranted()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }
                }).check()
        } else {
            Dexter.withContext(this)
                .withPermissions(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted() == true) {
                            onGranted()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }
                }).check()
        }
    }

    /**
     * Removes only the first id equal to list[position].id; for example, ids [4, 7, 7] become [4,
     * 7]. An out-of-range position throws inside the try and is only printed.
     */
    private fun removeFromSelectedUsers(list: List<FriendsResult>, position: Int) {
        try {
            for (i in 0 until selectedUserIds.size) {
                if (selectedUserIds[i] == list[position].id) {
                    selectedUserIds.removeAt(i)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On failure the S3 flags are cleared and nothing is sent to the server.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        if (!isSuccess) {
            FileUploadUtility.clearS3Flags()
            hideProgressMessage()
            AppUtils.toastError(this, getString(R.string.something_went_wrong))
            return
        }
        Gson().toJson(mImageList)
        // Drops the first item equal to an empty WishMedia(), the add cell, and the loop below
        // also skips any other empty item.
        mediaList.remove(WishMedia())
        Gson().toJson(mediaList)
        val uploadList = ArrayList<WishMedia>()
        for (media in mediaList) {
            if (media != WishMedia()) {
                uploadList.add(media)
            }
        }
        // Replace local paths with the uploaded urls
        if (!mImageList.isNullOrEmpty()) {
            for (media in uploadList) {
                for (i in 0 until mImageList.size) {
                    if (media.mediaUrl!!.contains(mImageList[i])) {
                        media.mediaUrl = mImageList[i]
                    }
                }
            }
        }
        val checked = binding.tbOnOff.isChecked
        // The loaded or earlier ids go first; only a private wish (toggle checked) adds the
        // selected friends' ids. A missing id becomes 0.
        selectedUserIds.clear()
        if (checked) {
            selectedUserIds.addAll(selectedFriends.map { it.id ?: 0 })
        }
        // Zero marks non-members or missing ids; those travel in nonMembers instead. For example,
        // friend ids [5, null, 0] become [5, 0, 0], then [5]. A public wish sends no ids.
        if (selectedUserIds.isNotEmpty()) {
            selectedUserIds.removeAll { it == 0 }
        }
        // Every media id is cleared, including those loaded from an existing wish.
        for (media in uploadList) {
            media.wishMediaId = null
        }
        Gson().toJson(uploadList)
        // Edit mode needs wishData's id; a null id throws. In both calls, visibility is "0" for a
        // checked (private) toggle.
        if (wishType_Intent == 1) {
            wishesViewModel.updateWishes(
                requestParams,
                binding.etTitle.text.toString(),
                binding.etDescription.text.toString(),
                if (binding.tbOnOff.isChecked) "0" else "1",
                selectedUserIds,
                uploadList,
                wishType ?: getString(R.string.custom),
                wishData?.id!!,
                nonMembers,
                placeId,
                formattedAddress,
                latitude,
                longitude,
                zipCode,
                location
            )
        } else {
            wishesViewModel.createWishes(
                requestParams,
                binding.etTitle.text.toString(),
                binding.etDescription.text.toString(),
                if (binding.tbOnOff.isChecked) "0" else "1",
                selectedUserIds,
                uploadList,
                wishType ?: getString(R.string.custom),
                nonMembers,
                placeId,
                formattedAddress,
                latitude,
                longitude,
                zipCode,
                location,
                publicFlag
            )
        }
        // Runs after the request is dispatched; the outcome arrives through the observers in
        // initObservers.
        FileUploadUtility.clearS3Flags()
        hideProgressMessage()
    }

    override fun onClick(view: View?) {
        // Recording passes the current mediaCount to AudioRecordingActivity as MEDIA_COUNT.
        if (view?.id == R.id.tv_record_audio) {
            dialogAudioOptions.dismiss()
            recordAudioLauncher.launch(
                Intent(this, AudioRecordingActivity::class.java).putExtra(
                    "TO",
                    TargetScreen.AudioRecorder
                ).putExtra("MEDIA_COUNT", mediaCount)
            )
        } else if (view?.id == R.id.tv_from_device) {
            // The picker opens only after permission; the button re-check below runs at once,
            // before any file is chosen.
            dialogAudioOptions.dismiss()
            storagePermission { pickAudioFile() }
            updatePostButton(isFormValid())
        }
    }

    override fun onAddItem() {
        // Allows at most 5 media; for example, with 3 already attached the picker may add 2 more.
        // The isVisible check keeps the sheet from being shown twice.
        if (mediaCount < 5) {
            if (!bottomSheet.isVisible) {
                bottomSheet.setGalleryCount(5 - mediaCount)
                bottomSheet.show(supportFragmentManager, BottomSheetPicker.TAG)
            }
        } else {
            AppUtils.toastError(this, getString(R.string.max_allowed_media_five))
        }
    }

    /**
     * Swaps the media picker for the audio choice dialog.
     */
    override fun onAudioClick() {
        bottomSheet.dismiss()
        if (!dialogAudioOptions.isShowing) {
            dialogAudioOptions.show()
        }
    }

    /**
     * A null error counts as 400. For 400, 401 and 500 the server message is shown, or
     * internal_server_error if there is none; any other code gets the generic message.
     */
    fun onError(e: ApiResponse.ApiError?) {
        hideProgress()
        val code = e?.code ?: 400
        if (code != 400 && code != 401 && code != 500) {
            AppUtils.toastError(this, getString(R.string.something_went_wrong))
        } else {
            AppUtils.toastError(this, e?.message ?: getString(R.string.internal_server_error))
        }
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {}

    override fun onProgress(progress: Int, bytesCurrent: Long, bytesTotal: Long, file: String) {}

    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        // A null list throws here.
        val selectedList = selectedList!!
        wishType = recipientType
        for (i in 0 until selectedList.size) {
            // A null id also goes to this branch, since null is not 0. Members are kept once each,
            // using FriendsResult equality.
            if (selectedList[i].id != 0) {
                if (!selectedFriends.contains(selectedList[i])) {
                    selectedFriends.add(selectedList[i])
                }
            } else {
                // Id 0 marks someone who is not a member yet
                val member = NonMembersData(
                    selectedList[i].id,
                    selectedList[i].fName ?: "",
                    selectedList[i].lastName ?: "",
                    selectedList[i].email ?: ""
                )
                // Non-members are kept in nonMembers only, so updateRecipientLabel does not count
                // them.
                if (!nonMembers.contains(member)) {
                    nonMembers.add(member)
                }
            }
        }
        // The grid shows the list just returned from the picker.
        setupRecipientsList(selectedList.toMutableList())
        updateRecipientLabel()
        updatePostButton(isFormValid())
    }

    override fun onRecipientRemoveListener(friendData: FriendsResult) {}

    /**
     * The index comes from the media adapter. If only the add cell is left, the list is emptied so
     * the add prompt returns and isFormValid fails.
     */
    override fun onRemoveItemClickListener(image: Int) {
        mediaList.removeAt(image)
        if (mediaList.size == 1 && mediaList[0] == WishMedia()) {
            mediaList.clear()
            binding.llAddMedia.visibility = View.VISIBLE
        }
        mediaCount--
        updatePostButton(isFormValid())
    }

    override fun onSelectionListener(friendData: FriendsResult) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun pickerItemListener(data: List<WishMedia>) {
        // Example: [a, add] plus [b, c] becomes [a, add, b, c], then [a, b, c], then [a, b, c,
        // add]; mediaCount goes from 1 to 3.
        Gson().toJson(data)
        mediaList.addAll(data)
        mediaList.remove(WishMedia())
        // The add cell is appended only if the last item is not already empty.
        if (mediaList[mediaList.size - 1] != WishMedia()) {
            mediaList.add(mediaList.size, WishMedia())
        }
        mediaCount += data.size
        Gson().toJson(mediaList)
        data.size
        mediaAdapter.notifyDataSetChanged()
        binding.llAddMedia.visibility = if (mediaList.size > 0) View.GONE else View.VISIBLE
        updatePostButton(isFormValid())
    }

    /**
     * The background, clickability and enabled state always change together.
     */
    internal fun updatePostButton(isEnable: Boolean) {
        binding.apply {
            if (isEnable) {
                tvPostBtn.background = ContextCompat.getDrawable(
                    this@CreateWishesActivity,
                    R.drawable.button_rounded_corner_active
                )
                tvPostBtn.isClickable = true
            } else {
                tvPostBtn.background = ContextCompat.getDrawable(
                    this@CreateWishesActivity,
                    R.drawable.button_rounded_corner_inactive
                )
                tvPostBtn.isClickable = false
            }
            tvPostBtn.isEnabled = isEnable
        }
    }

    private fun setupRecipientsList(recipientList: MutableList<FriendsResult>) {
        // Each call builds a new adapter over recipientList, which removals change in place.
        connectionsAdapter = WishesRecipientsAdapter(this, recipientList, preferenceHelper, object : WishesRecipientsListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                // position indexes recipientList. The removed entry leaves selectedFriends and,
                // for a non-member, nonMembers (matched by name and email).
                removeFromSelectedUsers(recipientList, position)
                val removed = recipientList.removeAt(position)
                selectedFriends.remove(removed)
                nonMembers.firstOrNull { it.firstName == removed.fName && it.email == removed.email }?.let { nonMembers.remove(it) }
                connectionsAdapter.notifyDataSetChanged()

                // The styles set here may be changed by updatePostButton, which runs last and sets
                // the button's background from form validity.
                if (recipientList.isEmpty()) {
                    binding.rvConnections.visibility = View.GONE
                    binding.tvCategory.text = resources.getString(R.string.choose_recipients)
                    AppUtils.btnTextViewInactiveStyle(this@CreateWishesActivity, binding.tvPostBtn)
                } else {
                    AppUtils.btnTextViewActiveStyle(this@CreateWishesActivity, binding.tvPostBtn)
                }
                updateRecipientLabel()
                updatePostButton(isFormValid())
            }

            override fun onMoreClick() {}
        })

        binding.rvConnections.layoutManager = GridLayoutManager(this, 2)
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun updateRecipientLabel() {
        // A count comes first, with a singular or plural word: 1 gives "1" plus
        // R.string.recipient, 3 gives "3" plus R.string.recipients_text. With no one selected,
        // "Only Me" gets its own text.
        binding.tvCategory.text = when {
            selectedFriends.size > 0 -> "${selectedFriends.size} ${if (selectedFriends.size > 1) getString(R.string.recipients_text) else getString(R.string.recipient)}"
            wishType == "Only Me" -> getString(R.string.only_me)
            else -> getString(R.string.choose_recipients)
        }
    }

    /**
     * Title and description must be non-blank after trimming and at least one media item attached.
     * Recipients and location are not checked.
     */
    internal fun isFormValid(): Boolean {
        if (binding.etTitle.text.toString().trim().isEmpty()) {
            return false
        } else if (binding.etDescription.text.toString().trim().isEmpty()) {
            return false
        }
        return mediaList.size != 0
    }

    companion object {
        const val NO_RESULT = 0
    }

    private fun setupMediaList() {
        // The adapter holds the current mediaList object, so this must run again whenever
        // mediaList is reassigned, as setData does.
        mediaAdapter = AttachMediaAdapter(mediaList, this)
        binding.apply {
            rvImages.layoutManager = GridLayoutManager(this@CreateWishesActivity, 3)
            rvImages.adapter = mediaAdapter
            // The add prompt shows only when the list is empty; once it has items, the add cell
            // takes its place.
            llAddMedia.visibility = if (mediaList.size > 0) View.GONE else View.VISIBLE
        }
    }

}
