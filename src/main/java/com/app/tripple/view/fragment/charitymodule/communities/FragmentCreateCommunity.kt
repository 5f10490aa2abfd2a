/*
 * Runs one form that either creates a community service or, when arguments flag edit mode,
 * prefills itself from a passed CommunitiesData and saves changes to that service.
 * onViewsInitialized fills the fields, wires every listener, starts the category, family and
 * friend loads, and re-checks the form with isFormValid after each edit to turn the post button on
 * or off. Posting reads the chosen date and time into the shared calendar, gets an image name (by
 * upload or as already stored), and in GetS3CallBack splits recipients into member ids and
 * non-members before calling the view model. The create or update result reaches initObservers2,
 * which asks HomeActivity to refresh.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import com.app.tripple.model.response.foundation_list.FoundationCategoryResult
import app.charity.callbacks.CreateCommunityClickListener
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.widget.TextView
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityCreateCommunityServicesBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.communities.CommunitiesData
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.S3CallBack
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Serves as its own image picker target (ImageToAct), upload callback (S3CallBack) and recipient
 * sheet listener, so all results land back in this fragment's shared fields.
 */
class FragmentCreateCommunity : BaseFragment<ActivityCreateCommunityServicesBinding>(),
    ImageToAct, S3CallBack, RecipientBottomClickListener {
    lateinit var binding: ActivityCreateCommunityServicesBinding
    lateinit var bottomSheet: ImagePickerBottomSheet
    var categories: List<FoundationCategories>? = null
    internal lateinit var communitiesData: CommunitiesData
    /**
     * 1 when the confirmation checkbox is selected, 0 otherwise; sent as a string.
     */
    internal var proofRequired = 0
    /**
     * True in edit mode; set from arguments to a non-null value, which the later !! reads depend
     * on.
     */
    internal var fromClass: Boolean? = null
    internal val communitiesViewModel: CommunitiesViewModel by viewModel()
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    /**
     * 0 once, 1 weekly, 2 monthly, 3 yearly; kept in step with whichever frequency radio is
     * checked.
     */
    internal var frequencyType = 0
    internal var imageUrl: String = ""
    /**
     * "1" for public and "0" for private, set by the two privacy buttons.
     */
    internal var privacyLevel: String = "1"
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    /**
     * Stays -1 until a category is chosen or loaded for editing.
     */
    internal var categoryId = -1
    internal lateinit var recipientBottomSheet: RecipientBottomFragment
    /**
     * Member ids sent with the request; entries equal to 0 are stripped before sending.
     */
    internal val selectedRecipientIds = ArrayList<Int>()
    /**
     * Current recipient list shown in the grid; it may hold members and entries with id 0 that
     * have no account.
     */
    internal var recipients: MutableList<FriendsResult> = mutableListOf()
    private val page = 1
    /**
     * One calendar shared by the start date picker, the end date picker and the time picker, so
     * each pick moves the same instance.
     */
    internal val calendar = Calendar.getInstance()
    /**
     * Both dates are kept in "yyyy-MM-dd HH:mm:ss" form, the form the view model calls receive.
     */
    internal var startDate: String = ""
    internal var endDate: String = ""
    internal var nonMembers: ArrayList<NonMembersData> = arrayListOf()
    internal var placeId: String = ""
    internal var formattedAddress: String = ""
    internal var latitude: Double? = 0.0
    internal var longitude: Double? = 0.0
    internal var zipCode: String? = ""
    /**
     * "custom" or "Only Me" as compared below; other values from the recipient sheet are stored as
     * given.
     */
    var recipientType: String? = "custom"
    private var placeholder = ""
    val familyMembers = ArrayList<FriendsResult>()
    val friends = ArrayList<FriendsResult>()
    private val categoryPage: Int = 1

    companion object {}

    override fun onViewsInitialized(dataBinding: ViewDataBinding, view: View) {
        // Edit mode has to be resolved first, because the block below reads communitiesData, which
        // is only set when the argument is present.
        binding = dataBinding as ActivityCreateCommunityServicesBinding
        fromClass = arguments?.getBoolean("from_class", false) ?: false
        arguments?.getParcelable<CommunitiesData>("COMMUNITY_DATA")?.let {
            communitiesData = it
        }
        // In edit mode dateAdd and dateEnd must both be present and parseable, since each is read
        // with !!.
        if (fromClass!!) {
            val serverDateTime = AppUtils.getDate(
                "yyyy-MM-dd'T'HH:mm:ss", communitiesData.dateAdd!!
            )
            val endDate = AppUtils.getDate(
                "yyyy-MM-dd'T'HH:mm:ss", communitiesData.dateEnd!!
            )
            calendar.time = serverDateTime!!
            startDate = AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", calendar.time)
            // A missing end date falls back to the start time, so endDate is never left empty in
            // edit mode.
            this@FragmentCreateCommunity.endDate =
                AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", endDate ?: calendar.time)
            binding.tvHeader.text = getString(R.string.edit_service)
            binding.tvPostBtn.text = getString(R.string.save)
            binding.etTitle.setText(communitiesData.name)
            binding.tvCategory.text = communitiesData.categoryName
            binding.tvLocation.text = communitiesData.location
            binding.etDescription.setText(communitiesData.description)
            binding.llAddMedia.visibility = View.INVISIBLE
            binding.cardViewImage.visibility = View.VISIBLE
            binding.ivCrossIcon.visibility = View.VISIBLE
            binding.tvDate.text =
                AppUtils.getDateString("dd MMM yyyy", serverDateTime)
            binding.tvTime.text =
                AppUtils.getDateString("hh:mm aa", serverDateTime)

            // The frequency listeners are attached further down, so checking a radio here does not
            // fire them; frequencyType is therefore set by hand just below.
            when (communitiesData.frequency) {
                "0" -> binding.rbOnce.isChecked = true
                "1" -> binding.rbWeekly.isChecked = true
                "2" -> binding.rbMonthly.isChecked = true
                else -> {
                    binding.rbYearly.isChecked = true
                }
            }
            if (binding.rbOnce.isChecked) {
                binding.tvDateEnd.visibility = View.GONE
                binding.tvDateEnd.text = ""
                frequencyType = 0
            } else if (binding.rbWeekly.isChecked) {
                binding.tvDateEnd.visibility = View.VISIBLE
                frequencyType = 1
                binding.tvDateEnd.text =
                    AppUtils.getDateString("dd MMM yyyy", endDate ?: calendar.time)

            } else if (binding.rbMonthly.isChecked) {
                frequencyType = 2
                binding.tvDateEnd.visibility = View.VISIBLE
                binding.tvDateEnd.text =
                    AppUtils.getDateString("dd MMM yyyy", endDate ?: calendar.time)
            } else if (binding.rbYearly.isChecked) {
                frequencyType = 3
                binding.tvDateEnd.visibility = View.VISIBLE
                binding.tvDateEnd.text =
                    AppUtils.getDateString("dd MMM yyyy", endDate ?: calendar.time)
            }
            // The stored image value is kept as is, so the post handler can tell an unchanged
            // image from a newly picked one by comparing it with communitiesData.image.
            imageUrl = communitiesData.image ?: ""
            categoryId = communitiesData.foundationCategoryId!!
            ImageUtility.loadImage(
                "https://media.example/" + communitiesData.image,
                binding.ivSelectedImage
            )
            // Collects loaded members and non-members into one list for the recipient grid.
            val combinedList = mutableListOf<FriendsResult>()

            if (communitiesData.nonMembers != null)
                nonMembers = communitiesData.nonMembers as ArrayList<NonMembersData>

            communitiesData.recipient?.let { combinedList.addAll(it) }
            if (communitiesData.nonMembers != null) {
                nonMembers = communitiesData.nonMembers as ArrayList<NonMembersData>

                // Convert nonMembers to FriendsResult objects and add to combinedList
                nonMembers.forEach { nonMember ->
                    combinedList.add(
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
            recipientType = communitiesData.recipientType
            // The type is compared in lower case, so "Custom" or "CUSTOM" also fill the grid;
            // "Only Me" below must match exactly.
            if (combinedList.isNotEmpty() && recipientType?.lowercase() == "custom") {
                setupRecipientAdapter(combinedList)
                // Update the recipients list with the loaded data
                recipients = combinedList
                // Non-member ids are added here as well; GetS3CallBack later removes the 0 entries
                // before the request.
                selectedRecipientIds.addAll(combinedList.map { it.id!! })
                // The toggle listener is not attached yet, so checking it here keeps the recipient
                // text and grid visible instead of clearing them.
                binding.tbOnOff.isChecked = true
                binding.tvRecipient.visibility = View.VISIBLE
                binding.rvConnections.visibility = View.VISIBLE
                updateRecipientText()
            }
            if (recipientType == "Only Me") {
                binding.tbOnOff.isChecked = true
                binding.tvRecipient.visibility = View.VISIBLE

                updateRecipientText()
            }
            placeId = communitiesData.placeId ?: ""
            formattedAddress = communitiesData.formattedAddress ?: ""
            latitude = communitiesData.latitude ?: 0.0
            longitude = communitiesData.longitude ?: 0.0
            // Without a stored zip code, take the first postal code the geocoder finds
            zipCode = communitiesData.zip_code ?: run {
                var postalCode = ""
                // A geocoder IOException gives an empty list, and then the zip code becomes an
                // empty string rather than failing.
                val addresses = try {
                    Geocoder(requireActivity(), Locale.getDefault())
                        .getFromLocation(latitude!!, longitude!!, 10) as List<Address?>?
                } catch (e: IOException) {
                    emptyList<Address?>()
                }
                if (!addresses.isNullOrEmpty()) {
                    for (i in addresses.indices) {
                        val address = addresses[i]!!
                        if (address.postalCode != null) {
                            postalCode = address.postalCode
                            break
                        }
                    }
                }
                postalCode
            }

            // Enabling here only lasts until the button is turned off again further down; its
            // final state comes from the updatePostButton call near the end.
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.isClickable = true
            binding.imgBack.visibility = View.VISIBLE
            binding.frameCreatePost.visibility = View.GONE
            binding.etTitle.clearFocus()
            recipientType = communitiesData.recipientType

            proofRequired = communitiesData.isProofRequired?.toInt() ?: 0
            binding.tvConfirmationCheckbox.isSelected = proofRequired == 1
        }


        // A new service starts with the checkbox selected; an edited one keeps its stored choice.
        binding.tvConfirmationCheckbox.isSelected = fromClass != true || proofRequired == 1
        binding.frameCreatePost.visibility = View.GONE

        bottomSheet = ImagePickerBottomSheet.getInstance()
        bottomSheet.setUpCallBackForFragments(this@FragmentCreateCommunity)
        startClockAnimation(binding.ibCreatePost)
        // Both observers are attached before the category request is made, and they stay bound to
        // the fragment's lifecycle.
        communitiesViewModel.foundationCategoryLiveData.observe(this, initObservers1())
        communitiesViewModel.createCommunityLiveData.observe(this, initObservers2())
        // Requests the first page of categories with a page size of 10.
        communitiesViewModel.getCommunityCategories(requestParams, categoryPage, 10)
        binding.tvPostBtn.isEnabled = false
        binding.tvPostBtn.isClickable = false

        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Starts to match the checkbox state set above.
        proofRequired = if (binding.tvConfirmationCheckbox.isSelected) 1 else 0
        binding.tvConfirmationCheckbox.setOnClickListener {
            binding.tvConfirmationCheckbox.isSelected = !binding.tvConfirmationCheckbox.isSelected
            if (binding.tvConfirmationCheckbox.isSelected) {
                proofRequired = 1
            } else {
                proofRequired = 0
            }
            updatePostButton(isFormValid())
        }
        binding.tvPublic.setOnClickListener {
            binding.tvPublic.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_active
            )
            binding.tvPrivate.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_inactive
            )
            privacyLevel = "1"
            updatePostButton(isFormValid())
        }
        binding.tvPrivate.setOnClickListener {
            binding.tvPrivate.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_active
            )
            binding.tvPublic.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_inactive
            )
            privacyLevel = "0"
            updatePostButton(isFormValid())
        }
        // Any toggle, on or off, clears the recipient text and hides the grid, so recipients
        // picked earlier are no longer shown until chosen again.
        binding.tbOnOff.setOnCheckedChangeListener { _, isChecked ->
            binding.tvRecipient.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.tvRecipient.text = ""
            binding.rvConnections.visibility = View.GONE
        }
        // Recipient and category taps are handled by CreateCommunityClickListener, which receives
        // this fragment and an integer code.
        binding.tvRecipient.setOnClickListener(CreateCommunityClickListener(this, 8))
        binding.tvCategory.setOnClickListener(CreateCommunityClickListener(this, 9))
        binding.llAddMedia.setOnClickListener {
            showImagePickerBottomSheet()
        }
        binding.ivCrossIcon.setOnClickListener {
            imageUrl = ""
            binding.llAddMedia.visibility = View.VISIBLE
            binding.cardViewImage.visibility = View.GONE
            binding.ivCrossIcon.visibility = View.GONE
            updatePostButton(isFormValid())
        }
        binding.tvPostBtn.setOnClickListener {
            // The start moment is rebuilt from the displayed date and time because the end date
            // picker also moves the shared calendar; for example "09:30 PM" ends up as 21:30:00 in
            // startDate.
            val date = binding.tvDate.text.toString().trim()
            val time = binding.tvTime.text.toString().trim()
            // If the text does not parse, the calendar keeps its current time.
            calendar.time = AppUtils.getDate("dd MMM yyyy hh:mm aa", "$date $time")
                ?: calendar.time
            startDate = AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", calendar.time)
            AppUtils.hideKeyboard(requireActivity())
            // The picked image is uploaded first, and the callback gets its uploaded name; the
            // image value loaded for editing, unchanged, goes to the callback as it is.
            if (fromClass!! && imageUrl == communitiesData.image) GetS3CallBack(true, listOf(imageUrl))
            else FileUploadUtility.uploadingImages(requireActivity(), arrayListOf(imageUrl), this)
        }

        // The place picker supplies coordinates, address, zip and place id together; coordinates
        // become null when no location comes back.
        binding.tvLocation.setOnClickListener {
            (activity as BaseActivity<*>).openGooglePlacesAutocomplete { location, address, zipCodeRes, id ->
                zipCode = zipCodeRes
                latitude = location?.latitude
                longitude = location?.longitude
                formattedAddress = address ?: ""
                placeId = id
                binding.tvLocation.text = address
                updatePostButton(isFormValid())
            }
        }
        // Passing true limits the start date to today or later.
        binding.tvDate.setOnClickListener {
            setDateListener(
                requireActivity(), calendar, binding.tvDate,
                "dd MMM yyyy", true
            )
        }
        binding.tvDate.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        // For the end date view the picker's minimum is the calendar's current moment, so the end
        // cannot be set before the date held there.
        binding.tvDateEnd.setOnClickListener {
            setDateListener(
                requireActivity(), calendar, binding.tvDateEnd,
                "dd MMM yyyy", true
            )
        }
        binding.tvTime.setOnClickListener {
            // The last argument false shows a 12-hour clock, which matches the "hh:mm aa" text
            // format.
            TimePickerDialog(
                requireActivity(),
                { _, hourOfDay, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)
                    binding.tvTime.text = AppUtils.getDateString("hh:mm aa", calendar.time)
                    updatePostButton(isFormValid())
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false
            ).show()
        }

        // Sets the end date view's visibility from the current radio state before the listeners
        // take over.
        if (binding.rbOnce.isChecked) {
            binding.tvDateEnd.visibility = View.GONE
        } else if (binding.rbWeekly.isChecked) {
            binding.tvDateEnd.visibility = View.VISIBLE
        } else if (binding.rbMonthly.isChecked) {
            binding.tvDateEnd.visibility = View.VISIBLE
        } else if (binding.rbYearly.isChecked) {
            binding.tvDateEnd.visibility = View.VISIBLE
        }
        // Each listener calls setFrequencyRadios, which unchecks the other three; their listeners
        // then get false and do nothing, so no loop starts.
        binding.rbOnce.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setFrequencyRadios(once = true)
                binding.tvDateEnd.visibility = View.GONE
                frequencyType = 0
            }
        }

        binding.rbWeekly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setFrequencyRadios(weekly = true)
                binding.tvDateEnd.visibility = View.VISIBLE
                frequencyType = 1
            }
        }

        binding.rbMonthly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setFrequencyRadios(monthly = true)
                binding.tvDateEnd.visibility = View.VISIBLE
                frequencyType = 2
            }
        }

        binding.rbYearly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setFrequencyRadios(yearly = true)
                binding.tvDateEnd.visibility = View.VISIBLE
                frequencyType = 3
            }
        }

        binding.etTitle.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        binding.etDescription.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        // Sets the first post button state from everything filled in above, edit mode included.
        updatePostButton(isFormValid())

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CREATE_COMMUNITY_SERVICES)
        // Family members and friends are loaded once, up to 1000 each, into the lists below.
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this) { handleFamilyMemberResponse(it) }
        addFamilyMemberViewModel.friendsData.observe(this) { handleFriendResponse(it) }
        myFamilyMemberViewModel.getMyFamilyMembers(requestParams, page, 1000, null, "0", "0")
        addFamilyMemberViewModel.fetchFriends(requestParams.toMutableMap(), page, 1000, null, "0")
    }

    /**
     * LOADING is ignored; SUCCESS replaces familyMembers with the mapped result; ERROR goes to
     * handleApiError; any other status shows a generic toast.
     */
    private fun handleFamilyMemberResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                val list = response.data?.result?.familyToFriendsMapper().orEmpty() as Collection<FriendsResult>
                familyMembers.clear()
                familyMembers.addAll(list)
                // Sorts by first name ignoring case, with a null name counted as "", so null,
                // "Alice", "bob" come out in that order.
                familyMembers.sortWith { first, second ->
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
     * Works like handleFamilyMemberResponse but fills friends from the friends list result.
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
     * On success stores the categories; in edit mode it then finds the one whose id equals the
     * stored foundationCategoryId and shows its name, for example id 4 shows category 4's name.
     */
    private fun initObservers1(): Observer<ApiResponse<FoundationCategoryResult>> {
        return Observer { response ->
            (activity as BaseActivity<*>?)?.hideProgress()
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    if (response.data != null) {
                        this@FragmentCreateCommunity.categories = response.data?.result?.foundationCategories
                        if (!categories.isNullOrEmpty() && fromClass == true) {
                            categoryId = communitiesData.foundationCategoryId!!
                            categories?.find { it.id == categoryId }?.let {
                                binding.tvCategory.text = it.categoryName
                            }
                        }
                    }
                }

                ApiResponse.Status.ERROR -> {
                    handleApiError(response.error!!)
                }
                else -> {}
            }
        }
    }

    /**
     * The progress indicator is hidden on every status before the switch.
     */
    private fun initObservers2(): Observer<ApiResponse<*>> {
        return Observer { response ->
            (activity as BaseActivity<*>?)?.hideProgress()
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    if (response.data != null) {
                        // Closes Home's panel on the reloaded services only when the success
                        // response carries data.
                        (activity as HomeActivity).updateCommunity()
                    }
                }

                ApiResponse.Status.ERROR -> {
                    handleApiError(response.error!!)
                }
                else -> {}
            }
        }
    }

    /**
     * Receives the image list from the upload or directly from the post handler, then builds and
     * sends the create or update request.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        // Only the first entry is used; a null list or an empty list throws here.
        val uploadedImage = mImageList!![0]
        if (selectedRecipientIds.isNotEmpty()) {
            // Every element equal to 0 is removed. Id 0 marks a recipient without an account, and
            // those are sent through nonMembers instead.
            selectedRecipientIds.removeAll { it == 0 }
        }
        // Rebuilds nonMembers from the current recipients, so entries removed from the grid are
        // not sent.
        nonMembers.clear()
        if (recipients.isNotEmpty()) {
            for (i in recipients.indices) {
                if (recipients[i].id == 0) {
                    val data = NonMembersData(
                        id = recipients[i].id,
                        firstName = recipients[i].fName!!,
                        lastName = recipients[i].lastName!!,
                        email = recipients[i].email!!
                    )
                    // Duplicates are skipped by contains, which relies on NonMembersData's equals.
                    if (!nonMembers.contains(data))
                        nonMembers.add(data)
                }
            }
        }
        if (fromClass!!) {
            val communityId = communitiesData.id!!
            selectedRecipientIds.clear()
            // In edit mode the ids are rebuilt from recipients alone, skipping null and 0, so ids
            // of recipients removed in the grid drop out.
            recipients.mapNotNullTo(selectedRecipientIds) { it.id?.takeIf { id -> id != 0 } }
            var title = binding.etTitle.text.toString()
            // An emptied title, description or location falls back to the loaded value, each of
            // which must then be non-null.
            if (title.isEmpty()) {
                title = communitiesData.name!!
            }
            var description = binding.etDescription.text.toString()
            if (description.isEmpty()) {
                description = communitiesData.description!!
            }
            var location = binding.tvLocation.text.toString()
            if (location.isEmpty()) {
                location = communitiesData.location!!
            }
            // An empty zip code string is sent as null.
            val zip = zipCode.toString()
            communitiesViewModel.updateCommunityService(
                communityId,
                requestParams,
                title,
                description,
                mImageList[0],
                location,
                categoryId,
                proofRequired.toString(),
                privacyLevel,
                recipientType ?: "custom",
                selectedRecipientIds,
                startDate,
                endDate,
                frequencyType.toString(),
                nonMembers,
                placeId,
                formattedAddress,
                latitude,
                longitude,
                if (zip.isEmpty()) null else zip
            )
        } else {
            // New services add every recipient id not yet present; for example recipients [5, 0,
            // 7] with selected [5] give [5, 0, 7], then [5, 7] after the zeros are removed.
            for (result in recipients) {
                if (!selectedRecipientIds.contains(result.id)) {
                    selectedRecipientIds.add(result.id!!)
                }
            }
            if (selectedRecipientIds.isNotEmpty()) {
                selectedRecipientIds.removeAll { it == 0 }
            }
            if (recipients.isNotEmpty()) {
                nonMembers.clear()
                for (i in recipients.indices) {
                    if (recipients[i].id == 0) {
                        val data = NonMembersData(
                            id = recipients[i].id,
                            firstName = recipients[i].fName!!,
                            lastName = recipients[i].lastName!!,
                            email = recipients[i].email!!
                        )
                        if (!nonMembers.contains(data))
                            nonMembers.add(data)
                    }
                }
            }
            val zip = zipCode.toString()
            communitiesViewModel.createCommunityService(
                requestParams,
                binding.etTitle.text.toString(),
                binding.etDescription.text.toString(),
                mImageList[0],
                binding.tvLocation.text.toString(),
                categoryId,
                proofRequired.toString(),
                privacyLevel,
                recipientType ?: "custom",
                selectedRecipientIds,
                startDate,
                endDate,
                frequencyType.toString(),
                nonMembers,
                placeId,
                formattedAddress,
                latitude,
                longitude,
                if (zip.isEmpty()) null else zip
            )
        }
        // Runs after the request is handed to the view model, in both branches.
        FileUploadUtility.clearS3Flags()
    }

    /**
     * For codes 400, 401 and 500 the server's message is shown; any other code shows a generic
     * server error string.
     */
    private fun handleApiError(e: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        when (e.code) {
            400, 401, 500 -> {
                AppUtils.toastError(requireActivity(), e.message)
            }

            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            }
        }
    }

    /**
     * Sets all four radios at once, so passing one flag leaves exactly that radio checked.
     */
    internal fun setFrequencyRadios(
        once: Boolean = false,
        weekly: Boolean = false,
        monthly: Boolean = false,
        yearly: Boolean = false
    ) {
        binding.rbOnce.isChecked = once
        binding.rbWeekly.isChecked = weekly
        binding.rbMonthly.isChecked = monthly
        binding.rbYearly.isChecked = yearly
    }

    /**
     * Background, clickable and enabled are always changed together so the button looks and acts
     * the same way.
     */
    internal fun updatePostButton(enableBtn: Boolean) {
        if (enableBtn) {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.button_rounded_corner_active
            )
            binding.tvPostBtn.isClickable = true

        } else {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.button_rounded_corner_inactive
            )
            binding.tvPostBtn.isClickable = false

        }
        binding.tvPostBtn.isEnabled = enableBtn
    }

    /**
     * Builds a fresh calendar from the current moment, so the end date keeps today's time of day
     * with the picked year, month and day.
     */
    internal fun setEndDate(year: Int, month: Int, day: Int) {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar[Calendar.YEAR] = year
        selectedCalendar[Calendar.MONTH] = month
        selectedCalendar[Calendar.DAY_OF_MONTH] = day
        endDate =
            AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", selectedCalendar.time)
        updatePostButton(isFormValid())
    }

    @SuppressLint("SetTextI18n")
    internal fun updateRecipientText() {
        binding.tvRecipient.text = if (recipientType == "Only Me") {
            "Only Me"
        } else {
            if (recipients.size == 0) {
                getString(R.string.choose_recipients)
            } else {
                val recipientCount = recipients.size
                "$recipientCount ${getString(if (recipientCount > 1) R.string.recipients_text else R.string.recipient)}"
            }
        }
    }

    /**
     * Title, location, description, category, time and image must all be non-empty; the start date
     * text itself is not checked.
     */
    internal fun isFormValid(): Boolean {
        if (binding.etTitle.length() == 0) {
            return false
        }
        if (binding.tvLocation.length() == 0) {
            return false
        }
        if (binding.etDescription.length() == 0) {
            return false
        }
        if (binding.tvCategory.length() == 0) {
            return false
        }
        if (binding.tvTime.text.isEmpty()) {
            return false
        }
        if (imageUrl.isEmpty()) {
            return false
        }
        // isShown needs the view and its parents to be visible, so the end date is only required
        // when its row is shown.
        if (binding.tvDateEnd.isShown) {
            if (binding.tvDateEnd.text.isEmpty()) {
                return false
            }
        }
        // Recipients are only required when the toggle is on and the type is not "Only Me".
        if (binding.tbOnOff.isChecked && recipientType != "Only Me") {
            if (recipients.isEmpty()) {
                return false
            }
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_community_services
    }

    /**
     * The adapter and recipients share one list, so removals in the grid change recipients
     * directly.
     */
    internal fun setupRecipientAdapter(recipientList: MutableList<FriendsResult>) {
        connectionsAdapter = WishesRecipientsAdapter(
            requireActivity(),
            recipientList,
            preferenceHelper,
            object : WishesRecipientsListener {
                @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    // The position must be within the list, since removeAt throws otherwise.
                    recipientList.removeAt(position)
                    updateRecipientText()
                    connectionsAdapter.notifyDataSetChanged()
                    if (recipientList.size == 0) {
                        binding.rvConnections.visibility = View.GONE
                        binding.tvRecipient.text = ""
                    }
                    recipients = recipientList
                    updatePostButton(isFormValid())
                }

                override fun onMoreClick() {
                    val intent = Intent(requireActivity(), RecipientListActivity::class.java)
                    intent.putParcelableArrayListExtra(
                        "recipientList",
                        recipientList as ArrayList<FriendsResult>
                    )
                    recipientListLauncher.launch(intent)
                }
            })
        // Recipients are shown two per row.
        binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.visibility = View.VISIBLE
        recipients = recipientList
        updatePostButton(isFormValid())
        if (recipients.isEmpty()) {
            binding.rvConnections.visibility = View.GONE
        }
    }

    /**
     * Uses only the first entry as the new image and shows it through Glide, then re-checks the
     * form.
     */
    override fun imagesToAct(data: List<String>) {
        imageUrl = data[0] ?: ""
        binding.cardViewImage.visibility = View.VISIBLE
        binding.ivCrossIcon.visibility = View.VISIBLE
        binding.llAddMedia.visibility = View.INVISIBLE
        Glide.with(this@FragmentCreateCommunity).load(imageUrl)
            .into(binding.ivSelectedImage)
        updatePostButton(isFormValid())
    }

    override fun onProgress(
        progress: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        file: String,
    ) {
    }

    override fun onFileUploaded(
        isSuccess: Boolean,
        fileName: String?,
        url: String?
    ) {
    }

    override fun onAudioClick() {
    }

    private fun showImagePickerBottomSheet() {
        // A sheet that is already added is dismissed before show is called again.
        bottomSheet.apply {
            if (isAdded) dismiss()
            show(
                this@FragmentCreateCommunity.childFragmentManager,
                ImagePickerBottomSheet::class.java.simpleName
            )
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun setDateListener(
        activity: Activity, calendar: Calendar, textView: TextView,
        dateFormat: String, isDateAfterToday: Boolean, type: Int? = 0
    ): Date {
        AppUtils.hideKeyboard(activity)
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            textView.text = AppUtils.getDateString(dateFormat, calendar.time)
            if (textView.id == R.id.tv_date_end) {
                setEndDate(year, month, dayOfMonth)
            }
        }
        val datePickerDialog: DatePickerDialog
        // Type 1 opens the picker 13 years before the calendar's year; any other type opens it at
        // the calendar's date.
        datePickerDialog = when (type) {
            1 -> {
                DatePickerDialog(
                    activity, R.style.MyDatePickerDialogTheme,
                    dateSetListener, calendar
                        .get(Calendar.YEAR) - 13,
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }

            else -> {
                DatePickerDialog(
                    activity, R.style.MyDatePickerDialogTheme,
                    dateSetListener, calendar
                        .get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }
        }
        // True sets a minimum date, false sets a maximum date of 13 years before now.
        if (isDateAfterToday) {
            datePickerDialog.datePicker
                .minDate = if (textView.id == R.id.tv_date_end)
                calendar.timeInMillis
            else
                System.currentTimeMillis()
        } else {
            val maxCalendar = Calendar.getInstance()
            maxCalendar.add(Calendar.YEAR, -13)
            datePickerDialog.datePicker
                .maxDate = maxCalendar.timeInMillis
        }
        datePickerDialog.show()
        // The buttons exist only after show(), so the colours are set after it.
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.black_text
            )
        )
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.black_text
            )
        )
        // Returns the calendar's time as it was before any pick, because the dialog result arrives
        // later in the listener.
        return calendar.time
    }

    /**
     * Stores only the id; the category text is set elsewhere.
     */
    fun setSelectedCategoryId(categoryId: Int) {
        this@FragmentCreateCommunity.categoryId = categoryId
    }

    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        // The selected list must not be null, and setupRecipientAdapter below needs it to be
        // mutable.
        val selectedList = selectedList!!
        this.recipientType = recipientType

        for (i in selectedList.indices) {
            val id = selectedList[i].id
            // Entries with a null or non-zero id are added to recipients if not already there; id
            // 0 entries go to nonMembers with missing fields set to "".
            if (id == null || id != 0) {
                if (!recipients.contains(selectedList[i]))
                    recipients.add(selectedList[i])
            } else {
                val data = NonMembersData(
                    id = selectedList[i].id,
                    firstName = selectedList[i].fName ?: "",
                    lastName = selectedList[i].lastName ?: "",
                    email = selectedList[i].email ?: ""
                )
                if (!nonMembers.contains(data))
                    nonMembers.add(data)
            }
        }
        // The adapter is built on the selected list, which then becomes recipients in place of the
        // list built above.
        setupRecipientAdapter(selectedList as MutableList<FriendsResult>)
        updateRecipientText()
        updatePostButton(isFormValid())
    }

    override fun onResume() {
        super.onResume()
        // The picker instance is fetched again on each resume and this fragment is set as its
        // callback again.
        bottomSheet = ImagePickerBottomSheet.getInstance()
        bottomSheet.setUpCallBackForFragments(this@FragmentCreateCommunity)

    }

    /**
     * Built once when the fragment is constructed, so the access token is read at that moment and
     * reused by every request here.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it is created.
     */
    internal val mediaPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                imagesToAct(listOf(uri.toString()))
            }
        }
    }

    /**
     * Replaces recipients with the list returned from RecipientListActivity; the post button is
     * re-checked even when the result is not OK.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private val recipientListLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            @Suppress("DEPRECATION") val list: ArrayList<FriendsResult>? =
                it.data?.getParcelableArrayListExtra("recipientList")
            if (list != null) {
                recipients = list
                updateRecipientText()
                // The adapter is rebuilt on the returned list, so later removals act on it.
                setupRecipientAdapter(list)
            }
        }
        updatePostButton(isFormValid())
    }

}
