/*
 * Drives a form that creates or edits an insurance entry with recipients and attached media, and
 * sends the result through the shared ZenlaToViewModel. onViewsInitialized reads the fragment
 * arguments and wires the required fields, the description and the agreement button so each change
 * reruns isFormValid and updatePostButton. When a "data" map is passed, it converts that map with
 * Gson into an InsuranceRequest to prefill fields, recipients and media. Pressing post sends local
 * files (paths containing "/") to S3FileLoader, whose result returns through GetS3CallBack before
 * submitWill runs; with no local files submitWill runs at once, updating when formData is set and
 * creating otherwise. mediaPaths, selectedFriends, nonMembers and recipientType are state that
 * several of these steps read and write.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import app.zenlato.listeners.ActivityResultRouter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.app.tripple.databinding.FragmentAddInsuranceBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.request.zenlaTo.InsuranceRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.S3FileLoader
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The fragment is passed to the image picker and to S3FileLoader as their callback, so picked
 * media arrive in imagesToAct and upload results arrive in GetS3CallBack.
 */
class InsuranceFragment : BaseFragment<FragmentAddInsuranceBinding>(), ImageToAct, S3CallBack {

    lateinit var binding: FragmentAddInsuranceBinding
    lateinit var bottomSheet: ImagePickerBottomSheet
    lateinit var connectionsAdapter: WishesRecipientsAdapter
    lateinit var mediaAdapter: WishesMediaListAdapter
    /**
     * Non-null only when a "data" argument was given, and then it marks edit mode: submitWill
     * updates instead of creating, and GetS3CallBack keeps the names of media that are already
     * uploaded.
     */
    var formData: HashMap<String, Any>? = null
    /**
     * Read from the "subcategory_id" argument and sent only with updates.
     */
    var subcategoryId = -1;
    internal val viewModel: ZenlaToViewModel by sharedViewModel()
    /**
     * The values are built once, while the fragment object is constructed, and every create,
     * update, delete and friends call reuses whatever preferenceHelper.get returned at that point.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Holds the chosen recipients. Entries with id 0 are non-members: they are also copied into
     * nonMembers, and submitWill removes them from this list before sending.
     */
    var selectedFriends = mutableListOf<FriendsResult>()
    /**
     * Bundle.getInt gives 0 for a missing key, so when an argument is absent onViewsInitialized
     * replaces these -1 defaults with 0.
     */
    var willId = -1;
    var categoryId = -1;
    /**
     * Holds local file paths, which contain "/", and names of already uploaded media, which do
     * not. The post button and GetS3CallBack use this difference to tell them apart.
     */
    val mediaPaths = ArrayList<String>()
    val gson = Gson()
    var subCategoryName = ""
    var recipientType = ""
    /**
     * Holds the non-member recipients sent alongside selectedFriends. An entry is added only if an
     * equal one is not already contained.
     */
    val nonMembers = ArrayList<NonMembersData>()

    override fun getLayoutId() = R.layout.fragment_add_insurance

    override fun onAudioClick() {

    }

    override fun imagesToAct(data: List<String>) {
        // Each call drops the current last entry, the grid's add tile (the null that submitList
        // appends to this list), before appending, so [a, b, null] followed by [c] gives
        // [a, b, c]. On an empty list nothing is dropped.
        if (mediaPaths.size >= 1) {
            mediaPaths.removeAt(mediaPaths.size - 1)
        }
        mediaPaths.addAll(data)
        mediaAdapter.submitList(mediaPaths as MutableList<String?>)

        if (mediaPaths.size > 0) {
            binding.llAddMedia.visibility = View.GONE
        } else {
            binding.llAddMedia.visibility = View.VISIBLE
        }
        // Media count is not part of isFormValid; this call only refreshes the button.
        updatePostButton(isFormValid())
    }

