/*
 * Collects a house entry (name, address, city, state, zip code, description, up to ten images and
 * the people who inherit it) and creates or updates it through the shared ZenlaToViewModel. When
 * the arguments carry a "data" map the form opens in edit mode: fields, media and recipients are
 * filled from it, delete is shown, and saving calls update instead of create. Each field edit and
 * the agree toggle rerun isFormValid and restyle the post button. Posting first uploads any newly
 * picked local files, whose GetS3CallBack continues into createWill; with none, createWill runs
 * directly. Create and delete results return through view-model LiveData observed in
 * onViewsInitialized.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.FragmentAddHouseBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.request.zenlaTo.HouseRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HouseFragment : BaseFragment<FragmentAddHouseBinding>(), ImageToAct, S3CallBack {
    override fun getLayoutId() = R.layout.fragment_add_house
    /**
     * Stays -1 only until onViewsInitialized reads the "id" argument; Bundle.getInt yields 0 when
     * that key is absent.
     */
    internal var willId = -1
    /** Attached-images record of the saved entry, deleted with it when there is one. */
    internal var attachedImagesModel: AttachedImagesModel? = null
    /**
     * Read from "cat_id" and sent as categoryId in every create or update request.
     */
    private var categoryId = -1
    /**
     * Replaced by each onBottomSheetDoneClick call and sent as recipient_type.
     */
    private var recipientType = ""
    private lateinit var adapter: WishesMediaListAdapter
    private var serviceName = ""
    internal lateinit var binding: FragmentAddHouseBinding
    /**
     * Mixes local file paths (containing "/") picked this session with stored media names loaded
     * from an edited entry; the post button and GetS3CallBack split them by that "/" test.
     */
    internal val mediaPaths = ArrayList<String>()
    private lateinit var bottomSheet: ImagePickerBottomSheet
    internal val model: ZenlaToViewModel by sharedViewModel()
    /**
     * Built once, when the fragment object is constructed, and passed to every view-model call.
     */
    internal val headerParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * People chosen as inheritors; entries flagged isNonMember are mirrored in nonMembers, which
     * is sent alongside this list.
     */
    internal var selectedRecipients = mutableListOf<FriendsResult>()
    private var subcategoryId = -1
    /**
     * Non-null only in edit mode, and this decides whether createWill updates or creates.
     */
    internal var willData: HashMap<String, Any>? = null
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    /**
     * Kept free of duplicates by the contains checks before each add.
     */
    private val nonMembers = arrayListOf<NonMembersData>()
    private val gson = Gson()
    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created; an OK result only re-evaluates the post button.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setPostButtonState(isFormValid())
        }
    }

    override fun onViewsInitialized(binding: FragmentAddHouseBinding, view: View) {
        this.binding = binding
        bottomSheet = ImagePickerBottomSheet.getInstance(true)
        willId = requireArguments().getInt("id")
        subcategoryId = requireArguments().getInt("subcategory_id")
        categoryId = requireArguments().getInt("cat_id")
        serviceName = requireArguments().getString("name") ?: ""
        binding.tvLogService.text = serviceName
        binding.etName.hint = "Name of $serviceName*"
        // isFormValid reads isSelected, so mirroring the checked state here is what lets the agree
        // box enable posting.
        binding.rbAgree.setOnCheckedChangeListener { button, _ ->
            button.isActivated = button.isChecked
            button.isSelected = button.isChecked
            setPostButtonState(isFormValid())
        }
        binding.tvCategory.doAfterTextChanged {
            setPostButtonState(isFormValid())
        }
        binding.etName.doAfterTextChanged {
            setPostButtonState(isFormValid())
        }
        binding.etAddress.doAfterTextChanged {
            setPostButtonState(isFormValid())
        }
        binding.etCity.doAfterTextChanged {
            setPostButtonState(isFormValid())
        }
        binding.etState.doAfterTextChanged {
            setPostButtonState(isFormValid())
        }
        binding.etZipCode.doAfterTextChanged {
            setPostButtonState(isFormValid())
        }
        binding.etDescription.doAfterTextChanged {
            setPostButtonState(isFormValid())
        }
        binding.llAddMedia.setOnClickListener {
            openImagePicker()
        }
        binding.tvCategory.setOnClickListener(HouseClickListener(this, 3))
        binding.tvPostBtn.setOnClickListener {
            // Non-members leave the recipient list here because they travel in the separate
            // nonMembers list.
            selectedRecipients.removeIf { it.isNonMember == true }
            // Entries containing "/" are newly picked files: they are uploaded first and
            // GetS3CallBack sends the will. Otherwise the stored names (no "/") are sent at once.
            val localPaths = mediaPaths.filterNotNull().filter { it.contains("/") }
            if (localPaths.isNotEmpty()) FileUploadUtility.uploadingImages(requireActivity(), ArrayList(localPaths), this)
            else createWill(mediaPaths.filterNotNull().filter { !it.contains("/") }.toMutableList())
        }
        binding.ivCross.setOnClickListener { mediaPaths.clear() }
        // Success closes the screen; LOADING and other states are ignored.
        model.getCreateWillLiveData().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> requireActivity().onBackPressed()
                ApiResponse.Status.ERROR -> onError(response.error)
                else -> {}
            }
        }
        binding.txtDelete.setOnClickListener {
            model.deleteZenlaTo(
                headerParams, willData!!["id"].toString().toDouble().toInt()
            )
        }
        model.getDeleteWillLiveData().observe(viewLifecycleOwner) {
            handleDeleteWill(it)
        }
        adapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {
                binding.llAddMedia.performClick()
            }

            override fun onRemoveItemClickListener(image: String?) {
                val position = mediaPaths.indexOf(image)
                mediaPaths.removeAt(position)
                adapter.submitList(mediaPaths.toMutableList<String?>())
                binding.llAddMedia.isVisible = mediaPaths.isEmpty()
                setPostButtonState(isFormValid())
            }
        })
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = adapter
        if (requireArguments().containsKey("data")) {
            willData = requireArguments().get("data") as HashMap<String, Any>
            // A media value of "[]" or "" is normalised to "", so the isNotEmpty check below skips
            // media parsing for entries with no images.
            if (willData!!.get("media") is String && (willData!!["media"] as String == "[]" || (willData!!["media"] as String)
                    .isEmpty())
            ) {
                willData!!["media"] = ""
            }
            // The map is turned into a JSON tree and back so its keys fill the HouseRequest fields
            // by name.
            val request = gson.fromJson(gson.toJsonTree(willData), HouseRequest::class.java)
            // Recipients come from their own parcelable argument, not from the data map.
            request.recipients =
                requireArguments().getParcelableArrayList<FriendsResult>("recipients")
            if (!request.recipients.isNullOrEmpty()) {
                // The argument list itself becomes the selection, not a copy.
                selectedRecipients = request.recipients!!
                selectedRecipients.forEach {
                    if (it.isNonMember == true) {
                        val nonMemberData = NonMembersData(
                            it.id,
                            it.fName ?: "",
                            it.lastName ?: "",
                            it.email ?: ""
                        )
                        if (!nonMembers.contains(nonMemberData)) {
                            nonMembers.add(nonMemberData)
                        }
                    }
                }
            }
            recipientType = request.recipient_type
            // Passing selectedRecipients as selectedList adds nothing, since every entry is
            // already contained; the call only builds the recipient grid and its label.
            onBottomSheetDoneClick(
                selectedOption = "",
                selectedList = selectedRecipients,
                recipientType = recipientType,
                charity = null
            )
            binding.txtDelete.isVisible = true
            binding.etName.setText(request.name)
            binding.etAddress.setText(request.address)
            binding.etCity.setText(request.city)
            binding.etState.setText(request.state)
            binding.etZipCode.setText(request.zipcode)
            binding.etDescription.setText(request.details)
            // Each stored media entry contributes its media_url, and these names (without "/") go
            // through imagesToAct like fresh picks.
            if (request.media.isNotEmpty()) {
                val mediaList = ZenlaToUtils.getMediaListFromString(request.media)
                val stringMediaList = arrayListOf<String>()
                mediaList.forEach {
                    stringMediaList.add(it.media_url)
                }
                imagesToAct(stringMediaList)
            }
            binding.tvPostBtn.text = getString(R.string.txt_save_changes)
        }
        binding.ivHeader.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * After a delete sent from the form (isList false) the form offers no second delete; a list
     * screen (isList true) reloads both will lists.
     */
    internal fun handleAfterDeleteWillList(isList: Boolean) {
        // "0" and "1" are the two list kinds handleDeleteWill also reloads.
        if (isList) listOf("0", "1").forEach { model.getZenlaToFriends(headerParams, it) }
        else binding.txtDelete.visibility = View.GONE
    }

    private fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        // LOADING is ignored; SUCCESS reports, refreshes both lists and returns willCreated true
        // to the calling activity before leaving.
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }

            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                model.getZenlaToFriends(headerParams, "0")
                model.getZenlaToFriends(headerParams, "1")
                val intent = Intent()
                intent.putExtra("willCreated", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // Inside CreateZenlaToActivity the activity is finished with the FROM flag
                // set; elsewhere only this screen is popped.
                if (activity is CreateZenlaToActivity) {
                    preferenceHelper.put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }

            ApiResponse.Status.ERROR -> {
                // The FROM flag is also set on failure, though the screen stays open.
                preferenceHelper.put("FROM", true)
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.something_went_wrong)
                )
            }

            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    private fun onError(e: ApiResponse.ApiError?) {
        (activity as BaseActivity<*>).hideProgress()
        // A missing error counts as 400. For 400, 401 or 500 the server message is shown, falling
        // back to the generic text; any other code, e.g. 404, always gets the generic
        // internal-server-error text.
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

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    override fun onAudioClick() {
    }

    override fun onProgress(id: Int, bytesCurrent: Long, bytesTotal: Long, file: String) {
    }

    override fun imagesToAct(data: List<String>) {
        // Drops the last entry, the grid's add tile (the null that submitList appends to this
        // list), before adding the new picks. This matches the gallery count in openImagePicker,
        // which counts that tile as a free slot.
        if (mediaPaths.size >= 1) mediaPaths.removeAt(mediaPaths.size - 1)
        // The cast requires the picker to deliver an ArrayList.
        mediaPaths.addAll(data as ArrayList<String>)
        adapter.submitList(mediaPaths as MutableList<String?>)
        // The separate add-media area shows only while there is no media; otherwise the grid's add
        // tile, whose onAddItem clicks this area, opens the picker.
        binding.llAddMedia.isVisible = mediaPaths.size <= 0
        setPostButtonState(isFormValid())
    }

    internal fun setPostButtonState(boolean: Boolean) {
        // Enabling sets both clickable and enabled; disabling only swaps the drawable and clears
        // clickable.
        if (boolean) {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.button_rounded_corner_active
            )
            binding.tvPostBtn.isClickable = true
            binding.tvPostBtn.isEnabled = true
        } else {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.button_rounded_corner_inactive
            )
            binding.tvPostBtn.isClickable = false
        }
    }

    /**
     * Requires name, category text, address, city, state, zip code and the agree box; description
     * is optional. The category check means clearing every recipient disables posting.
     */
    internal fun isFormValid(): Boolean {
        if (binding.etName.text.toString().isEmpty()) {
            return false
        } else if (binding.tvCategory.text.toString().isEmpty()) {
            return false
        } else if (binding.etAddress.text.toString().isEmpty()) {
            return false
        } else if (binding.etCity.text.toString().isEmpty()) {
            return false
        } else if (binding.etState.text.toString().isEmpty()) {
            return false
        } else if (binding.etZipCode.text.toString().isEmpty()) {
            return false
        } else if (!binding.rbAgree.isSelected) {
            return false
        }
        return true
    }

    internal fun openImagePicker() {
        // Skips when the sheet is already added, so a double tap cannot show it twice.
        if (bottomSheet.isAdded.not()) {
            // Registers this fragment as the ImageToAct receiver, so picks arrive through
            // imagesToAct.
            bottomSheet.setUpCallBackForFragments(this)
            if (mediaPaths.isNotEmpty()) {
                // Caps the total at ten. The last entry is the grid's add tile, counted as free
                // because imagesToAct removes it. Example: 3 paths and the tile give a count of 7;
                // after picking, 3 are kept and 7 are added, making 10.
                bottomSheet.setGalleryCount(10 - (mediaPaths.size - 1))
            } else {
                bottomSheet.setGalleryCount(10)
            }
            bottomSheet.showNow(requireActivity().supportFragmentManager, ImagePickerBottomSheet.TAG)
        }
    }

    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(
        selectedOption: String?,
        selectedList: List<FriendsResult>,
        charity: List<DigitalCharityList>? = null,
        recipientType: String
    ) {
        // Merges selectedList into selectedRecipients, skipping entries already present by
        // equality, and marks an entry whose id equals NO_ID as a non-member.
        this.recipientType = recipientType
        if (selectedList.isNotEmpty()) {
            for (i in selectedList.indices) {
                if (!selectedRecipients.contains(selectedList[i])) {
                    if (selectedList[i].id == NO_ID) {
                        selectedList[i].isNonMember = true
                    }
                    selectedRecipients.add(selectedList[i])
                }
            }
        }
        // Rebuilt over the whole selection, so non-members added by an earlier call stay in
        // nonMembers.
        selectedRecipients.forEach {
            if (it.isNonMember == true) {
                val nonMemberData = NonMembersData(
                    it.id, it.fName ?: "", it.lastName ?: "", it.email ?: ""
                )
                if (!nonMembers.contains(nonMemberData)) {
                    nonMembers.add(nonMemberData)
                }
            }
        }
        when {
            // A non-empty option text wins over a list: any option containing "Connections" shows
            // as "My Connections", other text is shown verbatim, and the recipient grid hides.
            // With an empty option and empty list the views are left unchanged.
            selectedOption != "" -> {
                binding.tvCategory.text =
                    if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption
                binding.rvConnections.isGone = true
            }

            selectedList.isNotEmpty() -> {
                binding.tvCategory.text = "custom"
                connectionsAdapter = WishesRecipientsAdapter(
                    requireActivity(), selectedRecipients, preferenceHelper, object : WishesRecipientsListener {
                        override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                            // The matching NonMembersData is removed by equality, like the
                            // contains checks. Clearing the category text fires its text watcher,
                            // so the post button turns inactive with the last recipient.
                            val removed = selectedRecipients.removeAt(position)
                            if (removed.isNonMember == true) nonMembers.remove(
                                NonMembersData(removed.id, removed.fName ?: "", removed.lastName ?: "", removed.email ?: "")
                            )
                            if (selectedRecipients.isEmpty()) binding.tvCategory.text = ""
                            connectionsAdapter.notifyDataSetChanged()
                        }

                        override fun onMoreClick() {}
                    }
                )
                binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
                binding.rvConnections.adapter = connectionsAdapter
                binding.rvConnections.isVisible = true
                // Counts the passed list, e.g. reopening an entry with two saved recipients shows
                // "2 Inheritor(s)".
                binding.tvCategory.text = "${selectedList.size} Inheritor(s)"
            }
        }
    }

    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        // On failure no request is sent and the form stays as it was.
        if (!isSuccess) {
            (activity as BaseActivity<*>).hideProgress()
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        // When editing, stored names already on the server are appended to the uploaded ones, e.g.
        // one kept name plus two uploads gives three media entries.
        if (willData != null) {
            val list = mediaPaths.filterNotNull().filter { !it.contains("/") }
            mImageList?.addAll(list)
        }
        createWill(mImageList)
    }

    fun createWill(list: MutableList<String>?) {
        // Recipients without an id are left out of the request.
        selectedRecipients.removeIf { it.id == null }
        var digitalImageList: MutableList<ZenlaToMedia> = mutableListOf()
        // Each name becomes ZenlaToMedia(name, 0, 0); a null or empty list serialises to "[]".
        list?.forEach {
            digitalImageList.add(ZenlaToMedia(it, 0, 0))
        }
        val modelRequest = HouseRequest(
            name = binding.etName.text.toString(),
            address = binding.etAddress.text.toString(),
            city = binding.etCity.text.toString(),
            state = binding.etState.text.toString(),
            zipcode = binding.etZipCode.text.toString(),
            details = binding.etDescription.text.toString(),
            media = Gson().toJson(digitalImageList),
            recipient_type = recipientType,categoryId = categoryId
        )
        // Only the update call carries subcategoryId; both calls use willId from the arguments.
        if (willData != null) {
            model.updateZenlaTo(
                headerParams,
                willId,
                modelRequest,
                selectedRecipients,
                nonMembers,
                subcategoryId
            )
        } else {
            model.createZenlaTo(
                headerParams, willId, modelRequest, selectedRecipients,
                nonMembers
            )
        }
    }

    companion object {
        /**
         * A recipient with this id is treated as a person without an account and sent through
         * nonMembers.
         */
        const val NO_ID = 0
    }
}
