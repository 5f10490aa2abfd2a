/*
 * Shows a form for an email-account entry (address, username, password, description, recipients
 * and up to five images) and sends it to a shared ZenlaToViewModel. The entry is created, or
 * updated when a "data" argument is present. onViewsInitialized reads the ids from the arguments
 * and wires the listeners and live-data observers. In edit mode it also rebuilds an EmailRequest
 * from the argument map through Gson and prefills the fields, recipients and media. Posting either
 * uploads new local files first through FileUploadUtility, whose result returns in GetS3CallBack,
 * or calls createOrUpdateWill at once. mediaPaths, selectedFriends and nonMembers are shared
 * state, changed by the picker and adapter callbacks and read when the request is built.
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
import com.app.tripple.databinding.FragmentAddEmailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.request.zenlaTo.EmailRequest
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
import com.google.gson.JsonElement
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * Serves as the image picker's ImageToAct target and as the S3CallBack passed to
 * FileUploadUtility, so picked paths and upload results both come back into this fragment.
 */
class EmailFragment : BaseFragment<FragmentAddEmailBinding>(), ImageToAct, S3CallBack {
    override fun getLayoutId(): Int = R.layout.fragment_add_email
    lateinit var binding: FragmentAddEmailBinding
    lateinit var bottomSheet: ImagePickerBottomSheet
    lateinit var connectionsAdapter: WishesRecipientsAdapter
    lateinit var mediaAdapter: WishesMediaListAdapter
    /**
     * The map is built once, when the fragment object is constructed, so every view model call
     * from this instance sends the token that was stored at that moment.
     */
    val headers =
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    /**
     * Recipients shown in the grid, members and non-members alike. When editing it becomes the
     * argument list itself, and onBottomSheetDoneClick appends to it.
     */
    var selectedFriends: MutableList<FriendsResult> = mutableListOf()
    /**
     * Mixes local file paths of new picks (containing "/") with stored media names (without "/").
     * This is also the list submitted to the media adapter.
     */
    val mediaPaths: ArrayList<String> = ArrayList()
    /**
     * Set from the "id" argument. Bundle.getInt gives 0 when the key is absent, so -1 only lasts
     * until onViewsInitialized runs.
     */
    var serviceId: Int = -1
    /** Attached-images record of the saved entry, deleted with it when there is one. */
    internal var attachedImagesModel: AttachedImagesModel? = null
    var subCategoryId: Int = -1
    var catId: Int = -1
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the create and delete live data
     * observed here belong to the activity.
     */
    internal val viewModel: ZenlaToViewModel by sharedViewModel()
    internal var serviceName: String = ""
    private var recipientType: String = ""
    /**
     * NonMembersData copies of recipients flagged isNonMember. Duplicates are kept out with
     * contains, which relies on the class's equals.
     */
    val nonMembers: ArrayList<NonMembersData> = ArrayList()
    /**
     * Non-null only in edit mode. It switches createOrUpdateWill to update and makes GetS3CallBack
     * keep the stored media.
     */
    var dataMap: HashMap<String, Any>? = null
    val gson: Gson = Gson()

    override fun onAudioClick() {
    }

    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        // A failed upload ends the post here: the progress is hidden and no request is sent.
        if (!isSuccess) {
            (activity as BaseActivity<*>).hideProgress()
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        // In edit mode the stored names are added after the uploaded ones so an update keeps the
        // old media. For example, mediaPaths [x.jpg, /sd/a.jpg] uploads one file; the callback
        // list [a-url] becomes [a-url, x.jpg]. If mImageList is null nothing is added, and the
        // request gets "[]".
        if (dataMap != null) {
            val mData = mediaPaths.filterNotNull().filter { !it.contains("/") }
            mImageList?.addAll(mData)
        }
        createOrUpdateWill(mImageList)
    }

