/*
 * Fragment screen that collects one digital-asset entry (name, site, dollar value, seed phrase,
 * username, password, details, media and inheritors) and either creates it or, when started with a
 * "data" argument, prefills the form so it can be saved or deleted through the shared
 * ZenlaToViewModel. Text changes in most fields, the agreement toggle and media edits call
 * isFormValid and pass its result to updatePostButton, so the post button follows the form's
 * validity. Post either calls saveWill directly or first uploads one local media file to S3;
 * GetS3CallBack receives the result and then calls saveWill. Inheritors arrive through
 * onBottomSheetDoneClick, which merges them into selectedFriends and mirrors non-members into
 * nonMembers, and saveWill sends both lists. Observers on the create and delete LiveData close or
 * leave the screen on success and toast errors otherwise.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.databinding.FragmentAddDigitalRealStateBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.DigitalRealStateRequest
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.S3Constants
import com.app.tripple.utility.S3Uploader
import com.app.tripple.utility.S3Utils
import com.app.tripple.utility.amount.Currency
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

/**
 * Implements ImageToAct so the picker sheet can hand chosen paths to imagesToAct, and S3CallBack
 * so upload results return through GetS3CallBack.
 */
class DigitalRealStateFragment : BaseFragment<FragmentAddDigitalRealStateBinding>(),
    ImageToAct, S3CallBack {

    internal lateinit var binding: FragmentAddDigitalRealStateBinding;
    internal lateinit var imagePickerSheet: ImagePickerBottomSheet
    internal lateinit var connectionsAdapter: WishesRecipientsAdapter
    private lateinit var mediaAdapter: WishesMediaListAdapter
    /**
     * Raw map from the "data" argument. A non-null value marks edit mode: saveWill then updates
     * instead of creating, and post and GetS3CallBack treat media names without "/" as already
     * stored.
     */
    internal var willData: HashMap<String, Any>? = null
    private val viewModel by sharedViewModel<ZenlaToViewModel>()
    /**
     * Token and language passed to every create, update, delete and friends call here. The map is
     * built once, when the fragment object is constructed.
     */
    private val authParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Chosen inheritors. The recipients adapter and its remove listener receive this same list,
     * and saveWill strips non-members from it before sending.
     */
    internal var selectedFriends: MutableList<FriendsResult> = ArrayList()
    /**
     * Stays -1 only until onViewsInitialized reads "id". Delete, update and create all send it.
     */
    private var willId = -1
    private var categoryId = -1

    /**
     * Media shown in the grid: local paths after picking, or stored values without "/" from the
     * edited entry. The adapter is given this same list instance.
     */
    internal val mediaPaths = ArrayList<String>()
    private val gson = Gson()

    /**
     * Recipients flagged isNonMember, kept free of duplicates by contains checks. They are held
     * here because saveWill removes them from selectedFriends.
     */
    internal val nonMembers = ArrayList<NonMembersData>()
    /**
     * Set by onBottomSheetDoneClick, prefilled from the edited entry, and sent in the request.
     */
    private var recipientType = ""
    private var serviceName = ""
    private var subcategoryId = -1

    /**
     * Handles the recipient picker result. Any code other than RESULT_OK, or a missing intent, is
     * ignored. A missing list becomes an empty list.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                val selectedList =
                    intent.getParcelableArrayListExtra<FriendsResult>("selectedList") ?: arrayListOf()
                onBottomSheetDoneClick(
                    intent.getStringExtra("selectedOption"),
                    selectedList,
                    recipientType = intent.getStringExtra("recipientType") ?: ""
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_digital_real_state

    /**
     * Runs once the binding exists: reads arguments, attaches listeners and observers, then
     * prefills the form from "data" when editing.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAddDigitalRealStateBinding
        imagePickerSheet = ImagePickerBottomSheet.getInstance(true)
        imagePickerSheet.setUpCallBackForFragments(this)
        // Bundle.getInt gives 0 for a missing key, so the -1 defaults are replaced here even when
        // an argument is absent.
        willId = requireArguments().getInt("id")
        subcategoryId = requireArguments().getInt("subcategory_id")
        categoryId = requireArguments().getInt("cat_id")
        serviceName = requireArguments().getString("name") ?: ""
        binding.tvLogService.text = serviceName

        // Amount field set up for US currency with decimals. isFormValid parses its text, and
        // saveWill sends it after removing whitespace.
        binding.etValue.apply {
            setShowSoftInputOnFocus(true)
            setCurrency(Currency.USA)
            setDelimiter(false)
            setSpacing(false)
            setDecimals(true)
            doAfterTextChanged {
                updatePostButton(isFormValid())
            }
        }
        // isFormValid reads rbAgree.isSelected rather than isChecked. ivHeader keeps both values
        // in step.
        binding.rbAgree.setOnCheckedChangeListener { _, _ ->
            updatePostButton(isFormValid())
        }
        binding.tvCategory.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etSiteName.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etName.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etSeedPhrase.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etDescription.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        // The sheet is shown only while it is not already added, so repeated taps do not add it
        // twice.
        binding.llAddMedia.setOnClickListener {
            if (!imagePickerSheet.isAdded) imagePickerSheet.showNow(requireActivity().supportFragmentManager, "Business")
        }

        binding.tvCategory.setOnClickListener(DigitalRealStateClickListener(this, 2))
        // The button is disabled first, so another tap cannot start a second save while this one
        // runs. GetS3CallBack re-enables it when an upload fails.
        binding.tvPostBtn.setOnClickListener {
            updatePostButton(false)
            // Without at least one inheritor, only a toast appears and nothing is saved.
            if (selectedFriends.isNotEmpty()) {
                // When editing and the first media entry holds no "/", no upload starts; only the
                // entries without a "/" go into the request. The grid's add tile, a null entry in
                // mediaPaths, is left out.
                val media = mediaPaths.filterNotNull()
                // Example: editing with media ["a.jpg", "/sdcard/b.jpg"]. The first entry has no
                // "/", so saveWill(["a.jpg"]) runs and b.jpg is never uploaded.
                if(willData != null && media.isNotEmpty() && !media[0].contains("/")){
                    val imageList =  ArrayList<String>()
                    for ( path in media  ) {
                        if(!path.contains("/")){
                            imageList.add(path)
                        }
                    }
                    saveWill(imageList)
                }else{
                    if (media.isNotEmpty()) {
                        // Only media[0] is uploaded. In edit mode, GetS3CallBack later appends the
                        // existing entries that have no "/".
                        val amazoneS3Links = S3Utils.UploadDataToServer(
                            File(media[0]),
                            S3Constants.AWS_FOLDER_DIGITAL_WILL_MEDIA,
                            true
                        )
                        (it.context as AppCompatActivity?)?.let { it1 ->
                            S3Uploader(this,it1).initUploadService(
                                amazoneS3Links,
                                this
                            )
                        }
                    } else {
                        // With a null list, saveWill builds an empty ZenlaToMedia list, so Gson
                        // sends the media field as "[]".
                        saveWill(null)
                    }
                }
            }else{
                AppUtils.toastError(requireActivity(), "Please select your inheritor(s)")
            }
        }

        binding.ivCross.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }

        // On success, the activity returns RESULT_OK with willCreated=true and finishes. LOADING
        // changes nothing on screen.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {}
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val intent = Intent()
                    intent.putExtra("willCreated", true)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
                ApiResponse.Status.ERROR -> response.error?.let { onError(it) }
                else -> {}
            }
        }

        // Deletes immediately on tap. The result arrives through getDeleteWillLiveData and is
        // handled by handleDeleteWill.
        binding.txtDelete.setOnClickListener {
            viewModel.deleteZenlaTo(authParams, willId)
        }
        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner) {
            handleDeleteWill(it)
        }


        // onAddItem reuses the add-media click, so the grid's add tile and the button open the
        // same picker sheet.
        mediaAdapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {
                binding.llAddMedia.performClick()
            }

            // indexOf returns -1 for an unknown image, and the indices check skips it, so nothing
            // is removed. Otherwise the first match is removed and the list is resubmitted.
            override fun onRemoveItemClickListener(image: String?) {
                val data = mediaPaths.indexOf(image)
                if (mediaPaths.indices.contains(data))
                    mediaPaths.removeAt(data)
                mediaAdapter.submitList(mediaPaths as MutableList<String?>)
                // The separate add-media row is visible only while mediaPaths is empty.
                binding.llAddMedia.visibility = if (mediaPaths.size > 0) View.GONE else View.VISIBLE
                updatePostButton(isFormValid())
            }
        })

        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = mediaAdapter

        // Edit mode: everything below fills the form from the passed map and the "recipients"
        // argument.
        if (requireArguments().containsKey("data")) {
            (requireArguments().get("data") as HashMap<String, Any>).let {
                willData = it
                // An empty or "[]" media string becomes "", so data.media is empty and the media
                // loading further down is skipped.
                if (willData!!["media"] is String) {
                    if (
                        (willData?.get("media") as String) == "[]" ||
                        (willData?.get("media") as String).isEmpty()
                    )
                        willData!!["media"] = ""
                }
                // Converts the map to DigitalRealStateRequest by going through a Gson JSON tree.
                // The map keys must match the class's serialized field names.
                val data = gson.fromJson(
                    gson.toJsonTree(willData),
                    DigitalRealStateRequest::class.java
                )
                // Recipients come from their own argument and replace whatever the map conversion
                // produced.
                data.recipients = requireArguments().getParcelableArrayList("recipients")
                if (!data.recipients.isNullOrEmpty()) {
                    selectedFriends = data.recipients!!.toMutableList()
                    for (i in selectedFriends) {
                        if (i.isNonMember == true) {
                            val nonMemberData = NonMembersData(
                                i.id,
                                i.fName ?: "",
                                i.lastName ?: "",
                                i.email ?: ""
                            )
                            if (!nonMembers.contains(nonMemberData)) {
                                nonMembers.add(nonMemberData)
                            }
                        }
                    }
                }
                recipientType = data.recipient_type
                // selectedFriends is passed as the picked list, so no entries are added. The empty
                // option takes the grid branch. Example: 2 recipients give the label "2
                // Inheritor(s)".
                onBottomSheetDoneClick("", selectedFriends, recipientType = recipientType)
                binding.etSiteName.setText(data.location)
                binding.etName.setText(data.name)
                binding.txtDelete.visibility = View.VISIBLE
                // Appends ".00" when the value has no dot. Example: "1500" becomes "1500.00",
                // while "99.5" stays as it is.
                binding.etValue.setText(
                    when {
                        data.value.contains(".") -> data.value
                        else -> data.value + ".00"
                    }
                )

                binding.etSeedPhrase.setText(data.seed_phrase)
                binding.etUsername.setText(data.username)
                binding.etPassword.setText(data.password)
                binding.etDescription.setText(data.details)

                if (!data.media.isNullOrEmpty()) {
                    // mediaPaths is still empty here, so imagesToAct removes nothing before adding
                    // the stored URLs.
                    imagesToAct(ZenlaToUtils.getMediaListFromString(data.media).map { it.media_url })
                }

                binding.tvPostBtn.text = getString(R.string.txt_save_changes)
            }
        }

        // Tapping the header toggles isChecked and isSelected together. Validation depends on
        // isSelected.
        binding.ivHeader.setOnClickListener {
            if (binding.rbAgree.isChecked) {
                binding.rbAgree.isSelected = false
                binding.rbAgree.isChecked = false
            } else {
                binding.rbAgree.isSelected = true
                binding.rbAgree.isChecked = true
            }
        }
        handlePasswordVisibility(binding.etPassword)
    }

    /**
     * On success, both friends lists ("0" and "1") are refreshed on the shared view model.
     * RESULT_OK with willCreated=true is set before the screen is left.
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
                // Inside CreateZenlaToActivity the whole activity closes with the "FROM" flag
                // set. Elsewhere, only one back step is taken.
                if (activity is CreateZenlaToActivity) {
                    preferenceHelper.put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }
            // On error, the FROM flag is still set and the screen stays open with a toast.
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

    /** Confirm action of the delete dialog: deletes this will entry. */
    internal fun deleteConfirmAction(fragment: DigitalRealStateFragment): () -> Unit = {
        fragment.viewModel.deleteZenlaTo(fragment.authParams, fragment.willId)
    }

    /** Cancel action of the delete dialog: keeps the entry. */
    internal fun deleteCancelAction(): () -> Unit = {}

    /**
     * The server's message is shown only for codes 400, 401 and 500. Any other code shows the
     * generic internal-server-error string.
     */
    private fun onError(e: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        when (e.code) {
            400, 401, 500 -> AppUtils.toastError(requireActivity(), e.message)
            else -> AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
        }
    }

    override fun onAudioClick() {
    }

    /**
     * The first entry is dropped before the new ones are appended. Example: [x] plus picked [a, b]
     * gives [a, b]. [x, y] plus [a] gives [y, a].
     */
    override fun imagesToAct(data: List<String>) {
        if(mediaPaths.size >= 1){
            mediaPaths.removeAt(0)
        }
        mediaPaths.addAll(data)
        mediaAdapter.submitList(mediaPaths as MutableList<String?>)

        binding.llAddMedia.visibility = if (mediaPaths.size > 0) View.GONE else View.VISIBLE
        updatePostButton(isFormValid())
    }

    /**
     * Merges picked recipients into selectedFriends, skipping any already present by equals. It
     * rebuilds nonMembers and then sets the category label and the grid.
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
            for (i in selectedList.indices) {
                if (!selectedFriends.contains(selectedList[i])) {
                    // An id of 0 sets isNonMember, so the recipient is collected into nonMembers
                    // just below.
                    if (selectedList[i].id == 0) {
                        selectedList[i].isNonMember = true
                    }
                    selectedFriends.add(selectedList[i])
                }
            }
        }

        for (item in selectedFriends) {
            if (item.isNonMember == true) {
                val nonMembersData = NonMembersData(
                    item.id,
                    item.fName ?: "",
                    item.lastName ?: "",
                    item.email ?: ""
                )
                if (!nonMembers.contains(nonMembersData)) {
                    nonMembers.add(nonMembersData)
                }
            }
        }

        // A non-empty option is shown as the label, with any text containing "Connections" shown
        // as "My Connections", and the grid is hidden. An empty option with picked entries shows
        // the grid, and the label counts selectedList rather than selectedFriends.
        if (selectedOption != "") {
            binding.tvCategory.text = if(selectedOption!!.contains("Connections")) "My Connections" else selectedOption
            binding.rvConnections.visibility = View.GONE
        } else if (selectedList.isNotEmpty()) {
            binding.tvCategory.text = "custom"
            // The adapter and RecipientsRemoveListener share selectedFriends, so removals act on
            // the same list that saveWill sends.
            connectionsAdapter = WishesRecipientsAdapter(
                requireActivity(),
                selectedFriends,
                preferenceHelper,
                RecipientsRemoveListener(selectedFriends, this)
            )
            binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.rvConnections.adapter = connectionsAdapter
            binding.rvConnections.visibility = View.VISIBLE

            binding.tvCategory.text = StringBuilder(selectedList.size.toString()).append(" Inheritor(s)").toString()
        }
    }

    /**
     * Background, clickability and enabled state are always switched together.
     */
    internal fun updatePostButton(isEnabled: Boolean) {
        if (isEnabled) {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_active
            )
            binding.tvPostBtn.isClickable = true
        } else {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_inactive
            )
            binding.tvPostBtn.isClickable = false
        }

        binding.tvPostBtn.isEnabled = isEnabled
    }


    /**
     * Requires a category, name, site, positive value and agreement. Seed phrase, description,
     * username, password and media are not checked here, and inheritors are checked only on post.
     */
    internal fun isFormValid(): Boolean {
        if (binding.tvCategory.text.isEmpty()) {
            return false
        }
        if (binding.etName.text!!.isEmpty()) {
            return false
        }

        if (binding.etSiteName.text!!.isEmpty()) {
            return false
        }
        if (binding.etValue.text!!.isEmpty()) {
            return false
        }
        if (binding.etValue.text!!.toString() == "$0.00") {
            return false
        }
        // Example: "$1,250.50" loses whitespace, "$" and "," to become 1250.5, which passes.
        // "$0.00" is rejected just above.
        if (binding.etValue.text!!.toString().replace(Regex("\\s"), "")
                .replace("$", "").replace(",", "").toFloat() <= 0
        ) {
            return false
        }
        if (!binding.rbAgree.isSelected) {
            return false
        }

        return true
    }

    /**
     * Builds the request from the current field text and the given media names, each wrapped as
     * ZenlaToMedia(name, 0, 0) and serialized with Gson.
     */
    internal fun saveWill(imageList: List<String>?) {
        val zenlaTo = ArrayList<ZenlaToMedia>()
        // Non-member recipients are dropped from selectedFriends itself before the request is
        // built. They still travel in nonMembers.
        selectedFriends.removeIf { it.isNonMember == true }
        imageList?.let { mImageList ->
            mImageList.forEach {
                zenlaTo.add(ZenlaToMedia(it, 0,0))
            }
        }
        val createModel = DigitalRealStateRequest(
            binding.etName.text.toString(),
            binding.etSiteName.text.toString(),
            binding.etValue.text.toString().replace(Regex("""\s"""), ""),
            binding.etUsername.text.toString(),
            binding.etPassword.text.toString(),
            binding.etSeedPhrase.text.toString(),
            binding.etDescription.text.toString(),
            categoryId,
            recipientType,
            Gson().toJson(zenlaTo)
        )
        // Only update receives subcategoryId. Both calls send selectedFriends after non-members
        // were removed, plus nonMembers.
        if (willData != null) {
            viewModel.updateZenlaTo(authParams,  willId, createModel, selectedFriends, nonMembers, subcategoryId)
        } else {
            viewModel.createZenlaTo(authParams, willId, createModel, selectedFriends, nonMembers)
        }
    }

    override fun onProgress(
        bytesCurrent: Int,
        bytesTotal: Long,
        progress: Long,
        file: String
    ) {

    }

    /**
     * A failed upload shows a toast and restores the button state from validation without saving.
     * A successful upload goes on to saveWill.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess) {
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            updatePostButton(isFormValid())
            return
        }
        // Example: editing with mediaPaths ["/sdcard/x.jpg", "old.jpg"] and uploaded list [U]
        // sends [U, "old.jpg"].
        if(willData != null) {
            val  imageList =  ArrayList<String>()
            for ( path in mediaPaths.filterNotNull()  ) {
                if(!path.contains("/")){
                    imageList.add(path)
                }
            }
            mImageList!!.addAll(imageList)
        }
        saveWill(mImageList)
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String, url: String) {

    }

}
