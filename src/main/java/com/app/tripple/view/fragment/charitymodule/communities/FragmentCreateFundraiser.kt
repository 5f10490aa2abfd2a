/*
 * Runs a form that creates a fundraiser or, when "from_class" is true, edits one. Input comes from
 * the place picker, the image picker, the recipient screens and the text fields, and every change
 * re-runs isFormValid to turn the post button on or off. Posting first uploads the picked file
 * through FileUploadUtility. GetS3CallBack then builds the recipient ids and non-member entries
 * and calls createFundraiser or updateFundraiser. Category, family and friend lists are requested
 * once during view setup and stored by LiveData observers, while selectedFriends is shared by the
 * recipient adapter, the result launcher and the upload callback.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import app.charity.callbacks.FundraiserClickListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.LocationUtility
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.amount.Currency
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.fragment.charitymodule.RecipientListActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Implements ImageToAct, S3CallBack and RecipientBottomClickListener, so the image picker, the
 * uploader and the recipient sheet all report back to this instance directly.
 */
class FragmentCreateFundraiser : BaseFragment<ActivityCreateFundraiserBinding>(), ImageToAct,
    S3CallBack, RecipientBottomClickListener {

    /**
     * Assigned in onViewsInitialized, so any read before that throws because the property is
     * lateinit.
     */
    lateinit var binding: ActivityCreateFundraiserBinding
    /**
     * Created with getInstance(true) during view setup, then replaced by a plain getInstance() on
     * every onResume.
     */
    lateinit var bottomSheet: ImagePickerBottomSheet
    /**
     * Stays null until a category response arrives with SUCCESS and a data status of true.
     */
    var categories: List<FoundationCategories>? = null
    /**
     * Read from the "from_class" argument. When true, GetS3CallBack takes the update path and the
     * button state is evaluated once during setup.
     */
    internal var fromClass = false
    internal lateinit var recipientBottomSheet: RecipientBottomFragment
    /**
     * Path of the single picked file. An empty value means no attachment, which isFormValid
     * rejects; the cross icon resets it to empty.
     */
    internal var imagePath: String = ""
    /**
     * The public tap sets "1" and the private tap sets "2". The value is sent as the fundraiser
     * type on create and as isPublic on update.
     */
    var fundraiserType: String = "1"
    /**
     * Starts at -1 and is passed unchanged as the category id unless another caller assigns it.
     */
    var selectedCategoryId: Int = -1
    internal val viewModel: CommunitiesViewModel by viewModel()
    private val addFamilyMemberViewModel by viewModel<AddFamilyMemberViewModel>()
    private val myFamilyMemberViewModel by viewModel<MyFamilyMemberViewModel>()
    /**
     * country, region, latitude, longitude and pincode are filled by the place result in
     * activityLauncher and sent with the request.
     */
    internal var country: String = ""
    internal var region: String = ""
    internal var latitude: Double? = 0.0
    internal var longitude: Double? = 0.0
    internal var pincode: String? = ""
    /**
     * The toggle sets "all" or "only_me", and the recipient sheet passes in its own value.
     */
    internal var recipientType: String = "custom"
    internal val familyMembers = ArrayList<FriendsResult>()
    internal val friends = ArrayList<FriendsResult>()
    private val communityType = 1
    /**
     * Rebuilt from selectedFriends on every successful upload before the request is sent.
     */
    internal val selectedIds: ArrayList<Int> = arrayListOf()
    internal var selectedFriends: MutableList<FriendsResult> = arrayListOf()
    /**
     * Fixed at 1. The family and friend requests each ask for up to 1000 entries on this page.
     */
    private val page = 1
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    /**
     * Holds selected people whose id is 0. It is sent as the other-user list alongside the numeric
     * recipient ids.
     */
    internal val nonMembers = ArrayList<NonMembersData>()
    /**
     * Built once when the fragment instance is constructed, so every request reuses the access
     * token read at that moment.
     */
    internal val authParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Assigned only when a "FUNDRAISER_DATA" argument is present; reading it otherwise throws.
     */
    lateinit var data: FundraiserData

    companion object {
    }

    // Receives the place picked in the location picker
    internal val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result with a non-null intent is read. A cancelled pick leaves the earlier
        // location fields as they were.
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data

            if (data != null) {

                val place = Autocomplete.getPlaceFromIntent(data)

                // A null address shows as empty text, which isFormValid treats as no location
                // chosen.
                binding.tvLocation.text = place.address ?: ""
                // The country comes from the coordinates. A place without latLng is looked up at
                // 0.0, 0.0.
                country = LocationUtility.getCountryName(
                    requireContext(),
                    LatLng(place.latLng?.latitude ?: 0.0, place.latLng?.longitude ?: 0.0)
                )
                // Any exception from the address lookup falls back to the same values as a null
                // lookup result.
                try {
                    val locationInfo =
                        place.address?.let { address ->
                            LocationUtility.getLocationInfo(
                                requireActivity(),
                                address
                            )
                        }
                    // A place without latLng sets both fields to null, replacing the 0.0 defaults.
                    latitude = (place.latLng?.latitude)
                    longitude = (place.latLng?.longitude)
                    if (locationInfo != null) {
                        pincode = locationInfo.pincode
                        region = locationInfo.state
                        // isBlank already covers an empty string. For example, a state of " "
                        // makes the district the region.
                        if (region.isEmpty() || region.isBlank()) {
                            region = locationInfo.district
                        }
                    } else {
                        // With no lookup result, pincode becomes "000000" and region is cleared.
                        pincode = "000000"
                        region = ""
                    }
                } catch (e: Exception) {
                    pincode = "000000"
                    region = ""
                }
                // Location is a required field, so the button is re-checked once the text is set.
                updatePostButton(isFormValid())
            }
        }
    }
    /**
     * Receives the recipient list edited in RecipientListActivity under "recipientList". A missing
     * extra is treated as an empty list.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private val recipientListLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val receivedList =
                result.data?.getParcelableArrayListExtra<FriendsResult>("recipientList")
            val arrayList = arrayListOf<FriendsResult>()
            arrayList.addAll(receivedList ?: ArrayList())
            // The copy becomes the selection here, and setupRecipientsList then reassigns
            // selectedFriends to the same copy.
            selectedFriends = arrayList.toMutableList()
            setupRecipientsList(arrayList)
            connectionsAdapter.notifyDataSetChanged()
            binding.rvConnections.adapter = connectionsAdapter
            // An empty list hides the grid and clears the label. Recipients are not part of
            // isFormValid, so the button can stay enabled.
            if (arrayList.size == 0) {
                binding.rvConnections.visibility = View.GONE
                binding.tvRecipient.text = ""
            } else {
                // For example, 3 entries show "3 " plus recipients_text, and 1 entry shows "1 "
                // plus the singular string.
                binding.tvRecipient.text = "${arrayList.size} " + requireActivity().getString(
                    if (arrayList.size > 1) R.string.recipients_text else R.string.recipient
                )
            }
            updatePostButton(isFormValid())
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_create_fundraiser

    /**
     * Wires observers, the input formatting and the listeners, then starts the category, family
     * and friend requests.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as ActivityCreateFundraiserBinding
        // Missing arguments give false, which selects the create path.
        fromClass = arguments?.getBoolean("from_class") ?: false
        // When the parcel is absent, data stays uninitialized, and only the update path reads it.
        if (arguments?.getParcelable<FundraiserData>("FUNDRAISER_DATA") != null) {
            data = arguments?.getParcelable<FundraiserData>("FUNDRAISER_DATA")!!
        }
        this.binding.frameCreatePost.isVisible = false
        this.bottomSheet = ImagePickerBottomSheet.getInstance(true)
        this.bottomSheet.setUpCallBackForFragments(this)
        // The button starts disabled and is enabled only through updatePostButton once the form
        // passes.
        binding.tvPostBtn.isEnabled = false
        binding.tvPostBtn.isClickable = false
        // Only a true data status stores categories; any other SUCCESS response leaves the
        // previous value in place.
        viewModel.foundationCategoryLiveData.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    if (response.data?.status == true) {
                        categories = response.data?.result?.foundationCategories
                    }
                }

                ApiResponse.Status.ERROR -> {
                    // An ERROR status must carry a non-null error, because the !! throws
                    // otherwise.
                    handleApiError(response.error!!)
                }

                else -> {}
            }
        }
        // Handles the result of both create and update calls made from GetS3CallBack.
        viewModel.createFundraiserLiveData.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    if (response.data?.status == true) {
                        AppUtils.toastSuccess(requireActivity(), response.data?.message)
                        // Inside HomeActivity the host is told to refresh; any other host activity
                        // is finished.
                        if (activity is HomeActivity) (activity as HomeActivity).updateFundraiser()
                        else requireActivity().finish()
                    } else {
                        // A SUCCESS response with a false status shows the server message, or an
                        // empty toast if the message is null.
                        AppUtils.toastError(requireActivity(), response.data?.message ?: "")
                    }
                }

                ApiResponse.Status.ERROR -> {
                    handleApiError(response.error!!)
                }

                else -> {}
            }
        }
        // Requests the categories with the fixed communityType and 1000 as the third argument.
        viewModel.getCommunityCategories(authParams, communityType, 1000)

        binding.tvPostBtn.isEnabled = false
        binding.tvPostBtn.isClickable = false
        // Formats the goal amount as USD with decimals but no delimiter or spacing. GetS3CallBack
        // still strips whitespace, "$" and "," before sending.
        binding.etGoalAmount.showSoftInputOnFocus = true
        binding.etGoalAmount.currency = Currency.USA
        binding.etGoalAmount.delimiter = false
        binding.etGoalAmount.spacing = false
        binding.etGoalAmount.decimals = true
        binding.imgBack.setOnClickListener { requireActivity().onBackPressed() }
        // The public and private taps re-check the form before storing the type; the check does
        // not depend on the type.
        binding.tvPublic.setOnClickListener {
            updatePostButton(isFormValid())
            fundraiserType = "1"
        }
        binding.tvPrivate.setOnClickListener {
            updatePostButton(isFormValid())
            fundraiserType = "2"
        }
        // Checked sends "all" and locks the recipient field. Unchecked sends "only_me" and reopens
        // the field for picking.
        binding.tbOnOff.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                recipientType = "all"
                updatePostButton(isFormValid())
                binding.tvRecipient.isEnabled = false
                binding.tvRecipient.isClickable = false
                binding.tvRecipient.text = getString(R.string.all_connections)
            } else {
                recipientType = "only_me"
                updatePostButton(isFormValid())
                binding.tvRecipient.isEnabled = true
                binding.tvRecipient.isClickable = true
                binding.tvRecipient.text = getString(R.string.only_me)
            }
        }
        binding.llAddMedia.setOnClickListener {
            bottomSheet.show(parentFragmentManager, ImagePickerBottomSheet::class.java.simpleName)
        }
        // Removes the attachment and shows the add-media area again. Because an attachment is
        // required, this disables posting.
        binding.ivCrossIcon.setOnClickListener {
            imagePath = ""
            binding.cardViewImage.isVisible = false
            binding.ivCrossIcon.isVisible = false
            binding.llAddMedia.isVisible = true
            updatePostButton(isFormValid())
        }
        // The progress message shown here is closed again inside GetS3CallBack.
        binding.tvPostBtn.setOnClickListener {
            (requireActivity() as BaseActivity<*>).showProgressMessage()
            // Uploads the single selected file. The fundraiser request itself is sent from
            // GetS3CallBack.
            FileUploadUtility.uploadingImages(
                requireActivity(),
                arrayListOf(imagePath),
                this
            )

        }
        // The location, category and recipient taps are each routed to FundraiserClickListener
        // with their own number, and that class handles them.
        binding.tvLocation.setOnClickListener(FundraiserClickListener(this, 6))
        binding.tvCategory.setOnClickListener(FundraiserClickListener(this, 7))
        binding.tvRecipient.setOnClickListener(FundraiserClickListener(this, 8))
        // Consumes taps on the preview and does nothing with them.
        binding.ivSelectedImage.setOnClickListener { }
        // Each watcher re-runs the full check after every edit, so the button always follows the
        // current field contents.
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePostButton(isFormValid())
            }
        })

        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePostButton(isFormValid())
            }
        })
        binding.etUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePostButton(isFormValid())
            }
        })
        binding.etGoalAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePostButton(isFormValid())
            }
        })
        // Focus changes and editor actions on the URL also re-check the form. Returning false lets
        // the default IME action still run.
        binding.etUrl.setOnFocusChangeListener { _, _ ->
            updatePostButton(isFormValid())
        }
        binding.etUrl.setOnEditorActionListener { _, _, _ ->
            updatePostButton(isFormValid())
            false
        }
        // On the edit path, the button state is computed once here instead of staying disabled
        // until the first change.
        if (fromClass) {
            updatePostButton(isFormValid())
        }
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.DIGITAL_FUNDRAISER_ACTIVITY)
        // These responses only fill familyMembers and friends and never change the current
        // selection.
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this) { handleFamilyMemberResponse(it) }
        addFamilyMemberViewModel.friendsData.observe(
            this
        ) { handleFriendResponse(it) }
        // Fetches family members with page 1, limit 1000 and the fixed trailing arguments.
        myFamilyMemberViewModel.getMyFamilyMembers(
            authParams, page, 1000, null, "0", "0"
        )

        addFamilyMemberViewModel.fetchFriends(authParams, page, 1000, null, "0")
    }

    /**
     * Required: title, a goal amount other than empty or 0.00, location, description, category and
     * an attached file. The URL is not checked here.
     */
    /**
     * Ends the URL check that the editor listener starts, closing its progress message as the
     * foundation screen does.
     */
    internal fun checkForData(url: String) {
        (activity as BaseActivity<*>).hideSimpleProgressMessage()
    }

    /**
     * Checks stop at the first failure. For example, title "Help" with goal "$0.00" returns false
     * at the amount check, whatever the other fields hold.
     */
    internal fun isFormValid(): Boolean {
        if (binding.etTitle.text.toString().isEmpty()) {
            return false
        }
        if (binding.etGoalAmount.length() == 0) {
            return false
        }
        // Zero is rejected both with and without the currency sign, while a value such as "$0.50"
        // passes.
        if (binding.etGoalAmount.text.toString() == "$0.00") {
            return false
        }
        if (binding.etGoalAmount.text.toString() == "0.00") {
            return false
        }
        if (binding.tvLocation.text.isEmpty()) {
            return false
        }
        if (binding.etDescription.text.toString().isEmpty()) {
            return false
        }
        if (binding.tvCategory.text.toString().isEmpty()) {
            return false
        }
        if (imagePath.isEmpty()) {
            return false
        }
        return true

    }

    /**
     * Replaces familyMembers with the mapped family result, sorted by first name without regard to
     * case. Null names count as "", so ["bob", null, "Alice"] sorts to [null, "Alice", "bob"].
     */
    private fun handleFamilyMemberResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                // A null data or result gives an empty list, which empties familyMembers.
                val list = response.data?.result?.familyToFriendsMapper().orEmpty() as Collection<FriendsResult>
                familyMembers.clear()
                familyMembers.addAll(list)
                familyMembers.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }

            ApiResponse.Status.ERROR -> {
                handleApiError(response.error!!)
            }

            else -> {
                // Any status other than LOADING, SUCCESS or ERROR shows the generic error toast.
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Same flow as the family handler, filling friends from the plain result list.
     */
    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                val list = response.data?.result?.list.orEmpty() as Collection<FriendsResult>
                friends.clear()
                friends.addAll(list)
                friends.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }

            ApiResponse.Status.ERROR -> {
                handleApiError(response.error!!)
            }

            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * For codes 400, 401 and 500 the server message is shown; any other code, such as 404, shows
     * internal_server_error. Progress is hidden in every case.
     */
    private fun handleApiError(it: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        when (it.code) {
            400, 401, 500 -> {
                AppUtils.toastError(
                    requireActivity(),
                    it.message
                )
            }

            else -> {
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.internal_server_error)
                )
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        // On failure or a null list, no fundraiser request is sent. The upload flags are cleared
        // here as well as after a successful request.
        if (!isSuccess || mImageList == null) {
            (activity as BaseActivity<*>).hideProgressMessage()
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            FileUploadUtility.clearS3Flags()
            return
        }
        // selectedIds is refilled from the current selection on every upload. Every selected
        // friend must have an id, or the !! throws.
        selectedIds.clear()
        // Copies the id of every selected friend into selectedIds, including zeros, which are then
        // removed.
        selectedIds.addAll(selectedFriends.map { it.id!! })
        // Removes every entry whose value is 0.
        selectedIds.removeAll { it == 0 }
        selectedIds.distinctBy { it }
        // distinct keeps the first occurrence of each id in order, so [5, 3, 5] becomes [5, 3].
        // This list is what the request sends.
        val selectedIdsy = selectedIds.distinct().toList()
        selectedIdsy.distinctBy { it }
        (activity as BaseActivity<*>).hideSimpleProgressMessage()
        // People with id 0 travel as NonMembersData instead of ids. Their first name, last name
        // and email must be non-null here.
        if (!selectedFriends.isNullOrEmpty()) {
            // Cleared first, so entries added earlier by onRecipientBottomDoneClick are rebuilt
            // only from the current selectedFriends.
            nonMembers.clear()
            for (i in selectedFriends.indices) {
                if (selectedFriends[i].id == 0) {
                    val payload = NonMembersData(
                        selectedFriends[i].id,
                        selectedFriends[i].fName!!,
                        selectedFriends[i].lastName!!,
                        selectedFriends[i].email!!,
                    )
                    // contains relies on NonMembersData equality to skip repeated people.
                    if (!nonMembers.contains(payload))
                        nonMembers.add(payload)
                }
            }
        }
        if (!fromClass) {
            // The image and pdf arguments each take the first uploaded path whose MIME type
            // contains "image" or "pdf"; a path matching neither fills neither. An amount of
            // "$1,250.00" is sent as "1250.00".
            viewModel.createFundraiser(
                authParams,
                binding.etTitle.text.toString(),
                binding.etDescription.text.toString(),
                mImageList.firstOrNull { FileUtils.getMimeType(it)?.contains("image") == true },
                selectedCategoryId,
                pincode ?: "000000",
                binding.tvLocation.text.toString(),
                binding.etGoalAmount.text.toString().replace(Regex("\\s"), "").replace("$", "").replace(",", ""),
                recipientType,
                fundraiserType,
                mImageList.firstOrNull { FileUtils.getMimeType(it)?.contains("pdf") == true },
                binding.etUrl.text.toString(),
                selectedIdsy,
                country,
                region,
                latitude,
                longitude,
                nonMembers
            )
        } else {
            // Edit path. data is set only when "FUNDRAISER_DATA" was passed, so it must be present
            // whenever from_class is true. As on create, the uploaded path goes as image or pdf by
            // its type.
            viewModel.updateFundraiser(
                fundraiserId = data.id!!,
                pdf = mImageList.firstOrNull { FileUtils.getMimeType(it)?.contains("pdf") == true },
                header = authParams,
                name = binding.etTitle.text.toString().ifEmpty { data.name!! },
                story = binding.etDescription.text.toString().ifEmpty { data.story!! },
                categoryId = selectedCategoryId,
                zipCode = pincode ?: "000000",
                location = binding.tvLocation.text.toString().ifEmpty { data.location!! },
                amount = binding.etGoalAmount.text.toString().ifEmpty { data.amount!! }.replace(Regex("\\s"), "").replace("$", "").replace(",", ""),
                recipientType = recipientType,
                isPublic = fundraiserType,
                image = mImageList.firstOrNull { FileUtils.getMimeType(it)?.contains("image") == true },
                url = binding.etUrl.text.toString(),
                recipientIds = selectedIdsy,
                placeId = country,
                formattedAddress = region,
                latitude = latitude,
                longitude = longitude,
                otherUserList = nonMembers
            )
        }
        // Runs after either request is dispatched, so the next post starts with fresh upload
        // flags.
        FileUploadUtility.clearS3Flags()
    }

    /**
     * Per-file and progress events are ignored; completion is handled only in GetS3CallBack.
     */
    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {

    }

    override fun onProgress(progress: Int, uploaded: Long, total: Long, file: String) {

    }

    override fun onAudioClick() {

    }

    /**
     * Keeps only the first path, and an empty list throws at the index.
     */
    override fun imagesToAct(data: List<String>) {
        imagePath = data[0]
        binding.cardViewImage.isVisible = true
        binding.ivCrossIcon.isVisible = true
        binding.llAddMedia.isVisible = false

        // A file counts as a pdf when its path contains "pdf" anywhere, whereas GetS3CallBack
        // decides by MIME type.
        if (imagePath.contains("pdf")) {
            // The pdf icon is set first and is then replaced by the bitmap rendered from the file.
            binding.ivSelectedImage.setImageResource(R.drawable.ic_pdf_detail)
            val file = File(imagePath)
            val pdfBitmap: Bitmap? = AppUtils.pdfToBitmap(file)
            binding.ivSelectedImage.setImageBitmap(pdfBitmap)
            binding.ivSelectedImage.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            Glide.with(this)
                .load(imagePath)
                .into(binding.ivSelectedImage)
            binding.ivSelectedImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        updatePostButton(isFormValid())
    }

    /**
     * A new sheet is created and registered on every resume, so picker results keep reaching this
     * fragment.
     */
    override fun onResume() {
        super.onResume()
        bottomSheet = ImagePickerBottomSheet.getInstance()
        bottomSheet.setUpCallBackForFragments(this)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    internal fun setupRecipientsList(b: MutableList<FriendsResult>) {
        connectionsAdapter = WishesRecipientsAdapter(
            requireActivity(),
            b,
            preferenceHelper,
            object : WishesRecipientsListener {
                override fun onMoreClick() {

                    val intent =
                        Intent(requireActivity(), RecipientListActivity::class.java)
                    // b must be an ArrayList for this cast, and both callers pass one.
                    intent.putParcelableArrayListExtra("recipientList", b as ArrayList<FriendsResult>)
                    recipientListLauncher.launch(intent)
                }

                @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
                override fun onRemoveClick(index: Int, fName: String?, email: String?) {
                    // Removing from b also removes the entry from selectedFriends. For example,
                    // going from 2 entries to 1 shows "1 " plus the singular string.
                    b.removeAt(index)
                    binding.tvRecipient.text = "${b.size} " + getString(
                        if (b.size > 1) R.string.recipients_text else R.string.recipient
                    )
                    connectionsAdapter.notifyDataSetChanged()
                    // When the last entry is removed, the grid is hidden and the label is cleared.
                    if (b.size == 0) {
                        binding.rvConnections.visibility = View.GONE
                        binding.tvRecipient.text = ""
                    }
                    updatePostButton(isFormValid())
                }
            })
        binding.rvConnections.layoutManager =
            GridLayoutManager(
                requireActivity(),
                2
            )
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.visibility = View.VISIBLE
        selectedFriends = b
    }

    /**
     * People with id 0 are added to nonMembers, and everyone else is added to selectedFriends
     * unless already present. selectedList must be non-null because the !! throws otherwise.
     */
    @SuppressLint("SetTextI18n")
    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        this.recipientType = recipientType
        for (i in selectedList!!.indices) {
            if (selectedList[i].id == 0) {
                val payload = NonMembersData(
                    selectedList[i].id,
                    selectedList[i].fName ?: "",
                    selectedList[i].lastName ?: "",
                    selectedList[i].email ?: "",
                )
                if (!nonMembers.contains(payload))
                    nonMembers.add(payload)
            } else {
                // contains relies on FriendsResult equality to avoid adding the same person twice.
                if (!selectedFriends.contains(selectedList[i]))
                    selectedFriends.add(selectedList[i])
            }
        }
        // setupRecipientsList then makes a copy of selectedList the selection, replacing
        // selectedFriends.
        setupRecipientsList(ArrayList(selectedList))
        // Runs after setupRecipientsList, so the count reflects the new selection.
        updateRecipientText()
        updatePostButton(isFormValid())
    }

    /**
     * With no selection, the label shows only_me when recipientType is "Only Me" and
     * choose_recipients otherwise. Otherwise it shows the count with the singular or plural
     * string.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateRecipientText() {
        binding.tvRecipient.text =
            if (selectedFriends.size == 0) {
                if (recipientType == "Only Me") getString(R.string.only_me) else getString(R.string.choose_recipients)
            } else {
                "${selectedFriends.size} " + getString(
                    if (selectedFriends.size > 1) R.string.recipients_text else R.string.recipient
                )
            }
    }

    /**
     * Switches the background, clickability and enabled state together, so the look always matches
     * whether a tap is accepted.
     */
    internal fun updatePostButton(isEnabled: Boolean) {
        if (isEnabled) {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_active)
            binding.tvPostBtn.isClickable = true
            binding.tvPostBtn.isEnabled = true
        } else {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_inactive
            )
            binding.tvPostBtn.isClickable = false
            binding.tvPostBtn.isEnabled = false
        }
    }
}
