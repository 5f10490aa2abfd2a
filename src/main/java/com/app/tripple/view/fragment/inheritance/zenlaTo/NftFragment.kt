/*
 * Lets the user create or edit an NFT entry (name, site, value, username, password, seed phrase,
 * description, media and recipients) and sends it through the activity-shared ZenlaToViewModel.
 * onViewsInitialized reads the arguments and wires every input so that each change re-runs
 * isFormValid and feeds the result to setPostButtonEnabled. When a "data" map is passed, it fills
 * the form from that map and switches to edit mode. Posting either uploads media first, with
 * GetS3CallBack then calling submitWill, or calls submitWill directly. submitWill chooses update
 * or create by whether willData is set, and mediaPaths, recipients and nonMembers are the state
 * these steps share and change.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.FragmentAddNftBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.request.zenlaTo.NftRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppDialogs
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.amount.Currency
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NftFragment : BaseFragment<FragmentAddNftBinding>(), ImageToAct, S3CallBack {

    /**
     * Set from the binding handed to onViewsInitialized, so any method that touches it must run
     * after that call.
     */
    internal lateinit var binding: FragmentAddNftBinding
    lateinit var bottomSheet: ImagePickerBottomSheet

    lateinit var connectionsAdapter: WishesRecipientsAdapter
    private lateinit var mediaAdapter: WishesMediaListAdapter

    /**
     * Non-null only in edit mode, filled from the "data" argument; submitWill and GetS3CallBack
     * check it to choose update over create and to carry media over.
     */
    internal var willData: HashMap<String, Any>? = null
    private var serviceName = ""
    private var subcategoryId = -1

    /**
     * Koin's sharedViewModel scopes this to the host activity, so createZenlaToData and the
     * LiveData observed here are shared with the activity and with other fragments using the same
     * view model.
     */
    internal val viewModel by sharedViewModel<ZenlaToViewModel>()
    /**
     * Built once when the fragment is constructed, so requests use the access token stored at that
     * moment, not one saved later.
     */
    internal val authParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Recipients to send; entries flagged isDeleted by the recipient grid stay here until
     * submitWill removes them.
     */
    internal var recipients = mutableListOf<FriendsResult>()
    /**
     * Stays -1 until onViewsInitialized reads the "id" argument; it is passed to delete, create
     * and update alike.
     */
    internal var willId = -1
    private var categoryId = -1

    /**
     * Media entries in grid order; on post, entries containing "/" go to the upload and, in edit
     * mode, the others are added back in GetS3CallBack.
     */
    internal val mediaPaths = ArrayList<String>()
    private val gson = Gson()
    private var recipientType = ""

    /**
     * Non-member recipients, kept free of repeats by contains checks before each add.
     */
    internal val nonMembers = ArrayList<NonMembersData>()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started; a RESULT_OK return only re-checks the form.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setPostButtonEnabled(isFormValid())
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_nft
    }


    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAddNftBinding
        bottomSheet = ImagePickerBottomSheet.getInstance(true)
        bottomSheet.setUpCallBackForFragments(this)
        // Bundle.getInt returns 0 for a missing key, so absent ids become 0 rather than keeping
        // the -1 defaults.
        willId = requireArguments().getInt("id")
        subcategoryId = requireArguments().getInt("subcategory_id")
        categoryId = requireArguments().getInt("cat_id")
        serviceName = requireArguments().getString("name") ?: ""
        this.binding.tvLogService.text = serviceName

        binding.etValue.showSoftInputOnFocus = true
        binding.etValue.setCurrency(Currency.USA)
        binding.etValue.setDelimiter(false)
        binding.etValue.setSpacing(false)
        binding.etValue.setDecimals(true)
        // Every listener below feeds the same check, so the button always follows the latest
        // contents of the form.
        binding.etValue.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }
        binding.rbAgree.setOnCheckedChangeListener { button, checked ->
            // isFormValid reads the agreement from isSelected.
            button.isSelected = checked
            setPostButtonEnabled(isFormValid())
        }
        binding.tvCategory.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }
        binding.etSiteName.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }
        binding.etName.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }
        binding.etSeedPhrase.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }
        binding.etDescription.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }


        binding.llAddMedia.setOnClickListener {
            // The isAdded guard keeps a second tap from showing the sheet again while it is still
            // attached.
            if (!bottomSheet.isAdded) bottomSheet.showNow(childFragmentManager, "ImagePickerBottomSheet")
        }
        binding.tvCategory.setOnClickListener(NftClickListener(this, 3))

        binding.tvPostBtn.setOnClickListener {
            // Strips whitespace, "$" and commas: "$1,234.50" becomes "1234.50" and parses to
            // 1234.5. A parsed zero shows the warning instead of posting.
            val value = binding.etValue.text.toString()
                .replace("\\s".toRegex(), "")
                .replace("$", "").replace(",", "")
            if (value.toFloat() == 0f) {
                AppDialogs.warningDialog(
                    requireContext(),
                    layoutInflater,
                    resources.getString(R.string.txt_empty_experience)
                ).show()
            } else {
                // With media, the post continues asynchronously in GetS3CallBack. Without media,
                // submitWill gets the empty list and the request carries an empty JSON array as
                // media.
                if (mediaPaths.isNotEmpty()) {
                    // Only entries containing "/" are passed to the upload; entries
                    // with no "/" in them and the grid's add tile, a null entry, are left out of
                    // this call.
                    val nonMediaFileUrls = mediaPaths.filterNotNull().filter { it.contains("/") }
                    multipartImageUpload(nonMediaFileUrls, "experience")
                } else {
                    submitWill(mediaPaths)
                }
            }
        }

        binding.ivCross.setOnClickListener {
            AppDialogs.questionDialog(
                requireContext(),
                layoutInflater,
                resources.getString(R.string.txt_ques_delete),
                resources.getString(R.string.yes),
                resources.getString(R.string.no)
            ) { answer ->
                if (answer) {
                    // Replaces the shared map with an empty one, so every observer of
                    // createZenlaToData sees the form data cleared.
                    viewModel.createZenlaToData.value = HashMap()
                }
            }
        }
        // On success the host receives RESULT_OK with willCreated set to true and the fragment
        // goes back; errors go to onError, and other statuses are ignored.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val intent = Intent()
                    intent.putExtra("willCreated", true)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().onBackPressed()
                }
                ApiResponse.Status.ERROR -> response.error?.let { onError(it) }
                else -> {}
            }
        }

        binding.txtDelete.setOnClickListener {
            AppDialogs.questionDialog(
                requireContext(),
                layoutInflater,
                resources.getString(R.string.txt_ques_delete_will),
                resources.getString(R.string.delete),
                resources.getString(R.string.no)
            ) { answer ->
                if (answer) {
                    // The outcome arrives through handleDeleteWill, observed just below.
                    viewModel.deleteZenlaTo(
                        authParams,
                        willId
                    )
                }
            }
        }

        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner, ::handleDeleteWill)

        // Removal looks the entry up by value with indexOf, so with repeated paths the first match
        // goes; the adapter then gets a fresh copy of the list.
        mediaAdapter =
            WishesMediaListAdapter(object : WishesMediaListener {
                override fun onAddItem() {
                    binding.llAddMedia.performClick()
                }

                override fun onRemoveItemClickListener(image: String?) {
                    val position = mediaPaths.indexOf(image)
                    mediaPaths.removeAt(position)
                    mediaAdapter.submitList(mediaPaths.toMutableList<String?>())
                    binding.llAddMedia.isVisible = mediaPaths.isEmpty()
                    setPostButtonEnabled(isFormValid())
                }
            })
        // Media grid of three columns.
        binding.rvImages.layoutManager =
            GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = mediaAdapter

        // Edit mode: the form is filled from the passed map and the delete link and "save changes"
        // label are shown.
        if (requireArguments().containsKey("data")) {
            willData = requireArguments().get("data") as HashMap<String, Any>
            // A media value of "[]" or "" is set to "", so the isNullOrEmpty check further down
            // skips parsing it.
            if (willData!!["media"] is String && (willData!!["media"] as String == "[]" || (willData!!["media"] as String).isEmpty())) {
                willData!!["media"] = ""
            }
            // The map goes through a Gson JSON tree into NftRequest, so its keys must match
            // NftRequest's field names as Gson maps them.
            val asset =
                gson.fromJson(
                    gson.toJsonTree(willData),
                    NftRequest::class.java
                )

            // Recipients come from a separate parcelable list argument, not from the map.
            asset.recipients = requireArguments().getParcelableArrayList("recipients")
            if (!asset.recipients.isNullOrEmpty()) {
                recipients = asset.recipients!!.toMutableList()
                asset.recipients?.forEach { recipient ->
                    if (recipient.isNonMember == true) {
                        val nonMemberData = NonMembersData(
                            recipient.id,
                            recipient.fName ?: "",
                            recipient.lastName ?: "",
                            recipient.email ?: "",
                        )
                        if (!nonMembers.contains(nonMemberData)) {
                            nonMembers.add(nonMemberData)
                        }
                    }
                }
            }

            recipientType = asset.recipient_type
            // Because recipients is itself passed as the list, nothing is added twice; the call
            // rebuilds nonMembers and shows the recipient grid with its count label.
            onBottomSheetDoneClick(
                "",
                recipients,
                null,
                recipientType
            )

            binding.etSiteName.setText(asset.location)
            binding.etName.setText(asset.name)
            binding.txtDelete.isVisible = true

            // A whole value such as "250" is shown as "250.00", while "12.5" is shown as it is.
            if (!asset.value.contains(".")) {
                binding.etValue.setText(asset.value + ".00")
            } else {
                binding.etValue.setText(asset.value)
            }
            binding.etSeedPhrase.setText(asset.seed_phrase)
            binding.etUsername.setText(asset.username)
            binding.etPassword.setText(asset.password)
            binding.etDescription.setText(asset.details)
            if (!asset.media.isNullOrEmpty()) {
                val medias = ZenlaToUtils.getMediaListFromString(asset.media)
                // Stored media URLs go through the same path as picker results, so the grid and
                // the add button update the same way.
                imagesToAct(medias.map { it.media_url })
            }

            binding.tvPostBtn.text = getString(R.string.txt_save_changes)

        }
        binding.ivHeader.setOnClickListener {
            AppDialogs.showConfirmationDialog(
                requireActivity(),
                layoutInflater,
                "Do you really want to delete your post?",
                "Yes",
                "Cancel",
                "yes_delete"
            ) { answer ->
                if (answer) {
                    // Acts only when the bottom sheet currently holds an image path.
                    val ta = bottomSheet.getImagePath()?.absolutePath.isNullOrEmpty().not()
                    if (ta) {
                        bottomSheet.clear()
                        mediaPaths.remove(bottomSheet.getImagePath()?.absolutePath)
                        binding.llAddMedia.isVisible = mediaPaths.isEmpty()
                        setPostButtonEnabled(isFormValid())
                    }
                }
            }
        }

        handlePasswordVisibility(binding.etPassword)
    }

    /**
     * LOADING is ignored. SUCCESS toasts, refreshes the "0" and "1" friend lists and returns
     * RESULT_OK with willCreated. ERROR sets "FROM" and toasts the message or a fallback. Any
     * other status shows the generic error toast.
     */
    private fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                viewModel.getZenlaToFriends(authParams, "0")
                viewModel.getZenlaToFriends(authParams, "1")
                val intent = Intent()
                intent.putExtra("willCreated", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // Inside CreateZenlaToActivity the whole activity is finished. Elsewhere the
                // fragment just goes back.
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

    private fun onError(e: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        // Only codes 400, 401 and 500 produce a toast; any other code just hides the progress
        // indicator.
        when (e.code) {
            400, 401, 500 -> AppUtils.toastError(requireActivity(), e.message)
        }
    }

    /**
     * True gives the active drawable and makes the button clickable and enabled; false gives the
     * inactive drawable and makes it not clickable.
     */
    fun setPostButtonEnabled(isEnable: Boolean) {
        if (isEnable) {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_active
            )
            binding.tvPostBtn.isClickable = true
            binding.tvPostBtn.isEnabled = true
        } else {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.button_rounded_corner_inactive
                )
            binding.tvPostBtn.isClickable = false
        }
    }

    /**
     * Checks run in order and the first failure returns false: category, name, site, a non-empty
     * value, not exactly "$0.00", a parsed value above zero, and the agreement. Username,
     * password, seed phrase, description and media never change the result, even though their
     * listeners call this.
     */
    fun isFormValid(): Boolean {

        val category = binding.tvCategory.text.length
        if (category == 0) return false

        val name = binding.etName.text.toString().length
        if (name == 0) return false

        val siteName = binding.etSiteName.text.toString().length
        if (siteName == 0) return false

        val priceCount = binding.etValue.text!!.length
        if (priceCount == 0) return false

        val price = binding.etValue.text!!.toString()
        if (price == "$0.00") return false

        // Same stripping as on post, so "$ 0.50" becomes "0.50" and passes, while "$0.00" written
        // with spaces is caught here instead of by the exact match above.
        val valueCount = binding.etValue.text!!.toString()
            .replace("\\s".toRegex(), "")
            .replace("$","")
            .replace(",", "")
        if (valueCount.toFloat() <= 0) return false

        // isSelected mirrors the checked state through the listener set in onViewsInitialized.
        if (!binding.rbAgree.isSelected) return false

        return true
    }

    /**
     * When the list is not empty, its last entry is dropped before the new data is appended. For
     * example, ["a","b"] with data ["c"] gives ["a","c"], and an empty list simply takes the data.
     */
    override fun imagesToAct(data: List<String>) {
        val mediaCount = 1

        if (mediaPaths.size >= mediaCount)
            mediaPaths.removeAt(mediaPaths.size - mediaCount)

        mediaPaths.addAll(data)
        mediaAdapter.submitList(mediaPaths as MutableList<String?>)
        binding.llAddMedia.isVisible = mediaPaths.isNotEmpty().not()
        setPostButtonEnabled(isFormValid())
    }

    /**
     * Called by the upload utility. On failure it toasts and returns without submitting.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess) {
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        // In edit mode, entries without "/" (the ones the post click left out of the upload) are
        // appended after the uploaded URLs. For example, mediaPaths ["/x/a.jpg","b.jpg"] with
        // upload result ["u1"] submits ["u1","b.jpg"].
        if (willData != null) {
            val data = ArrayList<String>()
            mediaPaths.filterNotNull().forEach {
                if (!it.contains("/"))
                    data.add(it)
            }
            mImageList!!.addAll(data)
        }
        submitWill(mImageList)
    }

    override fun onProgress(totalProgressoffile: Int, uri: Long, size: Long, file: String?) {

    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {}

    override fun onAudioClick() {}

    /**
     * Merges the selection into recipients, skipping entries already there and marking id 0 as
     * non-member, then adds every non-member recipient to nonMembers. A non-empty option sets the
     * label, with "My Connections" used for any option containing "Connections", and hides the
     * grid. An empty option with a selection shows a two-column grid labelled with the count, so 3
     * entries give "3 Inheritor(s)".
     */
    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(
        selectedOption: String?,
        selectedList: List<FriendsResult>,
        charity: List<DigitalCharityList>? = null,
        recipientType: String
    ) {
        this.recipientType = recipientType
        if (selectedList.isNotEmpty()) {
            selectedList.indices.forEach { index ->
                if (!recipients.contains(selectedList[index])) {
                    if (selectedList[index].id == 0) {
                        selectedList[index].isNonMember = true
                    }
                    recipients.add(selectedList[index])
                }
            }
        }
        recipients.forEach { recipient ->
            if (recipient.isNonMember == true) {
                val nonMemberData = NonMembersData(
                    recipient.id,
                    recipient.fName ?: "",
                    recipient.lastName ?: "",
                    recipient.email ?: "",
                )
                if (!nonMembers.contains(nonMemberData)) {
                    nonMembers.add(nonMemberData)
                }
            }
        }
        if (selectedOption != "") {
            binding.tvCategory.text =
                if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption

            binding.rvConnections.visibility = View.GONE
        } else if (selectedList.size > 0) {
            // This "custom" label is replaced by the inheritor count at the end of this branch.
            binding.tvCategory.text = "custom"

            connectionsAdapter =
                WishesRecipientsAdapter(
                    requireActivity(),
                    recipients,
                    preferenceHelper,
                    object : WishesRecipientsListener {
                        override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                            // Only flags the entry. It stays in recipients and in the grid until
                            // submitWill drops flagged entries.
                            recipients[position].isDeleted = true
                            setPostButtonEnabled(isFormValid())
                        }

                        override fun onMoreClick() {}
                    }
                )
            binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.rvConnections.adapter = connectionsAdapter
            binding.rvConnections.visibility = View.VISIBLE
            binding.tvCategory.text = "${selectedList.size} Inheritor(s)"
        }
    }

    /** Uploads the given media files; GetS3CallBack then submits the will with their URLs. */
    private fun multipartImageUpload(files: List<String>, folder: String) {
        FileUploadUtility.uploadingImages(requireActivity(), ArrayList(files), this)
    }

    /**
     * Builds the request from the current form and sends it; the result of create comes back
     * through the create LiveData observed in onViewsInitialized.
     */
    fun submitWill(imgUrlList: List<String>?) {

        // Removals flagged in the recipient grid take effect here and are permanent for this
        // fragment's list.
        recipients.removeIf { data -> data.isDeleted == true }

        val zenlaToMediaList = ArrayList<ZenlaToMedia>()
        imgUrlList?.forEach {
            // Each URL becomes a ZenlaToMedia with both numeric fields set to 0.
            zenlaToMediaList.add(ZenlaToMedia(it, 0, 0))
        }
        val request = NftRequest(
            name = binding.etName.text.toString(),
            location = binding.etSiteName.text.toString(),
            value = binding.etValue.text.toString().replace("\\s".toRegex(), ""),
            username = binding.etUsername.text.toString(),
            password = binding.etPassword.text.toString(),
            seed_phrase = binding.etSeedPhrase.text.toString(),
            details = binding.etDescription.text.toString(),
            categoryId = categoryId,
            recipient_type = recipientType,
            media = Gson().toJson(zenlaToMediaList)

        )
        // Update sends willId together with subcategoryId, while create sends willId without it.
        // Both send recipients and nonMembers.
        if (willData != null)
            viewModel.updateZenlaTo(
                authParams,
                willId,
                request,
                recipients,
                nonMembers,
                subcategoryId
            )
        else
            viewModel.createZenlaTo(
                authParams,
                willId,
                request,
                recipients,
                nonMembers
            )
    }

}
