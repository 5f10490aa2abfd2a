/*
 * Shows a form for one digital inheritance entry, and the subcategory name from the arguments
 * decides which fields are shown, checked and sent: "Crypto", "Album", "video game" or any other.
 * Each field or checkbox change runs isFormValid and passes its result to updatePostButton.
 * Posting checks the fields again, then either asks the view model for membership plans or saves,
 * uploading local media first so that GetS3CallBack can call createWillData with the URLs. When
 * the arguments hold "data", the form is filled from it, and the non-null requestParams makes
 * saving an update instead of a create. Recipients come in through onBottomSheetDoneClick, which
 * keeps friends and nonMembers in step.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.FragmentAddDigitalMusicBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.CryptoRequest
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.request.zenlaTo.ZenlaToMusicRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.Album
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.utility.amount.Currency
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.DigitalAlbumPickerBottomSheet
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.inheritance.PickAlbumActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

/**
 * Receives picked media through ImageToAct (imagesToAct, onAudioClick) and upload results through
 * S3CallBack (GetS3CallBack).
 */
class DigitalMusicFragment : BaseFragment<FragmentAddDigitalMusicBinding>(), ImageToAct, S3CallBack {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * observe the same live data.
     */
    private val viewModel: ZenlaToViewModel by sharedViewModel()
    lateinit var bottomSheet: ImagePickerBottomSheet
    lateinit var digitalAlbumBottomSheet: DigitalAlbumPickerBottomSheet
    /**
     * Built once when the fragment object is constructed, so every create, update, delete and plan
     * call sends the token value read at that moment.
     */
    private val commonParams = mapOf("access_token" to preferenceHelper["access_token"], "language" to "en")
    /**
     * The recipients currently chosen. The same list object is handed to WishesRecipientsAdapter,
     * so adding or removing entries here changes what that grid shows.
     */
    var friends : MutableList<FriendsResult> = ArrayList()
    /**
     * Stays -1 until onViewsInitialized reads it from the arguments. It is then used for create,
     * update and delete calls.
     */
    private var id = -1
    /**
     * Picked media, holding local file paths and stored URLs together. At post time an entry
     * containing "http" counts as already stored, and any other entry is uploaded as a File.
     */
    internal val mediaPaths = ArrayList<String>()
    var subcategoryId: Int = -1
    private var catId: Int = -1
    /**
     * Non-null only when the arguments hold "data" (edit mode). createWillData then updates
     * instead of creating, and GetS3CallBack merges existing media into the uploaded list.
     */
    internal var requestParams: HashMap<String ,Any> ?= null
    private val gson = Gson()
    var subCategoryName = ""
    lateinit var connectionsAdapter: WishesRecipientsAdapter
    lateinit var adapter: WishesMediaListAdapter
    lateinit var binding: FragmentAddDigitalMusicBinding
    /**
     * Set by onBottomSheetDoneClick and sent as recipient_type in both request kinds.
     */
    var recipientType = ""
    /**
     * Holds one NonMembersData for each friend whose isNonMember is true. Equality checks keep it
     * free of duplicates, and onRemoveClick takes entries out again.
     */
    var nonMembers = ArrayList<NonMembersData>()
    /**
     * Albums chosen in PickAlbumActivity. They are passed back to it on the next launch and
     * cleared by ivCross.
     */
    internal val pickedAlbums = ArrayList<Album>()

    override fun getLayoutId(): Int = R.layout.fragment_add_digital_music

