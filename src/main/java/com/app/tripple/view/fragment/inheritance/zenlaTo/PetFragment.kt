/*
 * Shows a form for entering a pet record and its inheritors, then sends it through the shared
 * ZenlaToViewModel as either a new entry or an update. Each edit to the category, name, type or
 * location fields re-runs isFormValid and restyles the post button through updatePostButton.
 * Picked images enter mediaPaths through imagesToAct. On posting, entries containing "/" are
 * uploaded first, and GetS3CallBack then calls submitWill. Any non-error result from the view
 * model's create LiveData closes the host activity. When a "data" argument is present, the form is
 * prefilled and editData switches submitting to the update call.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import app.zenlato.listeners.PetFragmentClickListener
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.FragmentPetBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.request.zenlaTo.PetRequest
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements ImageToAct to receive picked images and S3CallBack to receive upload results from
 * FileUploadUtility.
 */
class PetFragment : BaseFragment<FragmentPetBinding>(), ImageToAct, S3CallBack {

    internal lateinit var binding: FragmentPetBinding
    internal lateinit var imagePickerSheet: ImagePickerBottomSheet
    /**
     * Non-null only in edit mode; submitWill and GetS3CallBack both branch on it.
     */
    internal var editData: HashMap<String, Any>? = null

    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    private lateinit var mediaAdapter: WishesMediaListAdapter
    private var title: String = ""
    private var subcategoryId: Int = -1
    private val viewModel: ZenlaToViewModel by sharedViewModel()
    /**
     * Built once when the fragment object is constructed, so the stored token is whatever the
     * preference held at that moment.
     */
    private val requestHeaders: Map<String, String> =
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")

    private var itemId: Int = -1
    private var categoryId: Int = -1
    private val gson: Gson = Gson()

    /*To Know if any member is selected or deselected*/
    internal var selectedConnections: MutableList<FriendsResult> = mutableListOf()
    /**
     * Holds the recipients flagged isNonMember, each added only if contains finds no equal entry;
     * it is sent alongside selectedConnections on submit.
     */
    private val nonMembers: ArrayList<NonMembersData> = arrayListOf()

    /*Media*/
    internal val mediaPaths = arrayListOf<String>()

