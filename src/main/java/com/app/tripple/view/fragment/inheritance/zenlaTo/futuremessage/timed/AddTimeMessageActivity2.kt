/*
 * Lets the user compose a timed message or edit an existing one, then posts or updates it through
 * FutureMessageViewModel. A timed message has text, a date and time, a repeat frequency, picked
 * images and a set of recipients. initUI registers the LiveData observers and fetches family
 * members and connections. When a "future_messages" parcelable arrives in the intent, initUI also
 * prefills the form for edit mode. GetS3CallBack then builds the media list, the member ids and
 * the non-members, and sends an update when futureMessage is set, or a new post otherwise.
 * selectedRecipients and nonMembers are shared state: entries whose id is 0 are rebuilt into
 * nonMembers just before sending.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.zenlato.listeners.ActivityResultRouter
import app.timedmessage.listeners.TimeOptionCheckListener
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.adapter.inheritance.zenlaTo.PassCallback
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentAddTimedBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.PostTimedMessageRequest
import com.app.tripple.model.request.TimedMedia
import com.app.tripple.model.request.UpdateTimedMessageRequest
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
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements ImageToAct for picked media, S3CallBack for the upload result and
 * RecipientBottomClickListener for the recipient picker; several of these callbacks have empty
 * bodies.
 */
class AddTimeMessageActivity2 : BaseActivity<FragmentAddTimedBinding>(), ImageToAct, S3CallBack, PassCallback, RecipientBottomClickListener {

    lateinit var binding: FragmentAddTimedBinding
    /**
     * Non-null only in edit mode. It is set from the intent in initUI, and GetS3CallBack reads it
     * to choose an update over a post and to keep the media already stored.
     */
    internal var futureMessage: FutureGenericMessageData? = null

    lateinit var mediaAdapter: WishesMediaListAdapter
    lateinit var connectionsAdapter: WishesRecipientsAdapter

    lateinit var imagePicker: ImagePickerBottomSheet

    private val friendsViewModel by viewModel<AddFamilyMemberViewModel>()
    private val myFamilyMemberViewModel by viewModel<MyFamilyMemberViewModel>()
    val futureMessageViewModel by viewModel<FutureMessageViewModel>()
    /**
     * Holds the chosen send moment. Edit mode seeds it from the stored start date, and
     * setDateInApiFormat and setTimeInApiFormat overwrite its fields one at a time.
     */
    val calendar = Calendar.getInstance()
    val page = 1

    /**
     * Sent as the owner in both create and update requests; nothing in this class assigns it, so
     * from here it stays 0.
     */
    var ownerId = 0
    var recipientBottomFragment: RecipientBottomFragment? = null

    /**
     * Passed unchanged into both request types.
     */
    var extraText: String = ""
    /**
     * Recipients without an account (id 0), sent apart from the member id list;
     * onRecipientBottomDoneClick and collectNonMembers clear and rebuild it.
     */
    var nonMembers = arrayListOf<NonMembersData>()

    /**
     * Once setupRecipientsAdapter has run, this is the same list object the recipients adapter
     * shows, so removals made through the adapter change it too.
     */
    var selectedRecipients: MutableList<FriendsResult> = mutableListOf()
    /**
     * Filled by the connections observer with non-deceased entries sorted by first name.
     */
    val connections = arrayListOf<FriendsResult>()
    /**
     * Filled by the family observer under the same filter and sort rules as connections.
     */
    val familyMembers = arrayListOf<FriendsResult>()
    /**
     * Built once, when the activity object is constructed, so it carries the access token stored
     * at that moment; every request from this screen reuses it.
     */
    val requestHeaders = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Mixes local paths of new picks with stored media entries; GetS3CallBack keeps only the
     * entries without a slash when editing.
     */
    internal val selectedImages = ArrayList<String>()
    fun getData() = futureMessage

    override fun getLayout() = R.layout.fragment_add_timed

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as FragmentAddTimedBinding

        imagePicker = ImagePickerBottomSheet.getInstance(
            isMedia = true,
            isImagesOnly = true
        )

        AppUtils.addNavigateIconForProfile(this@AddTimeMessageActivity2.binding.ivHeader, this as BaseActivity<ActivityHomeBinding>)

        startButtonAnimation(this@AddTimeMessageActivity2.binding.ibCreatePost)