    /**
     * Order matters: arguments are read before the subcategory branches use subCategoryName, and
     * the media adapter is created before the edit prefill calls imagesToAct, which submits to it.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAddDigitalMusicBinding
        // The general picker is always created, but digitalAlbumBottomSheet is created only in the
        // "Album" branch. Each later use of it sits behind the same "Album" check, because reading
        // the lateinit field before it is set throws.
        bottomSheet = ImagePickerBottomSheet.getInstance(true)
        bottomSheet.apply {
            setGalleryCount(5)
            setUpCallBackForFragments(this@DigitalMusicFragment)
        }
        // Bundle.getInt returns 0 when a key is absent, so a missing "id" becomes 0 rather than
        // the -1 default.
        id = requireArguments().getInt("id")
        subcategoryId = requireArguments().getInt("subcategory_id") // subcategory id
        catId = requireArguments().getInt("cat_id") // parent cat id
        subCategoryName = requireArguments().getString("name") ?: ""
        binding.tvLogService.text = subCategoryName

        viewModel.setSiteNameHint(binding.etSiteName, subCategoryName)
        viewModel.setSiteNameHint(binding.etSiteNameVideo, subCategoryName)
        // This check is case-sensitive, unlike the "video game" check below. A name can match more
        // than one branch, and every matching block here runs in turn.
        if (subCategoryName.contains("Crypto")) {
            binding.etSiteValue.visibility = View.VISIBLE
            binding.etSiteName.visibility = View.VISIBLE
            binding.etCryptoName.visibility = View.VISIBLE
            binding.etAmountItem.visibility = View.VISIBLE
            binding.etLocation.visibility = View.GONE
            binding.etSeedPhrase.visibility = View.VISIBLE
            binding.etSiteName.hint = getString(R.string.txt_site_wallet_name_field)
        }
        if (subCategoryName.contains("Album")) {
            binding.etSiteNameVideo.hint = getString(R.string.album_photo_name_field)
            binding.etUsername.visibility = View.VISIBLE
            binding.etSiteNameVideo.visibility = View.VISIBLE
            binding.etSiteName.visibility = View.GONE
            binding.etPassword.visibility = View.VISIBLE
            binding.etLocation.visibility = View.VISIBLE
            binding.tvAddMedia.text = getString(R.string.attach_image_audio_video)
            binding.etDescription.hint = getString(R.string.album_description)

            digitalAlbumBottomSheet = DigitalAlbumPickerBottomSheet.getInstance()
            digitalAlbumBottomSheet.apply {
                setGalleryCount(5)
                setUpCallBackForFragments(this@DigitalMusicFragment)
            }
        }
        if (subCategoryName.contains("video game", ignoreCase = true)) {
            binding.etSiteName.visibility = View.GONE
            binding.etVideoGameAccountName.visibility = View.VISIBLE
        }

        // Configures the value field as a USD amount with decimals and no delimiter or spacing.
        // The Crypto checks below compare its text with the literal "$0.00" that this formatting
        // produces for zero.
        binding.etSiteValue.showSoftInputOnFocus = true
        binding.etSiteValue.setCurrency(Currency.USA)
        binding.etSiteValue.setDelimiter(false)
        binding.etSiteValue.setSpacing(false)
        binding.etSiteValue.setDecimals(true)

        // Every watched field reruns the full validity check, so the post button state always
        // follows the current text of all fields.
        binding.etSiteValue.doAfterTextChanged { updatePostButton(isFormValid()) }
        // isChecked is copied into isSelected because isFormValid and the post handler read
        // isSelected, not isChecked.
        binding.rbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView as AppCompatRadioButton
            buttonView.isSelected = isChecked
            updatePostButton(isFormValid())
        }


        binding.tvCategory.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        binding.etCryptoName.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        binding.etAmountItem.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etSiteName.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etSiteNameVideo.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etLocation.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etVideoGameAccountName.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etDescription.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        binding.llAddMedia.setOnClickListener {
                // Album subcategories open the album picker, and all others open the image picker.
                // The album sheet exists only in the Album case.
                if (subCategoryName.contains("Album")) {
                    val transaction =
                        requireActivity().supportFragmentManager.beginTransaction()
                    // The show call is skipped while the sheet is already attached, so a quick
                    // second tap does not add it twice.
                    if (!digitalAlbumBottomSheet.isAdded) digitalAlbumBottomSheet.show(transaction, "ImagePicker")
                } else {
                    val transaction =
                        requireActivity().supportFragmentManager.beginTransaction()
                    if (!bottomSheet.isAdded) bottomSheet.show(transaction, "ImagePicker")
                }

        }

        binding.tvCategory.setOnClickListener(DigitalMusicClickListener(this, 2))
        binding.ivHeader.setOnClickListener(DigitalMusicClickListener(this, 4))
        // Checks run in a fixed order and stop at the first failing field, with a toast for it.
        // Because the when takes the first matching branch, a name containing both "video game"
        // and "Crypto" is checked here only as a video game.
        binding.tvPostBtn.setOnClickListener {
            when {
                binding.tvCategory.text.toString().isEmpty() -> {
                    AppUtils.toastWarning(requireContext(), getString(R.string.message_select_category))
                    return@setOnClickListener
                }

                subCategoryName.contains("video game", ignoreCase = true)-> {
                    when {
                        // Both video game checks show the same message_sites warning, whether the
                        // location or the account name is empty.
                        binding.etLocation.text.toString().isEmpty() -> {
                            AppUtils.toastWarning(requireContext(), getString(R.string.message_sites))
                            return@setOnClickListener
                        }

                        binding.etVideoGameAccountName.text.toString().isEmpty() -> {
                            AppUtils.toastWarning(requireContext(), getString(R.string.message_sites))
                            return@setOnClickListener
                        }
                    }
                }
                subCategoryName.contains("Crypto") -> {
                    if (binding.etSiteName.text.isNullOrEmpty()) {
                        AppUtils.toastWarning(requireContext(), getString(R.string.message_name))
                        return@setOnClickListener
                    } else if (binding.etSiteValue.text.toString() == "\$0.00") {
                        AppUtils.toastWarning(requireContext(), getString(R.string.message_value))
                        return@setOnClickListener
                    } else if (binding.etAmountItem.text.toString().isEmpty()) {
                        AppUtils.toastWarning(requireContext(), getString(R.string.message_amount))
                        return@setOnClickListener
                    } else if (binding.etCryptoName.text.toString().isEmpty()) {
                        AppUtils.toastWarning(requireContext(), getString(R.string.message_crypto_name))
                        return@setOnClickListener
                    }
                }
                else -> {
                    // Album entries require the album name field (etSiteNameVideo) and the
                    // location. All other non-crypto entries require etSiteName and the location.
                    if (subCategoryName.contains("Album")) {
                        when {
                            binding.etSiteNameVideo.text.toString().isEmpty() -> {
                                AppUtils.toastWarning(requireContext(), getString(R.string.message_album_name))
                                return@setOnClickListener
                            }

                            binding.etLocation.text.toString().isEmpty() -> {
                                AppUtils.toastWarning(requireContext(), getString(R.string.message_location))
                                return@setOnClickListener
                            }
                        }
                    } else {
                        when {
                            binding.etSiteName.text.toString().isEmpty() -> {
                                AppUtils.toastWarning(requireContext(), getString(R.string.message_name))
                                return@setOnClickListener
                            }

                            binding.etLocation.text.toString().isEmpty() -> {
                                AppUtils.toastWarning(requireContext(), getString(R.string.message_location))
                                return@setOnClickListener
                            }
                        }
                    }
                }
            }
            // The agreement is checked after the per-subcategory fields for every kind of entry.
            if (!binding.rbAgree.isSelected) {
                AppUtils.toastWarning(requireContext(), getString(R.string.message_inheritance_info))
                return@setOnClickListener
            }

            // Saving goes ahead for subscribed users or when more than one friend or media path is
            // held. For example, an unsubscribed user with one recipient and one media item gets
            // the membership plan request instead, and nothing is saved.
            if (isSubscribed || friends.size > 1 || mediaPaths.size > 1) {
                if (mediaPaths.isNotEmpty()) {
                    // The grid's add tile, a null entry in mediaPaths, is left out.
                    val media = mediaPaths.filterNotNull()
                    val list = ArrayList<File>()
                    // Entries without "http" become Files to upload. The others are stored URLs
                    // and are kept as strings.
                    media.forEach {
                        if (!it.contains("http")) {
                            list += File(it)
                        }
                    }
                    // In edit mode with only stored URLs, nothing needs uploading and the entry is
                    // saved straight away. Every other case uploads, and saving continues in
                    // GetS3CallBack.
                    if (requestParams != null && list.isEmpty()) {
                        createWillData(media)
                    } else if(requestParams != null && list.isNotEmpty()){
                        uploadFile(list, this)
                    } else{
                        uploadFile(list, this)
                    }
                } else {
                    // With no media the entry is saved with null, which createWillData turns into
                    // an empty media array.
                    createWillData(null)
                }
            } else {
                // Only requests the plan list here. Nothing is saved, and this fragment does not
                // observe the result.
                viewModel.getMemberShipPlanList(commonParams)
            }
        }
        // Removes all media at once, shows the add area again and resets the picker's selection.
        // For albums it also forgets the albums picked in PickAlbumActivity.
        binding.ivCross.setOnClickListener {
            run {
                mediaPaths.clear()
                adapter.submitList(mediaPaths as MutableList<String?>)
                binding.llAddMedia.visibility = View.VISIBLE
                updatePostButton(isFormValid())

                if (subCategoryName.contains("Album")){
                    digitalAlbumBottomSheet.clearSelection()
                    pickedAlbums.clear()
                }else{
                    bottomSheet.clearSelection()
                }
            }
        }

        // Runs on the create live data. SUCCESS hides the progress and goes back, ERROR goes
        // through onError, and LOADING is ignored.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                ApiResponse.Status.ERROR -> {
                    it.error?.let { error -> onError(error) }
                }

                else -> {}
            }
        }

        // Asks for confirmation with OK and Cancel. Only OK calls deleteZenlaTo for this entry's
        // id, and handleDeleteWill handles the result.
        binding.txtDelete.setOnClickListener {
            requireContext().showAlertDialog(
                getString(R.string.message_delete_inheritance),
                confirm = true,
                yesCallBack = {
                    viewModel.deleteZenlaTo(commonParams, id)
                })
        }
        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner) { handleDeleteWill(it) }

        // onAddItem reuses the llAddMedia click handler, so the choice of picker stays in one
        // place.
        adapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {
                binding.llAddMedia.performClick()
            }

            override fun onRemoveItemClickListener(image: String?) {
                // Removes the first entry equal to image. If the same path is held twice, only one
                // copy goes. A copy of the list is submitted.
                val position = mediaPaths.indexOf(image)
                mediaPaths.removeAt(position)
                adapter.submitList(mediaPaths.toMutableList<String?>())
                if (mediaPaths.isEmpty()) {
                    binding.llAddMedia.visibility = View.VISIBLE
                }
                updatePostButton(isFormValid())
            }
        })
        // Media thumbnails are laid out three per row.
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = adapter

        // get data if want to edit data in digital inheritance
        if (requireArguments().containsKey("data")) {
            // The map is kept as requestParams, which switches createWillData to update and
            // GetS3CallBack to merging.
            requestParams = requireArguments().get("data") as HashMap<String, Any>
            // A media value of "[]" or an empty string is set to "", so the isNullOrEmpty checks
            // below skip parsing it.
            if (requestParams!!["media"] is String && (requestParams!!["media"] == "[]" || (requestParams!!["media"] as String).isEmpty())) {
                requestParams!!["media"] = ""
            }
            // The map goes through a Gson JSON tree to become a typed request, so its keys must
            // match the request class's field names for values to carry over.
            val json = gson.toJsonTree(requestParams)
            val recipientsList =
                requireArguments().getParcelableArrayList<FriendsResult>("recipients")
            if (subCategoryName.contains("Crypto")){
                val request = gson.fromJson(json, CryptoRequest::class.java)
                request.recipients = recipientsList
                if (!request.recipients.isNullOrEmpty()) {
                    // friends becomes the very list from the arguments, so later additions and
                    // removals change that list too.
                    friends = request.recipients as MutableList<FriendsResult>
                }
                if (!request.nonMembers.isNullOrEmpty()) {
                    nonMembers = request.nonMembers as ArrayList<NonMembersData>
                }

                recipientType = request.recipient_type
                // An empty option with a non-empty list takes the "custom" branch, building the
                // recipients grid. Entries already in friends are not added again.
                onBottomSheetDoneClick("", friends, null, recipientType)

                binding.txtDelete.visibility = View.VISIBLE
                // A stored value without a decimal point gets ".00": "12" becomes "12.00", while
                // "12.5" is kept as it is.
                binding.etSiteValue.setText(if (!request.value.contains(".")) "${request.value}.00" else request.value)
                binding.etSiteName.setText(request.name)
                binding.etSiteNameVideo.setText(request.name)
                binding.etUsername.setText(request.username)
                binding.etPassword.setText(request.password)
                binding.etAmountItem.setText(request.amount)
                binding.etCryptoName.setText(request.crypto_name)
                binding.etSeedPhrase.setText(request.seed_phrase)
                binding.etDescription.setText(request.details)

                if (!request.media.isNullOrEmpty()){
                    // The media string is parsed into items and only media_url is kept.
                    // imagesToAct then appends the URLs to mediaPaths.
                    val mediaList = ZenlaToUtils.getMediaListFromString(request.media!!)
                    val pathList = mediaList.map { it.media_url }
                    imagesToAct(pathList as MutableList<String>)
                }
            }else{
                val request = gson.fromJson(json, ZenlaToMusicRequest::class.java)
                request.recipients = recipientsList
                if (!request.recipients.isNullOrEmpty()) {
                    friends = request.recipients as MutableList<FriendsResult> // for music recipients
                    // Non-members are collected here from the recipients. onBottomSheetDoneClick
                    // repeats this, and its equality check stops them from being added twice.
                    request.recipients!!.forEach {
                        if (it.isNonMember == true) {
                            val data = NonMembersData(
                                id = it.id,
                                firstName = it.fName.orEmpty(),
                                lastName = it.lastName.orEmpty(),
                                email = it.email.orEmpty()
                            )
                            if (data !in nonMembers) {
                                nonMembers.add(data)
                            }
                        }
                    }
                }
                recipientType = request.recipient_type
                onBottomSheetDoneClick("", friends, null, recipientType)

                binding.etLocation.setText(request.location)
                binding.txtDelete.visibility = View.VISIBLE
                // The one stored name fills all three name fields. createWillData reads back only
                // the field that matches the subcategory.
                binding.etSiteName.setText(request.name)
                binding.etSiteNameVideo.setText(request.name)
                binding.etVideoGameAccountName.setText(request.name)
                binding.etUsername.setText(request.username)
                binding.etPassword.setText(request.password)
                binding.etDescription.setText(request.details)

                if (!request.media.isNullOrEmpty()){
                    // If the media string fails to parse, the exception is discarded and the form
                    // opens with no media.
                    try {
                        val mediaList = ZenlaToUtils.getMediaListFromString(request.media!!)
                        val pathList = mediaList.map { it.media_url }
                        imagesToAct(pathList as MutableList<String>)
                    }catch (e: Exception){
                        e.toString()
                    }
                }
            }
            // In edit mode the post button is relabelled as saving changes.
            binding.tvPostBtn.text = getString(R.string.txt_save_changes)
        }
        handlePasswordVisibility(binding.etPassword)
    }

    /**
     * When the list is not empty, its last entry is dropped before the new data is appended. For
     * example, ["a","b"] plus data ["c"] becomes ["a","c"].
     */
    override fun imagesToAct(data: List<String>) {
        if (mediaPaths.size >= 1) {
            mediaPaths.removeAt(mediaPaths.size - 1)
        }
        mediaPaths.addAll(data)
        adapter.submitList(mediaPaths as MutableList<String?>)
        // Once any media is held, the large add area is hidden and further media is added through
        // the grid.
        if (mediaPaths.size > 0) {
            binding.llAddMedia.visibility = View.GONE
        } else {
            binding.llAddMedia.visibility = View.VISIBLE
        }
        updatePostButton(isFormValid())
    }

