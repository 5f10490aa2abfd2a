/*
 * Runs a form that creates a fundraiser or, when started with "from_class" set to true and a
 * FundraiserData extra, edits an existing one. Text watchers, the image picker and the recipient
 * sheets all end in isFormValid and updateSubmitButton, which together decide whether the submit
 * button can be used. Submitting calls addFundraiser. It either uploads the chosen image through
 * FileUploadUtility or, when editing with the image unchanged, calls GetS3CallBack directly.
 * GetS3CallBack then builds recipient ids and non-member data and calls createFundraiser or
 * updateFundraiser on CommunitiesViewModel. selectedRecipients, nonMembers and recipientType are
 * written by the recipient callbacks and read at submit time, while view-model results arrive
 * through LiveData observers registered in initUI.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityCreateFundraiserBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.communities.FundraiserData
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.utility.AppConstant
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.amount.Currency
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
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Acts as the image picker target, the S3 upload callback and the recipient sheet listener, so
 * every one of those flows comes back into this class.
 */
class CreateFundraiserActivity : BaseActivity<ActivityCreateFundraiserBinding>(), ImageToAct, S3CallBack,
    RecipientBottomClickListener {

    /**
     * Assigned at the start of initUI, so any access before initUI runs throws for an
     * uninitialised lateinit.
     */
    internal lateinit var binding: ActivityCreateFundraiserBinding
    /**
     * An empty or null value means no image, and isFormValid then rejects the form. The value is a
     * local file path after a pick, or the server-side img value when editing.
     */
    internal var imagePath: String? = ""
    internal lateinit var imagePickerSheet: ImagePickerBottomSheet
    var categories: List<FoundationCategories>? = null
    /**
     * Set only when the intent carries FUNDRAISER_DATA. The edit path in initUI and GetS3CallBack
     * read it without a check, so "from_class" true needs this extra as well.
     */
    lateinit var data: FundraiserData
    /**
     * Sent as the recipient type on submit. It is overwritten by onRecipientBottomDoneClick and,
     * when editing, by data.recipientType (null becomes "").
     */
    internal var recipientType = "custom"
    /**
     * Filled and sorted by handleFamilyMemberResponse, then passed as a copy to each recipient
     * sheet.
     */
    internal val familyMembers = ArrayList<FriendsResult>()
    /**
     * Filled and sorted by handleFriendResponse, then passed as is to each recipient sheet.
     */
    internal val friendsList = ArrayList<FriendsResult>()
    internal var recipientBottomSheet: RecipientBottomFragment? = null
    /**
     * Read from "from_class" in initUI and never null after that. True selects the edit layout and
     * makes GetS3CallBack call updateFundraiser instead of createFundraiser.
     */
    internal var fromClass: Boolean? = null
    private val startPage: Int = 1
    /**
     * Passed unchanged to both createFundraiser and updateFundraiser.
     */
    var sharingCode = "1"
    /**
     * Stays -1 until a category is chosen, or until the edit path copies
     * data.fundraiserCategoryId.
     */
    var selectedCategoryId: Int = -1
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    internal val communitiesViewModel: CommunitiesViewModel by viewModel()
    /**
     * The place fields default to empty strings and 0.0. The edit path copies them from data with
     * the same defaults, and GetS3CallBack sends them as they stand.
     */
    internal var placeId: String = ""
    internal var location: String = ""
    internal var formattedAddress: String = ""
    internal var latitude: Double? = 0.0
    internal var longitude: Double? = 0.0
    internal var zipCode: String? = ""


    /**
     * Built once when the activity object is created, from the stored access token. The same map
     * goes with every view-model request here.
     */
    internal val authParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Both firstPage and startPage are 1. Every list request here asks for page 1 with a size of
     * 1000.
     */
    private val firstPage: Int = 1

    /**
     * Recipients currently shown in the adapter.
     */
    internal var selectedRecipients: MutableList<FriendsResult> = mutableListOf()
    /**
     * Replaced on each setupRecipientsAdapter call; onRemoveClick reaches it through this field.
     */
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    /**
     * Holds recipients whose id is 0. It is filled from edit data, from
     * onRecipientBottomDoneClick, and rebuilt in GetS3CallBack whenever selectedRecipients is not
     * empty.
     */
    internal var nonMembers: ArrayList<NonMembersData> = ArrayList()

    /** Ids of the recipients sent with the fundraiser. */
    internal val allRecipients = arrayListOf<Int?>()

    companion object {
        // GetS3CallBack uses this as the id that marks a non-member when it strips such entries
        // from the id list.
        const val DEFAULT_INT = 0
    }

    override fun getLayout(): Int {
        return R.layout.activity_create_fundraiser
    }

    /**
     * Receives the updated recipient list from RecipientListActivity.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private val recipientLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing result intent or a missing list ends the callback, leaving the recipient
            // label untouched.
            val incoming = result.data
                ?.getParcelableArrayListExtra<FriendsResult>(AppConstant.SELECTED_ITEMS_RESULTS)
                ?: return@registerForActivityResult

            // Copied so the adapter gets its own mutable list rather than the intent's.
            val updated = incoming.toMutableList()

            // Nothing selected yet: take the incoming list as it is
            if (selectedRecipients.isEmpty() && updated.isNotEmpty()) {
                selectedRecipients.addAll(updated)
            }
            // Otherwise rebuild the adapter when recipients were added, changed or removed
            else {
                // associateBy keeps the last entry per id, so several recipients sharing an id
                // (such as 0) collapse into one key. The lists are also compared as a whole so
                // changes among them are still detected.
                val oldMap = selectedRecipients.associateBy { it.id }
                val newMap = updated.associateBy { it.id }

                // Worked example: old ids [5, 7] and new ids [5] with an unchanged 5 give false
                // here. The next line gives true, because 7 is gone, so the adapter is rebuilt.
                val haveAddedOrUpdated = updated.any { u ->
                    val old = oldMap[u.id]
                    // Uses FriendsResult equality, so a recipient with the same id but changed
                    // fields counts as updated.
                    old == null || old != u
                }
                val haveRemovedFromCommunity = oldMap.keys.any { !newMap.containsKey(it) }

                // Comparing the whole lists also catches reordering, and changes among entries
                // that share an id, which the maps hide.
                if (haveAddedOrUpdated || haveRemovedFromCommunity || updated != selectedRecipients) {
                    setupRecipientsAdapter(updated)
                }
            }

            // Runs on both branches so the label count matches whatever list is now selected.
            updateRecipientText()
        }
    }

    /** Receives the place picked on the autocomplete screen. */
    internal val placeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CreateFundraiserResultCallback(this, 1)
    )

    /**
     * Keeps only the returned paths whose MIME type contains "image". If none are left, an error
     * toast is shown instead of changing the current image.
     */
    internal val fileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val type = data?.getStringArrayListExtra(AppConstant.DATA_ARRAY_LIST)
            type?.let { list ->
                val filteredList = list.filter { FileUtils.getMimeType(it)?.contains("image") == true }
                if (filteredList.isNotEmpty()) {
                    // imagesToAct uses only the first path of this list.
                    imagesToAct(filteredList)
                } else
                    AppUtils.toastError(this, getString(R.string.please_upload_image_file))

            }
        }
    }

    override fun initUI(binding: ViewDataBinding) {
        // The cast assumes the base class hands back the binding for getLayout's layout.
        this.binding = binding as ActivityCreateFundraiserBinding

        imagePickerSheet = ImagePickerBottomSheet.getInstance(true)

        // The extra is checked before it is read again and cast. A parcelable of any other type
        // under this key would fail the cast.
        if (intent.getParcelableExtra<Parcelable>("FUNDRAISER_DATA") != null) {
            val data = intent.getParcelableExtra<Parcelable>("FUNDRAISER_DATA")
            this.data = data!! as FundraiserData
        }

        startClockAnimation(binding.ibCreatePost)
        // Categories are only stored here. The category click handler reads them later, so a tap
        // before SUCCESS finds null.
        communitiesViewModel.foundationCategoryLiveData.observe(this@CreateFundraiserActivity) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    categories = it.data?.result?.foundationCategories
                }

                ApiResponse.Status.ERROR -> onError(it)

                else -> {
                    hideProgress()
                }
            }
        }

        communitiesViewModel.createFundraiserLiveData.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    // On success the screen finishes first; the toast still shows because it is
                    // tied to the application window, not this view.
                    finish()
                    AppUtils.toastSuccess(this, "Fundraiser Created Successfully")
                    hideProgress()
                }

                ApiResponse.Status.ERROR -> onError(it)

                else -> {
                    hideProgress()
                }
            }
        }

        // Fetched once and observed once. Results of the edit call in GetS3CallBack arrive here.
        val updateFundraiserLiveData = communitiesViewModel.updateFundraiserLiveData()

        updateFundraiserLiveData.observe(this) { result ->
            when (result.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    finish()
                    AppUtils.toastSuccess(this, "Fundraiser Updated Successfully")
                    hideProgress()
                }

                ApiResponse.Status.ERROR -> onError(result)

                else -> {
                    hideProgress()
                }
            }
        }

        // Loads up to 1000 categories from page 1 in one request.
        communitiesViewModel.getCommunityCategories(authParams, startPage, 1000)
        // The button stays disabled until isFormValid passes. The edit path turns it back on.
        binding.tvPostBtn.isEnabled = false
        binding.tvPostBtn.isClickable = false

        binding.etGoalAmount.showSoftInputOnFocus = true
        // Sets the goal field to a US currency format with decimals and without delimiters or
        // spacing. GetS3CallBack still strips "$", commas and spaces before sending.
        binding.etGoalAmount.setCurrency(Currency.USA)
        binding.etGoalAmount.setDelimiter(false)
        binding.etGoalAmount.setSpacing(false)
        binding.etGoalAmount.setDecimals(true)

        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.tvPublic.setOnClickListener {
            openRecipientSheet(resources.getString(R.string.public_wish))
        }

        binding.tvPrivate.setOnClickListener {
            openRecipientSheet(resources.getString(R.string.private_wish))
        }

        // Both branches hide the recipient grid; only the label differs. A change of state always
        // re-runs validation.
        binding.tbOnOff.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> {
                    binding.rvConnections.visibility = View.GONE
                    binding.tvRecipient.text = getString(R.string.only_me)
                }

                else -> {
                    binding.tvRecipient.text = getString(R.string.choose_recipients)
                    binding.rvConnections.visibility = View.GONE
                }
            }

            updateSubmitButton(isFormValid())
        }

        binding.llAddMedia.setOnClickListener {
            imagePickerSheet.imageToAct = this
            imagePickerSheet.show(supportFragmentManager, ImagePickerBottomSheet::class.java.name)
        }

        binding.ivCrossIcon.setOnClickListener {
            // Clearing imagePath makes isFormValid fail until another image is picked.
            imagePath = ""
            binding.cardViewImage.visibility = View.GONE
            binding.ivCrossIcon.visibility = View.GONE
            binding.llAddMedia.visibility = View.VISIBLE
            updateSubmitButton(isFormValid())
        }

        // The text button and the image button run the same submit path, each checking
        // connectivity first.
        binding.tvPostBtn.setOnClickListener {
            if (BaseActivity.isOnline(this)) {
                addFundraiser()
            } else AppUtils.showToast(this, getString(R.string.err_msg))
        }

        binding.ibCreatePost.setOnClickListener {
            if (BaseActivity.isOnline(this)) {
                addFundraiser()
            } else AppUtils.showToast(this, getString(R.string.err_msg))
        }

        // The place search, category picker and recipient sheet are CreateFundraiserClickListener's
        // actions 8, the default branch and 1.
        binding.tvLocation.setOnClickListener(CreateFundraiserClickListener(this, 8))
        // -1 selects the listener's default branch, the category picker.
        binding.tvCategory.setOnClickListener(CreateFundraiserClickListener(this, -1))
        binding.tvRecipient.setOnClickListener(CreateFundraiserClickListener(this, 1))

        // An empty listener keeps the image preview clickable but does nothing.
        binding.ivSelectedImage.setOnClickListener { }

        fromClass = intent.getBooleanExtra("from_class", false)
        // The !! cannot fail here, because the line above assigned a non-null Boolean.
        if (fromClass!!) {
            binding.tvHeader.text = getString(R.string.edit_fundraiser)
            binding.tvPostBtn.text = getString(R.string.save)
            binding.etTitle.setText(data.name)
            // Pads whole amounts, so "250" shows as "250.00", while "250.5" is shown unchanged.
            // data.amount must be non-null.
            binding.etGoalAmount.setText(if (!data.amount!!.contains(".")) data.amount + ".00" else data.amount)
            binding.tvCategory.setText(data.categoryName)
            binding.tvLocation.setText(data.location)
            binding.etDescription.setText(data.story)
            binding.llAddMedia.visibility = View.GONE
            binding.etUrl.setText(data.url)
            recipientType = data.recipientType ?: ""
            binding.cardViewImage.visibility = View.VISIBLE
            binding.ivCrossIcon.visibility = View.VISIBLE
            // Keeping the server value lets addFundraiser tell an unchanged image apart by
            // comparing it with data.img.
            imagePath = data.img
            // Requires data.fundraiserCategoryId to be non-null.
            selectedCategoryId = data.fundraiserCategoryId!!

            // With no image, the preview shows the PDF drawable centred instead.
            if (data.img != null) {
                // The stored img value is a path relative to the CDN base, so it is prefixed
                // before loading.
                val img = "https://cdn.example/" + data.img
                ImageUtility.loadImage(img, binding.ivSelectedImage)
            } else {
                binding.ivSelectedImage.setBackgroundResource(R.drawable.ic_pdf_detail)
                binding.ivSelectedImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            // Existing recipients plus non-members shown as recipients
            val allRecipientsList = arrayListOf<FriendsResult>()

            data.recipients?.let {
                allRecipientsList.addAll(it)
            }
            // Only member ids are taken, before the non-members are appended below.
            allRecipients.addAll(allRecipientsList.map { it.id })
            data.nonMembers?.let {
                nonMembers = it as ArrayList<NonMembersData>
                // Each non-member becomes a FriendsResult flagged isNonMember, so the adapter can
                // show it in the same grid as members.
                for (nonMember in nonMembers) {
                    allRecipientsList.add(
                        FriendsResult(
                            nonMember.id,
                            nonMember.email,
                            "",
                            nonMember.firstName,
                            nonMember.lastName,
                            "0",
                            0,
                            isNonMember = true
                        )
                    )
                }
            }
            // setupRecipientsAdapter also makes this combined list the selectedRecipients,
            // non-members included.
            if (allRecipientsList.isNotEmpty()) {
                setupRecipientsAdapter(allRecipientsList)
                // Checking the toggle can fire its listener, which hides the grid and sets the
                // "only me" label. The three lines after this restore visibility and the count
                // text, so they must stay after it.
                binding.tbOnOff.isChecked = true
                binding.tvRecipient.visibility = View.VISIBLE
                binding.rvConnections.visibility = View.VISIBLE

                updateRecipientText()
            }

            // Missing place fields fall back to empty strings and 0.0, the same defaults as the
            // fields' initial values.
            placeId = data.placeId ?: ""
            formattedAddress = data.formattedAddress ?: ""
            latitude = data.latitude ?: 0.0
            longitude = data.longitude ?: 0.0
            zipCode = data.zip_code ?: ""
            location = data.location ?: ""
            binding.tvLocation.setText(location)

            binding.imgBack.visibility = View.VISIBLE
            // In edit mode the floating create button is hidden, and tvPostBtn, relabelled Save,
            // is the only submit control.
            binding.frameCreatePost.visibility = View.GONE
            // Enabled before validation; the check after the watchers are set runs isFormValid for
            // the prefilled values.
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.isClickable = true

        }

        // Registered after the edit prefill, so setText above does not trigger these watchers.
        binding.etTitle.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }

        binding.etDescription.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }

        binding.etUrl.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }

        binding.etGoalAmount.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }

        // Update submit button when URL focus changes
        binding.etUrl.setOnFocusChangeListener { _, _ ->
            updateSubmitButton(isFormValid())
        }

        // Update when IME action ends (done/next)
        binding.etUrl.setOnEditorActionListener { _, _, _ ->
            updateSubmitButton(isFormValid())
            // Returning false lets the default IME action, such as moving focus or closing the
            // keyboard, still happen.
            false
        }
        // Needed because the prefilled edit values went in before any watcher existed.
        if (fromClass!!) {
            updateSubmitButton(isFormValid())
        }
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.DIGITAL_FUNDRAISER_ACTIVITY)

        // Observers are attached before the requests below start, so no result of these requests
        // is missed.
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this) {
            handleFamilyMemberResponse(it)
        }

        addFamilyMemberViewModel.friendsData.observe(this) {
            handleFriendResponse(it)
        }

        // Requests up to 1000 family members from page 1.
        myFamilyMemberViewModel.getMyFamilyMembers(
            authParams,
            firstPage,
            1000,
            null,
            "0",
            "0"
        )

        // Requests up to 1000 friends from page 1.
        addFamilyMemberViewModel.fetchFriends(
            authParams.toMutableMap(),
            firstPage,
            1000,
            null,
            "0"
        )

    }

    private fun openRecipientSheet(postType: String) {
        // Closes the image picker sheet before the recipient sheet opens. postType becomes the
        // sheet's recipientType.
        imagePickerSheet.destroy()
        // familyMembers is passed as a copy, while friendsList and selectedRecipients are passed
        // as the live lists.
        recipientBottomSheet = RecipientBottomFragment.getInstance(authParams, ArrayList(familyMembers), friendsList, selectedRecipients, recipientType = postType)
        // The callback is set before show, so the Done click reaches onRecipientBottomDoneClick.
        recipientBottomSheet?.setUpCallBackForFragments(this)
        recipientBottomSheet?.show(supportFragmentManager, RecipientBottomFragment::class.java.name)
    }

    override fun imagesToAct(data: List<String>) {
        // Only the first path is used, so a multi-select keeps just one image.
        imagePath = data[0]
        binding.cardViewImage.visibility = View.VISIBLE
        binding.ivCrossIcon.visibility = View.VISIBLE
        binding.llAddMedia.visibility = View.GONE
        // Any path containing "pdf" takes the PDF branch. The bitmap from AppUtils.pdfToBitmap
        // replaces the placeholder drawable set just before it.
        if (imagePath!!.contains("pdf")) {
            binding.ivSelectedImage.setImageResource(R.drawable.ic_pdf_detail)
            this.imagePath?.let {
                binding.ivSelectedImage.setImageBitmap(
                    AppUtils.pdfToBitmap(File(it))
                )
            }
            binding.ivSelectedImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            // Load the new image
            Glide.with(this).load(this.imagePath).into(binding.ivSelectedImage)
            binding.ivSelectedImage.scaleType = ImageView.ScaleType.CENTER_CROP

        }
        // Picking an image can complete the form, so validation runs again.
        updateSubmitButton(isFormValid())
    }


    private fun addFundraiser() {
        // Holds zero or one path, because only imagePath is added.
        val mList = java.util.ArrayList<String>()
        if (imagePath!!.isNotEmpty()) mList.add(imagePath!!)
        // Example: editing with imagePath still equal to data.img skips the upload, and
        // GetS3CallBack gets true with that path. Otherwise the upload reports back to
        // GetS3CallBack through the S3CallBack interface.
        if (fromClass!! && imagePath == data.img) GetS3CallBack(true, mList)
        else FileUploadUtility.uploadingImages(this, mList, this)
    }

    /**
     * allRecipients is rebuilt from the selected recipients on every call. The distinct()
     * below keeps each id once, in first-seen order.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        // On failure the progress message is hidden, an error toast is shown, the upload flags are
        // reset, and no request is made.
        if (!isSuccess || mImageList == null) {
            hideSimpleProgressMessage()
            AppUtils.toastError(this, getString(R.string.something_went_wrong))
            FileUploadUtility.clearS3Flags()
            return
        }
        allRecipients.clear()
        allRecipients.addAll(selectedRecipients.map { it.id })
        // Removes every 0, the id that marks a non-member. Non-members are sent separately in
        // nonMembers.
        allRecipients.removeAll { it == DEFAULT_INT }
        allRecipients.distinctBy { it as Int }
        // Worked example: selected ids [12, 0, 12, 5] become [12, 12, 5] after the removal above,
        // and [12, 5] after distinct().
        val recipientIds = allRecipients.distinct().map { it as Int }
        recipientIds.distinctBy { it }
        hideSimpleProgressMessage()
        // When nothing is selected, nonMembers keeps its earlier contents, such as those loaded
        // from the edit data.
        if (selectedRecipients.isNotEmpty()) {
            nonMembers.clear()
            for (i in selectedRecipients.indices) {
                // Each id-0 recipient becomes a NonMembersData. Its first name, last name and
                // email must be non-null.
                if (selectedRecipients[i].id != null && selectedRecipients[i].id == 0) {
                    val nonMembersData = NonMembersData(
                        selectedRecipients[i].id,
                        selectedRecipients[i].fName!!,
                        selectedRecipients[i].lastName!!,
                        selectedRecipients[i].email!!
                    )
                    // contains() relies on NonMembersData equality to skip duplicates.
                    if (!nonMembers.contains(nonMembersData)) {
                        nonMembers.add(nonMembersData)
                    }
                }
            }
        }

        // Create mode sends every field from the form. Edit mode falls back to the stored values
        // for empty fields.
        if (!fromClass!!)
            communitiesViewModel.createFundraiser(
                authParams,
                binding.etTitle.text.toString(),
                binding.etDescription.text.toString(),
                mImageList.find { FileUtils.getMimeType(it)?.contains("image") == true },
                selectedCategoryId,
                zipCode ?: "000000",
                binding.tvLocation.text.toString(),
                binding.etGoalAmount.text.toString().replace("\\s".toRegex(), "").replace("$", "").replace(",", ""),
                recipientType,
                sharingCode,
                mImageList.find { FileUtils.getMimeType(it)?.contains("pdf") == true },
                binding.etUrl.text.toString(),
                recipientIds,
                placeId,
                formattedAddress,
                latitude,
                longitude,
                nonMembers
            )
        else
            communitiesViewModel.updateFundraiser(
                data.id!!,
                mImageList!![0],
                authParams,
                binding.etTitle.text.toString().ifEmpty {
                    // An emptied title falls back to data.name, which must then be non-null.
                    // Description, location and amount below follow the same rule.
                    data.name!!
                },
                binding.etDescription.text.toString().ifEmpty {
                    data.story!!
                },
                selectedCategoryId,
                zipCode ?: "000000",
                binding.tvLocation.text.toString().ifEmpty {
                    data.location!!
                },
                binding.etGoalAmount.text.toString().ifEmpty {
                    data.amount!!
                }.replace("\\s".toRegex(), "").replace("$", "").replace(",", ""),
                recipientType,
                sharingCode,
                null,
                binding.etUrl.text.toString(),
                recipientIds,
                placeId,
                formattedAddress,
                latitude,
                longitude,
                nonMembers
            )

        // Reset after either request is made, just as on the failure path.
        FileUploadUtility.clearS3Flags()
    }

    /**
     * Requires title, goal, location, description, category and image. The URL and the recipients
     * are not checked.
     */
    fun isFormValid(): Boolean {
        return when {
            binding.etTitle.length() == 0 -> false
            binding.etGoalAmount.length() == 0 -> false
            // A zero goal is rejected whether the field shows "$0.00" or "0.00".
            binding.etGoalAmount.text.toString() == "\$0.00" -> false
            binding.etGoalAmount.text.toString() == "0.00" -> false
            binding.tvLocation.text.isEmpty() -> false
            binding.etDescription.length() == 0 -> false
            binding.tvCategory.length() == 0 -> false
            imagePath.isNullOrEmpty() -> false
            else -> true
        }
    }

    private fun handleFamilyMemberResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        when (response.status) {
            // LOADING is ignored here; the progress indicator is hidden on SUCCESS.
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // A missing result counts as empty. Members are sorted by first name, ignoring
                // case, with missing names treated as "".
                val members = response.data?.result?.familyToFriendsMapper().orEmpty() as Collection<FriendsResult>
                familyMembers.clear()
                familyMembers.addAll(members)
                // Example: first names "bob", "Alice" and null sort as null (compared as ""), then
                // "Alice", then "bob".
                familyMembers.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }

            // ERROR assumes response.error is set, and the ApiError overload of onError is called.
            ApiResponse.Status.ERROR -> onError(response.error!!)

            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // A missing list counts as empty. The list is sorted by first name ignoring
                // case.
                val friends = response.data?.result?.list.orEmpty() as Collection<FriendsResult>
                friendsList.clear()
                friendsList.addAll(friends)
                // Uses the same first-name ordering as the family list, with null names compared
                // as "".
                friendsList.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }

            ApiResponse.Status.ERROR -> onError(response.error!!)

            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Codes 400, 401 and 500 show the server's message. Any other code, or a missing error, shows
     * the generic internal-error text.
     */
    private fun onError(response: ApiResponse<*>) {
        hideProgress()
        when (response.error?.code) {
            500, 400, 401 -> AppUtils.toastError(this, response.error!!.message)
            else -> AppUtils.toastError(this, getString(R.string.internal_server_error))
        }
    }

    /**
     * Same mapping as the overload above, for callers that hold only the ApiError.
     */
    fun onError(error: ApiResponse.ApiError) {
        hideProgress()
        when (error.code) {
            400, 401, 500 -> AppUtils.toastError(this, error.message)
            else -> AppUtils.toastError(this, getString(R.string.internal_server_error))
        }
    }

    /**
     * Background, clickability and enabled state all follow isValid together.
     */
    internal fun updateSubmitButton(isValid: Boolean) {
        if (isValid) {
            binding.tvPostBtn.background = ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_active)
            binding.tvPostBtn.isClickable = true
        } else {
            binding.tvPostBtn.background = ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_inactive)
            binding.tvPostBtn.isClickable = false
        }
        binding.tvPostBtn.isEnabled = isValid
    }

    override fun onAudioClick() {
    }

    override fun onRecipientBottomDoneClick(selectedList: List<FriendsResult>?, recipientType: String, charity: List<DigitalCharityList>?) {
        // Requires a non-null list from the sheet; the charity list is not used.
        val selectedList = selectedList!!
        this@CreateFundraiserActivity.recipientType = recipientType

        for (i in selectedList.indices) {
            // Example: id 7 or a null id goes to selectedRecipients, while id 0 becomes a
            // NonMembersData. Empty strings stand in for missing names or email.
            if (selectedList[i].id == null || selectedList[i].id != 0) {
                if (!selectedRecipients.contains(selectedList[i])) {
                    selectedRecipients.add(selectedList[i])
                }
            } else {
                val nonMembersData = NonMembersData(
                    selectedList[i].id,
                    selectedList[i].fName ?: "",
                    selectedList[i].lastName ?: "",
                    selectedList[i].email ?: ""
                )
                if (!nonMembers.contains(nonMembersData)) {
                    nonMembers.add(nonMembersData)
                }
            }
        }
        // Replaces selectedRecipients with a copy of selectedList, id-0 entries included. The
        // additions made in the loop above do not survive this call.
        setupRecipientsAdapter(ArrayList(selectedList))
        // The label and validation run after the adapter swap so they see the new
        // selectedRecipients.
        updateRecipientText()
        updateSubmitButton(isFormValid())
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String, url: String) {
    }

    override fun onProgress(p: Int, p1: Long, p2: Long, file: String) {
    }

    @SuppressLint("SetTextI18n")
    internal fun updateRecipientText() {
        // Example: an empty list with recipientType "Only Me" shows only_me. One recipient shows
        // "1" with the singular string, and three show "3" with the plural one.
        binding.tvRecipient.text = if (selectedRecipients.isEmpty()) {
            if (recipientType == "Only Me") {
                getString(R.string.only_me)
            } else {
                getString(R.string.choose_recipients)
            }
        } else {
            "${selectedRecipients.size} ${if (selectedRecipients.size > 1) getString(R.string.recipients_text) else getString(R.string.recipient)}"
        }
    }

    /**
     * Creates a new adapter for the given recipients and makes them the selected recipients.
     */
    internal fun setupRecipientsAdapter(newFriendsData: MutableList<FriendsResult>) {

        // The adapter, the onMoreClick intent and selectedRecipients (set at the end of this
        // method) all share newFriendsData. A removal in onRemoveClick therefore changes
        // selectedRecipients too.
        connectionsAdapter = WishesRecipientsAdapter(
            this,
            newFriendsData,
            preferenceHelper,
            object : WishesRecipientsListener {
                override fun onMoreClick() {
                    val intent = Intent(this@CreateFundraiserActivity, RecipientListActivity::class.java)
                    // RecipientListActivity gets the current list, and its edited list comes back
                    // through recipientLauncher.
                    intent.putParcelableArrayListExtra("recipientList", newFriendsData as ArrayList<FriendsResult>)
                    recipientLauncher.launch(intent)
                }

                @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    // Example: removing one of three leaves 2 and the plural label. Removing the
                    // last one hides the grid and clears the label.
                    newFriendsData.apply { removeAt(position) }.let {
                        binding.tvRecipient.text = "${it.size} ${if (it.size > 1) getString(R.string.recipients_text) else getString(R.string.recipient)}"
                        connectionsAdapter.notifyDataSetChanged()
                        if (it.isEmpty()) {
                            binding.rvConnections.visibility = View.GONE
                            binding.tvRecipient.text = ""

                        }
                    }
                    updateSubmitButton(isFormValid())
                }

            }
        )
        // Recipients are shown in a grid of two columns.
        binding.rvConnections.layoutManager = GridLayoutManager(this, 2)
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.visibility = View.VISIBLE


        // From here on, selectedRecipients is the very list the adapter holds.
        selectedRecipients = newFriendsData
    }
}
