/*
 * A form screen that creates a community service or edits one passed in the intent, then sends it
 * through CommunitiesViewModel. initUI fills the fields from the intent's CommunitiesData when
 * editing, asks for categories, family members and friends, and wires listeners so that each
 * change runs isFormValid and updatePostButtonState. A tap on post uploads the image through
 * FileUploadUtility, unless an edited service keeps its stored image. GetS3CallBack then splits
 * the selected recipients into member ids and non-members (id 0) and calls update or create. The
 * response observers close the screen with RESULT_OK on success and toast errors through onError.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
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
import com.app.tripple.model.response.foundation_list.FoundationCategoryResult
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
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Receives picked images through ImageToAct, upload results through S3CallBack and the recipient
 * sheet's Done through RecipientBottomClickListener.
 */
class CreateCommunityServiceActivity : BaseActivity<ActivityCreateCommunityServicesBinding>(),
    ImageToAct, S3CallBack, RecipientBottomClickListener {
    internal val communitiesViewModel: CommunitiesViewModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    /**
     * Assigned first thing in initUI; every listener and helper below reads it, so none may run
     * before initUI.
     */
    internal lateinit var binding: ActivityCreateCommunityServicesBinding
    internal lateinit var imagePickerSheet: ImagePickerBottomSheet
    /**
     * Ids of member recipients sent as recipientList; GetS3CallBack rebuilds it from
     * selectedRecipients and drops id 0 before sending.
     */
    internal val selectedFriendIds = ArrayList<Int>()
    /**
     * After setupRecipientAdapter this is the same list object the adapter shows, so removals made
     * through the adapter's callback change it directly.
     */
    internal var selectedRecipients: MutableList<FriendsResult> = ArrayList()
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    internal var recipientBottomFragment: RecipientBottomFragment? = null
    /**
     * Frequency code sent to the server: "0" once, "1" weekly, "2" monthly, "3" yearly, as the
     * radio listeners set it; it starts as "1".
     */
    internal var frequency = "1"
    var categories: List<FoundationCategories>? = null
    /**
     * Stays -1 until setSelectedCategoryId is called or an edited service supplies its category
     * id.
     */
    internal var foundationCategoryId = -1
    /**
     * Either a picked image path or, when editing, the stored image name; empty means no image,
     * and isFormValid then fails.
     */
    internal var imageUrl = ""
    /**
     * 1 when the confirmation checkbox is selected, 0 when not; sent as a string.
     */
    internal var proofRequired = 0
    /**
     * Only set when the intent carries COMMUNITY_DATA, and every read of it happens under
     * fromClass, so edit mode needs that extra or this lateinit throws.
     */
    internal lateinit var communitiesData: CommunitiesData
    /**
     * True means edit mode, false means create; filled from the "from_class" extra in initUI.
     */
    internal var fromClass: Boolean? = null
    private val familyPage: Int = 1
    /**
     * Holds the picked start day and time: the date picker changes only its date fields and the
     * time picker only hour and minute.
     */
    internal val currentDate: Calendar = Calendar.getInstance()
    /**
     * Both are in "yyyy-MM-dd HH:mm:ss" form and stay empty until picked or loaded from an edited
     * service.
     */
    internal var startDate = ""
    internal var endDate = ""
    internal var recipientTypeIndex = 0
    // "1" is public and "0" is private, sent as the service's visibility.
    internal var privacyLevel = "1"
    /**
     * People chosen without an account (id 0), sent as otherUserList with name and email.
     */
    internal var nonMemberList = ArrayList<NonMembersData>()
    internal var placeId = ""
    internal var formattedAddress = ""
    /**
     * Nullable because a picked place may have no coordinates; both are then sent as null.
     */
    internal var latitude : Double?= 0.0
    internal var longitude : Double?= 0.0
    /**
     * An empty zip code is sent as null through ifEmpty in GetS3CallBack.
     */
    internal var zipCode: String? = ""
    /**
     * "custom" lists chosen people; "Only Me" lets the toggle be on with no recipients in
     * isFormValid and the label.
     */
    internal var recipientType: String? = "custom"
    private var draftText = ""
    internal val familyMembers = ArrayList<FriendsResult>()
    internal val friends = ArrayList<FriendsResult>()
    private val categoryPage = 1

    /**
     * Headers passed to every request; the token is read once, when the activity object is built,
     * and reused for all calls.
     */
    internal val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Registered as a field so registration happens before the activity starts, as the Activity
     * Result API requires; a cancelled pick changes nothing.
     */
    internal val selectLocation = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Autocomplete.getPlaceFromIntent reads the place the autocomplete screen returned.
            result.data?.let { data ->
                val place = Autocomplete.getPlaceFromIntent(data)
                // A place without an id leaves placeId empty.
                placeId = place.id ?: ""
                binding.tvLocation.text = place.name
                latitude = place.latLng?.latitude
                longitude = place.latLng?.longitude
                // The picked place's address and zip code replace the earlier place's; the zip code
                // is the first postal code found for its coordinates, or "" (sent as null).
                formattedAddress = place.address ?: ""
                // Example: addresses [first with no postal code, second with postal code P] give
                // P; a Geocoder IOException, no coordinates or no postal code give "".
                zipCode = place.latLng?.let { latLng ->
                    try {
                        Geocoder(this, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 10)
                    } catch (e: IOException) {
                        null
                    }
                }?.firstNotNullOfOrNull { it?.postalCode } ?: ""
                // tvLocation has no text watcher, so validity is checked here after its text
                // changes.
                updatePostButtonState(isFormValid())
            }
        }
    }

    /**
     * The returned list, or an empty one when the extra is missing, replaces the shown recipients
     * and selectedRecipients.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private val recipientListLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val list = result.data?.getParcelableArrayListExtra<FriendsResult>("recipientList") ?: arrayListOf()
            setupRecipientAdapter(list)
        }
    }

    /**
     * Order matters: observers go on before the requests at the end, and listeners are attached
     * only after edit-mode fields are filled, so that filling them fires no listener.
     */
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityCreateCommunityServicesBinding
        imagePickerSheet = ImagePickerBottomSheet.getInstance()
        val button = binding.ibCreatePost
        button.let { startClockAnimation(it) }
        // Observers are attached before getCommunityCategories is called below, so its LOADING,
        // SUCCESS and ERROR states reach them.
        communitiesViewModel.foundationCategoryLiveData.observe(this, foundationCategoriesObserver())
        communitiesViewModel.createCommunityLiveData.observe(this, createCommunityObserver())
        communitiesViewModel.updateCommunityLiveData().observe(this, updateCommunityObserver())

        // Without the extra the screen runs in create mode.
        fromClass = intent.getBooleanExtra("from_class", false)

        // The extra is read twice: once to test for null, once to store it.
        if (intent.getParcelableExtra<CommunitiesData>("COMMUNITY_DATA") != null) {
            communitiesData =
                intent.getParcelableExtra("COMMUNITY_DATA")!!
        }

        // fromClass is non-null here because it was set just above.
        if (fromClass!!) {
            // dateAdd and dateEnd must parse with this pattern; a start date that fails to parse
            // makes time!! throw.
            val time = AppUtils.getDate("yyyy-MM-dd'T'HH:mm:ss", communitiesData.dateAdd!!)
            val endDate = AppUtils.getDate("yyyy-MM-dd'T'HH:mm:ss", communitiesData.dateEnd!!)
            // The pickers open on the stored start because currentDate takes its time here.
            currentDate.time = time!!
            startDate =
                AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", currentDate.time)
            this.endDate =
                AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", endDate ?: currentDate.time)

            binding.tvHeader.text =
                getString(R.string.edit_service)
            binding.tvPostBtn.text =
                getString(R.string.save)

            binding.etTitle.setText(communitiesData.name)
            binding.tvCategory.setText(communitiesData.categoryName)
            binding.tvLocation.setText(communitiesData.location)
            binding.etDescription.setText(communitiesData.description)

            // An edited service is shown with its stored image in place, so the add-media area is
            // hidden and the remove cross shown.
            binding.llAddMedia.visibility = View.INVISIBLE
            binding.cardViewImage.visibility = View.VISIBLE
            binding.ivCrossIcon.visibility = View.VISIBLE

            binding.tvDate.text = AppUtils.getDateString("dd MMM yyyy", time)
            binding.tvTime.text = AppUtils.getDateString("hh:mm aa", time)

            // The radio listeners are not attached yet, so checking a button here only sets the
            // button; the branches below set end-date visibility and the code themselves. Any
            // other frequency value, null included, selects Yearly.
            val frequencyButton: CompoundButton = when (communitiesData.frequency) {
                "0" -> binding.rbOnce
                "1" -> binding.rbWeekly
                "2" -> binding.rbMonthly
                else -> binding.rbYearly
            }
            frequencyButton.isChecked = true

            // Once hides and empties the end date, so isFormValid does not require one; the other
            // three show the stored end or the start.
            if (binding.rbOnce.isChecked) {
                binding.tvDateEnd.visibility = View.GONE
                binding.tvDateEnd.text = ""
                // recipientTypeIndex mirrors the frequency code 0–3; frequency is set from it below.
                recipientTypeIndex = 0
            } else if (binding.rbWeekly.isChecked) {
                binding.tvDateEnd.visibility = View.VISIBLE
                recipientTypeIndex = 1
                binding.tvDateEnd.text = AppUtils.getDateString("dd MMM yyyy", endDate ?: currentDate.time)
            } else if (binding.rbMonthly.isChecked) {
                recipientTypeIndex = 2
                binding.tvDateEnd.visibility = View.VISIBLE
                binding.tvDateEnd.text = AppUtils.getDateString("dd MMM yyyy", endDate ?: currentDate.time)
            } else if (binding.rbYearly.isChecked) {
                recipientTypeIndex = 3
                binding.tvDateEnd.visibility = View.VISIBLE
                binding.tvDateEnd.text = AppUtils.getDateString("dd MMM yyyy", endDate ?: currentDate.time)
            }
            frequency = recipientTypeIndex.toString()
            // isPublic 0 gives private, and any other value, null included, gives public.
            privacyLevel = if (communitiesData.isPublic == 0) "0" else "1"
            imageUrl =
                communitiesData.image ?: ""
            // An edited service must carry a category id, or this throws.
            foundationCategoryId = communitiesData.foundationCategoryId!!

            // The stored image name is appended to a fixed base address for display, while
            // imageUrl keeps the bare name, so the post tap can compare it with
            // communitiesData.image.
            ImageUtility.loadImage("https://cdn.example/" + communitiesData.image, binding.ivSelectedImage)

            if( communitiesData.nonMembers != null) {
                nonMemberList = communitiesData.nonMembers as ArrayList<NonMembersData>
            }

            // Members come first, then non-members turned into FriendsResult entries with
            // isNonMember set, so the adapter shows both in one list.
            val combinedList = ArrayList<FriendsResult>()

            if( communitiesData.recipient != null ) {
                val recipients = communitiesData.recipient!!
                combinedList.addAll(recipients)
            }

            if( communitiesData.nonMembers != null) {
                nonMemberList = communitiesData.nonMembers as ArrayList<NonMembersData>

                for( nonMember in nonMemberList){
                    val friendsResult = FriendsResult(
                        nonMember.id,
                        nonMember.email,
                        "",
                        nonMember.firstName,
                        nonMember.lastName,
                        "0",
                        0,
                        isNonMember = true
                    )
                    combinedList.add(friendsResult)
                }
            }

            recipientType = communitiesData.recipientType

            // Recipients are shown only for a non-empty list with type "custom" in any letter
            // case; id!! throws for an entry without an id.
            if (combinedList.isNotEmpty() && recipientType?.lowercase(Locale.ROOT).equals("custom")) {
                setupRecipientAdapter(combinedList)
                selectedRecipients = combinedList
                selectedFriendIds.addAll(combinedList.map { it.id!! })
                binding.tbOnOff.isChecked = true
                binding.tvRecipient.visibility = View.VISIBLE
                binding.rvConnections.visibility = View.VISIBLE
                updateRecipientLabel()
            }
            // "Only Me" is compared exactly; the toggle goes on with no list, and the label reads
            // "Only Me".
            if(recipientType  == "Only Me"){
                binding.tbOnOff.isChecked = true
                binding.tvRecipient.visibility = View.VISIBLE
                updateRecipientLabel()
            }

            placeId = communitiesData.placeId ?: ""
            formattedAddress = communitiesData.formattedAddress ?: ""
            latitude  = communitiesData.latitude ?: 0.0
            longitude = communitiesData.longitude ?: 0.0
            // Missing coordinates default to 0.0, and that point is the one looked up when no zip
            // code is stored.
            var zip = communitiesData.zip_code
            if (zip == null) {
                // No stored zip code: take the first postal code found for the coordinates
                var postalCode = ""
                val geocoder = Geocoder(this, Locale.getDefault())
                val addresses = try {
                    // Only IOException is caught; it is treated the same as no addresses.
                    geocoder.getFromLocation(latitude!!, longitude!!, 10) as List<Address?>?
                } catch (e: IOException) {
                    emptyList<Address?>()
                }
                if (!addresses.isNullOrEmpty()) {
                    // Takes the first address with a postal code; with none, zip stays "".
                    for (i in 0 until addresses.size) {
                        val add = addresses[i]!!
                        if (add.postalCode != null) {
                            postalCode = add.postalCode
                            break
                        }
                    }
                }
                zip = postalCode
            }
            zipCode = zip
            // These are switched off again below the if, and updatePostButtonState then sets the
            // final state from isFormValid.
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.isClickable = true
            binding.imgBack.visibility = View.VISIBLE
            // Edit mode shows the back arrow and hides the create-post frame.
            binding.frameCreatePost.visibility = View.GONE
            binding.etTitle.clearFocus()
            recipientType = communitiesData.recipientType
            proofRequired =
                if (communitiesData.isProofRequired != null) Integer.parseInt(communitiesData.isProofRequired!!) else 0
            binding.tvConfirmationCheckbox.isSelected = proofRequired == 1

        }
        // In create mode the checkbox starts selected (proof required); in edit mode it follows
        // the stored value.
        binding.tvConfirmationCheckbox.isSelected = fromClass != true || proofRequired == 1
        // Starts to match the checkbox state set above.
        proofRequired = if (binding.tvConfirmationCheckbox.isSelected) 1 else 0
        binding.tvPublic.isSelected = privacyLevel == "1"
        binding.tvPrivate.isSelected = privacyLevel == "0"
        // First page of categories, 10 per page; the observer stores them in categories.
        communitiesViewModel.getCommunityCategories(requestParams, categoryPage, 10)
        binding.tvPostBtn.isEnabled = false
        binding.tvPostBtn.isClickable = false

        // Attached after the edit-mode setText and isChecked calls above, so those calls fire no
        // listener.
        setupClickListener()
        setupOnCheckedChangeListener()
        setupTextWatchers()
        updatePostButtonState(isFormValid())

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CREATE_COMMUNITY_SERVICES)

        // The loaded family members and friends feed the recipient sheet opened from tvRecipient.
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this) { handleFamilyMemberResponse(it) }
        addFamilyMemberViewModel.friendsData.observe(this) { handleFriendResponse(it) }
        // Page 1 with up to 1000 entries each.
        myFamilyMemberViewModel.getMyFamilyMembers(requestParams, familyPage, 1000, null, "0", "0")
        addFamilyMemberViewModel.fetchFriends(requestParams.toMutableMap(), familyPage, 1000, null, "0")
    }

    /**
     * On success the draft text is cleared and the screen closes with RESULT_OK so the caller can
     * refresh; errors go to onError, which also hides the progress.
     */
    private fun createCommunityObserver(): Observer<ApiResponse<*>> {
        return Observer {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    setResult(RESULT_OK)
                    draftText = ""
                    finish()
                    slideRightToLeft()
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error!!)
                }
                else -> Unit
            }
        }
    }

    /**
     * Same flow as createCommunityObserver for the edit request, without the draft reset.
     */
    private fun updateCommunityObserver(): Observer<ApiResponse<*>> {
        return Observer {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    setResult(RESULT_OK)
                    finish()
                    slideRightToLeft()
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error!!)
                }
                else -> Unit
            }
        }
    }

    private fun foundationCategoriesObserver(): Observer<ApiResponse<*>> {
        return Observer {
            when (it.status) {
                ApiResponse.Status.LOADING -> showProgress()

                // The categories are kept for the category sheet.
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    categories = (it.data as FoundationCategoryResult?)?.result?.foundationCategories
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error!!)
                }
                else -> Unit
            }
        }
    }

    /**
     * LOADING shows nothing for this list. SUCCESS maps family members to FriendsResult and sorts
     * them by first name, ignoring case, with a missing name sorted as "". Any status not listed
     * shows a generic error toast.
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

            ApiResponse.Status.ERROR -> {
                onError(response.error!!)
            }

            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Same handling as handleFamilyMemberResponse for the friends list, sorted the same way.
     */
    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val list = response.data?.result?.list
                friends.clear()
                friends.addAll(list.orEmpty() as Collection<FriendsResult>)
                friends.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }

            ApiResponse.Status.ERROR -> {
                onError(response.error!!)
            }

            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * All four are set so that only the named button stays checked; unchecking the others fires
     * their listeners with isChecked false, which they ignore.
     */
    internal fun setFrequencyChecked(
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

    private fun setupClickListener() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Selected becomes unselected with proofRequired 0, and the other way round, so the two
        // stay in step.
        binding.tvConfirmationCheckbox.setOnClickListener {
            proofRequired = if (binding.tvConfirmationCheckbox.isSelected) 0 else 1
            binding.tvConfirmationCheckbox.isSelected = !binding.tvConfirmationCheckbox.isSelected
        }

        binding.tvPublic.setOnClickListener {
            binding.tvPublic.isSelected = true
            binding.tvPrivate.isSelected = false
            privacyLevel = "1"
        }
        binding.tvPrivate.setOnClickListener {
            binding.tvPublic.isSelected = false
            binding.tvPrivate.isSelected = true
            privacyLevel = "0"
        }
        // Turning the toggle on only shows the recipient label; turning it off hides the list and
        // clears both the ids and selectedRecipients.
        binding.tbOnOff.setOnCheckedChangeListener { _, isChecked ->
            binding.tvRecipient.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (!isChecked) {
                binding.rvConnections.visibility = View.GONE
                selectedFriendIds.clear()
                selectedRecipients.clear()
                updatePostButtonState(isFormValid())
            }
        }
        // The sheet gets the loaded family members and friends, the current selection and type;
        // its Done result comes back to onRecipientBottomDoneClick.
        binding.tvRecipient.setOnClickListener {
            recipientBottomFragment =
                RecipientBottomFragment.getInstance(requestParams, familyMembers, friends, selectedRecipients, recipientType = recipientType)
            recipientBottomFragment?.setUpCallBackForFragments(this)
            recipientBottomFragment?.show(supportFragmentManager, RecipientBottomFragment.TAG)
        }
        binding.tvCategory.setOnClickListener(CreateCommunityServiceClickListener(this, 10))
        binding.llAddMedia.setOnClickListener {
            imagePickerSheet.show(supportFragmentManager, ImagePickerBottomSheet::class.java.simpleName)
        }
        binding.ivCrossIcon.setOnClickListener {
            imageUrl = ""
            binding.llAddMedia.visibility = View.VISIBLE
            binding.cardViewImage.visibility = View.GONE
            binding.ivCrossIcon.visibility = View.GONE
            updatePostButtonState(isFormValid())
        }
        // The button is disabled for one second against repeated taps. An edited service whose
        // image is unchanged skips the upload and calls GetS3CallBack itself with the stored name;
        // any other case uploads imageUrl, and the result arrives in GetS3CallBack.
        binding.tvPostBtn.setOnClickListener {
            showProgress()
            it.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ it.isEnabled = true }, 1000)
            if (fromClass!! && imageUrl == communitiesData.image) GetS3CallBack(true, arrayListOf(imageUrl))
            else FileUploadUtility.uploadingImages(this, arrayListOf(imageUrl), this)
        }
        // Opens OutreachActivity.
        binding.ibCreatePost.setOnClickListener {
            navigateToActivity<OutreachActivity>()
            slideLeftToRight()
        }

        // Asks for id, name, coordinates and address, which the selectLocation callback reads.
        binding.tvLocation.setOnClickListener {
            val fields = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.PHOTO_METADATAS,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS,
                Place.Field.ADDRESS_COMPONENTS
            )
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(this)
            selectLocation.launch(intent)
        }

        binding.tvDate.setOnClickListener {
            // The picked day changes only the date fields of currentDate, keeping its time of day,
            // and startDate is rebuilt from it, so a new date reaches the request also where the
            // time is not picked again (as on an edited service).
            DatePickerDialog(this, { _, year, month, day ->
                setDateInApiFormat(year, month, day)
                binding.tvDate.text = AppUtils.getDateString("dd MMM yyyy", currentDate.time)
            }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH)).show()
        }
        // Validity is rechecked when the shown date text changes, not only when a date is picked.
        binding.tvDate.doAfterTextChanged { updatePostButtonState(isFormValid()) }

        // The end picker opens on today, and setEndDateInApiFormat builds its own Calendar, so the
        // end's time of day is the moment of picking, not the start time.
        binding.tvDateEnd.setOnClickListener {
            val endCalendar = Calendar.getInstance()
            DatePickerDialog(this, { _, year, month, day ->
                setEndDateInApiFormat(year, month, day)
                endCalendar.set(year, month, day)
                binding.tvDateEnd.text = AppUtils.getDateString("dd MMM yyyy", endCalendar.time)
            }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        // A 12-hour dialog opening on currentDate's hour and minute; setTimeInApiFormat checks the
        // result against now.
        binding.tvTime.setOnClickListener {
            TimePickerDialog(this, { _, hour, minute ->
                setTimeInApiFormat(hour, minute)
                binding.tvTime.text = AppUtils.getDateString("hh:mm aa", currentDate.time)
            }, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false).show()
        }
        binding.tvTime.doAfterTextChanged { updatePostButtonState(isFormValid()) }

        // Sets the first end-date visibility from the checked button; with none checked it stays
        // as the layout set it.
        if (binding.rbOnce.isChecked) {
            binding.tvDateEnd.visibility = View.GONE
        } else if (binding.rbWeekly.isChecked) {
            binding.tvDateEnd.visibility = View.VISIBLE
        } else if (binding.rbMonthly.isChecked) {
            binding.tvDateEnd.visibility = View.VISIBLE
        } else if (binding.rbYearly.isChecked) {
            binding.tvDateEnd.visibility = View.VISIBLE
        }
    }

    /**
     * Each listener acts only when its button becomes checked, unchecks the rest through
     * setFrequencyChecked and stores the matching code 0 to 3.
     */
    private fun setupOnCheckedChangeListener() {
        binding.rbOnce.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvDateEnd.visibility = View.GONE
                setFrequencyChecked(once = true)
                frequency = "0"
                recipientTypeIndex = 0
            }
        }

        binding.rbWeekly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvDateEnd.visibility = View.VISIBLE
                setFrequencyChecked(weekly = true)
                frequency = "1"
                recipientTypeIndex = 1
            }
        }

        binding.rbMonthly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvDateEnd.visibility = View.VISIBLE
                setFrequencyChecked(monthly = true)
                frequency = "2"
                recipientTypeIndex = 2
            }
        }

        binding.rbYearly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvDateEnd.visibility = View.VISIBLE
                setFrequencyChecked(yearly = true)
                recipientTypeIndex = 3
                frequency = "3"
            }
        }

    }

    /**
     * Title and description recheck validity on every edit.
     */
    private fun setupTextWatchers() {
        binding.etTitle.doAfterTextChanged { updatePostButtonState(isFormValid()) }
        binding.etDescription.doAfterTextChanged { updatePostButtonState(isFormValid()) }
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {}

    /**
     * On failure the flags are cleared and the progress hidden, and nothing is sent. On success
     * the first entry of mImageList is the image sent, so the list must have at least one entry.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        if (!isSuccess) {
            FileUploadUtility.clearS3Flags()
            hideProgress()
            AppUtils.toastError(this, getString(R.string.something_went_wrong))
            return
        }
        val uploadedImage = mImageList!![0]
        // Drops every id 0, the id that non-members carry
        if (selectedFriendIds.isNotEmpty())
            selectedFriendIds.removeAll { it == 0 }
        // The non-member list is rebuilt from selectedRecipients: entries with id 0 become
        // NonMembersData, and entries equal to one already added are skipped.
        nonMemberList.clear()
        if(selectedRecipients.isNotEmpty()){
            for(i in 0 until selectedRecipients.size){
                // A non-member entry must have first name, last name and email, or the !! throws.
                if(selectedRecipients[i].id != null && selectedRecipients[i].id == 0){
                    val member = NonMembersData(
                        id = selectedRecipients[i].id,
                        firstName = selectedRecipients[i].fName!!,
                        lastName = selectedRecipients[i].lastName!!,
                        email = selectedRecipients[i].email!!
                    )
                    if (!nonMemberList.contains(member)) {
                        nonMemberList.add(member)
                    }
                }
            }
        }
        // Edit mode rebuilds the ids from scratch, dropping null and 0, and falls back to the
        // stored name, description and location for a blank field.
        if (fromClass!!) {
            selectedFriendIds.clear()
            selectedRecipients.mapNotNullTo(selectedFriendIds) { it.id?.takeIf { id -> id != 0 } }
            communitiesData.let {
                communitiesViewModel.updateCommunityService(
                    serviceId = it.id!!,
                    header = requestParams,
                    name = binding.etTitle.text.toString().ifEmpty { communitiesData.name!! },
                    description = binding.etDescription.text.toString().ifEmpty { communitiesData.description!! },
                    image = mImageList[0],
                    location = binding.tvLocation.text.toString().ifEmpty { communitiesData.location!! },
                    categoryId = foundationCategoryId,
                    isProofRequired = proofRequired.toString(),
                    frequency = frequency,
                    recipientType = recipientType ?: "custom",
                    recipientList = selectedFriendIds,
                    dateAdd = startDate, dateEnd = endDate,
                    visibility = privacyLevel,
                    otherUserList = nonMemberList,
                    placeId = placeId,
                    formattedAddress = formattedAddress,
                    latitude = latitude,
                    longitude = longitude,
                    zipCode = zipCode.toString().ifEmpty { null }
                )
            }
        } else {
            // Non-members carry id 0, which removeAll below takes out of the recipient ids, also
            // where the loaded recipients added it more than once.
            for (result in selectedRecipients) {
                // The contains check keeps each id once; id!! throws for a recipient without an
                // id.
                if (!selectedFriendIds.contains(result.id)) {
                    selectedFriendIds.add(result.id!!)
                }
            }
            if (selectedFriendIds.isNotEmpty())
                selectedFriendIds.removeAll { it == 0 }
            if(selectedRecipients.isNotEmpty()){
                nonMemberList.clear()
                for(i in 0 until selectedRecipients.size){
                    if(selectedRecipients[i].id != null && selectedRecipients[i].id == 0){
                        val member = NonMembersData(
                            id = selectedRecipients[i].id,
                            firstName = selectedRecipients[i].fName!!,
                            lastName = selectedRecipients[i].lastName!!,
                            email = selectedRecipients[i].email!!
                        )
                        if (!nonMemberList.contains(member)) {
                            nonMemberList.add(member)
                        }
                    }
                }
            }
            communitiesViewModel.createCommunityService(requestParams,
                name = binding.etTitle.text.toString(),
                description = binding.etDescription.text.toString(),
                image = mImageList[0],
                location = binding.tvLocation.text.toString(),
                categoryId = foundationCategoryId,
                isProofRequired = proofRequired.toString(),
                frequency = frequency,
                recipientType = recipientType ?: "custom",
                recipientList = selectedFriendIds,
                dateAdd = startDate, dateEnd = endDate,
                visibility = privacyLevel,
                otherUserList = nonMemberList,
                placeId = placeId,
                formattedAddress = formattedAddress,
                latitude = latitude,
                longitude = longitude,
                zipCode = zipCode.toString().ifEmpty { null }
            )
        }
        // Runs after either request is started, so the next upload starts from cleared flags.
        FileUploadUtility.clearS3Flags()
    }

    override fun onProgress(progress: Int, bytesCurrent: Long, bytesTotal: Long, file: String) {}

    override fun getLayout(): Int {
        return R.layout.activity_create_community_services
    }

    override fun onAudioClick() {}

    /**
     * Only the first picked image is used; an empty list would throw here.
     */
    override fun imagesToAct(data: List<String>) {
        imageUrl = data[0] ?: ""
        binding.cardViewImage.visibility = View.VISIBLE
        binding.ivCrossIcon.visibility = View.VISIBLE
        binding.llAddMedia.visibility = View.INVISIBLE
        Glide.with(this)
            .load(imageUrl)
            .into(binding.ivSelectedImage)
        updatePostButtonState(isFormValid())
    }

    /**
     * Hides the progress first. For 400, 401 and 500 the server's message is shown; any other code
     * shows a generic internal error.
     */
    fun onError(e: ApiResponse.ApiError) {
        hideProgress()
        when (e.code) {
            HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                AppUtils.toastError(this@CreateCommunityServiceActivity, e.message)
            }

            else -> {
                AppUtils.toastError(
                    this@CreateCommunityServiceActivity,
                    getString(R.string.internal_server_error)
                )
            }
        }
    }

    /**
     * Entries with id 0 go to nonMemberList and others are appended to selectedRecipients.
     * setupRecipientAdapter then sets selectedRecipients to a copy of selectedList, so afterwards
     * the selection equals the sheet's list, non-members included; selectedList must not be null.
     */
    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        val selectedList = selectedList!!
        this.recipientType = recipientType
        for(i in selectedList.indices) {
            if (selectedList[i].id == 0) {
                val member = NonMembersData(
                    id = selectedList[i].id,
                    firstName = selectedList[i].fName ?: "",
                    lastName = selectedList[i].lastName ?: "",
                    email = selectedList[i].email ?: ""
                )
                if( !nonMemberList.contains(member) )
                    nonMemberList.add(member)
            } else if (selectedList[i].id != 0 && !selectedRecipients.contains(selectedList[i])) {
                selectedRecipients.add(selectedList[i])
            }
        }
        setupRecipientAdapter(selectedList.toMutableList())
        updateRecipientLabel()
        updatePostButtonState(isFormValid())
    }

    /**
     * Stores the id sent as categoryId.
     */
    fun setSelectedCategoryId(id: Int) {
        foundationCategoryId = id
    }

    /**
     * month is 0-based as DatePickerDialog gives it; the time of day already in currentDate is
     * kept.
     */
    fun setDateInApiFormat(year: Int, month: Int, dayOfMonth: Int) {
        currentDate.set(Calendar.YEAR, year)
        currentDate.set(Calendar.MONTH, month)
        currentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        startDate = AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", currentDate.time)
    }

    /**
     * Example: picking a day at 15:42 gives an end of that day at 15:42 with the seconds of that
     * moment.
     */
    fun setEndDateInApiFormat(year: Int, month: Int, dayOfMonth: Int) {
        val endDate = Calendar.getInstance()
        endDate.set(Calendar.YEAR, year)
        endDate.set(Calendar.MONTH, month)
        endDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        this.endDate =
            AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", endDate.time)

        updatePostButtonState(isFormValid())
    }

    /**
     * Example: at 10:00, picking 09:30 on today's date gives a toast and clears tvTime after 500
     * ms, which makes the form invalid through its watcher; startDate keeps its earlier value,
     * while currentDate keeps 09:30.
     */
    fun setTimeInApiFormat(hourOfDay: Int, minute: Int) {
        currentDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
        currentDate.set(Calendar.MINUTE, minute)

        if (currentDate.before(Calendar.getInstance())) {
            AppUtils.toastError(this, "Please select future date")
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvTime.text = ""
            }, 500)
        } else {
            currentDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
            currentDate.set(Calendar.MINUTE, minute)
            startDate =
                AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", currentDate.time)
        }
        updatePostButtonState(isFormValid())
    }

    /**
     * Needs title, location, description, category, time and image. When the end date is shown
     * (any frequency but Once), it is also required. With the toggle on, at least one recipient is
     * required unless Only Me was chosen.
     */
    internal fun isFormValid(): Boolean {
        // Example: Weekly checked and no end date picked leaves tvDateEnd shown and empty, so the
        // result is false. isShown is false when the view or a parent is hidden, which drops the
        // end-date rule for Once.
        return !(
                (
                        (binding.etTitle.text!!.isEmpty()) ||
                                (binding.tvLocation.text.isEmpty()) ||
                                (binding.etDescription.text!!.isEmpty())
                        ||
                        (binding.tvCategory.text.isEmpty()) ||
                                (binding.tvTime.text.isEmpty())
                        || imageUrl.isEmpty())
                        ||
                        (binding.tvDateEnd.isShown && binding.tvDateEnd.text.isEmpty())
                        ||
                        (binding.tbOnOff.isChecked && selectedRecipients.isEmpty() && recipientType != "Only Me")
                )
    }

    /**
     * Background, clickable and enabled all follow isValid together.
     */
    internal fun updatePostButtonState(isValid: Boolean) {
        if (isValid) {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_active)
            binding.tvPostBtn.isClickable = true
        } else {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_inactive)
            binding.tvPostBtn.isClickable = false
        }

        binding.tvPostBtn.isEnabled = isValid
    }

    @SuppressLint("SetTextI18n")
    internal fun updateRecipientLabel() {
        // Example: 1 gives "1 " plus the singular string, 3 gives "3 " plus the plural one; type
        // "Only Me" shows that text whatever the count.
        binding.tvRecipient.text = if (recipientType != "Only Me") {
            if (selectedRecipients.size == 0) {
                getString(R.string.choose_recipients)
            } else {
                "${selectedRecipients.size} ${getString(
                    if (selectedRecipients.size > 1) R.string.recipients_text else R.string.recipient
                )}"
            }
        } else {
            "Only Me"
        }
    }

    /**
     * Builds a new adapter on each call. list is shared by the adapter, its remove and More
     * callbacks, and selectedRecipients, so a removal through the adapter also changes the
     * selection sent. Shown as a two-column grid, hidden when empty.
     */
    internal fun setupRecipientAdapter(list: MutableList<FriendsResult>) {
        connectionsAdapter = WishesRecipientsAdapter(this, list, preferenceHelper, object :
            WishesRecipientsListener {
            override fun onMoreClick() {
                recipientListLauncher.launch(Intent(this@CreateCommunityServiceActivity, RecipientListActivity::class.java).apply {
                    // Passes the current list to RecipientListActivity, whose result comes back
                    // through recipientListLauncher; the cast needs list to be an ArrayList.
                    putParcelableArrayListExtra("recipientList", list as ArrayList<FriendsResult>)
                })
            }

            @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
            override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                // updateRecipientLabel reads selectedRecipients, the same object as list, so the
                // count already reflects this removal.
                list.removeAt(position)
                updateRecipientLabel()
                connectionsAdapter.notifyDataSetChanged()
                // After the last removal the list and the label text are hidden or cleared.
                if(list.size == 0) {
                    binding.rvConnections.visibility = View.GONE
                    binding.tvRecipient.text = ""
                }
                selectedRecipients = list
                updatePostButtonState(isFormValid())
            }
            })
        binding.rvConnections.layoutManager = GridLayoutManager(this, 2)
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.visibility = View.VISIBLE
        selectedRecipients = list
        updatePostButtonState(isFormValid())
        if(selectedRecipients.isEmpty()) binding.rvConnections.visibility = View.GONE
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