    /**
     * On failure a toast is shown and nothing is saved. On success, in edit mode, every mediaPaths
     * entry without "/" is appended to the uploaded URLs before saving.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess) {
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        val list = mutableListOf<String>()
        if (requestParams != null) {
            mediaPaths.forEach {
                if (!it.contains("/")) {
                    list += (it)
                }
            }
            // In edit mode mImageList is asserted non-null here. In create mode it goes to
            // createWillData as is, and null there means an empty media array.
            mImageList!!.addAll(list)
        }
        createWillData(mImageList)
    }

    /**
     * Upload progress is not shown.
     */
    override fun onProgress(
        percent: Int,
        bytesSent: Long,
        totalBytes: Long,
        file: String
    ) {
    }

    /**
     * Per-file results are ignored, and saving waits for GetS3CallBack.
     */
    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {}

    /**
     * Called only after validation, with the final media URLs or null. It builds the request for
     * this subcategory and sends either an update or a create.
     */
    fun createWillData(mediaList: List<String>?) {
        // Every entry whose isNonMember is true is removed from friends in place. The shared
        // list the recipients grid shows changes too.
        friends.removeIf { it.isNonMember == true }
        val media = arrayListOf<ZenlaToMedia>()
        mediaList?.forEach {
            // Every media item is sent with both numeric fields 0, whatever the file kind.
            media += ZenlaToMedia(media_url = it, width = 0, height = 0)
        }
        // tvLogService was set to subCategoryName in onViewsInitialized, so this matches the
        // case-sensitive Crypto checks elsewhere.
        if (binding.tvLogService.text.contains("Crypto")) {
            val request = CryptoRequest(
                name = binding.etSiteName.text.toString(),
                value = binding.etSiteValue.text.toString().replace(Regex("\\s"), ""),
                seed_phrase = binding.etSeedPhrase.text.toString(),
                details = binding.etDescription.text.toString(),
                username = binding.etUsername.text.toString(),
                password = binding.etPassword.text.toString(),
                media = Gson().toJson(media),
                categoryId = catId,
                recipient_type = recipientType,
                crypto_name = binding.etCryptoName.text.toString(),
                amount = binding.etAmountItem.text.toString(),
            )

            // Updates also pass subcategoryId, and creates do not. Both pass the friends and
            // nonMembers lists.
            if (requestParams != null){
                viewModel.updateZenlaTo(commonParams, id, request, friends, nonMembers, subcategoryId)
            } else{
                viewModel.createZenlaTo(commonParams, id, request, friends, nonMembers)
            }
        } else {
            // The name comes from the video game field first, then from the album field
            // (case-insensitive "Album"), and otherwise from etSiteName.
            val request = ZenlaToMusicRequest(
                location = binding.etLocation.text.toString(),
                categoryId = catId,
                details = binding.etDescription.text.toString(),
                name = if(subCategoryName.contains("video game", ignoreCase = true)) binding.etVideoGameAccountName.text.toString() else if (subCategoryName.contains("Album", ignoreCase = true)) binding.etSiteNameVideo.text.toString() else binding.etSiteName.text.toString(),
                password = binding.etPassword.text.toString(),
                username = binding.etUsername.text.toString(),
                recipient_type = recipientType,
                media = Gson().toJson(media),
                recipients = friends as ArrayList<FriendsResult>
            )

            if (requestParams != null){
                viewModel.updateZenlaTo(commonParams, id, request, friends, nonMembers, subcategoryId)
            } else{
                viewModel.createZenlaTo(commonParams, id, request, friends, nonMembers)
            }
        }
    }

