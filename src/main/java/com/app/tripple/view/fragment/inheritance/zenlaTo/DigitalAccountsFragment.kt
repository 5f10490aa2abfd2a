/*
 * Drives a form for one digital-account entry of a will, either created fresh or, when a "data"
 * argument is present, pre-filled for editing. onViewsInitialized reads the arguments, ties the
 * inputs to isFormValid and updatePostButtonState, and fills mediaPaths and recipients from the
 * edit data. Pressing post first uploads any local file paths through the hosting BaseActivity,
 * whose callback GetS3CallBack then calls submitZenlaTo; without local files submitZenlaTo runs
 * directly. submitZenlaTo sends a create or update through the activity-scoped ZenlaToViewModel,
 * and LiveData observers route results into handleResponseCommon and handleDeleteWill, which close
 * the screen on success. requestParams is built in the constructor and reused for every view-model
 * call.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.app.Activity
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
import com.app.tripple.databinding.FragmentDigitalAccountsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.DigitalAccountsRequest
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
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

/**
 * Implements ImageToAct to receive picked images and S3CallBack to receive upload results; the
 * image picker and startUpload both get this fragment as their callback.
 */
class DigitalAccountsFragment : BaseFragment<FragmentDigitalAccountsBinding>(),
    ImageToAct, S3CallBack {

    /**
     * Assigned from the inflated binding in onViewsInitialized; uploadImageS3 checks isInitialized
     * before using it.
     */
    internal lateinit var binding: FragmentDigitalAccountsBinding
    internal lateinit var imagePickerSheet: ImagePickerBottomSheet
    internal lateinit var connectionsAdapter: WishesRecipientsAdapter
    private lateinit var mediaAdapter: WishesMediaListAdapter
    /**
     * Non-null only in edit mode. Its presence makes submitZenlaTo update instead of create, and
     * makes GetS3CallBack keep already stored media URLs.
     */
    internal var dataMap: HashMap<String, Any>? = null
    /**
     * Read from the "subcategory_id" argument and sent only with updates.
     */
    private var subCategoryId: Int = -1
    /**
     * Holds the access token and language. It is set in the init block and passed to every
     * view-model call.
     */
    lateinit var requestParams: Map<String, String>
    /**
     * Everyone chosen as an inheritor. Entries with id 0 are non-members and are filtered out of
     * the members list at submit time.
     */
    internal var recipients: MutableList<FriendsResult> = mutableListOf()
    /**
     * Overwritten from the "id" argument and passed to the create, update and delete calls.
     */
    var itemId: Int = -1
    var categoryId: Int = -1
    /**
     * Mixes local absolute paths with remote URLs of stored media. Local paths start with "/" and
     * still need uploading; null entries are skipped when the request is built.
     */
    internal val mediaPaths: ArrayList<String?> = arrayListOf()
    /**
     * Renames the property's JVM getter so it cannot clash with the getViewModel() method below.
     */
    @get:JvmName("viewModelProperty")
    private val viewModel by sharedViewModel<ZenlaToViewModel>()
    private val gson = Gson()
    /**
     * Taken from the "name" argument, shown as the screen title and returned by
     * getSubCategoryName.
     */
    internal var serviceName: String = ""
    /**
     * Set from the edit data and from each bottom-sheet result, then sent unchanged as
     * recipient_type.
     */
    private var recipientType: String = ""
    /**
     * Non-member recipients, kept free of duplicates by contains checks and sent to the view model
     * alongside the member list.
     */
    internal val nonMembers = arrayListOf<NonMembersData>()

    override fun onAudioClick() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_digital_accounts
    }

    /**
     * Registered while the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is started. Each result is handed to a CallbackDispatcher built
     * for this fragment.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callback.CallbackDispatcher(this, 29).onActivityResult(it)
        }

    @SuppressLint("SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The base class supplies a generic binding; the cast fixes it to this layout's type for
        // every other method.
        this.binding = binding as FragmentDigitalAccountsBinding
        imagePickerSheet = ImagePickerBottomSheet.getInstance(true)
        imagePickerSheet.setGalleryCount(5)
        imagePickerSheet.setUpCallBackForFragments(this)

        // Bundle.getInt returns 0 for a missing key, so the -1 defaults of these fields become 0
        // when an argument is absent.
        itemId = requireArguments().getInt("id")
        subCategoryId = requireArguments().getInt("subcategory_id")
        categoryId = requireArguments().getInt("cat_id")

        // A missing "name" argument leaves an empty title rather than null.
        serviceName = requireArguments().getString("name") ?: ""

        binding.tvLogService.text = serviceName

        binding.etCompanyName.hint = getString(R.string.name_of_company)+" 'ie Loyalty Cards, etc'"

        binding.rbAgree.setOnCheckedChangeListener { button, checked ->
            // isFormValid reads the agreement from isSelected.
            button.isSelected = checked
            updatePostButtonState(isFormValid())
        }

        // Edits to category, username, account number, location and description each re-run
        // validation, so the post button follows the form as it is typed.
        binding.tvCategory.doAfterTextChanged {
            updatePostButtonState(isFormValid())
        }

        binding.etUsername.doAfterTextChanged {
            updatePostButtonState(isFormValid())
        }

        binding.etAccountNumber.doAfterTextChanged {
            updatePostButtonState(isFormValid())
        }

        binding.etLocation.doAfterTextChanged {
            updatePostButtonState(isFormValid())
        }

        binding.etDescription.doAfterTextChanged {
            updatePostButtonState(isFormValid())
        }

        binding.llAddMedia.setOnClickListener {
            // The isAdded guard stops a second tap from showing the same sheet instance again,
            // which the fragment manager would reject as already added.
            if (!imagePickerSheet.isAdded) imagePickerSheet.showNow(
                requireActivity().supportFragmentManager,
                ImagePickerBottomSheet::class.java.simpleName
            )
        }

        binding.tvCategory.setOnClickListener(DigitalAccountsClickListener(this, 3))

        binding.tvPostBtn.setOnClickListener {
            // Local files still need uploading before the will is sent
            val localPaths = mediaPaths.filter { it.toString().startsWith("/") }
            // Example: with ["/storage/a.jpg", "stored/b.jpg"] only the first is uploaded, and in
            // edit mode GetS3CallBack adds the second back. A null entry becomes "null" under
            // toString, so it is never treated as local.
            if (localPaths.isNotEmpty()) {
                uploadImageS3(ArrayList(localPaths))
            } else {
                submitZenlaTo(mediaPaths)
            }
        }

        binding.ivCross.setOnClickListener {
            requireActivity().finish()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // results are delivered only while views exist.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) {
            handleResponseCommon(it)
        }

        binding.txtDelete.setOnClickListener {
            showDeleteLegacyBottomSheet()
        }

        // Carries the results of deleteZenlaTo, which the delete dialog's confirm action starts.
        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner) { response ->
            handleDeleteWill(response)
        }

        mediaAdapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {}

            override fun onRemoveItemClickListener(image: String?) {
                // Removes the first entry equal to the tapped path.
                mediaPaths.removeAt(mediaPaths.indexOf(image))
                mediaAdapter.submitList(mediaPaths as MutableList<String?>)
                // Only the grid's add tile, a null entry, is left once every image is removed.
                if (mediaPaths.filterNotNull().isEmpty()) {
                    binding.llAddMedia.visibility = View.VISIBLE
                }
                updatePostButtonState(isFormValid())
            }
        })

        // Media thumbnails are laid out in three columns.
        binding.rvImages.layoutManager =
            GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = mediaAdapter

        if (requireArguments().containsKey("data")) {
            // In edit mode the entry arrives as a loosely typed map. A Gson round trip through a
            // JSON tree converts it to DigitalAccountsRequest.
            dataMap = requireArguments().get("data") as HashMap<String, Any>
            // Both "[]" and "" become "", so the media check below skips parsing when the entry
            // has no media; "[]" alone would pass isNotEmpty.
            if (dataMap?.get("media") is String && ((dataMap!!["media"] as String) == "[]" ||
                        (dataMap!!["media"] as String).isEmpty())
            ) {
                dataMap!!["media"] = ""
            }
            val willDetails = gson.toJsonTree(dataMap)
            val getRecipients =
                requireArguments().getParcelableArrayList<FriendsResult>("recipients")
            val dataRequest = gson.fromJson(willDetails, DigitalAccountsRequest::class.java)
            // Recipients come from their own parcelable argument, replacing whatever the map
            // conversion produced.
            dataRequest.recipients = getRecipients
            if (!dataRequest.recipients.isNullOrEmpty()) {
                recipients = dataRequest.recipients!!.toMutableList()
                // Non-members are collected here so nonMembers is complete before the first
                // submit; contains skips duplicates.
                for (recipient in dataRequest.recipients!!) {
                    if (recipient.isNonMember == true) {
                        val nonMember = NonMembersData(
                            recipient.id,
                            recipient.fName ?: "",
                            recipient.lastName ?: "",
                            recipient.email ?: ""
                        )
                        if (!nonMembers.contains(nonMember)) {
                            nonMembers.add(nonMember)
                        }
                    }
                }
            }
            recipientType = dataRequest.recipient_type
            // Passing recipients as the selection reuses the bottom-sheet path to fill the
            // inheritor grid and the category text. Because every element is already in
            // recipients, contains is true for each and nothing is appended twice. With no
            // recipients the category stays blank and isFormValid stays false.
            onBottomSheetDoneClick("", recipients, null, recipientType)
            binding.txtDelete.visibility = View.VISIBLE
            binding.etCompanyName.setText(dataRequest.name)
            binding.etAccountNumber.setText(dataRequest.account_number)
            binding.etPassword.setText(dataRequest.password)
            binding.etUsername.setText(dataRequest.username)
            binding.etLocation.setText(dataRequest.location)
            binding.etDescription.setText(dataRequest.details)
            // Stored media come back as remote URLs, so imagesToAct adds them without marking them
            // for upload.
            if (dataRequest.media.isNotEmpty()) {
                val medias = ZenlaToUtils.getMediaListFromString(dataRequest.media)
                imagesToAct(medias.map { it.media_url })
            }
            binding.tvPostBtn.text = getString(R.string.txt_save_changes)
        }
        binding.ivHeader.setOnClickListener { requireActivity().onBackPressed() }
        handlePasswordVisibility(binding.etPassword)
    }

    /**
     * Handles delete results and, through handleResponseCommon, create and update results. On
     * success it reloads the connection lists for both "0" and "1" and returns RESULT_OK with
     * willCreated set to true. It then finishes CreateZenlaToActivity, or goes back in any other
     * host. LOADING does nothing here.
     */
    private fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                getViewModel().getZenlaToFriends(requestParams, "0")
                getViewModel().getZenlaToFriends(requestParams, "1")
                val intent = Intent()
                intent.putExtra("willCreated", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                if (activity is CreateZenlaToActivity) {
                    getPreferenceHelper().put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }
            ApiResponse.Status.ERROR -> {
                // On error the "FROM" preference is still set, and the server message or a generic
                // one is shown.
                getPreferenceHelper().put("FROM", true)
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.something_went_wrong)
                )
            }
            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /** Result of a create or update: an error is shown, a success leaves the screen. */
    private fun handleResponseCommon(response: ApiResponse<GenericResponse>) {
        // ERROR goes to onError, which also hides the activity's progress indicator. Every other
        // status, LOADING included, is passed to handleDeleteWill.
        if (response.status == ApiResponse.Status.ERROR) {
            response.error?.let { onError(it) }
        } else {
            handleDeleteWill(response)
        }
    }

    /** Asks for confirmation before the will entry is deleted. */
    private fun showDeleteLegacyBottomSheet() {
        DigitalAccountsClickListener(this, 1).onClick(binding.txtDelete)
    }

    /** Confirm action of the delete dialog: deletes this will entry. */
    internal fun deleteConfirmAction(fragment: DigitalAccountsFragment): () -> Unit = {
        fragment.getViewModel().deleteZenlaTo(fragment.requestParams, fragment.itemId)
    }

    /** Cancel action of the delete dialog: keeps the entry. */
    internal fun deleteCancelAction(): () -> Unit = {}

    /**
     * Only codes 400, 401 and 500 let the server message through. Example: code 400 with message
     * "Invalid" shows "Invalid", while code 404 shows the generic internal-server-error text
     * whatever its message.
     */
    private fun onError(e: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        val code = e.code
        if (code != 400 && code != 401 && code != 500) {
            AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
        } else {
            AppUtils.toastError(
                requireActivity(),
                e.message ?: getString(R.string.internal_server_error)
            )
        }
    }

    override fun onProgress(progress: Int, max: Long, index: Long, path: String) {
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String, url: String) {
    }

    /**
     * When editing, entries not starting with "/" are remote URLs already stored. They are
     * appended after the freshly uploaded URLs, so the request lists new uploads first. A null
     * mImageList skips the append and reaches submitZenlaTo as null, which sends "[]" as
     * media.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String?>?) {
        // A failed upload stops here with a toast, so nothing is submitted.
        if (!isSuccess) {
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        if (dataMap != null) {
            // Keep the already uploaded media when editing
            mImageList?.addAll(mediaPaths.filter { it != null && !it.startsWith("/") })
        }
        submitZenlaTo(mImageList)
    }

    /**
     * Receives picker results, and stored URLs in edit mode. When mediaPaths already has entries
     * its last entry is removed before data is appended. The add-media row is hidden once the list
     * holds anything.
     */
    override fun imagesToAct(data: List<String>) {
        if (mediaPaths.size >= 1) {
            mediaPaths.removeAt(mediaPaths.size - 1)
        }
        mediaPaths.addAll(data)
        mediaAdapter.submitList(mediaPaths)
        binding.llAddMedia.visibility = if (mediaPaths.size > 0){
            View.GONE
        } else {
            View.VISIBLE
        }
        updatePostButtonState(isFormValid())
    }

    /**
     * Uploads under the "digitalLegacy" key with this fragment as listener, so GetS3CallBack
     * receives the result. A null list or an uninitialized binding uploads nothing.
     */
    private fun uploadImageS3(data: ArrayList<String?>?) {
        if (this@DigitalAccountsFragment::binding.isInitialized) {
            if (data != null) {
                (requireActivity() as BaseActivity<*>).startUpload(
                    "digitalLegacy",
                    data,
                    this,
                    1
                )
            }
        }
    }

    private fun getViewModel(): ZenlaToViewModel = viewModel

    /**
     * When enabled, it swaps in the active drawable and makes the button clickable and enabled.
     * When disabled, it swaps in the inactive drawable and turns clickability off, which blocks
     * the post tap.
     */
    internal fun updatePostButtonState(enabled: Boolean) {
        if (enabled) {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_active
            )
            binding.tvPostBtn.isClickable = true
            binding.tvPostBtn.isEnabled = true
        } else {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_inactive
            )
            binding.tvPostBtn.isClickable = false
        }
    }

    /**
     * Returns the "name" argument, the same text shown as the title.
     */
    fun getSubCategoryName(): String? {
        return serviceName
    }

    /**
     * Called with the bottom-sheet choice and from edit-mode setup. New selections are appended to
     * recipients unless already present, with id 0 marking a non-member. nonMembers is then
     * rebuilt from the whole list without duplicates. A non-empty option sets the category text
     * and hides the grid; an empty option with selections shows the grid and a count.
     */
    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(
        selectedOption: String?,
        selectedList: List<FriendsResult>,
        charity: List<DigitalCharityList>? = null,
        recipientType: String
    ) {
        // Handle the data received from the BottomSheetFragment
        this.recipientType = recipientType
        if (selectedList.isNotEmpty()) {
            var size: Int = 0
            size = selectedList.size
            for (i in 0 until size) {
                if (!recipients.contains(selectedList[i])) {
                    if (selectedList[i].id == 0) {
                        selectedList[i].isNonMember = true
                    }
                    recipients.add(selectedList[i])
                }
            }
        }
        for (recipient in recipients) {
            if (recipient.isNonMember == true) {
                val nonMember = NonMembersData(
                    recipient.id,
                    recipient.fName ?: "",
                    recipient.lastName ?: "",
                    recipient.email ?: ""
                )
                if (!nonMembers.contains(nonMember)) {
                    nonMembers.add(nonMember)
                }
            }
        }
        if (selectedOption != "") {
            // Options starting with "Connections" are shown as "My Connections"; any other option
            // is shown as given.
            binding.tvCategory.text = if (selectedOption!!.startsWith("Connections")) {
                "My Connections"
            } else {
                selectedOption
            }
            binding.rvConnections.visibility = View.GONE

        } else if (selectedList.isNotEmpty()) {
            binding.tvCategory.text = "custom"
            setUpConnectionsAdapter(recipients)
            binding.rvConnections.visibility = View.VISIBLE
            // The count is of this call's selection, not of all recipients; example: two selected
            // people give "2 Inheritor(s)".
            binding.tvCategory.text = "${selectedList.size} Inheritor(s)"
        }
    }

    /**
     * Builds a fresh two-column adapter on each call. ConnectionsRecipientsListener is given the
     * same recipients argument and this fragment.
     */
    fun setUpConnectionsAdapter(recipients: MutableList<FriendsResult>) {
        val friendsPlatformAdapterCallback =
            ConnectionsRecipientsListener(recipients, this)
        connectionsAdapter = WishesRecipientsAdapter(
            requireActivity(),
            recipients,
            getPreferenceHelper(),
            friendsPlatformAdapterCallback
        )
        binding.rvConnections.layoutManager =
            GridLayoutManager(requireActivity(), 2)
        binding.rvConnections.adapter = connectionsAdapter
    }

    /**
     * Company name, account number and location count only when non-blank after trimming, while
     * the category text is checked without trimming. Username, password, description and media are
     * optional. The agreement is read from isSelected, which the rbAgree listener mirrors.
     */
    internal fun isFormValid(): Boolean {
        if (binding.tvCategory.text.toString().isEmpty()) return false
        if (binding.etCompanyName.text.toString().trim().isEmpty()) return false
        if (binding.etAccountNumber.text.toString().trim().isEmpty()) return false
        if (binding.etLocation.text.toString().trim().isEmpty()) return false
        if (!binding.rbAgree.isSelected) return false
        return true
    }

    /**
     * Builds the request from the trimmed fields. Each non-null URL becomes a ZenlaToMedia with
     * zero for its other two values, and the list is stored as JSON text.
     */
    fun submitZenlaTo(p: List<String?>?) {
        // Non-members are the recipients with id 0 and travel separately in nonMembers. They must
        // be collected into nonMembers before this filtering, which leaves the list the
        // connections adapter shows untouched.
        val members = ArrayList(recipients.filter { it.id != 0 })
        val arrayList = ArrayList<ZenlaToMedia>()
        if (p != null) {
            for (mediaUrl in p) {
                if (mediaUrl != null) arrayList.add(ZenlaToMedia(mediaUrl, 0, 0))
            }
        }
        val dataRequest = DigitalAccountsRequest(
            name = binding.etCompanyName.text.toString().trim(),
            account_number = binding.etAccountNumber.text.toString().trim(),
            location = binding.etLocation.text.toString().trim(),
            username = binding.etUsername.text.toString().trim(),
            password = binding.etPassword.text.toString().trim(),
            details = binding.etDescription.text.toString().trim(),
            categoryId = categoryId,
            recipient_type = recipientType,
            media = Gson().toJson(arrayList),
            recipients = members
        )
        // In edit mode it updates the entry at itemId and also sends subCategoryId; otherwise it
        // creates a new entry.
        if (dataMap != null) {
            getViewModel().updateZenlaTo(
                requestParams,
                itemId,
                dataRequest,
                members,
                nonMembers,
                subCategoryId
            )
        } else {
            getViewModel().createZenlaTo(
                requestParams,
                itemId,
                dataRequest,
                members,
                nonMembers
            )
        }
    }

    /**
     * Runs during construction, before any view exists, so requestParams is ready for every later
     * call. The language is always "en".
     */
    init {
        val access_token =
            getPreferenceHelper().get("access_token")
        val language = "en"
        requestParams = mapOf(
            "access_token" to access_token,
            "language" to language
        )
    }
}