    internal fun createOrUpdateWill(mImageList: List<String>?) {
        // Non-members are left out of a copy of this list before the request is built, because
        // they go to the view model separately through nonMembers. The recipients grid keeps the
        // full list.
        val members = ArrayList(selectedFriends.filter { it.isNonMember != true })
        // Field text is read at call time. Media becomes a JSON array of ZenlaToMedia entries with
        // both numeric fields 0, so a null or empty list gives "[]".
        val request = EmailRequest(
            binding.etEmail.text.toString(),
            binding.etUsername.text.toString(),
            binding.etPassword.text.toString(),
            binding.etDescription.text.toString(),
            catId,
            recipientType,
            gson.toJson(mImageList.orEmpty().map { ZenlaToMedia(it, 0, 0) }),
            members
        )

        // Only the update call also carries subCategoryId.
        if (dataMap != null) {
            viewModel.updateZenlaTo(
                headers,
                serviceId,
                request,
                members,
                nonMembers,
                subCategoryId
            )
        } else {
            viewModel.createZenlaTo(
                headers,
                serviceId,
                request,
                members,
                nonMembers
            )
        }

    }

    /**
     * After a delete sent from the form (isList false) the form offers no second delete; a list
     * screen (isList true) reloads both will lists.
     */
    internal fun handleAfterDeleteWillList(isList: Boolean) {
        if (isList) listOf("0", "1").forEach { viewModel.getZenlaToFriends(headers, it) }
        else binding.txtDelete.visibility = View.GONE
    }