    /**
     * Mirrors the post handler's checks without toasts, so the button is enabled only when posting
     * would pass them. Crypto is tested first, then video game, then Album, then every other name.
     */
    fun isFormValid(): Boolean {
        if (subCategoryName.contains("Crypto")) {
            if (binding.tvCategory.text.toString().isEmpty()) {
                return false
            }
            if (binding.etSiteName.text.toString().isEmpty()) {
                return false
            }
            // The number is parsed after removing whitespace, "$" and ",": "$1,234.50" becomes
            // 1234.5, which is greater than 0 and passes.
            if (binding.etSiteValue.text!!.isEmpty() || binding.etSiteValue.text.toString() == "\$0.00" || binding.etSiteValue.text.toString()
                    .replace(Regex("\\s"), "").replace("$", "").replace(",", "").toFloat() <= 0
            ) {
                return false
            }
            if (binding.etAmountItem.text.toString().isEmpty()) {
                return false
            }
            if (binding.etCryptoName.text.toString().isEmpty()) {
                return false
            }
            if (!binding.rbAgree.isSelected) return false
            return true
        } else if(subCategoryName.contains("video game", ignoreCase = true)) {
            if (binding.tvCategory.text.toString().isEmpty()) {
                return false
            }
            if (binding.etLocation.text.toString().isEmpty()) {
                return false
            }
            if (binding.etVideoGameAccountName.text.toString().isEmpty()) {
                return false
            }
            if (!binding.rbAgree.isSelected) return false
            return true
        } else {
            if (subCategoryName.contains("Album", ignoreCase = true)){
                if (binding.tvCategory.text.toString().isEmpty()) {
                    return false
                }
                if (binding.etSiteNameVideo.text.toString().isEmpty()) {
                    return false
                }
                if (binding.etLocation.text.toString().isEmpty()) {
                    return false
                }
                if (!binding.rbAgree.isSelected) return false
                return true
            }else{
                if (binding.tvCategory.text.toString().isEmpty()) {
                    return false
                }
                if (binding.etSiteName.text.toString().isEmpty()) {
                    return false
                }
                if (binding.etLocation.text.toString().isEmpty()) {
                    return false
                }
                if (!binding.rbAgree.isSelected) return false
                return true
            }
        }
    }