    /**
     * Declared as a property so the launcher is registered while the fragment is constructed,
     * since registerForActivityResult must be called before the fragment is created. Each result
     * goes to ActivityResultRouter with this fragment and 5.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityResultRouter(this, 5).onActivityResult(it)
        }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The base class hands over a generic binding; the cast keeps a typed reference for all
        // later access.
        this.binding = binding as FragmentAddInsuranceBinding
        // The callback set below routes picker results to imagesToAct, and galleryCount is set to
        // 5.
        bottomSheet = ImagePickerBottomSheet.getInstance(true);
        bottomSheet.galleryCount = 5
        bottomSheet.setUpCallBackForFragments(this)
        willId =
            requireArguments().getInt("id")
        subcategoryId =
            requireArguments().getInt("subcategory_id")
        categoryId =
            requireArguments().getInt("cat_id")
        subCategoryName = requireArguments().getString("name") ?: ""
        binding.tvLogService.text = subCategoryName
        binding.rbAgree.setOnCheckedChangeListener { button, checked ->
            // isFormValid reads the agreement from isSelected.
            button.isSelected = checked
            updatePostButton(isFormValid())
        }
        (binding.tvCategory).doAfterTextChanged {
            // The recipient label counts toward validity, so setting its text through
            // onBottomSheetDoneClick or ivCross also reruns the check.
            updatePostButton(isFormValid())
        }
        binding.etCompanyName.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etPolicyType.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etLocationUrl.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etPolicyNumber.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        // A description change reruns the check even though isFormValid does not read the
        // description.
        binding.etDescription.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        binding.llAddMedia.setOnClickListener {
            // The isAdded guard keeps a second tap from showing the same sheet again.
            if (!bottomSheet.isAdded) bottomSheet.showNow(childFragmentManager, bottomSheet.tag)
        }
        binding.ivCross.setOnClickListener {
            // Drops every non-member. They are cleared from nonMembers and removed from
            // selectedFriends whether marked by id 0 or by isNonMember.
            nonMembers.clear()
            selectedFriends.removeAll {it.id == 0}
            selectedFriends.removeAll { it.isNonMember == true }
            // A new adapter over a copy of the remaining recipients replaces the old one. The
            // label keeps a count, so with none left it reads "0 Inheritor(s)", which isFormValid
            // still accepts as non-empty.
            connectionsAdapter = WishesRecipientsAdapter(
                requireActivity(),
                selectedFriends.toMutableList(),
                preferenceHelper,
                object : WishesRecipientsListener {
                    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    }

                    override fun onMoreClick() {}
                })
            binding.rvConnections.adapter = connectionsAdapter
            binding.tvCategory.text = "${selectedFriends.size} Inheritor(s)"
        }
        binding.tvCategory.setOnClickListener(InsuranceClickListener(this, 3))
        binding.tvPostBtn.setOnClickListener {
            // local files still carry their path and need uploading first; the grid's add tile, a
            // null entry in mediaPaths, is left out
            val media = mediaPaths.filterNotNull()
            // For example, ["/sdcard/a.jpg", "b.jpg"] uploads only the first and continues in
            // GetS3CallBack, while ["b.jpg"] alone goes straight to submitWill.
            val list = media.filter { it.contains("/") }
            var modifiedMediaArray = java.util.ArrayList<String>(list)
            if(!(list.isNullOrEmpty()))
                S3FileLoader.getInstance().uploadMultipartFile(this, modifiedMediaArray) else
                submitWill(java.util.ArrayList<String>(media))
        }

        // On success the host activity finishes with RESULT_OK and a willCreated extra. Errors go
        // to onError, and LOADING or any other status does nothing.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val intent = Intent()
                    intent.putExtra("willCreated", true)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }

                ApiResponse.Status.ERROR -> {
                    response.error?.let { onError(it) }
                }

                else -> {}
            }
        }
        binding.txtDelete.setOnClickListener {
            // Uses willId from the arguments. The delete button is made visible only in the
            // prefill path below.
            viewModel.deleteZenlaTo(
                requestParams,
                willId
            )
        }
        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner) { response ->
            handleDeleteWill(response)
        }
        // This adapter must exist before the prefill block below, whose imagesToAct call submits
        // to it.
        mediaAdapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {}

            override fun onRemoveItemClickListener(image: String?) {}
        })

        // Lays out the media grid in three columns.
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = mediaAdapter
        if (requireArguments().containsKey("data")) {
            formData = requireArguments().get("data") as HashMap<String, Any>
            // An empty or "[]" media string is stored as "". Any other string is kept as it is, and
            // any other value is serialized to JSON so InsuranceRequest can read media as a string.
            if (formData?.get("media") is String &&
                ((formData!!["media"] as String) == "[]" || (formData!!["media"] as String).isEmpty())
            ) {
                formData?.put("media", "")
            } else if (formData?.get("media") !is String) {
                var mediaString = gson.toJson(formData!!["media"])
                formData!!["media"] = mediaString
            }
            val jsonElement: JsonElement = gson.toJsonTree(formData)
            // The recipients arrive as a separate parcelable list that replaces whatever the map
            // held. A missing list leaves recipients null, and the recipient block below is then
            // skipped.
            val connections = requireArguments().getParcelableArrayList<FriendsResult>("recipients")
            val insuranceRequest =
                gson.fromJson(jsonElement, InsuranceRequest::class.java)
                    .apply {
                        recipients = connections;

                    }

            insuranceRequest?.recipients?.apply {
                if (!isNullOrEmpty()) {
                    // selectedFriends becomes a copy of the prefilled recipients, and any
                    // non-members among them are added to nonMembers.
                    selectedFriends = this.toMutableList()
                    this.forEach { member ->
                        if (member.isNonMember == true) {
                            val newMember = NonMembersData(
                                member.id,
                                member.fName.orEmpty(),
                                member.lastName.orEmpty(),
                                member.email.orEmpty()
                            )
                            if (nonMembers.contains(newMember).not())
                                nonMembers.add(newMember)
                        }
                    }
                }
            }

            insuranceRequest?.apply {
                recipientType = insuranceRequest.recipient_type
                // Passing selectedFriends itself means every entry is already contained, so
                // nothing is added while it is iterated. The empty option picks the branch that
                // shows the recipient grid and count.
                onBottomSheetDoneClick(
                    "",
                    selectedFriends,
                    recipientType = recipientType
                )
                binding.txtDelete.visibility = View.VISIBLE
                // Each setText fires its text watcher, so by the end of this block the post button
                // state matches the prefilled values. isFormValid still needs rbAgree selected.
                binding.etCompanyName.setText(this.name)
                binding.etPolicyType.setText(this.policy_type)
                binding.etLocationUrl.setText(this.location)
                binding.etPolicyNumber.setText(this.policy_number)
                binding.etUsername.setText(this.username)
                binding.etPassword.setText(this.password)
                binding.etDescription.setText(this.details)
                if (!this.media.isNullOrEmpty()) {
                    // Only each entry's media_url is kept, and imagesToAct appends these as
                    // already uploaded names without "/".
                    var mediaList =
                        ZenlaToUtils.getMediaListFromString(insuranceRequest?.media.orEmpty())
                    var mModifiedList = ArrayList<String>()
                    mediaList.forEach {
                        mModifiedList.add(it.media_url)
                    }
                    imagesToAct(mModifiedList)
                }

            }
            // In edit mode the post button is relabelled as a save.
            binding.tvPostBtn.text = getString(R.string.txt_save_changes)
        }
        binding.ivHeader.setOnClickListener {
            requireActivity().onBackPressed()
        }
        handlePasswordVisibility(binding.etPassword)
    }

    /**
     * Handles the delete result. On success it shows the server message, refetches the friends
     * lists, sets RESULT_OK with willCreated and leaves the screen. Errors show the API message or
     * a generic one.
     */
    private fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                // The friends lists for "0" and "1" are requested again before leaving.
                viewModel.getZenlaToFriends(requestParams, "0")
                viewModel.getZenlaToFriends(requestParams, "1")
                val intent = Intent()
                intent.putExtra("willCreated", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // Inside CreateZenlaToActivity the whole activity is finished. Elsewhere only
                // a back step is taken.
                if (activity is CreateZenlaToActivity) {
                    preferenceHelper.put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }

            ApiResponse.Status.ERROR -> {
                // The FROM flag is stored on a delete error as well as on success inside
                // CreateZenlaToActivity.
                preferenceHelper.put("FROM", true)
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.something_went_wrong)
                )
            }

            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Always hides progress, but shows a toast only for codes 400 and 500, so a 401 just hides
     * progress.
     */
    private fun onError(e: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        val code = e.code
        if (code == 400 || code == 500) {
            AppUtils.toastError(requireActivity(), e.message)
        }
    }

    /**
     * Merges picked recipients into selectedFriends, rebuilds nonMembers from the whole list and
     * updates the label. A non-empty selectedOption shows "My Connections" when it contains
     * "Connections", otherwise the option itself, and hides the grid. An empty option with
     * recipients shows a two-column grid and the count.
     */
    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(
        selectedOption: String?,
        selectedList: List<FriendsResult>,
        charity : List<DigitalCharityList>? = null,
        recipientType: String
    ) {
        this.recipientType = recipientType
        if (selectedList.isNotEmpty()) {
            selectedList.forEach {
                if (!selectedFriends.contains(it)) {
                    // An entry with id 0 that is not yet present is flagged isNonMember here, and
                    // the loop below then adds it to nonMembers.
                    if (it.id == 0) it.isNonMember = true
                    selectedFriends.add(it)
                }
            }
        }
        selectedFriends.forEach { member ->
            if (member.isNonMember == true) {
                val newMember = NonMembersData(
                    member.id,
                    member.fName.orEmpty(),
                    member.lastName.orEmpty(),
                    member.email.orEmpty()
                )
                if (nonMembers.contains(newMember).not()) nonMembers.add(newMember)
            }
        }
        // An empty option combined with an empty list changes neither the label nor the grid.
        if(selectedOption != ""){
            binding.tvCategory.text = if(selectedOption!!.contains("Connections")) "My Connections" else selectedOption
            binding.rvConnections.visibility = View.GONE
        } else if(selectedList.size > 0){
            binding.tvCategory.text = when (!selectedList.isNullOrEmpty()) {
                true -> "custom"
                else -> ""
            }

            connectionsAdapter = WishesRecipientsAdapter(
                requireActivity(),
                selectedList.toMutableList(),
                preferenceHelper,
                object : WishesRecipientsListener {
                    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    }

                    override fun onMoreClick() {}
                })
            binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.rvConnections.adapter = connectionsAdapter
            binding.rvConnections.visibility = View.VISIBLE

            // The label ends as the count, so two picks give "2 Inheritor(s)".
            binding.tvCategory.text = "${selectedList.size} Inheritor(s)"
        }
    }


    override fun onProgress(progress: Int, bytesUploaded: Long, totalBytes: Long, file: String?) {
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    /**
     * A failed upload shows an error and submits nothing. In edit mode the already-uploaded names
     * are appended after the new uploads, so ["new1"] plus kept ["old1"] gives ["new1", "old1"].
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess) {
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        if (formData != null) {
            // media that is already uploaded is kept as a plain name
            val list = mediaPaths.filter { !it.contains("/") }
            mImageList?.addAll(list)
        }
        submitWill(mImageList)
    }

    /**
     * Reads the form fields when called, so after an upload the values sent are those in the
     * fields at callback time. Each name becomes ZenlaToMedia(name, 0, 0), and media is the list's
     * toString, so its text depends on ZenlaToMedia.toString.
     */
    internal fun submitWill(mImageList: List<String>?) {
        // This removes id-0 entries for good, so they travel only through nonMembers.
        selectedFriends.removeIf { it.id == 0 }
        val company_name = binding.etCompanyName.text.toString()
        val policy_type = binding.etPolicyType.text.toString()
        val location = binding.etLocationUrl.text.toString()
        val policy_number = binding.etPolicyNumber.text.toString()
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        val details = binding.etDescription.text.toString()
        var mediaList = mImageList?.map { ZenlaToMedia(it, 0, 0) }
        var media = mediaList.toString()


        val insuranceRequest = InsuranceRequest(
            company_name,
            policy_type,
            location,
            policy_number,
            username,
            password,
            details,
            categoryId,
            recipientType,
            media,
            selectedFriends as java.util.ArrayList<FriendsResult>
        )

        // Updates also send subcategoryId; creates do not.
        if (formData != null) {
            viewModel.updateZenlaTo(
                requestParams,
                willId,
                insuranceRequest,
                selectedFriends,
                nonMembers,
                subcategoryId
            )
        } else {
            viewModel.createZenlaTo(
                requestParams,
                willId,
                insuranceRequest,
                selectedFriends,
                nonMembers
            )
        }
    }

    /**
     * Switches the post button between the active and inactive drawables and sets isClickable to
     * match. Every field watcher calls it with the result of isFormValid.
     */
    internal fun updatePostButton(isEnable: Boolean) {
        if (isEnable) {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(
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
     * Requires a non-empty recipient label, company name, policy type, location and policy number,
     * plus rbAgree selected. Username, password, description and media are not checked, and the
     * checks stop at the first one that fails.
     */
    internal fun isFormValid(): Boolean {
        if (binding.tvCategory.text.toString().isEmpty()) {
            return false
        }
        if (this.binding.etCompanyName.text.toString().isEmpty()) {
            return false
        }
        if (this.binding.etPolicyType.text.toString().isEmpty()) {
            return false
        }
        if (this.binding.etLocationUrl.text.toString().isEmpty()) {
            return false
        }
        if (this.binding.etPolicyNumber.text.toString().isEmpty()) {
            return false
        }
        // Reads isSelected rather than isChecked, which works because the rbAgree listener copies
        // checked into isSelected.
        if (!binding.rbAgree.isSelected) {
            return false
        }
        return true
    }
}
