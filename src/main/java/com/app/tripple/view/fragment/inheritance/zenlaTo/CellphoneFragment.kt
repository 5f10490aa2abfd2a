/*
 * Form screen for creating or editing a cellphone entry: phone number, service provider, phone
 * type, passcode, description, up to five media items, and a set of recipients. onViewsInitialized
 * reads the fragment arguments and wires the listeners. When a "data" argument is present, it also
 * fills the form and switches into edit mode. Recipients arrive either from the activity result or
 * from that prefill, and both paths go through onBottomSheetDoneClick, which keeps selectedFriends
 * and nonMembers in step. Posting either uploads mediaPaths through S3Utils and continues in
 * GetS3CallBack, or calls submitWill directly. submitWill then creates or updates through the
 * activity-scoped ZenlaToViewModel, and the observers here handle the result.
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
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.FragmentAddCellphoneBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.CellPhoneRequest
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.S3Utils
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CellphoneFragment : BaseFragment<FragmentAddCellphoneBinding>(), ImageToAct, S3CallBack {
    /**
     * Obtained with Koin's sharedViewModel, so the instance belongs to the host activity and its
     * LiveData outlives this fragment's view.
     */
    internal val viewModel: ZenlaToViewModel by sharedViewModel()
    /**
     * Built once when the fragment instance is constructed, so the access token is read from
     * preferences at that moment and reused for every create, update, delete and refresh call.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"
    )
    /**
     * Recipients chosen so far; onBottomSheetDoneClick adds to it only items it does not already
     * contain, and submitWill strips entries with id 0 or -1 right before building the request.
     */
    internal var selectedFriends = mutableListOf<FriendsResult>()
    /**
     * Stays -1 until onViewsInitialized reads "id"; it identifies the entry for update, create and
     * delete calls.
     */
    internal var itemId = -1
    private var categoryId = -1
    /**
     * Media entries shown in the grid: newly picked paths and, in edit mode, media_url values
     * taken from the stored entry.
     */
    internal val mediaPaths = ArrayList<String>()
    private val gson = Gson()
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    lateinit var binding: FragmentAddCellphoneBinding
    internal lateinit var bottomSheet: ImagePickerBottomSheet
    private lateinit var mediaAdapter: WishesMediaListAdapter
    /**
     * Non-null only when the arguments carry "data"; submitWill uses it to choose update over
     * create, and GetS3CallBack uses it to decide whether to keep previously stored media.
     */
    var willDataMap: HashMap<String, Any>? = null
    var subCategoryName = ""
        private set
    private var recipientType = ""
    /**
     * Mirrors the selectedFriends entries flagged isNonMember; contains and remove rely on
     * NonMembersData equality, so duplicates are skipped and removals match by id, names and
     * email.
     */
    private val nonMembers = ArrayList<NonMembersData>()
    var subcategoryId = -1

    /**
     * The result Intent carries the picked friends under "friendSResults" and the recipient type
     * as the Intent's data Uri string. The empty selectedOption makes onBottomSheetDoneClick
     * render the custom recipient list.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val friends = data?.getParcelableArrayListExtra<FriendsResult>("friendSResults") ?: emptyList()
                onBottomSheetDoneClick("",friends, recipientType = data?.data.toString())
            }
        }

    /**
     * Called once the view is inflated; setupRecyclerView must run before the edit-mode prefill
     * because imagesToAct submits to mediaAdapter, a lateinit property.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAddCellphoneBinding
        // The picker is limited to five gallery items and reports picks back through imagesToAct.
        bottomSheet = ImagePickerBottomSheet.getInstance(true)
        bottomSheet.setGalleryCount(5)
        bottomSheet.setUpCallBackForFragments(this)
        // Bundle.getInt returns 0 when a key is absent, so a missing "id", "subcategory_id" or
        // "cat_id" becomes 0 rather than the -1 defaults.
        itemId = requireArguments().getInt("id")
        subcategoryId = requireArguments().getInt("subcategory_id")
        categoryId = requireArguments().getInt("cat_id")
        subCategoryName = requireArguments().getString("name") ?: ""
        this.binding.tvLogService.text = subCategoryName
        binding.rbAgree.setOnCheckedChangeListener { button, checked ->
            // isFormValid reads the agreement from isSelected.
            button.isSelected = checked
            updatePostButtonState(isFormValid())
        }
        // Every edited field re-runs isFormValid; etDescription triggers a re-check even though
        // isFormValid does not read it.
        binding.tvCategory.doAfterTextChanged { updatePostButtonState(isFormValid()) }
        binding.etPhoneNumber.doAfterTextChanged { updatePostButtonState(isFormValid()) }
        binding.etServiceProvider.doAfterTextChanged { updatePostButtonState(isFormValid()) }
        binding.etPhoneType.doAfterTextChanged{updatePostButtonState(isFormValid())}
        binding.etDescription.doAfterTextChanged{updatePostButtonState(isFormValid())}
        binding.llAddMedia.setOnClickListener {
            if (!bottomSheet.isAdded) bottomSheet.showNow(
                requireActivity().supportFragmentManager,
                bottomSheet.tag
            )
        }
        binding.tvCategory.setOnClickListener(CellphoneClickListener(this, 3))
        // With media selected, submission waits for the upload and continues in GetS3CallBack.
        // Without media, submitWill(null) sends an empty media list that serialises to "[]".
        binding.tvPostBtn.setOnClickListener {
            if (mediaPaths.isNotEmpty()) {
                S3Utils().uploadMultiImages(mediaPaths, this)
            } else {
                submitWill(null)
            }
        }
        // This clears the label and hides the list but leaves selectedFriends untouched; the
        // emptied tvCategory fires its text watcher, so the post button goes inactive.
        binding.ivCross.setOnClickListener {
            binding.rvConnections.visibility = View.GONE
            binding.tvCategory.text = ""
        }

        binding.txtDelete.setOnClickListener {
            viewModel.deleteZenlaTo(requestParams, itemId)
        }
        binding.ivHeader.setOnClickListener{
            requireActivity().onBackPressed()
        }

        // A successful create returns "willCreated" = true to the caller before popping the
        // screen; errors go through onError.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val intent = Intent()
                    intent.putExtra("willCreated", true)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().onBackPressed()
                }
                ApiResponse.Status.ERROR -> onError(response.error)
                else -> {}
            }
        }

        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner, ::handleDeleteWill)
        setupRecyclerView()
        // Edit mode: the stored entry arrives as a map under "data", with its recipients passed
        // separately under "recipients".
        if (requireArguments().containsKey("data")) {
            willDataMap = requireArguments().get("data") as HashMap<String, Any>
            // A media value of "[]" or an empty string is normalised to "", so the isNullOrEmpty
            // check further down skips loading media for it.
            if (willDataMap?.get("media") is String && (willDataMap?.get("media") == "[]" || willDataMap?.get(
                    "media"
                )
                    .toString().isEmpty())
            ) {
                willDataMap?.set("media", "")

            }
            // The map is turned into a JSON tree and parsed back, which maps its keys onto
            // CellPhoneRequest fields. Its recipients are then replaced with the parcelable list
            // from the arguments.
            val jsonObject = gson.toJsonTree(willDataMap)
            val recipients = requireArguments().getParcelableArrayList<FriendsResult>("recipients")
            val data = gson.fromJson(jsonObject, CellPhoneRequest::class.java)
            data.recipients = recipients
            data.let {
                if (!it.recipients.isNullOrEmpty()) {
                    selectedFriends = it.recipients!!.toMutableList()
                    // Non-members are collected here; onBottomSheetDoneClick repeats the same
                    // scan, and its contains check keeps each one from being added twice.
                    it.recipients!!.forEach { friend ->
                        if (friend.isNonMember == true) {
                            val non = NonMembersData(
                                friend.id,
                                friend.fName ?: "",
                                friend.lastName ?: "",
                                friend.email ?: ""
                            )
                            if (!nonMembers.contains(non)) nonMembers.add(non)
                        }
                    }
                }
                recipientType = it.recipient_type
                // selectedFriends is passed as its own input, so the merge loop adds nothing. The
                // call still stores recipientType and builds the recipient grid with a "N
                // Inheritor(s)" label.
                onBottomSheetDoneClick("",selectedFriends, recipientType = recipientType)
                binding.txtDelete.visibility = View.VISIBLE
                binding.etPhoneNumber.setText(it.phone_number)
                binding.etServiceProvider.setText(it.service_provider)
                binding.etPassword.setText(it.passcode)
                binding.etPhoneType.setText(it.phone_type)
                binding.etDescription.setText(it.details)
                if (!it.media.isNullOrEmpty()){
                    // mediaPaths is still empty at this point, so imagesToAct removes nothing and
                    // the stored URLs fill the grid as they are.
                    val imagesList = ZenlaToUtils.getMediaListFromString(it.media).map { media -> media.media_url }
                    imagesToAct(imagesList)
                }
                binding.tvPostBtn.text = getString(R.string.txt_save_changes)
            }

        }
        handlePasswordVisibility(binding.etPassword)
    }

    /**
     * Receives delete results. On success it refreshes the friend lists for both "0" and "1" and
     * returns "willCreated" = true to the caller.
     */
    private fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                viewModel.getZenlaToFriends(requestParams, "0")
                viewModel.getZenlaToFriends(requestParams, "1")
                val intent = Intent()
                intent.putExtra("willCreated", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // Inside CreateZenlaToActivity the whole activity is closed and FROM is
                // stored. Elsewhere only this screen is popped.
                if (activity is CreateZenlaToActivity) {
                    preferenceHelper.put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }
            // The FROM flag is stored on failure too, alongside the error toast.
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

    /**
     * A null error counts as code 400. Codes 400, 401 and 500 show the server message, falling
     * back to internal_server_error; any other code, for example 404, always shows
     * internal_server_error.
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

    /**
     * Merges newly chosen recipients into selectedFriends, refreshes nonMembers, then shows either
     * the chosen option's label or the custom recipient grid.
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
            for (friend in selectedList) {
                if (!selectedFriends.contains(friend)) {
                    // Picked contacts with id 0 are flagged as non-members, so the scan below adds
                    // them to nonMembers.
                    if (friend.id == 0) {
                        friend.isNonMember = true
                    }
                    selectedFriends.add(friend)
                }
            }
        }

        selectedFriends.forEach {
            if (it.isNonMember == true) {
                val non = NonMembersData(
                    it.id,
                    it.fName ?: "",
                    it.lastName ?: "",
                    it.email ?: ""
                )
                if (!nonMembers.contains(non)) nonMembers.add(non)
            }
        }

        // A non-empty option replaces the grid with a label. For example, "All Connections"
        // contains "Connections" and is shown as "My Connections", while any other text is shown
        // as it is.
        if (selectedOption != "") {
            binding.tvCategory.text =
                if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption
            binding.rvConnections.visibility = View.GONE
        } else {
            if (selectedList.isNotEmpty()) {
                binding.tvCategory.text = "custom"
                // The adapter holds selectedFriends itself, so removals made through onRemoveClick
                // change the list that submitWill later sends.
                connectionsAdapter = WishesRecipientsAdapter(
                    requireActivity(),
                    selectedFriends,
                    preferenceHelper,
                    object : WishesRecipientsListener {
                        override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                            val removed = selectedFriends.removeAt(position)
                            // A removed non-member is dropped from nonMembers too, so the two
                            // lists stay consistent.
                            if (removed.isNonMember == true) {
                                nonMembers.remove(
                                    NonMembersData(
                                        removed.id,
                                        removed.fName ?: "",
                                        removed.lastName ?: "",
                                        removed.email ?: ""
                                    )
                                )
                            }
                            if (selectedFriends.isEmpty()) binding.tvCategory.text = ""
                            connectionsAdapter.notifyDataSetChanged()
                        }

                        override fun onMoreClick() {}
                    }
                )
                // Recipients are laid out in two columns. The label counts selectedList, so a
                // prefill with three recipients reads "3 Inheritor(s)".
                binding.rvConnections.layoutManager =
                    GridLayoutManager(requireActivity(), 2)
                binding.rvConnections.adapter = connectionsAdapter
                binding.rvConnections.visibility = View.VISIBLE
                binding.tvCategory.text =
                    selectedList.size.toString() + " Inheritor(s)"
            }
        }
    }

    /**
     * When mediaPaths is not empty, its last entry is dropped before the new ones are appended.
     * For example, [a, b] plus [c] becomes [a, c], and [] plus [x, y] becomes [x, y].
     */
    override fun imagesToAct(data: List<String>) {
        if (mediaPaths.size >= 1) {
            mediaPaths.removeAt(mediaPaths.size - 1)
        }
        mediaPaths.addAll(data)

        mediaAdapter.submitList(mediaPaths as MutableList<String?>)
        // The add-media tile is hidden whenever at least one item is present and only reappears
        // once the grid is empty again.
        if (mediaPaths.size > 0) {
            binding.llAddMedia.visibility = View.GONE
        } else {
            binding.llAddMedia.visibility = View.VISIBLE

        }
        updatePostButtonState(isFormValid())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_cellphone
    }

    /**
     * Swaps the background drawable and clickability; isFormValid supplies the flag at every call
     * site.
     */
    fun updatePostButtonState(enabled: Boolean) {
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
     * Recipients must be chosen (tvCategory non-empty), phone number, provider and type must be
     * filled, and the agreement must be checked. Description, passcode and media are optional.
     */
    fun isFormValid(): Boolean {
        return binding.tvCategory.text.isNotEmpty() && binding.etPhoneNumber.text.toString().isNotEmpty() && binding.etServiceProvider.text.toString().isNotEmpty() && binding.etPhoneType.text.toString().isNotEmpty() && binding.rbAgree.isSelected
    }

    /**
     * Per-file progress, audio and single-file callbacks take no action here; only GetS3CallBack
     * drives submission.
     */
    override fun onProgress(progress: Int, bytesSent: Long, totalBytes: Long, uploadKey: String?) {
    }
    override fun onAudioClick() {
    }
    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }
    /**
     * A failed upload or a null list stops the submit and shows an error.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess || mImageList == null) {
            // The toast is posted to the UI thread, and activity?. skips it when the fragment is
            // no longer attached.
            activity?.runOnUiThread {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
            return
        }
        // Stored media URLs contain "/", so they are left out of this filter; only separator-free
        // entries are added after the uploaded URLs.
        if (willDataMap != null) {
            // When editing, entries without a path separator are kept next to the uploaded ones
            mediaPaths.filter { it.contains("/").not() }.also {
                mImageList?.addAll(it)
            }
        }
        // The list now holds the uploaded URLs plus any kept entries, and each becomes one media
        // item in the request.
        submitWill(mImageList)
    }

    /**
     * Builds the request from the current field values. Entries with id 0 or -1 are removed from
     * selectedFriends first; non-members still reach the view model through nonMembers.
     */
    fun submitWill(list: List<String>?) {
        selectedFriends.removeIf { it.id == 0 || it.id == -1 }
        val digitalMedia = ArrayList<ZenlaToMedia>()
        // Each URL is wrapped as ZenlaToMedia(url, 0, 0); a null list leaves digitalMedia empty,
        // and Gson writes it as "[]".
        list?.forEach { s ->
            digitalMedia.add(ZenlaToMedia(s,0,0))
        }
        val request = CellPhoneRequest(
            phone_number = binding.etPhoneNumber.text.toString(),
            phone_type = binding.etPhoneType.text.toString(),
            details = binding.etDescription.text.toString(),
            service_provider = binding.etServiceProvider.text.toString(),
            passcode = binding.etPassword.text.toString(),
            categoryId = categoryId,
            recipient_type = recipientType,
            media = Gson().toJson(digitalMedia),
            recipients = selectedFriends as ArrayList<FriendsResult>
        )
        // Only the update call receives subcategoryId; create is given itemId, which is -1 when no
        // "id" argument was supplied.
        viewModel.let {
            if (willDataMap != null) {
                it.updateZenlaTo(
                    requestParams,
                    itemId,
                    request,
                    selectedFriends,
                    nonMembers, subcategoryId
                )
            } else it.createZenlaTo(requestParams, itemId, request, selectedFriends, nonMembers)
        }
    }

    /** Media grid callbacks: removing an entry drops its path and re-checks the form. */
    private fun albumListener(fragment: CellphoneFragment) = object : WishesMediaListener {
        override fun onAddItem() {}

        override fun onRemoveItemClickListener(image: String?) {
            // Removes the first matching entry, then submits a copy so the adapter receives a new
            // list instance to diff.
            fragment.mediaPaths.remove(image)
            fragment.mediaAdapter.submitList(fragment.mediaPaths.toMutableList<String?>())
            if (fragment.mediaPaths.isEmpty()) fragment.binding.llAddMedia.visibility = View.VISIBLE
            fragment.updatePostButtonState(fragment.isFormValid())
        }
    }

    /**
     * Three-column media grid; the adapter gets its remove callback from albumListener.
     */
    private fun setupRecyclerView() {
        mediaAdapter = WishesMediaListAdapter(albumListener(this))
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(),3)
        binding.rvImages.adapter = mediaAdapter
    }

}
