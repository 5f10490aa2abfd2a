/*
 * Screen for composing or editing an event message: an event name, a message body, attached media
 * and a set of recipients, which is posted as a new message or sent as an update to an existing
 * one. When the intent carries an existing message, the form is prefilled and the bottom button
 * deletes that message instead of closing the screen. Submitting first uploads any picked files
 * that have a local path; GetS3CallBack then builds the media list and recipient ids and calls the
 * create or update request on the view model. One recipient list is shared by the recipients
 * label, the recipient grid adapter and the picker results, and each change to it rechecks
 * isFormValid to enable or disable the submit button. Response observers registered in initUI hide
 * progress, report errors and finish with RESULT_OK on success.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.adapter.inheritance.zenlaTo.PassCallback
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentAddEventMessageBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.PostEventMessageRequest
import com.app.tripple.model.request.TimedMedia
import com.app.tripple.model.request.UpdateEventMessageRequest
import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.future_message.FutureGenericMessageData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.fragment.charitymodule.RecipientListActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.FutureMessageViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Serves as the callback for the image picker, the recipient picker sheet and the file uploader,
 * so results from those components come back into this activity's methods.
 */
class AddEventMessageActivity2 : BaseActivity<FragmentAddEventMessageBinding>(),
    ImageToAct, RecipientBottomClickListener,
    S3CallBack,
    PassCallback {
    /**
     * Assigned in initUI; every other method reads views through it, so none of them may run
     * before initUI.
     */
    lateinit var binding: FragmentAddEventMessageBinding

    private val friendsViewModel: AddFamilyMemberViewModel by viewModel()

    private val myFamilyViewModel: MyFamilyMemberViewModel by viewModel()

    internal val futureMessageViewModel: FutureMessageViewModel by viewModel()

    /**
     * Both list requests in initUI ask for this page, and no other page is requested by this
     * screen.
     */
    private val pageNumber = 1

    private lateinit var adapter: WishesMediaListAdapter

    private lateinit var connectionsAdapter: WishesRecipientsAdapter

    /**
     * Recreated on each recipients click so that it opens with the current family, friend and
     * selected lists.
     */
    internal var recipientBottomFragment: RecipientBottomFragment? =
        null

    internal var imagePickerBottomSheet: ImagePickerBottomSheet? =
        null

    /**
     * Holds both newly picked items and the media URLs of an edited message; entries containing
     * "/" are treated as local files to upload, and the rest are sent back as already stored
     * media.
     */
    internal val imgFrmFrag: ArrayList<String> = arrayListOf()

    /**
     * Set to the edited message's creation date in initUI; it keeps the current time when there is
     * no message or the date does not parse.
     */
    internal val calendar = Calendar.getInstance()

    /**
     * Replaced by whatever list is passed to setupRecipientsAdapter, so it is the same list that
     * the recipient grid shows and removes from.
     */
    internal var recipients: MutableList<FriendsResult> = arrayListOf()

    /**
     * Non-member recipients sent with the request; collectNonMembers rebuilds it from recipients
     * entries with id 0 before each submit.
     */
    internal var nonMembers: ArrayList<NonMembersData> = arrayListOf()

    /**
     * Non-null only when the intent carried an existing message, which switches the screen to edit
     * mode: submit sends an update instead of a post, and the bottom button deletes.
     */
    var data: FutureGenericMessageData? = null
        private set

    /**
     * Filled from the family members response and handed, together with friends and recipients, to
     * the recipient picker sheet.
     */
    internal val familyMembers: ArrayList<FriendsResult> = arrayListOf()

    internal val friends: ArrayList<FriendsResult> = arrayListOf()

    /**
     * Sent with every view model request on this screen; the token is read from preferences once,
     * when the activity instance is created.
     */
    internal val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Registered as a field so that it exists before the activity starts, as the AndroidX result
     * API requires. It receives the edited list back from RecipientListActivity; a result that is
     * not OK, or a missing list, changes nothing.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val updatedList =
                    result.data?.getParcelableArrayListExtra<FriendsResult>("recipientList")
                if (updatedList != null) {
                    // Rebuilds the grid around the returned list, which then also becomes
                    // recipients.
                    setupRecipientsAdapter(updatedList)
                    connectionsAdapter.notifyDataSetChanged()
                    updateRecipientText()
                    updateSubmitButton(isFormValid())
                }
            }
        }

    /**
     * A missing error is treated as code 400, so its message, or else the generic text, is shown.
     * Codes 400, 401 and 500 show the server's message; any other code, such as 404, shows only
     * the generic internal error text.
     */
    private fun onError(error: ApiResponse.ApiError?) {
        hideProgress()
        val code = error?.code ?: 400
        if (code != 400 && code != 401 && code != 500) {
            AppUtils.toastError(this, getString(R.string.internal_server_error))
        } else {
            AppUtils.toastError(
                this,
                error?.message ?: getString(R.string.internal_server_error)
            )
        }
    }

    /**
     * Observers are registered first, then the family and friend lists are fetched for the
     * recipient picker, listeners are wired and the media grid is built. In edit mode every field
     * is then prefilled from the passed message, and the submit button is checked last.
     */
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as FragmentAddEventMessageBinding

        imagePickerBottomSheet = ImagePickerBottomSheet.getInstance(true)

        AppUtils.addNavigateIconForProfile(
            binding.ivHeader,
            this as BaseActivity<ActivityHomeBinding>
        )

        startButtonAnimation(binding.ibCreatePost)
        // The family and friends observers only refill familyMembers and friends; they never touch
        // the selected recipients.
        myFamilyViewModel.myFamilyMemberResponse.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> onFamilyResponse(response)
                ApiResponse.Status.ERROR -> onError(response.error)
                else -> {}
            }
        }

        friendsViewModel.friendsData.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> onConnectionsResponse(response)
                ApiResponse.Status.ERROR -> onError(response.error)
                else -> {}
            }
        }

        // Create and update results go to separate handlers because only the update shows a
        // success toast and only the create may show the share dialog.
        futureMessageViewModel.postEventFutureMessageObserver()
            .observe(this) { response ->
                handleEventTimedMessageResponse(response)
            }
        futureMessageViewModel.getPostUpdateEventFutureMessageObserver()
            .observe(this) { response ->
                handleUpdateTimedMessageResponse(response)
            }

        // A successful delete ends the screen with RESULT_OK.
        futureMessageViewModel.deleteEventMessageObserver()
            .observe(this) { response ->
                when (response.status) {
                    ApiResponse.Status.LOADING -> showProgress()
                    ApiResponse.Status.SUCCESS -> {
                        hideProgress()
                        setResult(RESULT_OK)
                        finish()
                    }
                    ApiResponse.Status.ERROR -> onError(response.error)
                    else -> {}
                }
            }

        myFamilyViewModel.getMyFamilyMembers(
            requestParams,
            pageNumber,
            10,
            "",
            "0",
            "0"
        )

        friendsViewModel.fetchFriends(
            requestParams,
            pageNumber,
            10,
            "",
            "0"
        )

        binding.llAddMedia.setOnClickListener {
            imagePickerBottomSheet?.show(supportFragmentManager, imagePickerBottomSheet?.tag)
        }
        // With nothing to upload, the callback runs at once with an empty list, so both paths end
        // in GetS3CallBack. For example, "/storage/a.jpg" and "media1.png" lead to an upload of
        // only the first entry.
        binding.commonBottomParent.tvSubmitResponse.setOnClickListener {
            showProgress()
            // Only picked files with a local path need uploading
            val localFiles = imgFrmFrag.filterNotNull().filter { it.contains("/") }
            if (localFiles.isEmpty()) {
                GetS3CallBack(true, arrayListOf())
            } else {
                FileUploadUtility.uploadingImages(this, ArrayList(localFiles), this)
            }
        }
        binding.tvCategory.setOnClickListener {
            recipientBottomFragment =
                RecipientBottomFragment.getInstance(requestParams, familyMembers, friends, recipients)
            recipientBottomFragment?.show(supportFragmentManager, recipientBottomFragment?.tag)
        }
        binding.ivCross.setOnClickListener {
            onBackPressed()
        }
        binding.ibCreatePost.setOnClickListener {
            finish()
        }
        // In edit mode this button deletes the message by its id; for a new message it only closes
        // the screen.
        binding.commonBottomParent.castLater.setOnClickListener {
            val message = data
            if (message != null) {
                futureMessageViewModel.deleteEventFutureMessageResponse(requestParams, DeleteAutoMessageRequest(message.id))
            } else {
                finish()
            }
        }

        // Every text change in either field rechecks the form, so the submit button follows the
        // current input.
        binding.etReply.doAfterTextChanged { updateSubmitButton(isFormValid()) }
        binding.etEventName.doAfterTextChanged { updateSubmitButton(isFormValid()) }

        // The add tile of the media grid opens the same picker sheet as the add-media row.
        adapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {
                imagePickerBottomSheet?.show(supportFragmentManager, imagePickerBottomSheet?.tag)
            }

            override fun onRemoveItemClickListener(image: String?) {}
        })

        binding.rvImages.layoutManager = GridLayoutManager(this, 3)
        binding.rvImages.adapter = adapter


        // The passed message decides between create mode and edit mode for the rest of the screen.
        data = intent.getParcelableExtra("future_messages")

        data?.let {
            // The creation date is parsed with the pattern shown; a null result leaves calendar
            // unchanged.
            AppUtils.getDate(
                "yyyy-MM-dd'T'HH:mm:ss",
                it.created_date
            )?.let { date ->
                calendar.time = date
            }

            binding.commonBottomParent.castLater.visibility = View.VISIBLE
            binding.tvLogService.text = "Event Message"
            binding.tvCategory.text = "Recipients"

            binding.etEventName.setText(data?.event)
            binding.etReply.setText(data?.message)

            binding.commonBottomParent.castLater.apply {
                setBackgroundResource(R.drawable.delete_bg)
            }

            // Member recipients come straight from the message; non-members are then appended as
            // selected FriendsResult entries so that the grid and the count include them too.
            if (!data?.recipients.isNullOrEmpty()) {
                recipients = data!!.recipients!!.toMutableList()
            }
            if (data!!.nonMembers != null) {
                val nonMemberList = data!!.nonMembers as ArrayList<NonMembersData>
                nonMembers = nonMemberList

                // Appended entries whose id is 0 are split back into nonMembers by
                // collectNonMembers on submit.
                for (nonMember in nonMemberList) {
                    recipients.add(
                        FriendsResult(
                            nonMember.id,
                            nonMember.email,
                            null,
                            nonMember.firstName,
                            nonMember.lastName,
                            isSelected = true
                        )
                    )
                }
            }

            if (recipients.isNotEmpty()) {
                setupRecipientsAdapter(
                    b = recipients
                )
            }

            // Existing media URLs pass through imagesToAct while imgFrmFrag is still empty, so
            // nothing is dropped, and the add-media row is hidden.
            if (data?.medias != null) {
                imagesToAct(
                    data = data!!.medias!!.map { media ->
                        media.mediaUrl!!
                    }.toMutableList()
                )
            }

            // This replaces the plain "Recipients" label set above with the count of all
            // recipients, members and non-members alike.
            updateRecipientText()
        }

        // Runs in both modes, so a new, empty form starts with the button disabled and a prefilled
        // edit form can start enabled.
        updateSubmitButton(
            isFormValid = isFormValid()
        )
    }

    /**
     * Called by the picker sheet and by initUI with the new items. For example, with imgFrmFrag
     * holding a and b, a new selection c leaves a and c.
     */
    override fun imagesToAct(data: List<String>) {
        // The last picked item is replaced by the new selection
        if (imgFrmFrag.size >= 1) {
            imgFrmFrag.removeAt(imgFrmFrag.size - 1)
        }
        imgFrmFrag.addAll(data)
        adapter.submitList(imgFrmFrag as MutableList<String?>)
        // The add-media row shows only while no media is attached.
        binding.llAddMedia.visibility =
            if (imgFrmFrag.size > 0) View.GONE else View.VISIBLE
        updateSubmitButton(isFormValid())
    }

    /**
     * Runs after the upload, or straight from submit when nothing needed uploading. mImageList
     * holds the uploaded file references; in edit mode the stored media are added to it before the
     * request body is built.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        val imageList = mImageList!!

        if (data != null) {
            // Media already stored for this message are sent again with the update
            imageList.addAll(
                imgFrmFrag.filterNotNull().filter { img -> !img.contains("/") }
            )
        }

        // Each entry becomes a TimedMedia whose only filled fields are the type and the reference;
        // the other fields are null.
        val medias = arrayListOf<TimedMedia>()
        for (imageData in imageList) {
            // The check is a case-insensitive substring test anywhere in the string, plus an image
            // MIME type lookup on the extension, so "jpgclip.mp4" is still typed PHOTO.
            val type =
                if (!imageData.contains("jpg", true) && !imageData.contains("png", true) && !imageData.contains("jpeg", true) && FileUtils.getMimeType(imageData)?.startsWith("image/") != true) "VIDEO" else "PHOTO"
            medias.add(
                TimedMedia(
                    type,
                    imageData,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }

        // Recipients without an id map to 0 and are then dropped along with the non-members, so
        // only member ids are sent. For example, ids 5, null, 0 and 9 give [5, 9].
        val commonProfileIds = recipients.map { it.id ?: 0 }

        val recipientsIds = commonProfileIds
            .filter { it != 0 }
        // Runs before the request is built so that nonMembers matches the recipients shown at that
        // moment.
        collectNonMembers()

        if (data != null) {
            futureMessageViewModel.updateEventFutureMessageResponse(
                requestParams,
                UpdateEventMessageRequest(
                    data?.id!!,
                    binding.etEventName.text.toString().trim(),
                    medias,
                    binding.etReply.text.toString(),
                    recipientsIds,
                    nonMembers
                )
            )
        } else {
            futureMessageViewModel.postEventFutureMessageResponse(
                requestParams,
                PostEventMessageRequest(
                    binding.etEventName.text.toString().trim(),
                    medias,
                    binding.etReply.text.toString(),
                    recipientsIds,
                    nonMembers
                )
            )
        }

        FileUploadUtility.clearS3Flags()
    }

    /**
     * Upload progress is not shown on this screen.
     */
    override fun onProgress(
        id: Int,
        current: Long,
        max: Long,
        file: String
    ) {

    }

    override fun getLayout() =
        R.layout.fragment_add_event_message

    /**
     * Rebuilds the recipient state from the picker sheet's final selection; nonMembers is cleared
     * first so that deselected non-members are not kept.
     */
    @SuppressLint("SetTextI18n")
    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        val selectedList = selectedList.orEmpty().toMutableList()
        nonMembers.clear()
        if (selectedList.size > 0) {
            binding.tvCategory.text =
                "${selectedList.size} ${getString(if (selectedList.size > 1) R.string.recipients else R.string.recipient)}"
            // Entries with a nonzero id are members and enter recipients once each; entries with
            // id 0 become NonMembersData, and duplicates are skipped through contains.
            for (i in selectedList.indices) {
                if (selectedList[i].id != 0) {
                    if (recipients.contains(selectedList[i]).not()) {
                        recipients.add(selectedList[i])
                    }
                } else {
                    val nonMemberData = NonMembersData(
                        selectedList[i].id,
                        selectedList[i].fName ?: "",
                        selectedList[i].lastName ?: "",
                        selectedList[i].email ?: ""
                    )
                    if (nonMembers.contains(nonMemberData).not()) {
                        nonMembers.add(nonMemberData)
                    }
                }
            }
            // After this call recipients is selectedList itself, so the members added above are
            // replaced by the full selection, non-members included.
            setupRecipientsAdapter(
                b = selectedList
            )
        } else {
            // An empty selection clears the label, which makes isFormValid fail, and shows the
            // hint in its place.
            binding.tvCategory.text = ""
            binding.tvCategory.hint =
                getString(R.string.choose_recipients)
            binding.rvConnections.visibility =
                View.GONE
        }

        updateSubmitButton(isFormValid = isFormValid())
    }

    /**
     * The recipients label stands in for having recipients, because the rest of the code empties
     * it whenever the recipient list is empty. For example, an event name and a message with "0"
     * recipients cannot occur; the label is then blank and the form is invalid.
     */
    fun isFormValid(): Boolean {
        if (binding.etEventName.text.toString().trim().isEmpty()) {
            return false
        }

        if (binding.etReply.text.toString().trim().isEmpty()) {
            return false
        }

        if (binding.tvCategory.text.toString().trim().isEmpty()) {
            return false
        }

        return true
    }

    /**
     * When recipients is empty this returns without clearing, so the previous nonMembers stay. For
     * example, recipients with ids 4, 0 and 0 and two distinct emails give two NonMembersData
     * entries.
     */
    fun collectNonMembers() {
        if (recipients.isNotEmpty()) {
            nonMembers.clear()

            for (recipient in recipients.indices) {
                if (recipients[recipient].id == 0) {
                    val nonMemberData = NonMembersData(
                        recipients[recipient].id,
                        recipients[recipient].fName ?: "",
                        recipients[recipient].lastName ?: "",
                        recipients[recipient].email ?: ""
                    )
                    if (!nonMembers.contains(nonMemberData)) {
                        nonMembers.add(nonMemberData)
                    }
                }
            }
        }
    }

    /**
     * A successful response whose status is false only hides progress and leaves the screen open.
     */
    private fun handleEventTimedMessageResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()

            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val genericResponse = response.data as GenericResponse?
                if (genericResponse != null && genericResponse.status) {
                    trackCreateEvent(genericResponse)
                    // Unless the isFutureShow preference is set, the share views are filled from
                    // the stored profile and a share dialog is shown. Both dialog actions finish
                    // with RESULT_OK, and the return keeps the screen open until one of them is
                    // chosen.
                    if (!preferenceHelper.getBoolean("isFutureShow")) {
                        binding.imgProfile.setImageValues(
                            preferenceHelper.get("profile_pic_path"),
                            preferenceHelper.get("user_id", 0),
                            preferenceHelper.get("first_name"),
                            preferenceHelper.get("last_name"),
                            preferenceHelper.get("isDeceased"),
                            isProfile = true
                        )
                        binding.txtName.text =
                            preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")
                        binding.txtDescriptionShare.text =
                            getString(R.string.share_future_message_description)
                        DialogUtils.dialogFutureMessageCreateShare(
                            this,
                            preferenceHelper,
                            {
                                setResult(RESULT_OK)
                                finish()
                            },
                            {
                                setResult(RESULT_OK)
                                finish()
                            }
                        )
                        return
                    }
                    setResult(RESULT_OK)
                    finish()
                }
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                // Same rule as onError: a null code counts as 400 and shows the server message.
                val code = response.error?.code ?: 400
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        this,
                        response.error?.message ?: getString(R.string.internal_server_error)
                    )
                } else {
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }

            else -> AppUtils.toastError(this, getString(R.string.internal_server_error))
        }
    }

    /**
     * Handles the update response; it logs the same create-event analytics event as a new message
     * does and shows the created success text.
     */
    private fun handleUpdateTimedMessageResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()

            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val genericResponse = response.data as GenericResponse?
                if (genericResponse != null && genericResponse.status) {
                    AppUtils.toastSuccess(this, getString(R.string.created_successfully))
                    trackCreateEvent(genericResponse)
                    setResult(RESULT_OK)
                    finish()
                }
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                val code = response.error?.code ?: 400
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        this,
                        response.error?.message ?: getString(R.string.internal_server_error)
                    )
                } else {
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }

            else -> AppUtils.toastError(this, getString(R.string.internal_server_error))
        }
    }

    /**
     * familyToFriendsMapper turns the family result into FriendsResult entries, so family members
     * and friends share one type in the picker.
     */
    private fun onFamilyResponse(response: ApiResponse<*>) {
        hideProgress()
        // A null response or result counts as an empty list.
        val list = (response.data as MyFamilyMemberResponse?)?.result?.familyToFriendsMapper()
        val members = list.orEmpty() as Collection<FriendsResult>
        familyMembers.clear()
        // Entries whose isDeceased flag is "2" are left out
        familyMembers.addAll(
            members.filter { it.isDeceased != "2" }
        )
        // Sorted by first name ignoring case, with a null name compared as empty so that it comes
        // first: bob, null and Alice become null, Alice and bob.
        familyMembers.sortWith { first, second ->
            (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
        }
    }

    /**
     * Applies the same filtering and sorting as onFamilyResponse to the friends list.
     */
    private fun onConnectionsResponse(response: ApiResponse<*>) {
        hideProgress()
        // A null response or list counts as an empty list.
        val list = (response.data as FriendsResponse?)?.result?.list
        val connections = list.orEmpty() as Collection<FriendsResult>
        friends.clear()
        // Entries whose isDeceased flag is "2" are left out
        friends.addAll(
            connections.filter { it.isDeceased != "2" }
        )
        friends.sortWith { first, second ->
            (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
        }
    }

    /**
     * The background, clickability and enabled state change together, so the button's look matches
     * whether it reacts to taps.
     */
    fun updateSubmitButton(isFormValid: Boolean) {
        if (isFormValid) {
            binding.commonBottomParent.tvSubmitResponse.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.button_rounded_corner_active
                )
            binding.commonBottomParent.tvSubmitResponse.isClickable =
                true
            binding.commonBottomParent.tvSubmitResponse.isEnabled =
                true
        } else {
            binding.commonBottomParent.tvSubmitResponse.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.button_rounded_corner_inactive
                )
            binding.commonBottomParent.tvSubmitResponse.isClickable =
                false
            binding.commonBottomParent.tvSubmitResponse.isEnabled =
                false
        }
    }

    /**
     * Sends the create-event analytics event with the response and the user's stored profile
     * values; the response is asserted non-null.
     */
    fun trackCreateEvent(response: GenericResponse?) {
        MixPanelUtility.setEventsData(
            MixPanelConstant.CREATE_EVENT_MESSAGE,
            response!!,
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("email"),
            preferenceHelper.get("user_name"),
            preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name"),
            preferenceHelper.get("gender")
        )
    }

    @SuppressLint("SetTextI18n")
    fun updateRecipientText() {
        if (recipients.size > 0) {
            binding.tvCategory.text =
                "${recipients.size} ${getString(if (recipients.size > 1) R.string.recipients else R.string.recipient)}"
        } else {
            binding.tvCategory.text = ""
            binding.tvCategory.hint =
                getString(R.string.choose_recipients)
            binding.rvConnections.visibility =
                View.GONE
        }
    }

    /**
     * Each call creates a new adapter around b and makes b the recipients list, so removals in the
     * grid edit recipients directly.
     */
    fun setupRecipientsAdapter(
        b: MutableList<FriendsResult>
    ) {
        connectionsAdapter = WishesRecipientsAdapter(
            this@AddEventMessageActivity2,
            b,
            preferenceHelper,
            object : WishesRecipientsListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onRemoveClick(
                    position: Int,
                    fName: String?,
                    email: String?
                ) {
                    // Removal changes b, which is also recipients, so the count and the form check
                    // below see the new size.
                    b.removeAt(position)
                    connectionsAdapter.notifyDataSetChanged()
                    updateRecipientText()
                    updateSubmitButton(b.size != 0)
                    if (b.size == 0) {
                        binding.rvConnections.visibility =
                            View.GONE
                        binding.tvCategory.text = ""
                        binding.tvCategory.hint =
                            resources.getString(R.string.choose_recipients)
                    }
                    // This last check overrides the size-based one above, since a valid form also
                    // needs both text fields.
                    updateSubmitButton(isFormValid = isFormValid())
                }

                // Sends the current list to RecipientListActivity; the list it returns arrives in
                // activityResultLauncher.
                override fun onMoreClick() {
                    val intent = Intent(
                        this@AddEventMessageActivity2,
                        RecipientListActivity::class.java
                    )
                    intent.putParcelableArrayListExtra(
                        "recipientList", b as ArrayList<FriendsResult>
                    )
                    activityResultLauncher.launch(intent)
                }
            }
        )

        binding.rvConnections.layoutManager =
            GridLayoutManager(this, 2)
        binding.rvConnections.adapter =
            connectionsAdapter
        binding.rvConnections.visibility =
            View.VISIBLE

        recipients = b

    }

    /**
     * These interface callbacks have no effect on this screen.
     */
    override fun onAudioClick() {}

    override fun onCancelUpdate(position: Int) {}

    override fun onFileUploaded(
        isSuccess: Boolean,
        fileName: String?,
        url: String?
    ) {

    }
}