    private var recipientType: String = ""

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created; a RESULT_OK only re-evaluates the form.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updatePostButton(isFormValid())
            }
        }

    override fun getLayoutId(): Int = R.layout.fragment_pet

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentPetBinding

        // Runs before any listener or prefill, so a blank form starts with the button disabled.
        updatePostButton(isFormValid())

        imagePickerSheet = ImagePickerBottomSheet.getInstance(true)
        imagePickerSheet.setUpCallBackForFragments(this)

        // getInt returns its default 0 when the key is missing, so -1 appears only when arguments
        // itself is null; for example, a bundle without "id" gives itemId 0.
        itemId = arguments?.getInt("id", 0) ?: -1
        subcategoryId = arguments?.getInt("subcategory_id", 0) ?: -1
        categoryId = arguments?.getInt("cat_id", -1) ?: -1
        title = arguments?.getString("name") ?: ""

        binding.tvLogService.text = title

        binding.ivHeader.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.ivCross.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The checkbox is not part of isFormValid; toggling it only re-runs the same check.
        binding.rbAgree.setOnCheckedChangeListener { _, _ ->
            updatePostButton(isFormValid())
        }

        // Add TextWatchers for dynamic button update
        binding.tvCategory.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etName.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etTypePet.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etLocation.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        /*See recipient dialog*/
        binding.tvCategory.setOnClickListener(PetFragmentClickListener(this, 2))

        binding.llAddMedia.setOnClickListener {
            // The isAdded guard keeps a fast double tap from adding the same sheet instance twice.
            if (!imagePickerSheet.isAdded) imagePickerSheet.showNow(
                activity!!.supportFragmentManager, imagePickerSheet.tag
            )
        }

        // Example: mediaPaths ["dir/a.jpg", "b.png"] uploads only "dir/a.jpg"; in edit mode
        // GetS3CallBack adds "b.png" back before submitting.
        binding.tvPostBtn.setOnClickListener {
            if (isFormValid()) {
                if (mediaPaths.isNotEmpty()) {
                    // Only local file paths still need uploading
                    val filesToUpload = mediaPaths.filter { it.contains("/") }

                    if (filesToUpload.isNotEmpty()) {
                        FileUploadUtility.uploadingImages(
                            requireActivity(), ArrayList(filesToUpload), this
                        )
                    } else {
                        // All media already uploaded
                        submitWill(mediaPaths)
                    }
                } else {
                    submitWill(null)
                }
            }
        }

        // Both callbacks are empty, so items in the media grid cannot be removed or added from the
        // adapter.
        mediaAdapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {}

            override fun onRemoveItemClickListener(image: String?) {}
        })
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = mediaAdapter

        // Observe the result from the ViewModel
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is ApiResponse.ApiError -> onError(result)
                // A null value is ignored, so the observer does nothing until a real response
                // arrives.
                null -> {}
                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Any response other than an error counts as success and finishes the whole
                    // activity, not just this fragment.
                    activity?.finish()
                }
            }
        })

        if (arguments?.containsKey("data") == true) {
            editData = requireArguments().get("data") as HashMap<String, Any>
            // A media value of "[]" or "" is reduced to "", so the isNotEmpty check below skips
            // media parsing for such records.
            if (editData!!["media"] is String && ((editData!!["media"] as String) == "[]" ||
                        (editData!!["media"] as String).isEmpty())
            ) {
                editData!!["media"] = ""
            }
            // Round-trips the map through a Gson JSON tree so its keys fill PetRequest's fields by
            // name.
            val model: PetRequest = gson.fromJson(
                gson.toJsonTree(editData), PetRequest::class.java
            )

            // Recipients come from their own argument key and replace whatever the map held.
            model.recipients = requireArguments().getParcelableArrayList("recipients")

            if (model.recipients?.isNotEmpty() == true) {
                selectedConnections = model.recipients!!.toMutableList()  // Contains both friends and NonMembers
                // Filter out NonMembers and add them to another list if needed
                model.recipients!!.forEach { recipient ->
                    if (recipient.isNonMember == true) {

                        val nonMember = NonMembersData(
                            id = recipient.id,
                            firstName = recipient.fName ?: "",
                            lastName = recipient.lastName ?: "",
                            email = recipient.email ?: ""
                        )

                        if (!nonMembers.contains(nonMember)) {
                            nonMembers.add(nonMember)
                        }
                    }
                }
            }
            recipientType = model.recipient_type
            // Passes selectedConnections as selectedList, so every contains check is true and
            // nothing is re-added. The call is made for its side effects: the recipient type,
            // non-member list and "custom" recipient grid.
            onBottomSheetDoneClick("", selectedConnections, null, model.recipient_type)

            binding.etName.setText(model.name)
            binding.etTypePet.setText(model.type)
            binding.etLocation.setText(model.location)

            binding.etDescription.setText(model.details)
            if (model.media.isNotEmpty()) {
                val zenlaToMediaList = ZenlaToUtils.getMediaListFromString(model.media)
                // Extract media URLs from the media list
                val mediaUrls = zenlaToMediaList.map { it.media_url }
                // Routed through imagesToAct so the grid, the add-media visibility and the button
                // state update exactly as for newly picked images.
                imagesToAct(mediaUrls)
            }

            binding.tvPostBtn.text = getString(R.string.txt_save_changes)
        }
    }

    /**
     * Codes 400, 401 and 500 show the server's message; any other code shows the generic string. A
     * missing code defaults to 400, so e.message is used; 404 gives the generic text.
     */
    private fun onError(e: ApiResponse.ApiError?) {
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

    override fun onAudioClick() {
    }

    /**
     * Drops the last existing entry before appending. Example: [a, b] plus [c] becomes [a, c]. The
     * add-media row is hidden once the list has any entry.
     */
    override fun imagesToAct(data: List<String>) {
        if (mediaPaths.size >= 1)
            mediaPaths.removeAt(mediaPaths.size - 1)
        mediaPaths.addAll(data)
        // The adapter receives the same list instance that this class keeps changing.
        mediaAdapter.submitList(mediaPaths as MutableList<String?>)
        binding.llAddMedia.visibility = if (mediaPaths.size > 0) View.GONE else View.VISIBLE
        updatePostButton(isFormValid())
    }

    /**
     * Merges selectedList into selectedConnections, skipping entries already present, and marks id
     * 0 entries as non-members. It then adds any missing non-members to nonMembers. A non-empty
     * selectedOption shows a label and hides the grid; an empty one shows the grid and a count.
     */
    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(
        selectedOption: String?,
        selectedList: MutableList<FriendsResult>,
        charity: MutableList<DigitalCharityList>? = null,
        recipientType: String
    ) {
        this.recipientType = recipientType
        if (selectedList.isNotEmpty()) {
            for (i in 0 until selectedList.size) {
                if (!selectedConnections.contains(selectedList[i])) {
                    if (selectedList[i].id == 0) {
                        selectedList[i].isNonMember = true
                    }
                    selectedConnections.add(selectedList[i])
                }
            }
        }
        // Filter out NonMembers and add them to NonMembers list, avoiding duplicates
        selectedConnections.forEach { recipient ->
            if (recipient.isNonMember == true) {
                val nonMember = NonMembersData(
                    id = recipient.id,
                    firstName = recipient.fName ?: "",
                    lastName = recipient.lastName ?: "",
                    email = recipient.email ?: ""
                )

                if (!nonMembers.contains(nonMember)) {
                    nonMembers.add(nonMember)
                }
            }
        }

        if (selectedOption != "") {
            binding.tvCategory.setText(
                if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption
            )
            binding.rvConnections.visibility = View.GONE
        } else {
            if (selectedList.isNotEmpty()) {
                binding.tvCategory.text = "custom"
                connectionsAdapter = WishesRecipientsAdapter(
                    requireActivity(),
                    selectedConnections,
                    preferenceHelper, object : WishesRecipientsListener {
                        override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                            val recipient = selectedConnections[position]
                            // A deletion updates both lists. Removing the last recipient clears the
                            // category text, which rechecks the form and the button.
                            selectedConnections.remove(recipient)
                            if (selectedConnections.isEmpty()) {
                                binding.tvCategory.text = ""
                            }
                            if (recipient.isNonMember == true) {

                                // Filter and remove NonMembers entries matching the `recipient`
                                nonMembers.removeIf { nonMember ->
                                    recipient.id == nonMember.id && recipient.fName == nonMember.firstName && recipient.lastName == nonMember.lastName && recipient.email == nonMember.email
                                }
                            }
                        }

                        override fun onMoreClick() {}
                    })
                binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
                binding.rvConnections.adapter = connectionsAdapter
                binding.rvConnections.visibility = View.VISIBLE
                // Overwrites the "custom" text set above. The count is from selectedList, so three
                // selected gives "3 Inheritor(s)".
                binding.tvCategory.text = "${selectedList.size} Inheritor(s)"
            }
        }
    }

    /**
     * Only the category, name, type and location are required, each after trimming; description
     * and media are optional.
     */
    internal fun isFormValid(): Boolean {
        if (binding.tvCategory.text.toString().trim().isEmpty()) return false
        if (binding.etName.text.toString().trim().isEmpty()) return false
        if (binding.etTypePet.text.toString().trim().isEmpty()) return false
        if (binding.etLocation.text.toString().trim().isEmpty()) return false
        return true
    }


    // Method to update button color
    internal fun updatePostButton(isFormValid: Boolean) {
        if (isFormValid) {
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
        // Setting isEnabled together with isClickable keeps the look and clickability in step with
        // validity.
        binding.tvPostBtn.isEnabled = isFormValid
    }

    internal fun submitWill(fileNames: List<String>?) {

        // Recipients with id 0 are dropped here, so they travel only through nonMembers.
        selectedConnections.removeIf { it.id == 0 }

        val zenlaToList = arrayListOf<ZenlaToMedia>()
        // Each name is wrapped as ZenlaToMedia(name, 0, 0); with null, the list stays empty and
        // serializes as "[]".
        fileNames?.forEach {
            zenlaToList.add(
                ZenlaToMedia(it, 0, 0)
            )
        }

        // Create the request model
        val model = PetRequest(
            categoryId,
            Gson().toJson(zenlaToList),
            details = binding.etDescription.text.toString().trim(),
            type = binding.etTypePet.text.toString().trim(),
            name = binding.etName.text.toString().trim(),
            location = binding.etLocation.text.toString(),
            recipient_type = recipientType
        )

        // Update the existing will or create a new one
        if (editData!=null)
        // Only the update call receives subcategoryId; the create call is sent the same itemId
        // without it.
        viewModel.updateZenlaTo(
            requestHeaders,
            itemId, model, selectedConnections, nonMembers,subcategoryId)
        else
            viewModel.createZenlaTo(requestHeaders, itemId, model, selectedConnections, nonMembers )

    }


    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>) {
        // On failure, the flags are cleared, progress is hidden and an error toast is shown;
        // nothing is submitted.
        if (!isSuccess) {
            FileUploadUtility.clearS3Flags()
            (activity as BaseActivity<*>).hideProgress()
            AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            return
        }
        if (editData != null) {
            // In edit mode, names without "/" were uploaded earlier, so they are appended to the
            // new upload names to keep them in the request.
            val localImages = mediaPaths.filterNot { it.contains("/") }
            mImageList.addAll(localImages)
        }
        // The upload flags are cleared before submitting, whether or not this is an edit.
        FileUploadUtility.clearS3Flags()
        submitWill(mImageList)
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    override fun onProgress(progress: Int, bytesCurrent: Long, bytesTotal: Long, file: String?) {
    }

}