    /**
     * The drawable, clickable and enabled states are set together, so the button never looks
     * active while ignoring taps.
     */
    fun updatePostButton(enabled: Boolean) {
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

    /**
     * On success both friends lists, "0" and "1", are refreshed and a RESULT_OK with
     * willCreated=true is set before leaving. Hosted in CreateZenlaToActivity the activity
     * finishes; otherwise it goes back.
     */
    private fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        // LOADING is ignored, and any status other than SUCCESS or ERROR shows a generic error.
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                viewModel.getZenlaToFriends(commonParams, "0")
                viewModel.getZenlaToFriends(commonParams, "1")
                val intent = Intent()
                intent.putExtra("willCreated", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                if (activity is CreateZenlaToActivity) {
                    preferenceHelper.put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }
            ApiResponse.Status.ERROR -> {
                // The "FROM" flag is set on failure as well as on success.
                preferenceHelper.put("FROM", true)
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.something_went_wrong)
                )
            }
            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    /** A user holding at least one will pack, as ZenlaToFragment stores it, may save any entry. */
    private val isSubscribed: Boolean
        get() = (preferenceHelper.get("totalPurchaseWills").toIntOrNull() ?: 0) >= 1

    /** Uploads the picked local files; GetS3CallBack then saves the entry with their URLs. */
    private fun uploadFile(files: List<File>, callback: S3CallBack) {
        // Files are passed by path string. The upload utility reports back through the callback's
        // GetS3CallBack.
        FileUploadUtility.uploadingImages(requireActivity(), files.map { it.path }.toCollection(ArrayList()), callback)
    }

