/*
 * A form for adding or editing a bonds entry. It collects the entry's fields, its media and its
 * recipients, and enables the post button only while isFormValid passes. On post, media entries
 * that contain "/" go through the view model's S3 transfer, and GetS3CallBack then calls
 * createWillData. With no such entries, createWillData runs at once. createWillData builds a
 * BondsRequest and calls updateZenlaTo when willData is set or createZenlaTo otherwise. imgFrmFrag
 * is the media list shared with the grid adapter, and a "data" argument prefills every field and
 * shows the delete action.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.databinding.FragmentAddBondsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.BondsRequest
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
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

class BondsFragment : BaseFragment<FragmentAddBondsBinding>(), ImageToAct, S3CallBack {

    /**
     * Recipients for the request. onBottomSheetDoneClick appends selections that are not already
     * contained, and createWillData drops unselected entries in place before sending. In edit mode
     * the whole list is replaced by the "recipients" argument.
     */
    var friends: MutableList<FriendsResult> = ArrayList()
    internal lateinit var binding: FragmentAddBondsBinding
    internal lateinit var bottomSheet: ImagePickerBottomSheet
    internal val viewModel: ZenlaToViewModel by sharedViewModel()
    /**
     * The map is built once, when the fragment object is created, so the token is read at that
     * moment and not again.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    private lateinit var adapter: WishesMediaListAdapter
    private var title: String = ""
    /**
     * Set from the "id" argument in onViewsInitialized. Bundle.getInt returns 0 when the key is
     * absent, so -1 remains only until the view is initialized.
     */
    internal var willId: Int = -1
    private var categoryId = -1

    private var subcategoryId = -1
    internal lateinit var connectionsAdapter: WishesRecipientsAdapter
    /**
     * Media entries shown in the grid. Entries containing "/" are treated as new files to upload,
     * and entries without it are treated as already stored media.
     */
    internal val imgFrmFrag = arrayListOf<String>()
    /**
     * Non-null only in edit mode. It chooses update over create in createWillData, and it makes
     * GetS3CallBack keep the media that was already stored.
     */
    var willData: HashMap<String, Any>? = null
    private val gson = Gson()

    private var recipientType: String = ""
    /**
     * People taken from recipients flagged isNonMember. They are added only when contains finds no
     * equal entry, so repeated selections are not duplicated.
     */
    internal val nonMembers: ArrayList<NonMembersData> = ArrayList()

    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.S3TransferUtilityData(
            requireActivity(),
            this@BondsFragment
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_bonds
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {

        // Bundle.getInt gives 0 for any missing id key, and a missing "name" becomes an empty
        // title.
        this.binding = binding as FragmentAddBondsBinding
        bottomSheet = ImagePickerBottomSheet.getInstance(true)
        bottomSheet.setUpCallBackForFragments(this)
        willId = requireArguments().getInt("id")
        subcategoryId = requireArguments().getInt("subcategory_id")
        categoryId = requireArguments().getInt("cat_id")
        title = requireArguments().getString("name") ?: ""

        this.binding.etUsdValue.showSoftInputOnFocus = true
        // isFormValid later parses this field's text after stripping whitespace, "$" and ",", so
        // these display settings affect what it must strip.
        this.binding.etUsdValue.currency = Currency.USA
        this.binding.etUsdValue.delimiter = false
        this.binding.etUsdValue.spacing = false
        this.binding.etUsdValue.decimals = true

        // Each editable field, the category label and the agreement checkbox re-run validation, so
        // the post button follows every change.
        this.binding.etUsdValue.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        binding.rbAgree.setOnCheckedChangeListener { button, checked ->
            // isFormValid reads the agreement from isSelected.
            button.isSelected = checked
            updatePostButton(isFormValid())
        }
        binding.tvCategory.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etItemName.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etAmountName.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etLocation.doAfterTextChanged {
            updatePostButton(isFormValid())
        }
        binding.etDescription.doAfterTextChanged {
            updatePostButton(isFormValid())
        }

        binding.llAddMedia.setOnClickListener {
            // The isAdded check keeps a repeated tap from calling showNow on a sheet that is
            // already shown.
            if (!bottomSheet.isAdded) bottomSheet.showNow(childFragmentManager, "ImagePickerBottomSheet")
        }

        binding.tvCategory.setOnClickListener {
            // The category picker opens only when online; offline it shows a toast instead.
            if (AppUtils.isInternetAvailable(requireContext())) {
                BondsClickListener(this, 2).onClick(it)
            } else {
                AppUtils.showToast(requireContext(), resources.getString(R.string.txt_err_internet))
            }
        }

        binding.tvPostBtn.setOnClickListener {
            // Entries with a "/" are newly picked files and are sent to the S3 transfer. The
            // request is built once the upload calls back. Otherwise it is built at once from the
            // listed media. The grid's add tile, a null entry in imgFrmFrag, is left out.
            val media = imgFrmFrag.filterNotNull()
            // A list with no "/" entries skips the upload step entirely, including an empty list,
            // which sends "[]" as media.
            if (media.any { it.contains("/") }) {
                viewModel.S3TransferUtilityData(
                    requireActivity(),
                    this,
                    media.filter { it.contains("/") })
            } else {
                createWillData(media.toMutableList())
            }
        }

        binding.ivCross.setOnClickListener {
            requireActivity().finish()
        }
        // ERROR goes through onError, which also hides the progress. LOADING and other states
        // change nothing here.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val intent = Intent()
                    intent.putExtra("willCreated", true)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
                ApiResponse.Status.ERROR -> response.error?.let { onError(it) }
                else -> Unit
            }
        }

        binding.txtDelete.setOnClickListener {
            deleteMediaDialog()
        }
        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner) { response ->
            handleDeleteWill(response)
        }

        adapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {}

            override fun onRemoveItemClickListener(image: String?) {
                val itemPosition = imgFrmFrag.indexOf(image)
                // Both branches do the same work: they remove the first entry equal to the tapped
                // image, resubmit, show the add-media row only when the list is empty, and
                // revalidate.
                if (imgFrmFrag.size > 1) {
                    imgFrmFrag.removeAt(itemPosition)
                    adapter.submitList(imgFrmFrag as MutableList<String?>)
                    binding.llAddMedia.visibility =
                        if (imgFrmFrag.size > 0) View.GONE else View.VISIBLE
                } else {
                    imgFrmFrag.removeAt(itemPosition)
                    adapter.submitList(imgFrmFrag as MutableList<String?>)
                    binding.llAddMedia.visibility =
                        if (imgFrmFrag.size > 0) View.GONE else View.VISIBLE
                }
                updatePostButton(isFormValid())
            }
        })

        // Media is shown in a grid of three columns.
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = adapter

        if (requireArguments().containsKey("data")) {
            willData = requireArguments().get("data") as HashMap<String, Any>
            // An empty media string or "[]" is normalized to "", so the isNotEmpty check further
            // down skips parsing media.
            if (willData!!["media"] is String && (
                        willData!!["media"] == "[]" || (willData!!["media"] as String).length == 0)) {
                willData!!["media"] = ""
            }
            // The map is converted to BondsRequest through a Gson JSON tree, so its keys map onto
            // the request's fields by name.
            val data = gson.toJsonTree(willData)
            val request = gson.fromJson(data, BondsRequest::class.java)
            // Recipients come from a separate parcelable argument and override anything the map
            // held.
            request.recipients = requireArguments().getParcelableArrayList("recipients")
            if (request.recipients != null && request.recipients!!.isNotEmpty()) {
                friends = request.recipients!!
                val data = request.recipients!!.filter { it.isNonMember == true }
                for (i in data) {
                    val persons = NonMembersData(
                        i.id,
                        i.fName ?: "",
                        i.lastName ?: "",
                        i.email ?: ""
                    )
                    if(!nonMembers.contains(persons)){
                        nonMembers.add(persons)
                    }
                }
            }
            recipientType = request.recipient_type
            // Every recipient is already in friends, so nothing new is appended. The call only
            // refreshes nonMembers, builds the recipients grid and sets the "N Inheritor(s)" label
            // when the list is not empty.
            onBottomSheetDoneClick("", friends, recipientType = recipientType)
            binding.txtDelete.visibility = View.VISIBLE
            binding.etItemName.setText(request.name)
            binding.etAmountName.setText(request.amount)
            // The USD field is filled from the stored USD value, with ".00" added when there is no
            // decimal point, e.g. "150" becomes "150.00" while "150.5" stays as it is.
            binding.etUsdValue.setText(if (!request.usd_value.contains(".")) "${request.usd_value}.00" else request.usd_value)
            binding.etLocation.setText(request.location)
            binding.etUsername.setText(request.username)
            binding.etPassword.setText(request.password)
            binding.etDescription.setText(request.details)
            // Stored media is parsed into URLs and passed through imagesToAct, as if just picked,
            // so the grid, the add-media row and validation all update.
            if (request.media.isNotEmpty()) {
                val wishMediaList = ZenlaToUtils.getMediaListFromString(request.media)
                val urlList = wishMediaList.map { it.media_url }
                imagesToAct(urlList as MutableList<String>)
            }

            binding.tvPostBtn.text = getString(R.string.txt_save_changes)
        }
        binding.ivHeader.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        handlePasswordVisibility(binding.etPassword)

    }

    // Result of deleting the will: refreshes the inheritor lists and closes the screen.
    private fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        // Success reloads getZenlaToFriends for "0" and "1" before returning RESULT_OK with
        // willCreated. ERROR sets the same FROM flag but leaves the screen open.
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                viewModel.getZenlaToFriends(requestParams, "0")
                viewModel.getZenlaToFriends(requestParams, "1")
                val intent = Intent()
                intent.putExtra("willCreated", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // Inside CreateZenlaToActivity the FROM flag is set and the activity closes.
                // Elsewhere only this screen is popped.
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

    /** Asks for confirmation before the will entry is deleted. */
    private fun deleteMediaDialog() {
        BondsClickListener(this, 5).onClick(binding.txtDelete)
    }

    private fun onError(e: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        when (e.code) {
            // For codes 400, 401 and 500 the server's message is shown when present. Every other
            // code, and a missing message, falls back to the internal server error text.
            400, 401, 500 -> AppUtils.toastError(
                requireActivity(),
                e.message ?: getString(R.string.internal_server_error)
            )
            else -> AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
        }
    }

    fun createWillData(imageList:MutableList<String>?){
        // The lambda compares with == false, so entries whose isSelected is null are kept.
        friends.removeIf{it.isSelected==false}
        val digitalImageList = ArrayList<ZenlaToMedia>()
        // Each URL is sent with both numeric fields 0.
        imageList?.forEachIndexed { index, s ->
            digitalImageList.add(
                ZenlaToMedia(
                    media_url = s,
                    width = 0,
                    height = 0
                )
            )
        }
        // usd_value loses only its whitespace, and every other character is sent as displayed. A
        // null imageList yields an empty media array.
        val request = BondsRequest(
            name = binding.etItemName.text.toString(),
            amount = binding.etAmountName.text.toString(),
            usd_value = binding.etUsdValue.text.toString()
                .replace("\\s".toRegex(), ""),
            username = binding.etUsername.text.toString(),
            password = binding.etPassword.text.toString(),
            location = binding.etLocation.text.toString(),
            details = binding.etDescription.text.toString(),
            media = Gson().toJson(digitalImageList),
            recipient_type = recipientType,
            categoryId = categoryId
        )
        // Only the update call gets subcategoryId, and both calls get the filtered friends and the
        // collected nonMembers.
        if(willData != null){
            viewModel.updateZenlaTo(requestParams,willId,request,friends,nonMembers,subcategoryId)
        }else{
            viewModel.createZenlaTo(requestParams,willId,request,friends,nonMembers)
        }
    }

    /**
     * When media is already listed, its last entry is the grid's add tile (the null that
     * submitList appends to this list), which is dropped before the new items are appended,
     * e.g. [a, b, null] plus [c] gives [a, b, c].
     */
    override fun imagesToAct(data: List<String>) {
        if(imgFrmFrag.size >= 1){
            imgFrmFrag.removeAt(imgFrmFrag.size - 1)
        }
        imgFrmFrag.addAll(data)


        adapter.submitList(imgFrmFrag as MutableList<String?>)
        // The add-media row is visible only while the list is empty. Validation re-runs after each
        // batch.
        binding.llAddMedia.visibility = if (imgFrmFrag.size > 0) View.GONE else View.VISIBLE
        updatePostButton(isFormValid())
    }

    /**
     * Appends new selections to friends and marks any with id 0 as a non-member, changing the
     * passed object. It then collects every non-member friend into nonMembers. A non-empty option
     * labels the category, showing "My Connections" when it contains "Connections", and hides the
     * grid. An empty option with selections builds a two-column recipients grid over friends and
     * shows the count of selectedList.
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
            for (l in selectedList.indices) {
                if(!friends.contains(selectedList[l])){
                    if (selectedList[l].id == 0) {
                        selectedList[l].isNonMember = true
                    }
                    friends.add(selectedList[l])
                }
            }
        }
        for (i in friends){
            if(i.isNonMember == true){
                val persons = NonMembersData(
                    i.id,
                    i.fName ?: "",
                    i.lastName ?: "",
                    i.email ?: ""
                )
                if(!nonMembers.contains(persons)){
                    nonMembers.add(persons)
                }
            }
        }
        if (selectedOption != "") {
            binding.tvCategory.text =
                if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption
            binding.rvConnections.visibility = View.GONE
        } else {
            if (selectedList.size > 0) {
                binding.tvCategory.text = "custom"
                connectionsAdapter = WishesRecipientsAdapter(
                    requireActivity(),
                    friends,
                    preferenceHelper,
                    BondsConnectionsAdapterListener(friends, this)
                )
                binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
                binding.rvConnections.adapter = connectionsAdapter
                binding.rvConnections.visibility = View.VISIBLE
                binding.tvCategory.text = "${selectedList.size} Inheritor(s)"
            }
        }
    }

    /**
     * Checks run in order and the first failing one returns false. The USD check strips
     * whitespace, "$" and "," before parsing, e.g. "$1,250.00" becomes 1250.0, which is above zero
     * and passes. Username, password and description are not required.
     */
    internal fun isFormValid(): Boolean {
        return when {
            binding.tvCategory.text.toString().isEmpty() -> false
            binding.etItemName.length() == 0 -> false
            binding.etAmountName.length() == 0 -> false
            binding.etUsdValue.text.toString().isEmpty() -> false
            binding.etUsdValue.text.toString() == "$0.00" -> false
            binding.etUsdValue.text.toString().replace("\\s".toRegex(), "").replace("$","").replace(",", "").toFloat() <= 0 -> false
            binding.etLocation.length() == 0 -> false
            binding.rbAgree.isSelected == false -> false
            else -> true
        }
    }


    /**
     * The active state swaps in the active drawable and sets both clickable and enabled. The
     * inactive state swaps the drawable and clears only isClickable.
     */
    fun updatePostButton(isActive: Boolean) {
        if (isActive) {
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

    override fun onAudioClick() {
    }

    /**
     * Failure hides the progress and shows a toast without sending anything. In edit mode the kept
     * stored entries are appended after the uploads, e.g. uploaded [x] plus kept [a, b] gives [x,
     * a, b]. A null upload list skips the merge and sends empty media.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess) {
            (activity as BaseActivity<*>).hideProgress()
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        if (willData != null){
            val oldImageList = imgFrmFrag.filterNotNull().filter { !it.contains("/") }
            mImageList?.addAll(oldImageList)
        }
        createWillData(mImageList)
    }

    /**
     * Per-file and progress callbacks do nothing, and the upload result is handled only in
     * GetS3CallBack.
     */
    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    override fun onProgress(progress: Int, current: Long, total: Long, file: String) {
    }


}