        // Both list fetches share one progress and error path: LOADING shows the spinner, SUCCESS
        // hands the data to the list handler, and ERROR goes to onError.
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> onFamilyResponse(response)
                ApiResponse.Status.ERROR -> onError(response.error)
                else -> Unit
            }
        }
        friendsViewModel.friendsData.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> onConnectionsResponse(response)
                ApiResponse.Status.ERROR -> onError(response.error)
                else -> Unit
            }
        }
        // Create and update results go to separate handlers, because only creation may show the
        // share dialog and only an update shows a success toast.
        futureMessageViewModel.postTimedFutureMessageObserver().observe(this) {
            handleTimedMessageResponse(it)
        }
        futureMessageViewModel.updateTimedMessageObserver().observe(this) { handleUpdateTimedMessageResponse(it) }
        // Deleting in edit mode closes the screen with RESULT_OK once the server reports success.
        futureMessageViewModel.deleteTimedMessageObserver().observe(this) { response ->
            when (response?.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    setResult(RESULT_OK)
                    finish()
                }
                ApiResponse.Status.ERROR -> onError(response?.error)
                else -> Unit
            }
        }

        // Fetches page 1, with 10 items, of family members and of connections using the shared
        // headers; the results arrive through the observers above.
        myFamilyMemberViewModel.getMyFamilyMembers(requestHeaders, page, 10, "", "0", "0")
        friendsViewModel.fetchFriends(requestHeaders, page, 10, "", "0")

        // Each click or check listener gets this activity plus an integer code; the same listener
        // classes serve many views and differ only by that code.
        this@AddTimeMessageActivity2.binding.tvDate.setOnClickListener(TimedMessageClickListener(this@AddTimeMessageActivity2, 0))
        this@AddTimeMessageActivity2.binding.tvTime.setOnClickListener(TimedMessageClickListener(this@AddTimeMessageActivity2, 3))
        this@AddTimeMessageActivity2.binding.llAddMedia.setOnClickListener(TimedMessageClickListener(this@AddTimeMessageActivity2, 4))
        this@AddTimeMessageActivity2.binding.rbOnce.setOnCheckedChangeListener(TimeOptionCheckListener(this@AddTimeMessageActivity2, 0))
        this@AddTimeMessageActivity2.binding.rbMonthly.setOnCheckedChangeListener(TimeOptionCheckListener(this@AddTimeMessageActivity2, 1))
        this@AddTimeMessageActivity2.binding.rbWeekly.setOnCheckedChangeListener(TimeOptionCheckListener(this@AddTimeMessageActivity2, 2))
        this@AddTimeMessageActivity2.binding.rbYearly.setOnCheckedChangeListener(TimeOptionCheckListener(this@AddTimeMessageActivity2, 3))
        this@AddTimeMessageActivity2.binding.commonBottomParent.tvSubmitResponse.setOnClickListener(TimedMessageClickListener(this@AddTimeMessageActivity2, 5))
        this@AddTimeMessageActivity2.binding.tvCategory.setOnClickListener(TimedMessageClickListener(this@AddTimeMessageActivity2, 6))
        this@AddTimeMessageActivity2.binding.ivCross.setOnClickListener(TimedMessageClickListener(this@AddTimeMessageActivity2, 7))
        this@AddTimeMessageActivity2.binding.ibCreatePost.setOnClickListener(TimedMessageClickListener(this@AddTimeMessageActivity2, 1))
        this@AddTimeMessageActivity2.binding.commonBottomParent.castLater.setOnClickListener(TimedMessageClickListener(this@AddTimeMessageActivity2, 2))
        // Submit state is recomputed on every text change, since the message text is one of the
        // four fields isFormValid reads.
        this@AddTimeMessageActivity2.binding.etReply.doAfterTextChanged { setSubmitEnabled(isFormValid()) }

        // Picked images are laid out three per row.
        mediaAdapter = WishesMediaListAdapter(AlbumAdapterListener(this@AddTimeMessageActivity2))
        this@AddTimeMessageActivity2.binding.rvImages.layoutManager = GridLayoutManager(this, 3)
        this@AddTimeMessageActivity2.binding.rvImages.adapter = mediaAdapter
        // Once is the default frequency; edit mode may override it further down.
        setFrequencyChecks(rbOnce = true)

        this@AddTimeMessageActivity2.futureMessage = intent.getParcelableExtra("future_messages")

        futureMessage?.let {
            // In edit mode the creation date is used when no start date was stored; the parse must
            // succeed or the !! throws.
            val startDate = it.start_date ?: futureMessage?.created_date.orEmpty()
            val date = AppUtils.getDateTimed("yyyy-MM-dd'T'HH:mm:ss", startDate)!!
            calendar.time = date

            // Edit mode shows the secondary bottom button, which deletes the message.
            this@AddTimeMessageActivity2.binding.commonBottomParent.castLater.visibility = View.VISIBLE
            this@AddTimeMessageActivity2.binding.tvLogService.text = "Timed Message"
            this@AddTimeMessageActivity2.binding.etReply.setText(futureMessage?.message)
            this@AddTimeMessageActivity2.binding.commonBottomParent.castLater.setBackgroundResource(R.drawable.delete_bg)
            this@AddTimeMessageActivity2.binding.tvDate.text = AppUtils.getDateString("dd MMM yyyy", date)
            this@AddTimeMessageActivity2.binding.tvTime.text = AppUtils.getDateString("hh:mm aa", date)

            // Members are copied first, then each stored non-member is appended as a selected
            // FriendsResult so the chip list shows both kinds.
            if (futureMessage?.recipients.isNullOrEmpty().not()) {
                selectedRecipients = futureMessage!!.recipients!!.toMutableList()
            }

            if (futureMessage!!.nonMembers != null) {
                // The stored list is cast to ArrayList so later clear and add calls work on it
                // directly.
                nonMembers = futureMessage!!.nonMembers as ArrayList<NonMembersData>
                nonMembers.forEach { nonMember ->
                    selectedRecipients.add(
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

            if (selectedRecipients.isNotEmpty()) {
                setupRecipientsAdapter(selectedRecipients)
            }
            if (futureMessage?.medias != null) {
                // Stored media URLs go through imagesToAct just like a fresh pick; every mediaUrl
                // must be non-null or the !! throws.
                imagesToAct(futureMessage!!.medias!!.map { it.mediaUrl!! } as MutableList<String>)
            }

            futureMessage?.recipients?.let {
                // This count covers only member recipients, not the non-members appended above.
                this@AddTimeMessageActivity2.binding.tvCategory.text = "${it.size} Recipients"
            }

            // Stored frequency codes map as 0 to once, 1 to weekly, 2 to monthly and 3 to yearly;
            // any other value keeps the once default.
            when (futureMessage?.frequency) {
                0 -> setFrequencyChecks(rbOnce = true)

                1 -> setFrequencyChecks(rbWeekly = true)

                2 -> setFrequencyChecks(rbMonthly = true)

                3 -> setFrequencyChecks(rbYearly = true)
            }
        }

        // A prefilled edit form may already be complete, so submit state is set once at the end.
        setSubmitEnabled(isFormValid())
    }

    /**
     * A SUCCESS whose body status is not true only hides the spinner and the screen stays open.
     * When the isFutureShow flag is unset, the share card views are filled with the current user
     * before the dialog opens, and both dialog callbacks end with RESULT_OK and finish.
     */
    private fun handleTimedMessageResponse(response: ApiResponse<GenericResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                if (response?.data?.status == true) {
                    trackCreateEvent(response?.data)
                    if (!preferenceHelper.getBoolean("isFutureShow")) {
                        // Fill the share card shown in the dialog with the current user
                        binding.imgProfile.setImageValues(
                            preferenceHelper.get("profile_pic_path"),
                            preferenceHelper.get("user_id", 0),
                            preferenceHelper.get("first_name"),
                            preferenceHelper.get("last_name"),
                            preferenceHelper.get("isDeceased"),
                            null,
                            null,
                            true
                        )
                        binding.txtName.text = preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")
                        binding.txtDescriptionShare.text = getString(R.string.share_future_message_description)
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
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                // A missing code counts as 401, so an error without a code still shows the server
                // message when there is one. For example, 400 shows the server message, while 404
                // always shows the generic text.
                val code = response?.error?.code ?: 401
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(this, response?.error?.message ?: getString(R.string.internal_server_error))
                } else {
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
            else -> AppUtils.toastError(this, getString(R.string.internal_server_error))
        }
    }

    /**
     * Uses the same error handling as creation, but on success it shows a toast and finishes
     * directly, without the share dialog.
     */
    private fun handleUpdateTimedMessageResponse(response: ApiResponse<GenericResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                if (response?.data?.status == true) {
                    AppUtils.toastSuccess(this, getString(R.string.created_successfully))
                    trackCreateEvent(response?.data)
                    setResult(RESULT_OK)
                    finish()
                }
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                val code = response?.error?.code ?: 401
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(this, response?.error?.message ?: getString(R.string.internal_server_error))
                } else {
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
            else -> AppUtils.toastError(this, getString(R.string.internal_server_error))
        }
    }

    /**
     * Each result replaces the cached connections rather than adding to them. The sort treats a
     * null first name as empty, so such entries come first.
     */
    private fun onConnectionsResponse(response: ApiResponse<FriendsResponse>) {
        hideProgress()
        val list = response.data?.result?.list
        if (!list.isNullOrEmpty()) {
            list.size
        }
        connections.clear()
        // Deceased connections ("2") cannot be recipients
        connections.addAll((list.orEmpty() as Collection<FriendsResult>).filter { it.isDeceased != "2" })
        connections.sortWith { first, second -> first.fName.orEmpty().compareTo(second.fName.orEmpty(), ignoreCase = true) }
    }

    /**
     * Only 400, 401 and 500, or no code at all (treated as 401), show the server's message; every
     * other code shows the generic internal-server-error text.
     */
    private fun onError(error: ApiResponse.ApiError?) {
        hideProgress()
        val code = error?.code ?: 401
        if (code != 400 && code != 401 && code != 500) {
            AppUtils.toastError(this, getString(R.string.internal_server_error))
        } else {
            AppUtils.toastError(this, error?.message ?: getString(R.string.internal_server_error))
        }
    }

    /**
     * Family members are mapped to FriendsResult so the connections filter and sort rules apply to
     * them as well.
     */
    private fun onFamilyResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        hideProgress()
        val list = response.data?.result?.familyToFriendsMapper()
        if (!list.isNullOrEmpty()) {
            list.size
        }
        familyMembers.clear()
        familyMembers.addAll((list.orEmpty() as Collection<FriendsResult>).filter { it.isDeceased != "2" })
        familyMembers.sortWith { first, second -> first.fName.orEmpty().compareTo(second.fName.orEmpty(), ignoreCase = true) }
    }

    /**
     * Sets all four radio buttons in one call, so only the flags passed end up checked; with no
     * arguments, every option is cleared.
     */
    fun setFrequencyChecks(
        rbOnce: Boolean = false,
        rbWeekly: Boolean = false,
        rbMonthly: Boolean = false,
        rbYearly: Boolean = false
    ) {
        binding.rbOnce.isChecked = rbOnce
        binding.rbWeekly.isChecked = rbWeekly
        binding.rbMonthly.isChecked = rbMonthly
        binding.rbYearly.isChecked = rbYearly
    }

    /**
     * Checks the displayed text of the message, date, time and recipient label views, not calendar
     * or selectedRecipients; an empty string in any of them makes the form invalid.
     */
    fun isFormValid(): Boolean {
        if (binding.etReply.text.toString().length == 0) return false
        if (binding.tvDate.text.toString().length == 0) return false
        if (binding.tvTime.text.toString().length == 0) return false
        if (binding.tvCategory.text.toString().length == 0) return false

        return true
    }

    /**
     * Runs after the upload step with the uploaded file list, assembles the request and sends an
     * update in edit mode or a new post otherwise. The list must be non-null, or the !! throws.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        mImageList!!.size.toString()

        // When editing, keep the already uploaded media that are not local paths
        if (futureMessage != null) {
            // In edit mode, entries without a slash are kept as they are and sent together with
            // the new uploads.
            mImageList.addAll(selectedImages.filterNotNull().filter { !it.contains("/") })
        }

        // The media type is picked by a case-insensitive substring or an image MIME type for the
        // extension: "x.JPG", "x.png" or "x.webp" become PHOTO, while "x.mp4" becomes VIDEO.
        val medias = mImageList.map {
            TimedMedia(
                if (it.contains("jpg", true) || it.contains("png", true) || it.contains(
                        "jpeg", true
                    ) || FileUtils.getMimeType(it)?.startsWith("image/") == true
                ) "PHOTO" else "VIDEO", it, null, null, null, null, null
            )
        }


        // Only ids other than null and 0 are sent as member recipients; for example, ids 12, 0 and
        // null become just 12.
        val recipients = selectedRecipients.map { it.id ?: 0 }.filter { it != 0 }


        // Non-members are rebuilt right before sending so they match the current chip list; if
        // that list is empty, the previous nonMembers stay.
        collectNonMembers()

        if (futureMessage != null) {
            futureMessageViewModel.updateTimedMessageResponse(
                requestHeaders,
                UpdateTimedMessageRequest(
                    ownerId,
                    medias,
                    binding.etReply.text.toString(),
                    futureMessage?.id,
                    recipients,
                    extraText,
                    nonMembers
                )
            )

        } else {
            futureMessageViewModel.postTimedFutureMessageResponse(
                requestHeaders,
                PostTimedMessageRequest(
                    ownerId,
                    medias,
                    binding.etReply.text.toString(),
                    recipients,
                    extraText,
                    nonMembers
                )
            )
        }
        // The upload flags are cleared after the request is handed to the view model, whichever
        // branch ran.
        FileUploadUtility.clearS3Flags()
    }

    override fun onAudioClick() {
    }

    /**
     * Appends the picked paths or URLs to selectedImages, resubmits that list to the adapter and
     * refreshes submit state.
     */
    override fun imagesToAct(data: List<String>) {
        if (selectedImages.size >= 1) {
            selectedImages.removeAt(selectedImages.size - 1)
        }
        selectedImages.addAll(data)
        mediaAdapter.submitList(selectedImages as MutableList<String?>)
        // The add-media tile is hidden as soon as any image is in the list.
        this@AddTimeMessageActivity2.binding.llAddMedia.visibility = if(selectedImages.size > 0) View.GONE else View.VISIBLE
        setSubmitEnabled(isFormValid())
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    override fun onProgress(percentage: Int, bytesTransferred: Long, bytesTotal: Long, file: String) {
    }

    override fun onCancelUpdate(position: Int) {
    }

    /**
     * Handles the picker result. Entries with id 0 become NonMembersData, deduplicated by
     * equality, and the rest are added to selectedRecipients when absent. setupRecipientsAdapter
     * then makes the picked list itself the new selectedRecipients.
     */
    @SuppressLint("SetTextI18n")
    override fun onRecipientBottomDoneClick(selectedList: List<FriendsResult>?, recipientType: String, charity: List<DigitalCharityList>?) {
        val selectedList = selectedList.orEmpty()
        nonMembers.clear()

        if (selectedList.size > 0) {
            // The label picks the singular or plural string by count: 1 gives the recipient
            // string, and 3 gives the recipients string.
            this@AddTimeMessageActivity2.binding.tvCategory.text =
                "${selectedList.size} ${getString(if (selectedList.size > 1) R.string.recipients else R.string.recipient)}"

            for (i in selectedList.indices) {
                if (selectedList[i].id == 0) {
                    val nonMember = NonMembersData(
                        id = selectedList[i].id,
                        firstName = selectedList[i].fName ?: "",
                        lastName = selectedList[i].lastName ?: "",
                        email = selectedList[i].email.orEmpty()
                    )

                    if (!nonMembers.contains(nonMember)) {
                        nonMembers.add(nonMember)
                    }
                } else {

                    if (!selectedRecipients.contains(selectedList[i])) selectedRecipients.add(selectedList[i])
                }
            }
            setupRecipientsAdapter(selectedList as MutableList<FriendsResult>)
        } else {
            // With nothing picked, the label shows the prompt again and the chip grid is hidden.
            this@AddTimeMessageActivity2.binding.tvCategory.text = getString(R.string.choose_recipients)
            this@AddTimeMessageActivity2.binding.rvConnections.visibility = View.GONE
        }
        setSubmitEnabled(isFormValid())
    }

    /**
     * Scans selectedRecipients for id 0 and rebuilds nonMembers from those entries, skipping equal
     * duplicates and turning null names into empty strings.
     */
    fun collectNonMembers() {
        if (selectedRecipients.isNotEmpty()) {
            nonMembers.clear()

            selectedRecipients.indices.forEach {
                if (selectedRecipients[it].id == 0) {
                    val nonMember = NonMembersData(
                        id = selectedRecipients[it].id, firstName = selectedRecipients[it].fName ?: "", lastName = selectedRecipients[it].lastName ?: "", email = selectedRecipients[it].email.orEmpty()
                    )

                    if (!nonMembers.contains(nonMember)) {
                        nonMembers.add(nonMember)
                    }
                }
            }
        }
    }

    /**
     * The month is Calendar's zero-based month, so January is 0; the hour and minute fields are
     * left untouched.
     */
    fun setDateInApiFormat(year: Int, month: Int, day: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, day)
    }

    /**
     * The hour uses the 24-hour field, so 14 means 2 PM; the date fields and seconds are left
     * untouched.
     */
    fun setTimeInApiFormat(hour: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
    }

    /**
     * Swaps the submit drawable between its active and inactive versions and toggles clickability
     * to match.
     */
    fun setSubmitEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            this@AddTimeMessageActivity2.binding.commonBottomParent.tvSubmitResponse.background =
                ContextCompat.getDrawable(this@AddTimeMessageActivity2, R.drawable.button_rounded_corner_active)
            this@AddTimeMessageActivity2.binding.commonBottomParent.tvSubmitResponse.isClickable = true
            this@AddTimeMessageActivity2.binding.commonBottomParent.tvSubmitResponse.isEnabled = true
        } else {
            this@AddTimeMessageActivity2.binding.commonBottomParent.tvSubmitResponse.background =
                ContextCompat.getDrawable(this@AddTimeMessageActivity2, R.drawable.button_rounded_corner_inactive)
            this@AddTimeMessageActivity2.binding.commonBottomParent.tvSubmitResponse.isClickable = false
        }
    }

    /**
     * Relabels from selectedRecipients, which includes non-members once setupRecipientsAdapter has
     * shared the list; with none left, it shows the prompt and hides the chip grid.
     */
    @SuppressLint("SetTextI18n")
    fun updateRecipientText() {
        if (selectedRecipients.size > 0) {
            this@AddTimeMessageActivity2.binding.tvCategory.text =
                "${selectedRecipients.size} ${getString(if (selectedRecipients.size > 1) R.string.recipients else R.string.recipient)}"
        } else {
            this@AddTimeMessageActivity2.binding.tvCategory.text = getString(R.string.choose_recipients)
            this@AddTimeMessageActivity2.binding.rvConnections.visibility = View.GONE
        }
    }

    /**
     * Callers only pass a body whose status was true, so the argument is non-null there; a null
     * argument throws at the !!. Used after both create and update.
     */
    fun trackCreateEvent(response: GenericResponse?) {
        MixPanelUtility.setEventsData(
            MixPanelConstant.CREATE_TIME_MESSAGE, response!!,
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("email"),
            preferenceHelper.get("user_name"),
            preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name"),
            preferenceHelper.get("gender")
        )
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private val recipientLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultRouter(this, 16))


    /**
     * Builds a fresh adapter over recipients in a two-column grid and makes that list
     * selectedRecipients. Later removals through the adapter and the count in updateRecipientText
     * therefore see the same list.
     */
    fun setupRecipientsAdapter(recipients: MutableList<FriendsResult>) {
        connectionsAdapter = WishesRecipientsAdapter(this, recipients, preferenceHelper, object : WishesRecipientsListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                // Removing by position changes the shared list, then the label and the submit
                // state are refreshed; the final setSubmitEnabled call overrides the earlier one
                // with full form validity.
                recipients.removeAt(position)
                connectionsAdapter.notifyDataSetChanged()
                updateRecipientText()

                setSubmitEnabled(recipients.size != 0)

                if (recipients.size == 0) {
                    this@AddTimeMessageActivity2.binding.rvConnections.visibility = View.GONE
                    binding.tvCategory.text = resources.getString(R.string.choose_recipients)
                }
                setSubmitEnabled(isFormValid())
            }

            override fun onMoreClick() {
                val intent = Intent(this@AddTimeMessageActivity2, RecipientListActivity::class.java)
                // The extra needs an ArrayList, so the list is cast; RecipientListActivity answers
                // through recipientLauncher.
                intent.putParcelableArrayListExtra("recipientList", recipients as ArrayList<FriendsResult>)
                recipientLauncher.launch(intent)
            }
        })

        this@AddTimeMessageActivity2.binding.rvConnections.layoutManager = GridLayoutManager(this@AddTimeMessageActivity2, 2)
        this@AddTimeMessageActivity2.binding.rvConnections.adapter = connectionsAdapter
        this@AddTimeMessageActivity2.binding.rvConnections.visibility = View.VISIBLE
        selectedRecipients = recipients
    }
}
