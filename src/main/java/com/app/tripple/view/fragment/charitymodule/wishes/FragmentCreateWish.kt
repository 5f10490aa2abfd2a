/*
 * Runs the create-or-edit wish screen: title, description, location, media attachments, a
 * public/private toggle and recipients. When the "type" argument is 1, the wish passed under
 * "WISHES" fills the form; otherwise the form starts empty. Media from the picker sheet, the audio
 * sheet and the result launchers all pass through pickerItemListener into mediaItems, which keeps
 * one empty WishMedia at its end as the add tile, while mediaCount counts the real items up to
 * five. Posting first uploads new files, then GetS3CallBack builds the request and calls
 * updateWishes or createWishes, and the createWishLiveData observer closes the screen. Every form
 * change calls updatePostButton(isFormValid()) so the post button follows the current input.
 */
package com.app.tripple.view.fragment.charitymodule.wishes

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.wish.listener.CreateWishResultCallback
import com.app.tripple.R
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
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.interfaces.PickerItemListener
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.view.wish.BottomSheetPicker
import com.app.tripple.view.wish.adapter.AttachMediaAdapter
import com.app.tripple.view.wish.adapter.AttachMediaListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.app.tripple.viewmodel.WishesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Acts as the upload callback, media picker listener, recipient sheet listener and media grid
 * listener, so each of those components reports back to this one fragment instance.
 */
