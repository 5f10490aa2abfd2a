/*
 * Builds and submits an equity entry form (company name, value, description, media and inheritors)
 * through the activity-shared ZenlaToViewModel. The post button's look is kept in sync with
 * isFormValid after every text, checkbox, recipient or media change. When the arguments carry a
 * "data" map the form switches to edit mode: the map is converted to an EquityRequest and the
 * fields, recipients and media are filled from it. Inheritors come in through
 * onBottomSheetDoneClick, and members with id 0 are mirrored into a separate nonMembers list.
 * Submission continues in GetS3CallBack, which calls createWillData to send either a create or an
 * update, and the LiveData observers then set the activity result and close the screen.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.zenlato.listeners.ActivityResultRouter
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.FragmentAddEquityBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.request.zenlaTo.EquityRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.function.Predicate

class EquityFragment: BaseFragment<FragmentAddEquityBinding>(), ImageToAct, S3CallBack {
    /**
     * Assigned at the start of onViewsInitialized, so every listener, watcher and isFormValid must
     * run only after that call.
     */
    internal lateinit var binding: FragmentAddEquityBinding
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    private lateinit var mediaAdapter: WishesMediaListAdapter
    /**
     * Replaced wholesale by the argument list in edit mode, and the recipient grid adapter holds
     * this same instance, so removals and the non-member filter in createWillData change what the
     * grid shows.
     */
    internal var selectedRecipients: MutableList<FriendsResult> = mutableListOf()
    /**
     * Read from the "id" argument; Bundle.getInt yields 0 when the key is absent, so -1 survives
     * only until onViewsInitialized runs. It is passed to both create and update.
     */
    internal var willId = -1
    /** Attached-images record of the saved entry, deleted with it when there is one. */
    internal var attachedImagesModel: AttachedImagesModel? = null
    /**
     * Holds freshly picked local paths together with media already stored on the entry;
     * GetS3CallBack treats entries without a "/" as already stored.
     */
    internal val mediaPaths = ArrayList<String>()
    private val gson = Gson()
    private var recipientType: String = ""
    /**
     * Deduplicated with contains, so equality of NonMembersData decides whether two picks count as
     * the same person.
     */
    private val nonMembers = arrayListOf<NonMembersData>()
    private var subCategoryId = -1
    private var categoryId = -1

    //Setting calling when user selects images from gallery or camera
    override fun imagesToAct(data: List<String>) {
        // The last path is dropped before the new ones are appended; for example [a, b] plus
        // picked [c] becomes [a, c].
        if (this.mediaPaths.size >= 1) {
            this.mediaPaths.removeAt(this.mediaPaths.size - 1)
        }
        this.mediaPaths.addAll(data)
        mediaAdapter.submitList(mediaPaths as MutableList<String?>)
        // The add-media tile stays hidden while any path exists.
        binding.llAddMedia.visibility = if (mediaPaths.size > 0) View.GONE else View.VISIBLE
        setPostButtonEnabled(isFormValid())
    }

    //Setting callback from image picker bottom sheet
    internal lateinit var imagePickerSheet: ImagePickerBottomSheet
    private var categoryName: String = ""

    /**
     * Created as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultRouter(this, 3)
        )

    /**
     * Upload completion is not handled here; uploaded URLs arrive through GetS3CallBack instead.
     */
    override fun onFileUploaded(result: Boolean, message: String, url: String) {}

    override fun onAudioClick() {}

    // this method get called while some member selected
    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(selectedOption: String?, selectedList: List<FriendsResult>, charity: List<DigitalCharityList>? = null, recipientType: String) {
        this.recipientType = recipientType
        if (selectedList.isNotEmpty()) {
            for (index in selectedList.indices) {
                if (!selectedRecipients.contains(selectedList[index])) {
                    // Mark Member as non member when his id is 0
                    if (selectedList[index].id != null && selectedList[index].id == 0)
                        selectedList[index].isNonMember = true
                    selectedRecipients.add(selectedList[index])
                }
            }
        }
        selectedRecipients.forEach { friend ->
            if (friend.isNonMember == true) {
                val nonMembersData = NonMembersData(
                    id = friend.id,
                    firstName = friend.fName ?: "",
                    lastName = friend.lastName ?: "",
                    email = friend.email ?: ""
                )
                if (!nonMembers.contains(nonMembersData))
                    nonMembers.add(nonMembersData)
            }
        }
        if (selectedOption != "") {
            // Any label containing "Connections" is shown as "My Connections"; other labels are
            // shown unchanged.
            binding.tvCategory.text = if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption
            binding.rvConnections.visibility = View.GONE
        } else {
            if (selectedList.isNotEmpty()) {
                binding.tvCategory.text = "custom"
                // The adapter and the remove listener share selectedRecipients, so a removal in
                // the grid edits this list directly.
                connectionsAdapter = WishesRecipientsAdapter(
                    requireActivity(),
                    selectedRecipients,
                    preferenceHelper,
                    connectionsListener(selectedRecipients, this)
                )
                binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
                binding.rvConnections.adapter = connectionsAdapter
                binding.rvConnections.visibility = View.VISIBLE
                binding.tvCategory.text = "${selectedList.size} Inheritor(s)"
            }
        }
    }

    /**
     * The order matters: binding is stored first because the listeners read it, and mediaAdapter
     * is created before the edit branch because imagesToAct uses it when media is pre-filled.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAddEquityBinding
        imagePickerSheet = ImagePickerBottomSheet.getInstance(true)
        imagePickerSheet.setUpCallBackForFragments(this)
        willId = requireArguments().getInt("id")
        subCategoryId = requireArguments().getInt("subcategory_id")
        categoryId = requireArguments().getInt("cat_id")
        categoryName = requireArguments().getString("name") ?: ""
        this.binding.rbAgree.setOnCheckedChangeListener { button, checked ->
            // isFormValid reads the agreement from isSelected.
            button.isSelected = checked
            setPostButtonEnabled(isFormValid())
        }
        // All four watchers re-check the form, including the description, even though isFormValid
        // does not require a description.
        this.binding.tvCategory.addTextChangedListener(categoryTextWatcher(this))
        this.binding.etCompanyName.addTextChangedListener(companyNameTextWatcher(this))
        this.binding.etValue.addTextChangedListener(valueTextWatcher(this))
        this.binding.etDescription.addTextChangedListener(descriptionTextWatcher(this))
        this.binding.llAddMedia.setOnClickListener(EquityClickListener(this, 1))
        this.binding.tvCategory.setOnClickListener(EquityClickListener(this, 2))
        this.binding.tvPostBtn.setOnClickListener(EquityClickListener(this, 3))
        this.binding.ivCross.setOnClickListener(EquityClickListener(this, 4))
        // Both observers are tied to the view lifecycle, so they stop receiving results once the
        // view is destroyed.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner,
            createWillObserver(this)
        )
        this.binding.txtDelete.setOnClickListener(EquityClickListener(this, 5))
        viewModel.getDeleteWillLiveData().observe(
            viewLifecycleOwner,
            ::handleDeleteWill
        )
        mediaAdapter = WishesMediaListAdapter(albumListener(this))
        this.binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        this.binding.rvImages.adapter = mediaAdapter
        // Added view for Edit
        if (requireArguments().containsKey("data")) {
            // The "data" argument must be a HashMap<String, Any>, otherwise this cast throws. The
            // same map is kept as willData, so the media normalisation below also applies to it.
            val details: HashMap<String, Any> = requireArguments().get("data") as HashMap<String, Any>
            willData = details
            // A media value of "[]" or "" becomes "". Any other string is kept as it is, and any
            // other value is serialised to a JSON string, so EquityRequest always receives media
            // as a string.
            if (details["media"] is String && (details["media"] as String == "[]" || (details["media"] as String).isEmpty()))
                details["media"] = ""
            else if (details["media"] !is String) details["media"] = gson.toJson(details["media"])
            // The map is converted to a JSON tree and parsed back, so its keys must match
            // EquityRequest's field names to be carried over.
            val digiWillRequest = gson.fromJson(gson.toJsonTree(details), EquityRequest::class.java)
            // Recipients are taken from a separate parcelable list, not from the map.
            digiWillRequest.recipients = requireArguments().getParcelableArrayList("recipients")
            digiWillRequest.recipients?.let { recipients ->
                if (recipients.isNotEmpty()) {
                    selectedRecipients = recipients
                    recipients.forEach { recipient ->
                        if (recipient.isNonMember == true) {
                            val nonMembersData = NonMembersData(
                                id = recipient.id,
                                firstName = recipient.fName ?: "",
                                lastName = recipient.lastName ?: "",
                                email = recipient.email ?: ""
                            )
                            if (!nonMembers.contains(nonMembersData))
                                nonMembers.add(nonMembersData)
                        }
                    }
                }
            }
            this.recipientType = digiWillRequest.recipient_type
            this.binding.txtDelete.visibility = View.VISIBLE
            // selectedRecipients is passed as both the target and the new list, so every entry is
            // already contained and nothing is appended. The call only draws the grid and the
            // count label.
            onBottomSheetDoneClick("", selectedRecipients, recipientType = recipientType)
            this.binding.etCompanyName.setText(digiWillRequest.name)
            this.binding.etValue.setText(digiWillRequest.value)
            this.binding.etDescription.setText(digiWillRequest.details)
            digiWillRequest.media?.let { media ->
                if (media.isNotEmpty()) {
                    // The stored media string is parsed and only each item's media_url goes to
                    // imagesToAct; mediaPaths is still empty here, so nothing is dropped first.
                    val mediaList = ZenlaToUtils.getMediaListFromString(digiWillRequest.media)
                    imagesToAct(mediaList.map { it.media_url } as MutableList<String>)
                }
            }
            // In edit mode the button reads "save changes", and the non-null willData makes
            // createWillData send an update.
            this.binding.tvPostBtn.text = getString(R.string.txt_save_changes)
        }
        binding.ivHeader.setOnClickListener(EquityClickListener(this, 0))
    }

    /** Recipient grid callbacks: a removed recipient leaves the list and the form is re-checked. */
    private fun connectionsListener(recipients: MutableList<FriendsResult>, fragment: EquityFragment) =
        object : WishesRecipientsListener {
            // The bounds check skips an index past the end. Non-members are removed by matching
            // first name and email, so every non-member with that pair is dropped.
            override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                if (position < recipients.size) recipients.removeAt(position)
                fragment.nonMembers.removeIf { it.firstName == fName && it.email == email }
                fragment.connectionsAdapter.notifyDataSetChanged()
                if (recipients.isEmpty()) {
                    fragment.binding.rvConnections.visibility = View.GONE
                    // Clearing the label fires the category watcher, and the empty text alone
                    // makes the form invalid.
                    fragment.binding.tvCategory.text = ""
                } else {
                    fragment.binding.tvCategory.text = "${recipients.size} Inheritor(s)"
                }
                fragment.setPostButtonEnabled(fragment.isFormValid())
            }

            override fun onMoreClick() {}
        }

    /** Every form field re-checks the form when its text changes. */
    private fun formWatcher(fragment: EquityFragment) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            fragment.setPostButtonEnabled(fragment.isFormValid())
        }
    }

    private fun categoryTextWatcher(fragment: EquityFragment) = formWatcher(fragment)
    private fun companyNameTextWatcher(fragment: EquityFragment) = formWatcher(fragment)
    private fun valueTextWatcher(fragment: EquityFragment) = formWatcher(fragment)
    private fun descriptionTextWatcher(fragment: EquityFragment) = formWatcher(fragment)

    /** Result of a create or update: a success leaves the screen, an error is shown. */
    private fun createWillObserver(fragment: EquityFragment) = Observer<ApiResponse<GenericResponse>> { response ->
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as BaseActivity<*>).hideProgress()
                val intent = Intent()
                intent.putExtra("willCreated", true)
                fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                fragment.requireActivity().finish()
            }
            ApiResponse.Status.ERROR -> fragment.onError(response.error)
            else -> {}
        }
    }

    /** Media grid callbacks: removing an entry drops its path and re-checks the form. */
    private fun albumListener(fragment: EquityFragment) = object : WishesMediaListener {
        override fun onAddItem() {}

        // The add-media tile returns only when the last path is removed.
        override fun onRemoveItemClickListener(image: String?) {
            fragment.mediaPaths.remove(image)
            fragment.mediaAdapter.submitList(fragment.mediaPaths.toMutableList<String?>())
            if (fragment.mediaPaths.isEmpty()) fragment.binding.llAddMedia.visibility = View.VISIBLE
            fragment.setPostButtonEnabled(fragment.isFormValid())
        }
    }

    /** Non-members travel separately in nonMembers, so they leave the recipients list. */
    private val createWillFilter = Predicate<FriendsResult> { it.isNonMember == true }

    /**
     * After a delete sent from the form (isList false) the form offers no second delete; a list
     * screen (isList true) reloads both will lists.
     */
    internal fun handleAfterDeleteWillList(isList: Boolean) {
        // "0" and "1" select the two friend lists that are reloaded.
        if (isList) listOf("0", "1").forEach { viewModel.getZenlaToFriends(authParams, it) }
        else binding.txtDelete.visibility = View.GONE
    }

    // Refreshes the friend lists and closes the screen once the will is deleted
    private fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                viewModel.getZenlaToFriends(authParams, "0")
                viewModel.getZenlaToFriends(authParams, "1")
                val intent = Intent()
                intent.putExtra("willCreated", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // When hosted by CreateZenlaToActivity, the activity is finished. Otherwise
                // the screen is popped with back navigation.
                if (activity is CreateZenlaToActivity) {
                    preferenceHelper.put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }
            ApiResponse.Status.ERROR -> {
                preferenceHelper.put("FROM", true)
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.something_went_wrong)
                )
            }
            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    // Hides the progress and shows the error message for known error codes
    fun onError(e: ApiResponse.ApiError?) {
        (activity as BaseActivity<*>).hideProgress()
        val code = e?.code ?: 400
        if (code != 400 && code != 401 && code != 500) {
            AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
        } else {
            AppUtils.toastError(
                requireActivity(),
                e?.message ?: getString(R.string.internal_server_error)
            )
        }
    }

    /**
     * A non-null value marks edit mode; it is set only from the "data" argument.
     */
    internal var willData: HashMap<String, Any>? = null
    /**
     * Category label, company name and value must be non-empty and the agreement must be selected.
     * Description and media are not checked, and the category label is the recipient count or
     * option text set elsewhere.
     */
    fun isFormValid(): Boolean {
        if (binding.tvCategory.text.toString().isEmpty()) return false
        if (binding.etCompanyName.text.toString().isEmpty()) return false
        if (binding.etValue.text.toString().isEmpty()) return false
        if (!binding.rbAgree.isSelected) return false
        return true
    }

    //GetS3Callback will return list of Strings which are related to S3 url
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess) {
            (activity as BaseActivity<*>).hideProgress()
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        // Pre-fill images of old album if media editing done
        if (willData != null) {
            val oldUrls = mediaPaths.filter { it.contains("/").not() }
            mImageList?.addAll(oldUrls)
        }
        createWillData(mImageList)
    }

    /**
     * Non-members are removed from selectedRecipients in place because they are sent separately in
     * nonMembers. Each URL becomes ZenlaToMedia(url, 0, 0), and a null list serialises to "[]".
     * Only the update also sends subCategoryId.
     */
    fun createWillData(mList: List<String>?) {
        selectedRecipients.removeIf(createWillFilter)
        val items = ArrayList<ZenlaToMedia>()
        mList?.forEach { item -> items.add(ZenlaToMedia(item, 0, 0)) }
        val equityRequest = EquityRequest(
            name = binding.etCompanyName.text.toString(),
            value = binding.etValue.text.toString(),
            details = binding.etDescription.text.toString(),
            media = Gson().toJson(items),
            recipient_type = recipientType,
            categoryId = categoryId
        )
        if (willData != null)
            viewModel.updateZenlaTo(authParams, willId, equityRequest, selectedRecipients, nonMembers, subCategoryId)
        else
            viewModel.createZenlaTo(authParams, willId, equityRequest, selectedRecipients, nonMembers)
    }

    /**
     * Built once when the fragment is constructed, so a token stored later is not seen by this
     * instance. preferenceHelper must already be usable at construction time.
     */
    private val authParams: Map<String, String> = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of the same
     * activity observe the same LiveData.
     */
    internal val viewModel: ZenlaToViewModel by sharedViewModel()

    /**
     * Enabling sets the active background, isClickable and isEnabled. Disabling swaps the
     * background and clears isClickable but leaves isEnabled as it was.
     */
    fun setPostButtonEnabled(isEnable: Boolean) {
        if (isEnable) {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_active)
            binding.tvPostBtn.isClickable = true
            binding.tvPostBtn.isEnabled = true
        } else {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_inactive)
            binding.tvPostBtn.isClickable = false
        }
    }

    /**
     * Layout resource the data-binding class FragmentAddEquityBinding is generated from.
     */
    override fun getLayoutId() = R.layout.fragment_add_equity

    /**
     * Upload progress is ignored on this screen.
     */
    override fun onProgress(
        progress: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        url: String,
    ) {
    }

    companion object {
        const val defaultIndex = 0
        const val DEFAULT_VALUE = 0
    }
}