    /**
     * LOADING is ignored. SUCCESS toasts, reloads lists "0" and "1", and marks the activity result
     * OK with "willCreated" true before leaving. ERROR stores "FROM" as true and shows the server
     * message or a generic one.
     */
    private fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                viewModel.getZenlaToFriends(headers, "0")
                viewModel.getZenlaToFriends(headers, "1")
                val intent = Intent()
                intent.putExtra("willCreated", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // Inside CreateZenlaToActivity the whole activity closes with the
                // "willCreated" result. Elsewhere only this screen is popped.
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
            else -> AppUtils.toastError(
                requireActivity(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    private fun onError(e: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        // Codes 400 and 500 fall back to the server error text. Other errors fall back to a
        // generic message.
        if (e.code == 400 || e.code == 500) {
            AppUtils.toastError(
                requireActivity(),
                e.message ?: getString(R.string.internal_server_error)
            )
        } else {
            AppUtils.toastError(
                requireActivity(),
                e.message ?: getString(R.string.something_went_wrong)
            )
        }
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAddEmailBinding
        // The picker allows five gallery picks and gets this fragment as its callback target.
        bottomSheet = ImagePickerBottomSheet.getInstance(true)
        bottomSheet.setGalleryCount(5)
        bottomSheet.setUpCallBackForFragments(this)
        serviceId = requireArguments().getInt("id")
        subCategoryId = requireArguments().getInt("subcategory_id")
        catId = requireArguments().getInt("cat_id")
        serviceName =
            requireArguments().getString("name") ?: ""
        binding.tvLogService.text = serviceName
        binding.rbAgree.setOnCheckedChangeListener { button, checked ->
            // isFormValid reads the agreement from isSelected.
            button.isSelected = checked
            setPostButtonState(isFormValid())
        }
        // Description is watched as well, although isFormValid does not read it. Username and
        // password changes do not touch the button.
        binding.tvCategory.doAfterTextChanged { setPostButtonState(isFormValid()) }
        binding.etEmail.doAfterTextChanged { setPostButtonState(isFormValid()) }
        binding.etDescription.doAfterTextChanged { setPostButtonState(isFormValid()) }
        binding.llAddMedia.setOnClickListener {
            // The isAdded check stops a second tap from adding the sheet again while it is already
            // showing.
            if (!bottomSheet.isAdded) bottomSheet.showNow(
                requireActivity().supportFragmentManager,
                ImagePickerBottomSheet.TAG
            )
        }
        binding.tvCategory.setOnClickListener(EmailClickListener(this, 3))
        // New picks (entries with "/") are uploaded first and reach the request through
        // GetS3CallBack. Otherwise the media already stored (entries without "/"; the grid's add
        // tile is a null entry and is left out) is posted at once.
        binding.tvPostBtn.setOnClickListener {
            val localPaths = mediaPaths.filterNotNull().filter { it.contains("/") }
            if (localPaths.isNotEmpty()) FileUploadUtility.uploadingImages(requireActivity(), ArrayList(localPaths), this)
            else createOrUpdateWill(mediaPaths.filterNotNull().filter { !it.contains("/") })
        }
        binding.ivCross.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Success on this live data leaves the screen through the back dispatcher. Errors go to
        // onError, which also hides the progress.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> requireActivity().onBackPressedDispatcher.onBackPressed()
                ApiResponse.Status.ERROR -> response.error?.let { onError(it) }
                else -> {
                }
            }
        }
        // Delete sends only the headers and serviceId; what happens next is handled by
        // handleDeleteWill.
        binding.txtDelete.setOnClickListener {
            viewModel.deleteZenlaTo(
                headers,
                serviceId
            )
        }
        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner) { handleDeleteWill(it) }
        // Removing a tile deletes its path from mediaPaths.
        mediaAdapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {
                binding.llAddMedia.performClick()
            }

            override fun onRemoveItemClickListener(image: String?) {
                // indexOf matches by value, so when the same path appears twice only its first
                // occurrence is removed.
                val position = mediaPaths.indexOf(image)
                mediaPaths.removeAt(position)
            }
        })
        // Media tiles are laid out three per row.
        binding.rvImages.layoutManager =
            GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = mediaAdapter
        if (requireArguments().containsKey("data")) {
            dataMap = requireArguments().get("data") as HashMap<String, Any>
            // The "media" value is normalized to a string, because EmailRequest is rebuilt from
            // this map through Gson. "[]" and "" both become "". Any other string is kept as it
            // is. Non-string values are serialized to JSON
            // text.
            if (dataMap?.get("media") is String) {
                if (dataMap!!["media"] as String == "[]" || (dataMap!!["media"] as String).isEmpty())
                    dataMap?.put("media", "")
                else
                    dataMap?.put("media", dataMap!!["media"] as String)
            } else {
                dataMap?.put("media", gson.toJson(dataMap!!["media"]))
            }
            // The map is turned into a JSON tree and read back as EmailRequest, so only keys
            // matching EmailRequest's field names fill fields.
            val element: JsonElement = gson.toJsonTree(dataMap)
            val recipientList: ArrayList<FriendsResult>? =
                requireArguments().getParcelableArrayList("recipients")
            val request = gson.fromJson(element, EmailRequest::class.java)
            request.recipients = recipientList
            if (!request.recipients.isNullOrEmpty()) {
                // selectedFriends is now the argument list instance, so later additions and
                // adapter removals change that list.
                selectedFriends = request.recipients as MutableList<FriendsResult>
                request.recipients!!.forEach {
                    if (it.isNonMember == true) {
                        val mNonMembers = NonMembersData(
                            id = it.id,
                            firstName = it.fName ?: "",
                            lastName = it.lastName ?: "",
                            email = it.email ?: ""
                        )
                        if (!nonMembers.contains(mNonMembers)) {
                            nonMembers.add(mNonMembers)
                        }
                    }
                }
            }
            recipientType = request.recipient_type ?: ""
            // Every entry of selectedFriends is already in it, so the merge adds nothing. The
            // empty option takes the custom branch when recipients exist, which builds the
            // recipients grid and the count label.
            onBottomSheetDoneClick(
                "",
                selectedFriends,
                null,
                recipientType
            )
            // Delete is offered only for an existing entry.
            binding.txtDelete.visibility = View.VISIBLE
            binding.etEmail.setText(request.email)
            binding.etUsername.setText(request.username)
            binding.etPassword.setText(request.password)
            binding.etDescription.setText(request.details)
            // Stored media URLs parsed from the JSON string take the same imagesToAct path as
            // fresh picks, so they show in the grid and count as stored media when posting.
            if (!request.media.isNullOrEmpty()) {
                val mMedia = ZenlaToUtils.getMediaListFromString(request.media)
                val mediaPathsAct =
                    mMedia.map { it.media_url }
                imagesToAct(
                    mediaPathsAct as MutableList<String>
                )
            }
            // The post button reads as saving changes in edit mode.
            binding.tvPostBtn.text = getString(R.string.txt_save_changes)
        }
        binding.ivHeader.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        handlePasswordVisibility(binding.etPassword)
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String, url: String) {
    }

    override fun onProgress(progress: Int, bytesSent: Long, totalBytes: Long, file: String) {
    }

    /**
     * Registered in a field initializer, since registerForActivityResult has to be called before
     * the fragment reaches STARTED. An OK result triggers no action here.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                }
            }
        }

    override fun imagesToAct(data: List<String>) {
        // Each call drops the current last entry, the grid's add tile (the null that submitList
        // appends to this list), before appending the new batch. For example, [a, b, null] with
        // data [c] gives [a, b, c].
        if (mediaPaths.size >= 1) {
            mediaPaths.removeAt(mediaPaths.size - 1)
        }
        mediaPaths.addAll(data)
        mediaAdapter.submitList(mediaPaths as MutableList<String?>)
        // With any entry present the add row is hidden. onAddItem still opens the picker, because
        // performClick runs the row's listener whatever its visibility.
        if (mediaPaths.size > 0)
            binding.llAddMedia.visibility = View.GONE
        else {
            binding.llAddMedia.visibility = View.VISIBLE
        }
        setPostButtonState(isFormValid())
    }

    /**
     * Category text, email text and the agreement are required; username, password, description
     * and media are not. For example, category "custom" with an email filled in but the agreement
     * unticked gives false.
     */
    internal fun isFormValid(): Boolean {
        if (binding.tvCategory.text.toString().isEmpty()) {
            return false
        }
        if (binding.etEmail.text.toString().isEmpty()) {
            return false
        }
        if (!binding.rbAgree.isSelected) {
            return false
        }
        return true
    }


    /**
     * Enabling sets the active drawable plus isClickable and isEnabled. Disabling sets the
     * inactive drawable and turns clicks off through isClickable.
     */
    internal fun setPostButtonState(isEnable: Boolean) {
        if (isEnable) {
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
     * Returns the "name" argument, or "" when it was absent.
     */
    fun getSubCategoryName(): String {
        return serviceName
    }

    /**
     * Merges the chosen recipients into selectedFriends, rebuilds nonMembers from the whole list
     * and updates the category label and recipients grid. It is called both by the recipient
     * picker and by edit-mode setup with an empty option.
     */
    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(
        selectedOption: String?,
        selectedList: MutableList<FriendsResult>,
        charity: List<DigitalCharityList>? = null,
        recipientType: String
    ) {
        this.recipientType = recipientType
        if (selectedList.isNotEmpty()) {
            for (i in 0..<selectedList.size) {
                if (!this.selectedFriends.contains(selectedList[i])) {
                    // A recipient with id 0 has no member account, so it is flagged as a
                    // non-member before being stored.
                    if (selectedList[i].id == 0) {
                        selectedList[i].isNonMember = true
                    }
                    this.selectedFriends.add(selectedList[i])
                }
            }
        }
        // The whole list is rescanned on each call, and contains stops a non-member from being
        // added twice.
        this.selectedFriends.forEach {
            if (it.isNonMember == true) {
                val mNonMembers = NonMembersData(
                    id = it.id,
                    firstName = it.fName ?: "",
                    lastName = it.lastName ?: "",
                    email = it.email ?: ""
                )
                if (!nonMembers.contains(mNonMembers)) {
                    nonMembers.add(mNonMembers)
                }
            }
        }
        // A named option shows its text, or "My Connections" for any option containing
        // "Connections", and hides the custom grid.
        if (selectedOption != "") {
            binding.tvCategory.text =
                if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption
            binding.rvConnections.visibility = View.GONE
        } else if (selectedList.size > 0) {
            binding.tvCategory.text = "custom"
            // The grid works on selectedFriends itself, so a removal here also drops the recipient
            // from the next request.
            val connections = this.selectedFriends
            connectionsAdapter = WishesRecipientsAdapter(
                requireActivity(),
                connections,
                preferenceHelper,
                object : WishesRecipientsListener {
                    // A removed non-member is also taken out of nonMembers through an equal
                    // NonMembersData. Emptying the list clears the category text, and that text
                    // watcher then turns the post button off.
                    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                        val removed = connections.removeAt(position)
                        if (removed.isNonMember == true) {
                            nonMembers.remove(
                                NonMembersData(
                                    id = removed.id,
                                    firstName = removed.fName ?: "",
                                    lastName = removed.lastName ?: "",
                                    email = removed.email ?: ""
                                )
                            )
                        }
                        if (connections.isEmpty()) binding.tvCategory.text = ""
                        connectionsAdapter.notifyDataSetChanged()
                    }

                    override fun onMoreClick() {}
                }
            )
            binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.rvConnections.adapter = connectionsAdapter
            binding.rvConnections.visibility = View.VISIBLE
            // The count shown is the size of the list passed in, for example "2 Inheritor(s)".
            binding.tvCategory.text = "${selectedList.size} Inheritor(s)"
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