    /** Asks [message]; with [confirm] it offers Cancel too, and OK runs [yesCallBack]. */
    private fun Context.showAlertDialog(message: String, confirm: Boolean, yesCallBack: () -> Unit) {
        // Tapping OK runs yesCallBack and closes the dialog.
        val builder = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> yesCallBack() }
        // The Cancel button has a null listener, so tapping it only closes the dialog.
        if (confirm) builder.setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }

    /** Confirm action of the delete dialog: deletes this will entry. */
    internal fun deleteConfirmAction(fragment: DigitalMusicFragment): () -> Unit = {
        fragment.viewModel.deleteZenlaTo(fragment.commonParams, fragment.id)
    }

    /** Cancel action of the delete dialog: keeps the entry. */
    internal fun deleteCancelAction(): () -> Unit = {}

    /**
     * Hides the progress shown for the request. Codes 400, 401 and 500 show the server's message,
     * and every other code shows the internal server error text.
     */
    private fun onError(error: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        when (error.code) {
            400, 401, 500 -> AppUtils.toastError(requireActivity(), error.message)
            else -> AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
        }
    }


    /**
     * Applies the recipients picked in the bottom sheet
     */
    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(
        selectedOption: String?,
        selectedList: List<FriendsResult>,
        charity: List<DigitalCharityList>? = null,
        recipientType: String
    ) {
        // Stored first, so the recipient type is kept even when the selection is empty.
        this.recipientType = recipientType
        if (selectedList.isNotEmpty()) {
            for (result in selectedList.indices) {
                // Entries already present are skipped. A new entry with id 0 is flagged as a
                // non-member on the caller's own object before being added.
                if (!friends.contains(selectedList[result])) {
                    if (selectedList[result].id == 0){
                        selectedList[result].isNonMember = true
                    }
                    friends.add(selectedList[result])
                }
            }
        }
        // Scans every friend, not only new ones. Earlier non-members are kept out of duplicates by
        // the equality check.
        friends.forEach {
            if (it.isNonMember == true) {
                val data = NonMembersData(
                    id = it.id,
                    firstName = it.fName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    email = it.email.orEmpty()
                )
                if (data !in nonMembers) {
                    nonMembers.add(data)
                }
            }
        }
        // A named option replaces the recipients grid with a label, and any option containing
        // "Connections" reads "My Connections". An empty option with picks shows the grid.
        if (selectedOption != "") {
            binding.tvCategory.text =
                if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption
            binding.rvConnections.visibility = View.GONE
        } else if (selectedList.isNotEmpty()) {
            binding.tvCategory.text = "custom"
            connectionsAdapter = WishesRecipientsAdapter(
                requireActivity(),
                friends,
                preferenceHelper,
                object : WishesRecipientsListener {
                    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                        // Removes by adapter position from the shared friends list. A matching
                        // non-member is removed by equality, so all four fields must match the
                        // stored entry.
                        val removed = friends.removeAt(position)
                        if (removed.isNonMember == true) {
                            nonMembers.remove(
                                NonMembersData(
                                    id = removed.id,
                                    firstName = removed.fName.orEmpty(),
                                    lastName = removed.lastName.orEmpty(),
                                    email = removed.email.orEmpty()
                                )
                            )
                        }
                        // Clearing the label when no friends remain also triggers the tvCategory
                        // watcher, which disables the button.
                        if (friends.isEmpty()) binding.tvCategory.text = ""
                        connectionsAdapter.notifyDataSetChanged()
                        updatePostButton(isFormValid())
                    }

                    override fun onMoreClick() {}
                }
            )
            // Recipients are laid out two per row.
            binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.rvConnections.adapter = connectionsAdapter
            binding.rvConnections.visibility = View.VISIBLE
            // The count comes from selectedList, not friends. If the sheet passes only one new
            // pick while two are already held, the label reads "1 Inheritor(s)".
            binding.tvCategory.text = "${selectedList.size} Inheritor(s)"
        }
    }


    override fun onAudioClick() {
        // The subcategory name and the current picks go with the launch, so the album screen opens
        // with the earlier choice.
        val intent = Intent(context, PickAlbumActivity::class.java)
        intent.putExtra("albumName", subCategoryName)
        intent.putExtra("pickedAlbum", pickedAlbums)
        pickAlbumLauncher.launch(intent)
    }

    // Register ActivityResult handler
    private val pickAlbumLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Picks are replaced only when the result carries a non-null album list. Other
                // results leave the earlier picks as they were.
                val albums = result.data?.getSerializableExtra("pickedAlbum") as? ArrayList<Album>
                if (albums != null) {
                    pickedAlbums.clear()
                    pickedAlbums.addAll(albums)
                }
            }
        }

    /**
     * Both launchers are registered as property initialisers, during fragment construction, as the
     * Activity Result API requires before the fragment starts. On RESULT_OK this one only rechecks
     * the form.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updatePostButton(isFormValid())
            }
        }

}