class FragmentCreateWish : BaseFragment<ActivityAddWishBinding>(), S3CallBack, PickerItemListener,
    RecipientBottomClickListener, AttachMediaListener {
    /**
     * Its response fills familyMembers, and addFamilyMemberViewModel below fills friends; both
     * lists feed the recipient sheet.
     */
    private val addFamilyMemberViewModel by viewModel<AddFamilyMemberViewModel>()
    private val myFamilyMemberViewModel by viewModel<MyFamilyMemberViewModel>()

    internal val wishesViewModel by viewModel<WishesViewModel>()
    /**
     * The wish being edited, set only when wishType is 1 and the arguments hold it. Delete and
     * update read its id with !!, so both need it to be non-null.
     */
    var data: GetWishesData? = null
        private set
    /**
     * 1 selects edit mode and the updateWishes path; any other value takes the create path. The
     * toggle listener wipes the recipient choice only when this is 0.
     */
    internal var wishType: Int = 0
    internal lateinit var binding: ActivityAddWishBinding
    internal lateinit var bottomSheet: BottomSheetPicker
    internal lateinit var dialogAudioOptions: BottomSheetDialog
    /**
     * Passed as the user id to both the family and the friends fetch.
     */
    private val userId = 1
    /**
     * Sent as the recipient type with the wish; when it is null, the submit falls back to the
     * custom string resource.
     */
    internal var selectedRecipientType: String? = ""
    /**
     * When not empty, the last entry is an empty WishMedia that stands for the add tile. Real
     * media come before it.
     */
    internal var mediaItems = mutableListOf<WishMedia>()
    internal lateinit var mediaAdapter: AttachMediaAdapter
    internal var recipientType: String? = ""
    /**
     * Holds member recipients and, in edit mode, non-member entries made from nonMembers. A
     * private wish needs at least one entry to be valid.
     */
    internal var selectedFriends: MutableList<FriendsResult> = mutableListOf()
    /**
     * Rebuilt from selectedFriends on every submit, so its contents between submits only matter to
     * removeFromSelectedUsers.
     */
    internal val selectedUserIds: ArrayList<Int> = ArrayList()
    /**
     * Non-member recipients, sent apart from the user ids in both create and update.
     */
    internal var nonMembers = ArrayList<NonMembersData>()
    /**
     * Real media only, not counting the add tile; the add actions compare it against the limit of
     * five.
     */
    internal var mediaCount: Int = 0
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    internal var placeId = ""
    internal var formattedAddress = ""
    internal var location = ""
    internal var latitude = 0.0
    internal var longitude = 0.0
    internal var zipCode = ""
    /**
     * Sent as shareNow, only on the create request.
     */
    internal var publicFlag = "1"
    internal lateinit var recipientBottomFragment: RecipientBottomFragment
    internal var lastClickTime: Long = 0

    /* ------------------  LISTS ------------------ */
    internal val familyMembers = ArrayList<FriendsResult>()
    internal val friends = ArrayList<FriendsResult>()

    /**
     * Built when the fragment object is built, so a token saved later is seen only once
     * buildRequestParams runs again.
     */
    internal var requestParams: Map<String, String> = buildRequestParams()

    /**
     * Reads the stored access token and pairs it with a fixed English language code; every view
     * model call here sends this map.
     */
    internal fun buildRequestParams(): Map<String, String> = mapOf(
        "access_token" to getPreferenceHelper().get("access_token"),
        "language" to "en"
    )

    /**
     * Fills the form in edit mode, builds both bottom sheets, wires every listener and the
     * observers, and finally starts loading family and friends for the recipient sheet.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {

        this.binding = binding as ActivityAddWishBinding
        val bundle = arguments
        // With no arguments, or no "type" key, the screen runs in create mode.
        wishType = bundle?.getInt("type", 0) ?: 0

        // The post button stays disabled until updatePostButton finds the form valid.
        binding.frameLayout.visibility = View.GONE
        binding.btnDelete.visibility = View.GONE
        binding.tvPostBtn.isClickable = false
        binding.tvPostBtn.isEnabled = false
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CREATE_WISHES_ACTIVITY)
        // Builds the adapter on the empty list first, so mediaAdapter is initialized before any
        // picker callback. Edit mode builds it again after mediaItems is reassigned.
        setupMediaAdapter()
        if (wishType == 1) {
            data = bundle?.getParcelable("WISHES")
            data?.also {
                binding.btnDelete.visibility = View.VISIBLE
                binding.imgBack.visibility = View.VISIBLE
                // A checked toggle means private, and the submit sends "0" for it, so any isPublic
                // other than "1" opens the toggle as checked.
                if (it.isPublic != "1") {
                    binding.tbOnOff.isChecked = true
                }
                binding.txtShare.isVisible = (binding.tbOnOff.isChecked)
                binding.tvCategory.isVisible = (binding.tbOnOff.isChecked)
                binding.frameLayout.visibility = View.GONE
                binding.tvHeader.text = getString(R.string.edit_your_wish)
                binding.tvPostBtn.text = getString(R.string.save)

                binding.etTitle.setText(it.name)
                binding.tvCategory.text = it.recipientType
                binding.etDescription.setText(it.description ?: "")
                selectedRecipientType = it.recipientType ?: "custom"
                recipientType = it.recipientType ?: ""
                // An empty WishMedia at the end stands for the add-media tile
                mediaItems = it.medias?.toMutableList() ?: ArrayList()
                // For a wish with 3 medias, mediaItems becomes 3 media plus the tile (size 4) and
                // mediaCount becomes 3.
                mediaItems.add(mediaItems.size, WishMedia())
                mediaCount = mediaItems.size - 1
                setupMediaAdapter()
                val selectedUsers = ArrayList<FriendsResult>()

                if (it.recipient != null) {
                    // Recipients without an id are dropped before the ids are collected.
                    it.recipient = it.recipient?.filter { recipient -> recipient.id != null }
                    // A copy of the wish's recipient list, so the non-members added below stay
                    // out of it.
                    selectedFriends = it.recipient!!.toMutableList()
                    selectedUserIds.addAll(selectedFriends.mapNotNull {
                        return@mapNotNull it.id
                    })
                    selectedUsers.addAll(selectedFriends)
                }
                // Each non-member becomes a FriendsResult with isNonMember true, so it shows in
                // the same recipients grid and counts in selectedFriends.
                if (it.nonMembers != null) {
                    nonMembers = it.nonMembers as ArrayList<NonMembersData>
                    nonMembers.forEach { nonMember ->
                        val nonMemberItems = FriendsResult(
                            nonMember.id,
                            nonMember.email,
                            "",
                            nonMember.firstName,
                            nonMember.lastName,
                            "0",
                            0,
                            isNonMember = true
                        )
                        selectedUsers.add(nonMemberItems)
                        selectedFriends.add(nonMemberItems)
                    }
                }
                if (selectedUsers.isNotEmpty()) {
                    // recipientType is never null here, because it falls back to "" above. The
                    // recipients grid and its label are filled only when the type is "custom",
                    // compared in lower case.
                    when (recipientType!!.lowercase(Locale.ROOT)) {
                        "custom" -> {
                            setupRecipientsAdapter(selectedUsers)
                            updateRecipientText()
                        }
                    }
                }
                // The share option starts selected when the wish's share_now is "0".
                binding.txtShare.isSelected = it.share_now == "0"
                placeId = it.placeId ?: ""
                formattedAddress = it.formattedAddress ?: ""
                latitude = it.latitude ?: 0.0
                longitude = it.longitude ?: 0.0
                zipCode = it.zip_code ?: ""
                location = it.location ?: ""
                binding.tvLocation.text = location
                updatePostButton(isFormValid())
            }
        }


        // Replaced by a new instance in onResume; the flags set which picker options it shows.
        bottomSheet = BottomSheetPicker.getInstance(false, false, true, true)
        bottomSheet.setUpCallBackForFragments(this)


        // Recording goes through mediaLauncher and picking a file goes through pickAudioFile.
        // Either choice closes the sheet.
        dialogAudioOptions = DialogUtils.bottomSheetDialog(
            requireActivity(),
            R.layout.bottom_sheet_audio_options
        )
        dialogAudioOptions.findViewById<TextView>(R.id.tv_record_audio)?.setOnClickListener {
            mediaLauncher.launch(Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION))
            dialogAudioOptions.dismiss()
        }
        dialogAudioOptions.findViewById<TextView>(R.id.tv_from_device)?.setOnClickListener {
            pickAudioFile()
            dialogAudioOptions.dismiss()
        }
        // On success the share card is filled and saved (only when sharing was selected) before
        // Home's panel closes on its reloaded wishes, or another host finishes.
        wishesViewModel.createWishLiveData.observe(this) {
            (requireActivity() as BaseActivity<*>).hideProgress()
            if (it.status == ApiResponse.Status.SUCCESS) {
                if (binding.txtShare.isSelected) {
                    createShareDataImage()
                    saveWishShareImage()
                }
                if (activity is HomeActivity) (activity as HomeActivity).updateWish()
                else (activity as BaseActivity<*>).finish()
            } else if (it.status == ApiResponse.Status.ERROR) {
                handleError(it.error)
            }
        }
        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Sends the delete only when an edited wish is loaded, showing a progress message while it
        // runs.
        binding.btnDelete.setOnClickListener {
            if (data != null) {
                (activity as BaseActivity<*>?)?.showProgressMessage(resources.getString(R.string.loading))
                wishesViewModel.deleteWishes(requestParams, data?.id!!)
            }
        }
        // The public label unchecks the toggle and the private label checks it. Both go through
        // the checked-change listener below.
        binding.tvPublic.setOnClickListener {
            binding.tbOnOff.isChecked = false
        }
        binding.tvPrivate.setOnClickListener {
            binding.tbOnOff.isChecked = true
        }
        binding.txtShare.setOnClickListener {
            binding.txtShare.isSelected = !binding.txtShare.isSelected
        }
        // In create mode, any flip clears the chosen members, the non-members and the recipient
        // type, so the user picks recipients again. In edit mode the choice is kept. The recipient
        // row and the share option are shown only while the wish is private.
        binding.tbOnOff.setOnCheckedChangeListener { _, isChecked ->
            if (wishType == 0) {
                binding.tvCategory.text = getString(R.string.choose_recipients)
                binding.rvConnections.isVisible = (false)
                selectedFriends.clear()
                nonMembers.clear()
                selectedRecipientType = ""
                AppUtils.btnTextViewInactiveStyle(requireActivity(), binding.tvPostBtn)
            }
            updatePostButton(isFormValid())
            binding.tvCategory.isVisible = (isChecked)
            binding.txtShare.isVisible = (isChecked)
        }

        // The picker is offered only the free slots: with mediaCount 2, galleryCount becomes 5 - 2
        // = 3. At five media, an error toast shows instead.
        binding.llAddMedia.setOnClickListener {
            if (mediaCount < 5) {
                if (!bottomSheet.isVisible) {
                    bottomSheet.galleryCount = 5 - mediaCount
                    bottomSheet.show(
                        requireActivity().supportFragmentManager,
                        BottomSheetPicker.TAG
                    )
                }

            } else {
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.max_allowed_media_five)
                )
            }
        }
        // The picked address fills both formattedAddress and location, and addressLine1 is stored
        // as zipCode. Null values become empty strings or 0.0.
        binding.tvLocation.setOnClickListener {
            val geoFragment =
                GeolocationFragment.getInstance(location, latitude, longitude)
            geoFragment.setOnSaveAddressListener { id, address, lat, lng, addressLine1 ->
                placeId = id ?: ""
                formattedAddress = address ?: ""
                latitude = lat ?: 0.0
                longitude = lng ?: 0.0
                zipCode = addressLine1 ?: ""
                location = address ?: ""
                binding.tvLocation.text = location
                updatePostButton(isFormValid())
            }

            geoFragment.show(requireActivity().supportFragmentManager, "geoLocation")
        }
        // Clears every location field. Because the location text is required, this makes the form
        // invalid.
        binding.ivCrossIcon.setOnClickListener {
            binding.tvLocation.text = ""
            placeId = ""
            formattedAddress = ""
            latitude = 0.0
            longitude = 0.0
            zipCode = ""
            location = ""
            updatePostButton(isFormValid())
        }
        binding.tvPostBtn.setOnClickListener {
            (activity as BaseActivity<*>).showProgressMessage(resources.getString(R.string.loading))
            // The newly picked media are uploaded first; the submit path then hides the progress
            // message once the request is dispatched.
            FileUploadUtility.uploadingImages(requireActivity(), ArrayList(mediaItems.filter { it.wishMediaId == -1 }.mapNotNull { it.mediaUrl }), this)
        }
        // Opens the recipient sheet with the current selection and both loaded lists. Its result
        // arrives in onRecipientBottomDoneClick.
        binding.tvCategory.setOnClickListener {
            recipientBottomFragment =
                RecipientBottomFragment.getInstance(
                    requestParams, familyMembers, friends,
                    selectedListResponse = selectedFriends,
                    enableOnlyMe = false,
                    enableMoreSharingOption = false,
                    type = 0,
                    recipientType = selectedRecipientType
                )
            recipientBottomFragment?.setUpCallBackForFragments(this)
            recipientBottomFragment?.show(
                requireActivity().supportFragmentManager,
                RecipientBottomFragment::class.java.simpleName
            )
        }
        // Title and description edits check the form again on every change.
        binding.etTitle.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etDescription.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        // Observe live data
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this) { response ->
            handleFamilyMemberResponse(response)
        }

        addFamilyMemberViewModel.friendsData.observe(this) { response ->
            handleFriendResponse(response)
        }

        // Fetch data here
        myFamilyMemberViewModel.getMyFamilyMembers(requestParams, userId, 1000, null, "0", "0")
        addFamilyMemberViewModel.fetchFriends(requestParams.toMutableMap(), userId, 1000, null, "0")
    }

    /**
     * Receives the recording from the record-sound action and adds its URI as one new media item.
     */
    private val mediaLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                pickerItemListener(listOf(WishMedia().apply { mediaUrl = uri.toString() }))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private val audioLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                pickerItemListener(listOf(WishMedia().apply { mediaUrl = uri.toString() }))
            }
        }
    }

    /** Recorded clips from AudioRecordingActivity. */
    internal val audioRecordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { CreateWishResultCallback(this, 0).onActivityResult(it) }

    /** The place picked on the autocomplete screen. */
    internal val placeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { CreateWishResultCallback(this, 2).onActivityResult(it) }

    private val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                pickerItemListener(listOf(WishMedia().apply { mediaUrl = uri.toString() }))
            }
        }
    }


    /**
     * Active or inactive background, clickability and enabled state are all driven by the one
     * flag.
     */
    internal fun updatePostButton(isFormValid: Boolean) {
        binding.tvPostBtn.background = ContextCompat.getDrawable(
            requireActivity(),
            if (isFormValid) R.drawable.button_rounded_corner_active else R.drawable.button_rounded_corner_inactive
        )
        binding.tvPostBtn.isClickable = isFormValid
        binding.tvPostBtn.isEnabled = isFormValid
    }

    /**
     * On upload failure, the flags are cleared, progress is hidden, an error toast shows and no
     * request is sent. On success, the request is built from the current form state.
     */
    override fun GetS3CallBack(isSuccess: Boolean, imageUrls: List<String>?) {
        if (!isSuccess) {
            FileUploadUtility.clearS3Flags()
            (activity as BaseActivity<*>).hideProgressMessage()
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        Gson().toJson(imageUrls)
        // Drops the add tile, and the copy below also leaves out any empty entry, so only real
        // media are sent.
        mediaItems.remove(WishMedia())
        Gson().toJson(mediaItems)

        var media = ArrayList<WishMedia>()
        mediaItems.forEach {
            if (it != WishMedia()) {
                media.add(it)
            }
        }
        // When upload URLs are given, a local mediaUrl that contains one of them is replaced by
        // that URL. With none uploaded, every mediaUrl is sent as it stands.
        if (imageUrls.isNullOrEmpty().not()) {
            media.forEachIndexed { index, media ->
                for (i in imageUrls!!.indices) {
                    if (media?.mediaUrl!!.contains(imageUrls[i])) {
                        media.mediaUrl = imageUrls[i]
                    }
                }
            }
        }
        // Recipient ids are sent only for a private wish. They replace the loaded recipient ids
        // that selectedUserIds holds in edit mode, and those of an earlier submit.
        selectedUserIds.clear()
        if (binding.tbOnOff.isChecked) {
            selectedUserIds.addAll(selectedFriends.mapNotNull {
                return@mapNotNull it.id
            })
        }
        if (selectedUserIds.isNotEmpty()) {
            // Every element equal to 0 is removed. Id 0 marks a non-member, and non-members are
            // sent separately in nonMembers.
            selectedUserIds.removeAll { it == 0 }
        }
        // Every media item goes out with a null wishMediaId, so the -1 marker used to pick files
        // for upload does not reach the request.
        media.forEach {
            it.wishMediaId = null
        }
        Gson().toJson(media)

        // Edit mode updates the loaded wish by its id; any other mode creates a new one. The
        // toggle maps to "0" for private and "1" for public.
        if (wishType == 1) {
            wishesViewModel.updateWishes(
                requestParams,
                binding.etTitle.text.toString(),
                binding.etDescription.text.toString(),
                if (binding.tbOnOff.isChecked) "0" else "1",
                selectedUserIds,
                media,
                selectedRecipientType ?: getString(R.string.custom),
                data?.id!!,
                nonMembers,
                placeId = placeId,
                formattedAddress = formattedAddress,
                latitude = latitude,
                longitude = longitude,
                zipCode = zipCode,
                location = location
            )
        } else {
            wishesViewModel.createWishes(
                requestParams,
                binding.etTitle.text.toString(),
                binding.etDescription.text.toString(),
                if (binding.tbOnOff.isChecked) "0" else "1",
                selectedUserIds,
                media,
                selectedRecipientType ?: getString(R.string.custom),
                nonMembers,
                placeId = placeId,
                formattedAddress = formattedAddress,
                latitude = latitude,
                longitude = longitude,
                zipCode = zipCode,
                location = location,
                shareNow = publicFlag
            )
        }
        // Progress hides as soon as the request is dispatched; the createWishLiveData observer
        // handles the outcome of a create.
        FileUploadUtility.clearS3Flags()
        (activity as BaseActivity<*>).hideProgressMessage()


    }

    /**
     * Per-file upload events are not acted on; GetS3CallBack alone drives the submit.
     */
    override fun onFileUploaded(isSuccess: Boolean, resultCode: String?, file: String?) {
    }

    override fun onProgress(progress: Int, bytesCurrent: Long, bytesTotal: Long, key: String) {
    }


    /**
     * Each resume builds a new picker sheet with an extra flag set and registers this fragment as
     * its callback again.
     */
    override fun onResume() {
        super.onResume()
        bottomSheet =
            BottomSheetPicker.getInstance(false, false, true, true, true)
        bottomSheet.setUpCallBackForFragments(this)
    }

    /* RecipientBottomClickListener */
    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        // The sheet must pass a non-null list, or this throws.
        val selectedList = selectedList!!

        selectedRecipientType = recipientType
        // Members with a non-zero id are added to selectedFriends once each. Id 0 entries go only
        // into nonMembers, so they don't count toward selectedFriends or the recipient count text.
        for (i in selectedList.indices) {
            if (selectedList[i].id != 0) {
                if (!selectedFriends.contains(selectedList[i])) {
                    selectedFriends.add(selectedList[i])
                }
            } else {
                // Id 0 marks someone who is not a member yet
                val nonMembersData =
                    NonMembersData(
                        selectedList[i].id,
                        selectedList[i].fName ?: "", selectedList[i].lastName ?: "", selectedList[i].email ?: ""
                    )
                if (!nonMembers.contains(nonMembersData)) {
                    nonMembers.add(nonMembersData)
                }

            }
        }
        // The grid is rebuilt from the list the sheet returned, which can hold non-members as well
        // as members.
        setupRecipientsAdapter(selectedList.toMutableList())
        updateRecipientText()
        updatePostButton(isFormValid())

    }


    /**
     * Title, description and location must each hold more than whitespace, and media must be
     * present. A private wish also needs a recipient in selectedFriends; for example, a private
     * wish with all fields filled but no recipients is invalid.
     */
    internal fun isFormValid(): Boolean {
        if (binding.tbOnOff.isChecked) {
            when {
                selectedFriends.isEmpty() -> return false
                binding.etTitle.text.toString().trim().length == 0 -> return false
                binding.etDescription.text.toString().trim().length == 0 -> return false
                binding.tvLocation.text.toString().trim().length == 0 -> return false
                // Any real media leaves at least that item plus the tile. When the last real item
                // is removed the list is cleared, so size 0 means no media.
                mediaItems.size == 0 -> {
                    return false
                }

                else -> return true
            }
        } else {

            when {
                binding.etTitle.text.toString().trim().length == 0 -> return false
                binding.etDescription.text.toString().trim().length == 0 -> return false
                binding.tvLocation.text.toString().trim().length == 0 -> return false
                mediaItems.size == 0 -> {
                    return false
                }

                else -> return true
            }
        }
    }

    /**
     * With 3 recipients the label reads "3" plus the plural string; with 1 it uses the singular.
     * With none it shows the only-me or choose-recipients text, depending on
     * selectedRecipientType.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateRecipientText() {
        binding.tvCategory.text = when {
            selectedFriends?.size == 0 ->
                if (selectedRecipientType == "Only Me")
                    getString(R.string.only_me)
                else getString(R.string.choose_recipients)
            else ->
                "${selectedFriends?.size} ${
                    if ((selectedFriends?.size ?: 0) > 1)
                        getString(R.string.recipients_text)
                    else getString(R.string.recipient)
                }"
        }
    }

    /**
     * Builds a two-column grid of recipients. Removing an entry updates the selection, the grid,
     * the label and the post button together.
     */
    private fun setupRecipientsAdapter(recipients: MutableList<FriendsResult>) {
        connectionsAdapter = WishesRecipientsAdapter(
            requireActivity(),
            recipients,
            getPreferenceHelper(),

            object : WishesRecipientsListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    // Runs before removeAt, because removeFromSelectedUsers reads the entry at
                    // this position.
                    removeFromSelectedUsers(recipients, position)
                    recipients.removeAt(position)
                    connectionsAdapter.notifyDataSetChanged()

                    // With the last recipient gone, the grid hides and the label resets to choose
                    // recipients.
                    if (recipients.isEmpty()) {
                        binding.rvConnections.isVisible = false
                        binding.tvCategory.text =
                            resources.getString(R.string.choose_recipients)
                        AppUtils.btnTextViewInactiveStyle(requireActivity(), binding.tvPostBtn)
                    } else {
                        AppUtils.btnTextViewActiveStyle(requireActivity(), binding.tvPostBtn)
                    }

                    updateRecipientText()
                    updatePostButton(isFormValid())
                }

                override fun onMoreClick() {
                }
            }
        )

        binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.isVisible = true
    }


    /**
     * index must be valid in userIds. The entry there is removed from the id list, from
     * selectedFriends and, when a non-member matches, from nonMembers.
     */
    private fun removeFromSelectedUsers(userIds: List<FriendsResult>, index: Int) {
        val removed = userIds[index]
        try {
            // Only the first matching id is removed. Exceptions are printed and then the entry
            // still leaves selectedFriends and, for a non-member, nonMembers (matched by name and
            // email).
            for (i in selectedUserIds.indices) {
                if (selectedUserIds[i] == removed.id) {
                    selectedUserIds.removeAt(i)
                    break
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

        }
        selectedFriends.remove(removed)
        nonMembers.firstOrNull { it.firstName == removed.fName && it.email == removed.email }?.let { nonMembers.remove(it) }


    }

    /**
     * On success, family members are mapped to FriendsResult and sorted by first name, ignoring
     * case, with a null name sorting as "". Loading does nothing, errors go to handleError, and
     * any other status shows a generic toast.
     */
    private fun handleFamilyMemberResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> Unit
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                val members = response.data?.result?.familyToFriendsMapper()
                familyMembers.clear()
                familyMembers.addAll(members.orEmpty() as Collection<FriendsResult>)
                familyMembers.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }

            ApiResponse.Status.ERROR -> handleError(response.error)
            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Same handling as for family members, but for the friends list.
     */
    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> Unit
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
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

            ApiResponse.Status.ERROR -> handleError(response.error)
            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Opens a chooser for any audio type; the chosen file returns through audioLauncher.
     */
    internal fun pickAudioFile() {
        val intent = Intent()
        intent.type = "audio/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        audioLauncher.launch(Intent.createChooser(intent, "Select Audio"))
    }

    /**
     * Fills the share card with the user's stored picture, id, name and deceased flag.
     * saveWishShareImage then saves that layout as an image through AppUtils.
     */
    private fun createShareDataImage() {
        binding.imgProfile.setImageValues(
            getPreferenceHelper().get("profile_pic_path"),
            getPreferenceHelper().get("user_id", 0),
            getPreferenceHelper().get("first_name"),
            getPreferenceHelper().get("last_name"),
            getPreferenceHelper().get("isDeceased"),
            null,
            null,
            true
        )
        binding.txtName.text =
            getPreferenceHelper().get("first_name") + " " + getPreferenceHelper().get("last_name")
        binding.txtDescriptionShare.text = getString(R.string.share_wish_description)
    }

    private fun saveWishShareImage() {
        AppUtils.saveShareImage(requireActivity(), binding.layoutShare)
    }

    /**
     * Once the list has any entry, the standalone add button hides, because the add tile inside
     * the three-column grid takes over.
     */
    private fun setupMediaAdapter() {
        mediaAdapter = AttachMediaAdapter(mediaItems, this)
        binding.rvImages.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvImages.adapter = mediaAdapter
        binding.llAddMedia.visibility = if (mediaItems.size > 0) View.GONE else View.VISIBLE
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_add_wish
    }

    /**
     * Moves the tile back to the end. For [a, tile] and new [b, c]: the list becomes [a, tile, b,
     * c], then [a, b, c], then [a, b, c, tile], and mediaCount goes from 1 to 3.
     */
    override fun pickerItemListener(data: List<WishMedia>) {
        Gson().toJson(data)
        mediaItems.addAll(data)
        mediaItems.remove(WishMedia())
        if (mediaItems.get(mediaItems.size - 1) != WishMedia()) {
            mediaItems.add(mediaItems.size, WishMedia())
        }
        mediaCount += data.size
        Gson().toJson(mediaItems)
        mediaAdapter.notifyDataSetChanged()
        binding.llAddMedia.visibility = if (mediaItems.size > 0) View.GONE else View.VISIBLE
        updatePostButton(isFormValid())
    }

    /**
     * Same rule as the add-media button: only free slots are offered, up to five media.
     */
    override fun onAddItem() {
        if (mediaCount < 5) {
            if (!bottomSheet.isVisible) {
                bottomSheet.galleryCount = 5 - mediaCount
                bottomSheet.show(
                    requireActivity().supportFragmentManager,
                    BottomSheetPicker.TAG
                )
            }

        } else {
            AppUtils.toastError(
                requireActivity(),
                getString(R.string.max_allowed_media_five)
            )
        }
    }

    /**
     * Closes the picker before showing the audio options, and only opens them if they aren't
     * already showing.
     */
    override fun onAudioClick() {
        bottomSheet.dismiss()
        if (!dialogAudioOptions.isShowing)
            dialogAudioOptions.show()
    }

    /**
     * Removes the item at the grid position. When only the tile is left, the list is emptied and
     * the add button returns. For example, removing a from [a, tile] gives [], and mediaCount goes
     * from 1 to 0.
     */
    override fun onRemoveItemClickListener(image: Int) {
        mediaItems.removeAt(image)
        if (mediaItems.size == 1 && mediaItems[0] == WishMedia()) {
            mediaItems.clear()
            binding.llAddMedia.visibility = View.VISIBLE
        }
        mediaCount--
        updatePostButton(isFormValid())
    }

    /**
     * A missing code counts as 400. For 400, 401 and 500 the server's message shows, or the
     * internal-error text when it has none; any other code gets the generic error.
     */
    private fun handleError(e: ApiResponse.ApiError?) {
        (activity as BaseActivity<*>).hideProgress()
        val code = e?.code ?: 400
        if (code != 400 && code != 401 && code != 500) {
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        } else {
            AppUtils.toastError(
                requireActivity(),
                e?.message ?: getString(R.string.internal_server_error)
            )
        }

    }

    companion object
}
