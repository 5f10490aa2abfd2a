/*
 * Runs a form for a child or dependent entry: name, gender, relation, date of birth, details, a
 * recipient list and attached media. onViewsInitialized wires the listeners and calls isFormValid
 * after each edit to style the post button. When a "data" argument is present, it fills the form
 * from that argument and switches to edit mode. GetS3CallBack receives the uploaded media URLs and
 * passes them to createWillData, which builds a ChildDependentRequest and calls createZenlaTo, or
 * updateZenlaTo when requestData is set. The shared view model's create-will LiveData then either
 * shows a success dialog that pops back to the graph's start destination, or shows an error toast.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.contact.listeners.CheckedChangeDispatcher
import app.zenlato.listeners.ChildDependentClickListener
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.FragmentChildDependentBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.ChildDependentRequest
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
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
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileGenderBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as the gender sheet, image picker and S3 upload callback target, so those components report
 * straight back into this form.
 */
class ChildDependentFragment : BaseFragment<FragmentChildDependentBinding>(),
    ProfileGenderBottomSheet.OnGenderClickListener, ImageToAct, S3CallBack {
    lateinit var binding: FragmentChildDependentBinding
    lateinit var bottomSheet: ImagePickerBottomSheet
    /**
     * Non-null only in edit mode. Its presence picks updateZenlaTo over createZenlaTo and keeps
     * slash-free media entries in GetS3CallBack.
     */
    var requestData: HashMap<String, Any>? = null
    lateinit var connectionsAdapter: WishesRecipientsAdapter
    var profileGenderBottomSheet: ProfileGenderBottomSheet? = null
    lateinit var adapter: WishesMediaListAdapter
    override fun getLayoutId(): Int =
        R.layout.fragment_child_dependent
    var serviceName = ""
    var subcategoryId = -1
    val viewModel: ZenlaToViewModel by sharedViewModel()
    /**
     * Built as a property initializer, so the access token is read once per fragment instance, at
     * construction.
     */
    private val headers =
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    var itemId = -1
    var catId = -1
    private val gson = Gson()
    /**
     * Holds members and non-members together. connectionsAdapter is given this same list, so
     * removals here and in the grid stay in step.
     */
    var recipients: MutableList<FriendsResult> = mutableListOf()
    /**
     * Duplicates are kept out by contains checks, which rely on NonMembersData equality.
     */
    private val nonMembers: ArrayList<NonMembersData> = arrayListOf()
    /**
     * Media paths and URLs that back the media grid. The remove path submits a copy, while
     * imagesToAct submits this list itself.
     */
    internal val imgFrmFrag = arrayListOf<String>()
    var recipientType = ""
    /**
     * Registered as a property initializer so it exists before the fragment starts. Only a
     * RESULT_OK result with a URI reaches imagesToAct, as a one-item list.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    imagesToAct(mutableListOf(uri.toString()))
                }
            }
        }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentChildDependentBinding
        // Styles the button from the current fields before any watcher exists. An empty form
        // therefore starts inactive.
        setPostButtonEnabled(isFormValid())
        bottomSheet = ImagePickerBottomSheet.getInstance(true)
        bottomSheet.setUpCallBackForFragments(this)
        // When arguments exist but lack the key, getInt returns 0, not -1; -1 appears only when
        // arguments is null. For "cat_id", the result is -1 in both cases.
        itemId = arguments?.getInt("id", 0) ?: -1
        subcategoryId = arguments?.getInt("subcategory_id", 0) ?: -1
        catId = arguments?.getInt("cat_id", -1) ?: -1
        serviceName = arguments?.getString("name") ?: ""
        binding.tvLogService.text = serviceName
        // Each view gets its own ChildDependentClickListener, built from this fragment and a
        // distinct code.
        binding.ivHeader.setOnClickListener(ChildDependentClickListener(this, 0))
        binding.ivCross.setOnClickListener(ChildDependentClickListener(this, 1))
        binding.rbAgree.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 7))
        // Every field that isFormValid checks is re-validated on each text change. etDescription
        // has no watcher because it is not required.
        binding.tvCategory.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }
        binding.etName.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }
        binding.txtRelation.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }
        binding.txtDob.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }
        binding.txtGender.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }
        binding.tvCategory.setOnClickListener(ChildDependentClickListener(this, 2))
        binding.txtDob.setOnClickListener(ChildDependentClickListener(this, 3))
        binding.txtGender.setOnClickListener(ChildDependentClickListener(this, 4))
        binding.llAddMedia.setOnClickListener(ChildDependentClickListener(this, 5))
        binding.tvPostBtn.setOnClickListener(ChildDependentClickListener(this, 6))
        adapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {
                // Sends the adapter's add request through llAddMedia's own click, so both entry
                // points behave the same.
                binding.llAddMedia.performClick()
            }

            override fun onRemoveItemClickListener(image: String?) {
                // Finds the item by value, so with duplicate paths the first match is removed. A
                // copy is submitted afterward, and llAddMedia reappears only once the list is
                // empty.
                val position = imgFrmFrag.indexOf(image)
                imgFrmFrag.removeAt(position)
                adapter.submitList(imgFrmFrag.toMutableList<String?>())
                binding.llAddMedia.isVisible = imgFrmFrag.size <= 0
                setPostButtonEnabled(isFormValid())
            }
        })
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = adapter
        // The observer is bound to the view lifecycle. On success it hides progress, and the
        // dialog's button pops back to the start destination, which stays on the stack because
        // inclusive is false.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    showSuccessDialog(
                        resources.getString(R.string.success),
                        response.data?.message, resources.getString(R.string.ok)
                    ) { dialog, positive ->
                        dialog?.dismiss()
                        findNavController().popBackStack(
                            findNavController().graph
                                .startDestinationId, false
                        )
                    }
                }
                // Other statuses are ignored here, so the progress indicator stays up until
                // SUCCESS or ERROR arrives.
                ApiResponse.Status.ERROR -> onError(response.error)
                else -> Unit
            }
        }
        if (requireArguments().containsKey("data")) {
            requestData = requireArguments().get("data") as HashMap<String, Any>
            // A media value of "[]" or "" becomes "". This makes childPojo.media empty, so the
            // parsing below is skipped.
            if (requestData!!.get("media") is String && (requestData!!.getValue(
                    "media"
                ) as String == "[]" || (requestData!!.getValue("media") as String).isEmpty())
            ) {
                requestData!!.put("media", "")
            }
            // Converts the map into the request type through a Gson JSON tree, so the map keys
            // must match the request's field names.
            val childPojo =
                gson.fromJson(gson.toJsonTree(requestData), ChildDependentRequest::class.java)
            // Recipients come from a separate parcelable list, replacing whatever the map held.
            childPojo.recipients = requireArguments().getParcelableArrayList("recipients")
            if (!childPojo.recipients.isNullOrEmpty()) {
                recipients = childPojo.recipients!!.toMutableList()
                childPojo.recipients!!.forEach {
                    if (it.isNonMember == true) {
                        val nonMember = NonMembersData(
                            it.id,
                            it.fName ?: "",
                            it.lastName ?: "",
                            it.email ?: ""
                        )
                        if (!nonMembers.contains(nonMember)) nonMembers.add(nonMember)
                    }
                }
            }
            recipientType = childPojo.recipient_type
            // Replays the saved selection with an empty option to take the custom-list branch.
            // Because selectedList is recipients itself, nothing new is added; the grid is rebuilt
            // and the count label is set.
            onBottomSheetDoneClick("", recipients, recipientType = recipientType)
            this.binding.etName.setText(childPojo.name)
            this.binding.txtGender.setText(childPojo.gender)
            this.binding.txtRelation.setText(childPojo.relation)
            this.binding.txtDob.setText(childPojo.dob)
            this.binding.etDescription.setText(childPojo.details)

            if (childPojo.media.isNotEmpty()) {
                // Keeps only each media item's URL and goes through imagesToAct, so the grid, the
                // add button and the button state all update together.
                val list = ZenlaToUtils.getMediaListFromString(childPojo.media)
                val mediaList = list.map { it.media_url }
                imagesToAct(mediaList as MutableList<String>)
            }
            binding.tvPostBtn.text = getString(R.string.txt_save_changes)
        }

    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String) {
    }

    override fun onProgress(progress: Int, percentage: Long, id: Long, file: String) {

    }

    /**
     * On failure, this shows a toast, clears the S3 flags and returns before any request is sent.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess) {
            (activity as BaseActivity<*>).hideProgress()
            AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            FileUploadUtility.clearS3Flags()
            return
        }
        // When editing, the media entries without a "/" are kept as well
        if (requestData != null) {
            // These entries are appended after the uploaded URLs, so they come last in the media
            // JSON.
            val newLocal = imgFrmFrag.filterNotNull().filter { path -> !path.contains("/") } as MutableList<String>
            mImageList!!.addAll(newLocal)
        }
        // Sends the create or update request with the merged media list.
        createWillData(mImageList)

        // Runs after the request has been started.
        FileUploadUtility.clearS3Flags()
    }

    /**
     * Wraps each string as ZenlaToMedia(url, 0, 0) and serializes the list. A null or empty list
     * gives a media value of "[]". The category text itself is not sent; catId is.
     */
    fun createWillData(list: List<String>?) {
        // Non-members go out in nonMembers, so they are left out of a copy, and the recipients
        // field keeps them after a post.
        val sendRecipients = recipients.filterNot { it.isNonMember == true }.toMutableList()
        val digitalImageList = arrayListOf<ZenlaToMedia>()
        list?.forEach {
            digitalImageList.add(ZenlaToMedia(it, 0, 0))
        }
        val data = ChildDependentRequest(
            gender = binding.txtGender.text.toString(),
            relation = binding.txtRelation.text.toString(),
            dob = binding.txtDob.text.toString(),
            name = binding.etName.text.toString(),
            details = binding.etDescription.text.toString(),
            media = Gson().toJson(digitalImageList),
            categoryId = catId,
            recipient_type = recipientType
        )
        // Only the update call receives subcategoryId.
        if (requestData == null) viewModel.createZenlaTo(
            headers,
            itemId,
            data,
            sendRecipients,
            nonMembers
        )
        else viewModel.updateZenlaTo(
            headers,
            itemId,
            data,
            sendRecipients,
            nonMembers,
            subcategoryId
        )
    }

    /** Tells of a finished save; [onClose] gets the dialog and whether the button was pressed. */
    private fun showSuccessDialog(
        title: String, message: String?, buttonText: String,
        onClose: (DialogInterface?, Boolean) -> Unit
    ) {
        // Not cancelable, so the dialog closes only through its button, and the navigation in
        // onClose always runs.
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { dialog, _ -> onClose(dialog, true) }
            .show()
    }

    private fun onError(e: ApiResponse.ApiError?) {
        (activity as BaseActivity<*>).hideProgress()
        // A null error counts as 400. For 400, 401 and 500 the server message is shown, falling
        // back to the generic text; any other code, such as 404, always shows the generic text.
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

    override fun onSelectedGender(gender: String) {
        // Re-validates here as well as through the text watcher, so the button reflects the new
        // gender at once.
        binding.txtGender.setText(gender)
        setPostButtonEnabled(isFormValid())
    }

    override fun onAudioClick() {

    }

    /**
     * Only category and name are trimmed. A name of "  " fails, but a relation of "  " passes.
     * Media, details and recipients are not required.
     */
    fun isFormValid(): Boolean {
        if (binding.tvCategory.text.toString().trim().isEmpty()) return false
        if (binding.etName.text.toString().trim().isEmpty()) return false
        if (binding.txtRelation.text.isEmpty()) return false
        if (binding.txtGender.text.isEmpty()) return false
        if (binding.txtDob.text.isEmpty()) return false
        return true
    }

    override fun imagesToAct(data: List<String>) {
        // Drops the current last entry before appending. For example, [a, b] plus [c] becomes [a,
        // c]. llAddMedia is hidden as soon as any media exists.
        if (imgFrmFrag.size >= 1) imgFrmFrag.removeAt(imgFrmFrag.size - 1)
        imgFrmFrag.addAll(data)
        adapter.submitList(imgFrmFrag as MutableList<String?>)
        binding.llAddMedia.isVisible = imgFrmFrag.size <= 0
        setPostButtonEnabled(isFormValid())
    }

    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(
        selectedOption: String?,
        selectedList: List<FriendsResult>,
        charity: MutableList<DigitalCharityList>? = null,
        recipientType: String
    ) {
        this.recipientType = recipientType
        if (selectedList.isNotEmpty()) {
            for (i in selectedList.indices) {
                if (!recipients.contains(selectedList[i])) {
                    // A selection with id 0 is marked as a non-member, so it is sent in nonMembers
                    // rather than recipients.
                    if (selectedList[i].id == 0) selectedList[i].isNonMember = true
                    recipients.add(selectedList[i])
                }
            }
        }
        recipients.forEach {
            if (it.isNonMember == true) {
                val nonMember =
                    NonMembersData(it.id, it.fName ?: "", it.lastName ?: "", it.email ?: "")
                if (!nonMembers.contains(nonMember)) nonMembers.add(nonMember)
            }
        }
        if (selectedOption != "") {
            // Any option containing "Connections" is shown as "My Connections"; any other option
            // is shown as it is.
            binding.tvCategory.setText(if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption)
            binding.rvConnections.visibility = View.GONE
        } else if (selectedList.isNotEmpty()) {
            binding.tvCategory.setText("custom")
            connectionsAdapter = WishesRecipientsAdapter(
                requireActivity(),
                recipients,
                preferenceHelper, object : WishesRecipientsListener {
                    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                        // Removes the recipient by position and drops its NonMembersData entry if
                        // it is a non-member. When the list empties, the label is cleared, which
                        // also triggers the text watcher.
                        val removed = recipients.removeAt(position)
                        if (removed.isNonMember == true) nonMembers.remove(
                            NonMembersData(removed.id, removed.fName ?: "", removed.lastName ?: "", removed.email ?: "")
                        )
                        if (recipients.isEmpty()) binding.tvCategory.text = ""
                        connectionsAdapter.notifyItemRemoved(position)
                        setPostButtonEnabled(isFormValid())
                    }

                    override fun onMoreClick() {}
                }
            )

            binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.rvConnections.adapter = connectionsAdapter
            binding.rvConnections.visibility = View.VISIBLE
            // Replaces the "custom" text set above. Three selections, for example, show "3
            // Inheritor(s)", counting selectedList rather than all recipients.
            binding.tvCategory.text = "${selectedList.size} Inheritor(s)"
        }

    }

    /**
     * Changes background, clickability and enabled state together, so the button's look always
     * matches whether it can be pressed.
     */
    fun setPostButtonEnabled(enabled: Boolean) {
        if (enabled) {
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
        binding.tvPostBtn.isEnabled = enabled
    }
}
