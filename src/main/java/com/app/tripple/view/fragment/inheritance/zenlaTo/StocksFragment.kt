/*
 * Collects one stock holding (name, where it is held, share count, USD value, login details,
 * description, media and recipients) and sends it to the shared ZenlaToViewModel as a create or an
 * update. Every input listener re-runs isFormValid and passes the result to setPostButtonEnabled.
 * The post button hands selectedImages and this fragment, as S3CallBack, to AlbumUtils.makeCall;
 * GetS3CallBack then calls submitWill, which updates when willData was loaded from the "data"
 * argument and creates otherwise. With "data" present, the form is prefilled and delete is shown.
 * Save and delete results come back through view model live data and close the screen with a
 * "willCreated" result.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.WishesMediaListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.databinding.FragmentAddStocksBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.request.zenlaTo.StocksRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AlbumUtils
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

/**
 * Acts as the image picker's target through ImageToAct and as the upload result target through
 * S3CallBack.
 */
class StocksFragment : BaseFragment<FragmentAddStocksBinding>(), ImageToAct, S3CallBack {

    /**
     * Shared with the host activity, so other fragments of the same activity see the same live
     * data and requests.
     */
    internal val viewModel: ZenlaToViewModel by sharedViewModel()
    lateinit var bottomSheet: ImagePickerBottomSheet
    lateinit var binding: FragmentAddStocksBinding
    /**
     * Non-null only in edit mode, after the "data" argument is read; submitWill, GetS3CallBack and
     * the delete dialog all branch on or read it.
     */
    var willData: HashMap<String, Any>? = null
    /**
     * The -1 defaults hold only until onViewsInitialized reads the arguments; Bundle.getInt gives
     * 0 for a missing key, not -1.
     */
    var categoryId: Int = -1
    var subcategoryId: Int = -1
    var willId = -1
    /**
     * Built once when the fragment instance is constructed, so the access token is read at that
     * moment and later token changes are not seen.
     */
    val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )
    /**
     * Grown by onBottomSheetDoneClick and passed to the remove listener; submitWill strips
     * non-members from it before sending, because they travel separately in nonMembers.
     */
    var selectedRecipients: MutableList<FriendsResult> = mutableListOf()
    /**
     * Holds both picked items and prefilled media URLs; GetS3CallBack keeps only entries without
     * "/" as media that is already uploaded.
     */
    internal val selectedImages = ArrayList<String>()
    val gson = Gson()

    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a single returned URI is handled, and it goes through imagesToAct, which
            // replaces the last image.
            result.data?.data?.let { uri ->
                imagesToAct(listOf(uri.toString()))
            }
        }
    }
    lateinit var mediaAdapter: WishesMediaListAdapter
    var name: String = ""
    lateinit var connectionsAdapter: WishesRecipientsAdapter
    var recipientType: String = ""
    /**
     * Kept free of duplicates by the contains checks, which rely on NonMembersData equality.
     */
    val nonMembers = ArrayList<NonMembersData>()


    override fun getLayoutId() = R.layout.fragment_add_stocks
    override fun onAudioClick() {

    }

    /**
     * Order matters: mediaAdapter is created before the prefill block, because imagesToAct uses
     * it, and that block also calls onBottomSheetDoneClick, which needs binding.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAddStocksBinding
        bottomSheet = ImagePickerBottomSheet.getInstance(true)
        bottomSheet.setUpCallBackForFragments(this)
        willId = requireArguments().getInt("id")
        subcategoryId = requireArguments().getInt("subcategory_id")
        categoryId = requireArguments().getInt("cat_id")
        name = requireArguments().getString("name") ?: ""
        this.binding.etUsdValue.setShowSoftInputOnFocus(true)
        // Set Currency
        this.binding.etUsdValue.setCurrency(Currency.USA)
        // Don't show delimiter
        this.binding.etUsdValue.setDelimiter(false)
        // Don't add spaces between symbols
        this.binding.etUsdValue.setSpacing(false)
        // Show decimals
        this.binding.etUsdValue.setDecimals(true)
        // Each watcher below does the same thing, so editing any required field re-checks the
        // whole form.
        this.binding.etUsdValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setPostButtonEnabled(isFormValid())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The checked state is copied into isSelected because isFormValid reads isSelected, not
        // isChecked.
        this.binding.rbAgree.setOnCheckedChangeListener { compoundButton, b ->
            compoundButton.isSelected = b
            setPostButtonEnabled(isFormValid())
        }
        this.binding.tvCategory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setPostButtonEnabled(isFormValid())
            }
        })
        this.binding.etStockName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setPostButtonEnabled(isFormValid())
            }
        })
        this.binding.etWhereHeld.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setPostButtonEnabled(isFormValid())
            }
        })
        this.binding.etSharesQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setPostButtonEnabled(isFormValid())
            }
        })
        this.binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setPostButtonEnabled(isFormValid())
            }
        })
        this.binding.llAddMedia.setOnClickListener {
            // The isAdded check stops a second tap from showing the same sheet twice.
            if (!bottomSheet.isAdded) bottomSheet.showNow(childFragmentManager, bottomSheet.tag)
        }
        this.binding.tvCategory.setOnClickListener(StocksClickListener(this, 2))
        // Submission does not happen here; the request is sent only after GetS3CallBack reports
        // success.
        this.binding.tvPostBtn.setOnClickListener {
            AlbumUtils.makeCall(
                this,
                selectedImages,
                requireActivity(),
                preferenceHelper.get("access_token")
            )
        }

        this.binding.ivCross.setOnClickListener {
            this.binding.etUsdValue.setText("")
        }


        // Loading states are ignored; success hides the progress, returns "willCreated" = true to
        // the caller and leaves the screen.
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

        // Shown only in edit mode (see the prefill block), since the request needs the id from
        // willData.
        this.binding.txtDelete.setOnClickListener {
            AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.app_name_triple_dot))
                .setMessage("${getString(R.string.txt_are_you_sure_to_delete_this)} ${this.binding.etStockName.getText()}?")
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewModel.deleteZenlaTo(requestParams, willData?.get("id") as Int)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner) { handleDeleteWill(it) }

        mediaAdapter = WishesMediaListAdapter(object : WishesMediaListener {
            override fun onAddItem() {
                binding.llAddMedia.performClick()
            }

            override fun onRemoveItemClickListener(media: String?) {
                selectedImages.remove(media)
                // Passes a new list copied from selectedImages rather than selectedImages itself.
                mediaAdapter.submitList(ArrayList<String?>(selectedImages))
                // The add-media row and the image grid alternate: the row shows only while no
                // image is selected.
                binding.llAddMedia.visibility =
                    if (selectedImages.size > 0) View.GONE else View.VISIBLE
                setPostButtonEnabled(isFormValid())
            }
        })
        this.binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        this.binding.rvImages.adapter = mediaAdapter
        if (requireArguments().containsKey("data")) {
            willData = requireArguments().get("data") as HashMap<String, Any>

            // An empty or "[]" media string becomes "", so the media check further down skips
            // parsing; for example "[]" results in no images.
            if (willData!!["media"] is String && (willData!!["media"] as String == "[]" || (willData!!["media"] as String).isEmpty())) {
                willData!!["media"] = ""
            }

            // Convert the hashmap data to StocksRequest object
            val stocksOrBonds = gson.fromJson(
                gson.toJsonTree(willData), StocksRequest::class.java
            );
            // Recipients come from the separate "recipients" parcelable list, replacing whatever
            // the map held.
            stocksOrBonds.recipients =
                requireArguments().getParcelableArrayList("recipients")
            if (!stocksOrBonds.recipients.isNullOrEmpty()) {
                selectedRecipients = stocksOrBonds.recipients!!.toMutableList()
                stocksOrBonds.recipients!!.forEach {
                    // Non-members of the saved entry are collected so an update resends them.
                    if (it.isNonMember == true) {

                        val nonMembersData = NonMembersData(
                            it.id, it.fName ?: "", it.lastName ?: "", it.email ?: ""
                        )
                        if (!nonMembers.contains(nonMembersData)) {
                            nonMembers.add(nonMembersData)
                        }

                    }
                }
            }
            recipientType = stocksOrBonds.recipient_type
            // An empty option with a non-empty list takes the custom-recipients branch; nothing is
            // added twice, because the list passed is selectedRecipients itself.
            onBottomSheetDoneClick(
                "", selectedRecipients, recipientType = recipientType
            )
            this.binding.txtDelete.visibility = View.VISIBLE
            this.binding.etStockName.setText(stocksOrBonds.name)
            this.binding.etWhereHeld.setText(stocksOrBonds.where_held)
            this.binding.etSharesQuantity.setText(stocksOrBonds.quantity)
            // Adds cents when the saved value has no decimal point: "1500" becomes "1500.00",
            // while "1500.5" stays as it is.
            this.binding.etUsdValue.setText(
                if (!stocksOrBonds.usd_value.contains(
                        "."
                    )
                ) "${stocksOrBonds.usd_value}.00" else stocksOrBonds.usd_value
            )
            this.binding.etUsername.setText(stocksOrBonds.username)
            this.binding.etPassword.setText(stocksOrBonds.password)
            this.binding.etDescription.setText(stocksOrBonds.details)
            if (stocksOrBonds.media.isNotEmpty()) {
                val imageList =
                    ZenlaToUtils.getMediaListFromString(stocksOrBonds.media).map { it.media_url } as ArrayList<String>
                // At prefill selectedImages is still empty, so imagesToAct removes nothing before
                // adding these URLs.
                imagesToAct(imageList)
            }
            binding.tvPostBtn.text = getString(R.string.txt_save_changes)

        }
        binding.ivHeader.setOnClickListener(StocksClickListener(this, 4))
        handlePasswordVisibility(binding.etPassword)
    }

    /**
     * Loading does nothing; success refreshes both friend lists ("0" and "1"), sets the
     * "willCreated" result and then closes the screen.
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
                // Inside CreateZenlaToActivity, the "FROM" flag is stored and the whole
                // activity closes. Otherwise only a back press is made.
                if (activity is CreateZenlaToActivity) {
                    // Inside CreateZenlaToActivity the whole activity finishes after the flag is
                    // stored.
                    preferenceHelper.put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }
            ApiResponse.Status.ERROR -> {
                // The "FROM" flag is stored on failure as well, then the server message, or a
                // generic one, is shown.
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
     * Hides the progress and picks the toast text from the error code.
     */
    private fun onError(e: ApiResponse.ApiError?) {
        (activity as BaseActivity<*>).hideProgress()
        val code = e?.code ?: 400
        // A missing error counts as 400; codes 400, 401 and 500 show the server message, and any
        // other code, such as 404, shows the generic server error.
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
     * Checks run in order and stop at the first failure; media and recipients are not required.
     */
    fun isFormValid(): Boolean {
        if (this.binding.tvCategory.text.isEmpty()) {
            return false
        }
        if (this.binding.etStockName.text!!.isEmpty()) {
            return false
        }
        if (this.binding.etWhereHeld.text!!.isEmpty()) {
            return false
        }
        if (this.binding.etUsdValue.text!!.isEmpty()) {
            return false
        }
        // Formatted zero is rejected before parsing.
        if (this.binding.etUsdValue.text.toString() == "$0.00") {
            return false
        }
        // Strips whitespace, "$" and commas before parsing: "$1,250.50" gives 1250.5, which
        // passes, while "$0.00" gives 0.0, which fails.
        if (this.binding.etUsdValue.text.toString().replace(Regex("\\s"), "").replace("$", "")
                .replace(",", "").toFloat() <= 0.0f
        ) {
            return false
        }
        if (this.binding.etSharesQuantity.text!!.isEmpty()) {
            return false
        }
        // Relies on isSelected being kept in step by the rbAgree listener.
        if (!this.binding.rbAgree.isSelected) {
            return false
        }
        return true
    }

    /**
     * Drops the current last entry before adding the new ones, so each pick replaces one image:
     * ["a"] plus ["b"] gives ["b"], and [] plus ["x","y"] gives ["x","y"].
     */
    override fun imagesToAct(data: List<String>) {
        //Replace old image with new one
        if (selectedImages.size >= 1) {
            selectedImages.removeAt(selectedImages.size - 1)
        }
        selectedImages.addAll(data)
        mediaAdapter.submitList(selectedImages as MutableList<String?>)
        // Same visibility rule as in the remove handler.
        binding.llAddMedia.visibility = if (selectedImages.size > 0) View.GONE else View.VISIBLE
        setPostButtonEnabled(isFormValid())
    }

    /**
     * Swaps the background drawable and clickability; isEnabled is set only in the enabled branch.
     */
    fun setPostButtonEnabled(enable: Boolean) {
        if (enable) {
            this.binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.button_rounded_corner_active
            )
            this.binding.tvPostBtn.isClickable = true
            this.binding.tvPostBtn.isEnabled = true
        } else {
            this.binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.button_rounded_corner_inactive
            )
            this.binding.tvPostBtn.isClickable = false
        }
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {

    }

    override fun onProgress(index: Int, current: Long, total: Long, file: String) {

    }

    /**
     * On failure the progress is hidden and a toast shown, and nothing is submitted.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess) {
            (activity as BaseActivity<*>).hideProgress()
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        if (willData != null) {
            // Keep already uploaded media (plain file names) when editing
            val list = selectedImages.filter { !it.contains("/") }
            mImageList?.addAll(list)
        }
        submitWill(mImageList)
    }

    fun submitWill(mImageList: List<String>?) {
        // Non-members are sent through nonMembers instead, so they are removed here; this changes
        // the list the recipient grid was built with.
        selectedRecipients.removeIf { it.isNonMember == true }
        var media: ArrayList<ZenlaToMedia> = ArrayList()
        mImageList?.forEach {
            // Each file becomes a ZenlaToMedia with both numeric fields 0, and the list is sent as
            // a JSON string.
            media.add(ZenlaToMedia(it, 0, 0))
        }
        val willPostRequest = StocksRequest(
            this.binding.etStockName.getText().toString(),
            this.binding.etWhereHeld.getText().toString(),
            this.binding.etSharesQuantity.getText().toString(),
            this.binding.etUsdValue.getText().toString().replace(Regex("\\s"), ""),
            this.binding.etUsername.getText().toString(),
            this.binding.etPassword.getText().toString(),
            this.binding.etDescription.getText().toString(),
            Gson().toJson(media),
            recipientType,
            categoryId
        )
        // Only the update call receives subcategoryId.
        if (willData != null) {
            viewModel.updateZenlaTo(
                requestParams, willId, willPostRequest, selectedRecipients, nonMembers,subcategoryId
            )
        } else {
            viewModel.createZenlaTo(
                requestParams, willId, willPostRequest, selectedRecipients, nonMembers
            )
        }
    }

    /**
     * Merges the chosen recipients into selectedRecipients, rebuilds nonMembers from it and
     * updates the recipient label and grid.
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
            selectedList.iterator().forEach {
                if (!selectedRecipients.contains(it)) {
                    // A recipient with id 0 is marked as a non-member before it is stored.
                    if (it.id == 0) {
                        it.isNonMember = true
                    }
                    selectedRecipients.add(it)
                }
            }
        }
        // Runs over all selected recipients, not only the new ones, and the contains check
        // prevents duplicates.
        this.selectedRecipients.forEach {
            if (it.isNonMember == true) {
                val nonMembersData = NonMembersData(
                    it.id, it.fName ?: "", it.lastName ?: "", it.email ?: ""
                )
                if (!nonMembers.contains(nonMembersData)) {
                    nonMembers.add(nonMembersData)
                }
            }
        }


        if (selectedOption != "") {
            binding.tvCategory.text =
                if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption
            binding.rvConnections.visibility = View.GONE
        } else if (selectedList.isNotEmpty()) {
            binding.tvCategory.text = "custom"
            // Set up RecyclerView for selected group connections
            connectionsAdapter = WishesRecipientsAdapter(
                requireActivity(), selectedRecipients, preferenceHelper, StocksInheritorsRemoveListener(selectedRecipients, this)
            )
            binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.rvConnections.adapter = connectionsAdapter
            binding.rvConnections.visibility = View.VISIBLE
            // The count comes from selectedList as passed to this call; an empty option with an
            // empty list leaves the label unchanged.
            binding.tvCategory.text = "${selectedList.size} Inheritor(s)"

        }
    }
}
