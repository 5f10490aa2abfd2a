/*
 * Runs a form for creating or editing one possession entry (name, location, description, media,
 * recipients or charities, plus an agreement box) and sends it through the activity-shared
 * ZenlaToViewModel. Every field change re-runs isFormValid and restyles the post button through
 * setPostButtonEnabled. When a "data" argument is present the form enters edit mode: willData is
 * set, the fields, media and recipients are prefilled, submitWill calls update instead of create,
 * and a delete link appears. Recipient state lives in selectedFriends, selectedCharities and
 * nonMembers, which onBottomSheetDoneClick fills and submitWill trims just before the request.
 * Create and delete results arrive through LiveData observers that set a "willCreated" activity
 * result and leave the screen.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.FragmentAddPossessionBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.request.zenlaTo.PossessionRequest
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

class PossessionFragment : BaseFragment<FragmentAddPossessionBinding>(), ImageToAct, S3CallBack {
    internal lateinit var binding: FragmentAddPossessionBinding
    internal lateinit var imagePickerSheet: ImagePickerBottomSheet
    internal lateinit var connectionsAdapter: WishesRecipientsAdapter
    private var categoryName: String = ""
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * see the same LiveData and state.
     */
    internal val viewModel: ZenlaToViewModel by sharedViewModel()
    /**
     * Recipients for the request; in the "Charity" recipient type it holds entries built from
     * charities with isCharity set instead.
     */
    internal var selectedFriends = mutableListOf<FriendsResult>()
    internal var selectedCharities = mutableListOf<DigitalCharityList>()
    /**
     * Media URLs currently shown in the grid; in edit mode entries without a "/" are re-sent on
     * submit.
     */
    internal val mediaUrls = arrayListOf<String>()
    private var recipientType: String = ""
    /**
     * Built once when the fragment object is constructed, so the token is read from preferences at
     * that moment only.
     */
    internal val authParams = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    /**
     * Non-member recipients sent as a separate list; additions are deduplicated with contains, so
     * equality of NonMembersData decides duplicates.
     */
    internal val nonMembers = arrayListOf<NonMembersData>()

    override fun getLayoutId() = R.layout.fragment_add_possession

    override fun onViewsInitialized(dataBinding: ViewDataBinding, view: View) {
        binding = dataBinding as FragmentAddPossessionBinding
        imagePickerSheet = ImagePickerBottomSheet.getInstance(true)
        imagePickerSheet.setUpCallBackForFragments(this)
        // Bundle.getInt returns 0 when the key is missing, so an absent "id" or "subcategory_id"
        // becomes 0 rather than keeping the -1 field default.
        willId = requireArguments().getInt("id")
        subcategoryId = requireArguments().getInt("subcategory_id")
        categoryName = requireArguments().getString("name") ?: ""


        // Each text and checkbox change below re-runs the full validation, so the button state
        // always reflects all fields together.
        binding.rbAgree.setOnCheckedChangeListener { button, checked ->
            // isFormValid reads the agreement from isSelected.
            button.isSelected = checked
            setPostButtonEnabled(isFormValid())
        }

        binding.tvCategory.doAfterTextChanged {
            setPostButtonEnabled(isFormValid())
        }

        binding.etName.doAfterTextChanged { setPostButtonEnabled(isFormValid()) }

        binding.etLocation.doAfterTextChanged {
            setPostButtonEnabled(isFormValid())
        }

        binding.etDescription.doAfterTextChanged {
            setPostButtonEnabled(isFormValid())
        }


        binding.llAddMedia.setOnClickListener {
            // The isAdded check keeps a second tap from showing the already visible sheet again,
            // which would fail.
            if (!imagePickerSheet.isAdded) imagePickerSheet.showNow(
                childFragmentManager,
                imagePickerSheet.tag
            )
        }


        binding.tvCategory.setOnClickListener(PossessionClickListener(this, 3))


        binding.tvPostBtn.setOnClickListener {
            // Sends a copy of the current URLs straight to submitWill; this path does not go
            // through GetS3CallBack.
            submitWill(ArrayList(mediaUrls))
        }

        binding.ivCross.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Only SUCCESS and ERROR act; LOADING and any other status leave the screen as it is. On
        // success the caller gets RESULT_OK with "willCreated" = true before the screen is popped.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) { response: ApiResponse<GenericResponse> ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    AppUtils.toastSuccess(requireActivity(), response.data?.message)
                    val intent = Intent()
                    intent.putExtra("willCreated", true)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().onBackPressed()
                }

                ApiResponse.Status.ERROR -> {
                    onError(response.error)
                }

                else -> {
                }
            }
        }

        binding.txtDelete.setOnClickListener {
            // Uses the willId read from the arguments; the result is handled in handleDeleteWill.
            viewModel.deleteZenlaTo(authParams, willId)
        }

        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner) { response: ApiResponse<GenericResponse> ->
            handleDeleteWill(response)
        }


        mediaAdapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onRemoveItemClickListener(mediaUrl: String?) {
                // Removes the URL, then submits a fresh copy so the list adapter sees a new list
                // instance; when the last item goes the add-media tile returns.
                mediaUrls.remove(mediaUrl)
                mediaAdapter.submitList(ArrayList<String?>(mediaUrls))
                if (mediaUrls.size <= 0) binding.llAddMedia.visibility = View.VISIBLE
            }

            override fun onAddItem() {
                if (!imagePickerSheet.isAdded) imagePickerSheet.showNow(childFragmentManager, imagePickerSheet.tag)
            }
        })

        // Three media thumbnails per row.
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = mediaAdapter

        if (requireArguments().containsKey("data")) {
            // Unchecked cast; the "data" extra must be a HashMap with keys matching
            // PossessionRequest fields for the Gson conversion below.
            willData = requireArguments().get("data") as HashMap<String, Any>
            // A media value of "[]" or "" is normalized to "", so the isNotEmpty check further
            // down skips parsing when there is no media.
            if ((willData!!["media"] is String && (willData?.get("media") as String) == "[]") ||
                ((willData!!["media"] is String &&
                        (willData?.get("media") as String).length == 0))
            ) {
                willData?.put("media", "")
            }
            // Round-trips the map through a JSON tree to get a typed PossessionRequest without
            // mapping each field by hand.
            val lifeMemory = gson.fromJson(
                gson.toJsonTree(willData),
                PossessionRequest::class.java
            )
            val recipients =
                requireArguments().getParcelableArrayList<FriendsResult>("recipients")
            val charities =
                requireArguments().getParcelableArrayList<DigitalCharityList>("charities")
            lifeMemory.recipients = recipients
            lifeMemory.charities = charities ?: ArrayList()
            // Restores the recipient list and rebuilds nonMembers from recipients flagged
            // isNonMember, so an edit keeps them without reopening the picker.
            if (!lifeMemory.recipients.isNullOrEmpty()) {
                selectedFriends = lifeMemory.recipients!!.toMutableList()
                for (friend in lifeMemory.recipients!!) {
                    if (friend.isNonMember == true) {
                        val obj = NonMembersData(
                            friend.id, friend.fName ?: "",
                            friend.lastName ?: "", friend.email ?: "")
                        if (!nonMembers.contains(obj)) nonMembers.add(obj)
                    }
                }
            }

            if (lifeMemory.charities.isNotEmpty()) {
                selectedCharities = lifeMemory.charities
            }
            recipientType = lifeMemory.recipient_type

            // selectedFriends is passed as both target and input, so the add loop finds every
            // entry already present and adds nothing; the empty option routes to the branch that
            // builds the recipient grid and shows the "N Inheritor(s)" label.
            onBottomSheetDoneClick("", selectedFriends, selectedCharities, recipientType)
            binding.txtDelete.visibility = View.VISIBLE
            binding.etName.setText(lifeMemory.name)
            binding.etLocation.setText(lifeMemory.location)
            binding.etDescription.setText(lifeMemory.details)
            if (lifeMemory.media.isNotEmpty()) {
                val mediaItems = ZenlaToUtils.getMediaListFromString(lifeMemory.media)

                // mediaUrls is still empty here, so imagesToAct drops nothing before adding the
                // stored URLs.
                imagesToAct(mediaItems.map { it.media_url })
            }


            // In edit mode the post button reads as "save changes"; the click still goes to
            // submitWill, which picks update because willData is set.
            binding.tvPostBtn.text = this@PossessionFragment.getString(R.string.txt_save_changes)



        }

        binding.ivHeader.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    /**
     * On success, refreshes both friend lists through the shared view model (arguments "0" and
     * "1"), reports RESULT_OK with "willCreated" and leaves the screen. Any status other than
     * LOADING, SUCCESS or ERROR shows the generic error toast.
     */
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
                // Inside CreateZenlaToActivity the whole activity closes and the "FROM" flag
                // is stored. Elsewhere only the back stack is popped.
                if (activity is CreateZenlaToActivity) {
                    preferenceHelper.put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }

            ApiResponse.Status.ERROR -> {
                // The "FROM" flag is stored on error as well as on success inside
                // CreateZenlaToActivity.
                preferenceHelper.put("FROM", true)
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

    /**
     * A null error or code counts as 400. Codes 400, 401 and 500 show the server message (or the
     * fallback text); any other code, e.g. 404, always shows the generic internal-server-error
     * text.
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
     * Category label, name and location must be non-empty and the agreement box selected;
     * description and media are optional even though their changes also trigger this check.
     */
    internal fun isFormValid(): Boolean {
        if (binding.tvCategory.text.toString().isEmpty()) {
            return false
        }
        if (binding.etName.text.toString().isEmpty()) {
            return false
        }
        if (binding.etLocation.text.toString().isEmpty()) {
            return false
        }
        if (!binding.rbAgree.isSelected) {
            return false
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(
        selectedOption: String?,
        selectedList: MutableList<FriendsResult>,
        charity: MutableList<DigitalCharityList>?,
        recipientType: String
    ) {
        this.recipientType = recipientType
        // Add newly selected contacts, marking those with id 0 as non-members
        if (selectedList.isNotEmpty()) {
            for (i in selectedList.indices) {
                if (!selectedFriends.contains(selectedList[i])) {
                    selectedList[i].id?.let {
                        if (it == 0) {
                            selectedList[i].isNonMember = true
                        }
                    }
                    selectedFriends.add(selectedList[i])
                }
            }
        }

        // Collect the non-member recipients
        for (friend in selectedFriends) {
            if (friend.isNonMember == true) {
                val nonMember = NonMembersData(
                    friend.id,
                    friend.fName ?: "",
                    friend.lastName ?: "",
                    friend.email ?: ""

                )
                if (!nonMembers.contains(nonMember)) nonMembers.add(nonMember)
            }
        }

        // Store the selected charities
        selectedCharities = charity ?: ArrayList()
        // For the "Charity" recipient type, the charities become the recipients
        if (recipientType == "Charity") {
            selectedFriends.clear()

            // Add charity contacts to the selectedFriends list
            if (selectedCharities.isNotEmpty()) {
                for (charityItem in selectedCharities) {
                    selectedFriends.add(
                        FriendsResult(
                            charityItem.charityId,
                            profilePic = charityItem.charityImage,
                            fName = charityItem.charityName,
                            isCharity = true
                        )
                    )
                }
            }

            selectedFriends.distinctBy {
                if (it.isCharity) {
                    it.id
                }
            }
            // Set up the contact adapter and update UI
            if (selectedCharities.size > 0) {
                // With no charities chosen the grid and label are left as they were.
                setUpConnectionsAdapter(selectedFriends)
                val contactCount = selectedCharities.size
                binding.tvCategory.text = "$contactCount Inheritor(s)"
            }
        } else {
            // For any other recipient type, handle the logic for adding contacts
            selectedCharities.clear()  // Clear previous charity selections

            // Remove charity entries from the selectedFriends list
            selectedFriends.removeIf { it.isCharity }

            selectedFriends.distinctBy { it.id }

            // Set the category text based on the selected option
            if (selectedOption != "") {
                binding.tvCategory.text = if (selectedOption!!.contains("Connections")) {
                    "My Connections"
                } else {
                    selectedOption
                }
                binding.rvConnections.visibility = View.GONE
            } else if (selectedList.size > 0) {
                setUpConnectionsAdapter(selectedList)
                // selectedCharities was cleared above, so the count is just the contacts, e.g. 3
                // contacts give "3 Inheritor(s)".
                val contactCount = selectedList.size + selectedCharities.size
                binding.tvCategory.text = "$contactCount Inheritor(s)"
            }
        }
    }



    /**
     * Swaps the button background and clickability; the click listener only runs while the button
     * is clickable.
     */
    internal fun setPostButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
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
     * Builds the two-column recipient grid over the given list; removals edit that same list,
     * which may be selectedFriends itself. Removing one of 3 shows "2 inheritors"; removing the
     * last resets the label to "Select" and hides the grid.
     */
    private fun setUpConnectionsAdapter(connectionsList: MutableList<FriendsResult>) {
        connectionsAdapter = WishesRecipientsAdapter(
            requireActivity(),
            connectionsList,
            preferenceHelper,
            object : WishesRecipientsListener {
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    connectionsList.removeAt(position)

                    if (connectionsList.size > 0) {
                        binding.tvCategory.text = "${connectionsList.size} inheritors"
                        connectionsAdapter.notifyItemRemoved(position)
                    } else {
                        binding.tvCategory.text = "Select"
                        connectionsAdapter.notifyDataSetChanged()
                        binding.rvConnections.visibility = View.GONE
                    }
                }

                override fun onMoreClick() {}
            })
        binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.visibility = View.VISIBLE
    }

    /**
     * Callbacks from ImageToAct and S3CallBack that need no action on this screen.
     */
    override fun onAudioClick() {
    }

    override fun onFileUploaded(isSuccess: Boolean, fname: String, fUrl: String) {
    }

    override fun onProgress(percentage: Int, uri: Long, dsri: Long, file: String) {
    }

    companion object {
        /**
         * Shared zero used as the id of non-member contacts and for the two extra ZenlaToMedia
         * fields.
         */
        const val DEFAULT_VALUE = 0

    }

    /**
     * Non-null only in edit mode; it decides update versus create in submitWill and whether kept
     * URLs are merged in GetS3CallBack.
     */
    internal var willData: HashMap<String, Any>? = null
    private var subcategoryId: Int = -1
    internal var willId: Int = -1
    private val gson = Gson()
    private lateinit var mediaAdapter: WishesMediaListAdapter
    /**
     * Receives picked media URLs. The last current URL is dropped before the new ones are added,
     * e.g. [a, b] plus [c] gives [a, c]; the add tile hides while any URL remains.
     */
    override fun imagesToAct(data: List<String>) {
        if (mediaUrls.size >= 1) {
            mediaUrls.removeAt(mediaUrls.size - 1)
        }
        mediaUrls.addAll(data)
        // Passes mediaUrls itself, not a copy as in the remove handler.
        mediaAdapter.submitList(mediaUrls as MutableList<String?>)
        if (mediaUrls.size > 0) {
            binding.llAddMedia.visibility = View.GONE
        } else {
            binding.llAddMedia.visibility = View.VISIBLE
        }
        setPostButtonEnabled(isFormValid())
    }

    /**
     * Upload completion: the uploaded list, plus kept entries in edit mode, goes on to submitWill
     * whether or not isSuccess is true.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (willData != null) {
            // Entries without a path separator are already uploaded and are kept as they are
            mImageList?.addAll(mediaUrls.filterNot { it.contains("/") })
        }
        submitWill(mImageList)
    }

    /**
     * Builds the request from the form and sends it. Id-0 and flagged non-member contacts are
     * removed from selectedFriends first because they travel in nonMembers instead.
     */
    internal fun submitWill(mImages: MutableList<String>?) {

        selectedFriends.removeIf { it.id == DEFAULT_VALUE }
        // Each URL becomes a ZenlaToMedia whose other two fields are both DEFAULT_VALUE (0).
        // Null becomes an empty list, serialized as "[]".
        val mediaItems = mImages?.map { ZenlaToMedia(it, DEFAULT_VALUE, DEFAULT_VALUE) }
        // Positional order is name, location, details, media JSON, recipient type, will id.
        val lifeMemory = PossessionRequest(
            binding.etName.text.toString(),  // Entered name
            binding.etLocation.text.toString(),  // Entered location
            binding.etDescription.text.toString(),  // Entered description
            Gson().toJson(mediaItems ?: ArrayList<ZenlaToMedia>()),
            recipientType, willId
        )
        selectedFriends.removeIf { it.isNonMember == true }

        // For the charity type only selectedCharities carries recipients; friends and non-members
        // are emptied so none are sent with it.
        if (recipientType == "Charity") {
            selectedFriends.clear()
            nonMembers.clear()
        }


        // Edit mode calls update, which also takes subcategoryId; create has no subcategory
        // argument.
        if (willData != null) {
            viewModel.updateZenlaTo(
                authParams,
                willId,
                lifeMemory,
                selectedFriends,
                nonMembers,
                subcategoryId,
                selectedCharities
            )
        } else {
            viewModel.createZenlaTo(
                authParams,
                willId,
                lifeMemory,
                selectedFriends,
                nonMembers,
                selectedCharities
            )
        }


    }


    /**
     * When the launched activity returns RESULT_OK the form is revalidated, as fields may have
     * changed meanwhile.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setPostButtonEnabled(isFormValid())
            }
        }
}
