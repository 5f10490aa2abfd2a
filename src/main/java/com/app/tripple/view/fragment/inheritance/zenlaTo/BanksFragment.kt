/*
 * Runs a form that creates or edits one bank or app entry, with an amount, credentials, optional
 * media and a set of recipients. onViewsInitialized wires every listener and, when a "data"
 * argument is present, fills the form from it and switches to edit mode. Tapping post either
 * uploads the selected images first, with the upload callback GetS3CallBack then calling
 * submitWill, or calls submitWill directly. submitWill picks update or create depending on whether
 * willData was set. The recipients and nonMembers lists are shared state, kept in step by
 * onBottomSheetDoneClick and the remove handler.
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
import com.app.tripple.databinding.FragmentAddBanksBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.BankRequest
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.amount.Currency
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

@Suppress("DEPRECATION")
class BanksFragment : BaseFragment<FragmentAddBanksBinding>(), ImageToAct, S3CallBack {
    lateinit var binding : FragmentAddBanksBinding
    var serviceName : String = ""
    var subcategoryId = -1
    internal val viewModel: ZenlaToViewModel by sharedViewModel()
    /**
     * The token is read from preferences once, when the fragment instance is constructed, so later
     * changes to the stored token are not seen by this map.
     */
    internal val genericParam: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    var recipients: MutableList<FriendsResult> = mutableListOf()
    var willId = -1
    var categoryId = -1
    internal val selectedImages = ArrayList<String>()
    var willData: HashMap<String, Any>? = null
    lateinit var bottomSheet: ImagePickerBottomSheet
    lateinit var mediaAdapter: WishesMediaListAdapter
    val gson = Gson()
    lateinit var connectionsAdapter: WishesRecipientsAdapter
    val nonMembers = ArrayList<NonMembersData>()
    /**
     * Registered during construction, as the Activity Result API needs registration before the
     * fragment starts. Both friend lists, "0" and "1", are refetched only when the result is
     * RESULT_OK and carries an Intent.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    viewModel.getZenlaToFriends(genericParam, "0")
                    viewModel.getZenlaToFriends(genericParam, "1")
                }
            }
        }

    override fun onAudioClick() {

    }

    override fun getLayoutId()= R.layout.fragment_add_banks

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        binding as FragmentAddBanksBinding
        this.binding=binding
        bottomSheet = ImagePickerBottomSheet.getInstance(true)
        bottomSheet.setGalleryCount(5)
        bottomSheet.setUpCallBackForFragments(this)
        // Bundle.getInt returns 0 for a missing key, so these ids become 0 rather than keeping
        // their -1 defaults when an argument is absent.
        willId = requireArguments().getInt("id")
        subcategoryId = requireArguments().getInt("subcategory_id")
        categoryId = requireArguments().getInt("cat_id")
        val categoryName = requireArguments().getString("name") ?: ""
        serviceName= categoryName
        binding.tvLogService.text = serviceName
        // Lowercasing with Locale.ROOT makes the match case-insensitive, so "Investment Apps" also
        // switches the hint.
        if (serviceName.lowercase(Locale.ROOT).contains("investment")) {
            binding.etBankName.hint="Name of App"
        }
        binding.etValue.showSoftInputOnFocus = true
        binding.etValue.setCurrency(Currency.USA)
        binding.etValue.delimiter = false
        binding.etValue.setSpacing(false)
        binding.etValue.setDecimals(true)
        // The outcome arrives through getDeleteWillLiveData and is handled by handleDeleteWill.
        binding.txtDelete.setOnClickListener {
            viewModel.deleteZenlaTo(genericParam, willId)
        }
        // Each field that isFormValid inspects re-runs the check as it changes, so the post button
        // tracks the form live.
        binding.etValue.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }
        binding.rbAgree.setOnCheckedChangeListener { button, checked ->
            // isFormValid reads the agreement from isSelected.
            button.isSelected = checked
            updateSubmitButton(isFormValid())
        }
        binding.tvCategory.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }
        binding.etBankName.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }
        binding.etLocationName.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }
        binding.etAccountNumber.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }
        binding.etDescription.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }
        binding.llAddMedia.setOnClickListener {
            // The isAdded check keeps a second tap from adding the same sheet instance again while
            // it is already showing.
            if (!bottomSheet.isAdded) bottomSheet.showNow(requireActivity().supportFragmentManager, "ImagePickerBottomSheet")
        }
        binding.tvCategory.setOnClickListener(BanksClickListener(this, 3))
        binding.tvPostBtn.setOnClickListener {
            // selectedImages is passed as the upload list, and the callback result later drives
            // submitWill.
            if (selectedImages.isNotEmpty()) FileUploadUtility.uploadingImages(requireActivity(), selectedImages, this@BanksFragment)
            // With pictures, submitWill runs later from GetS3CallBack. With none, the form is
            // submitted right here.
            if (selectedImages.isEmpty()) submitWill(selectedImages)
        }
        binding.ivCross.setOnClickListener {
            // Clearing media re-runs the form check, since media is optional.
            updateSubmitButton(isFormValid())
            selectedImages.clear()
            mediaAdapter.submitList(selectedImages as MutableList<String?>)
            binding.rvImages.adapter!!.notifyDataSetChanged()
            binding.llAddMedia.visibility=View.VISIBLE
        }
        // Errors on create go to onError, which also hides the progress indicator. Other statuses
        // go to handleDeleteWill, so a successful create closes the screen the same way a delete
        // does.
        viewModel.getCreateWillLiveData().observe(viewLifecycleOwner) { response ->
            if (response.status == ApiResponse.Status.ERROR) {
                onError(response.error)
            } else {
                handleDeleteWill(response)
            }
        }
        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner) { response ->
            handleDeleteWill(response)
        }
         // Created after the listeners above, which only reach mediaAdapter when tapped, but
         // before the edit-mode block, whose imagesToAct call needs it already assigned.
         mediaAdapter = WishesMediaListAdapter(object : WishesMediaListener {
             override fun onRemoveItemClickListener(data: String?) {
                 binding.llAddMedia.visibility=View.VISIBLE
                 // Only the first equal string is removed, and isFormValid is re-run so the button
                 // state is refreshed.
                 selectedImages.remove(data)
                 mediaAdapter.notifyDataSetChanged()
                 updateSubmitButton(isFormValid())
             }

             override fun onAddItem() {
             }

         })
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = mediaAdapter
        // Edit mode starts when the caller passes the existing entry under "data".
        if (requireArguments().containsKey("data")) {
            val dataObj = requireArguments().get("data")
            // The cast throws ClassCastException if the argument is not a HashMap.
            willData = dataObj as HashMap<String, Any>
            // An empty media entry is normalized so it parses as a blank string
            if (willData!!["media"] is String && (willData!!["media"] as String ==
                        "[]" || (willData!!["media"] as String).length == 0)
            ) {
                willData!!["media"] = ""
            }
            // Converting the map to a JSON tree and back lets Gson match the map keys to
            // BankRequest fields by name.
            val reqModel = gson.fromJson(
                gson.toJsonTree(willData),
                BankRequest::class.java
            )
            // getParcelableArrayList returns null when the key is missing, and the block below
            // then skips recipient loading.
            val recipientsList = requireArguments().getParcelableArrayList<FriendsResult>("recipients")
            reqModel.recipients=recipientsList
            val jsonRec = Gson().toJson(recipientsList)

            if (!reqModel.recipients.isNullOrEmpty()){
                val jsonRecList = Gson().toJson(reqModel.recipients)
                recipients=reqModel.recipients!!.toMutableList()
                for(r in reqModel.recipients!!){
                    if (r.isNonMember == true) {
                        var nonMembersData: NonMembersData? = null
                        // Duplicates are filtered with contains, so this depends on how
                        // NonMembersData defines equality.
                        nonMembersData = NonMembersData(r.id,r.fName?:"",r.lastName?:"",r.email?:"")
                        if (!nonMembers.contains(nonMembersData)) {
                            nonMembers.add(nonMembersData)
                        }
                    }
                }
            }

            binding.txtDelete.visibility = View.VISIBLE
            // Passing recipients as the selection adds nothing new, since every element is already
            // contained. It does rebuild nonMembers and, if the list is non-empty, shows the
            // recipient grid.
            onBottomSheetDoneClick("", recipients)
            binding.etBankName.setText(reqModel.name)
            // A whole value such as "1500" is shown as "1500.00", while "12.5" is set unchanged.
            binding.etValue.setText(if (!reqModel.value.contains(".")) reqModel.value.plus(".00") else reqModel.value)
            binding.etLocationName.setText(reqModel.address)
            binding.etAccountNumber.setText(reqModel.account_number)
            binding.etUsername.setText(reqModel.username)
            binding.etPassword.setText(reqModel.password)
            binding.etDescription.setText(reqModel.details)
            // A media string that was blanked by the normalization above is skipped here.
            if(reqModel.media.isNotEmpty()) {
                val media= ZenlaToUtils.getMediaListFromString(reqModel.media)
                val mediaUrls=ArrayList<String>()
                for(m in media){
                    mediaUrls.add(m.media_url)
                }

                // selectedImages is empty at this point, so every parsed URL is added as-is.
                imagesToAct(mediaUrls)
            }
            binding.tvPostBtn.text = getString(R.string.txt_save_changes)
        }
        binding.ivHeader.setOnClickListener {
            requireActivity().finish()
        }
        handlePasswordVisibility(binding.etPassword)
    }

    private fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        // Handles both create and delete results. Only SUCCESS leaves the screen, returning
        // RESULT_OK with "willCreated" set to true.
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                viewModel.getZenlaToFriends(genericParam, "0")
                viewModel.getZenlaToFriends(genericParam, "1")
                val intent = Intent()
                intent.putExtra("willCreated", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // Inside CreateZenlaToActivity the "FROM" flag is set and the activity
                // finishes. Anywhere else the screen is popped with a back press.
                if (activity is CreateZenlaToActivity) {
                    preferenceHelper.put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }
            // Only delete results reach this branch, because create errors are routed to onError
            // first.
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
     * The cast to BaseActivity throws if the host activity is of another type.
     */
    private fun onError(e: ApiResponse.ApiError?) {
        (activity as BaseActivity<*>).hideProgress()
        // A missing error is treated as 400, so it shows its message or the fallback text. For
        // example, 401 shows the server message, while 403 shows only the generic internal server
        // error text.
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
     * If the list already holds at least one entry, its last entry is dropped before the new ones
     * are appended. For example, [a] with data [b, c] becomes [b, c], while an empty list with [b]
     * becomes [b].
     */
    override fun imagesToAct(data: List<String>) {
        val maxSelected = 1

        // Remove last one if total will exceed
        if (selectedImages.size >= maxSelected) {
            selectedImages.removeAt(selectedImages.size - 1)
        }
        // Add new image(s)

        selectedImages.addAll(data)

        mediaAdapter.submitList(selectedImages as MutableList<String?>)

        // The add-media row is hidden while any image is selected and shown again once the list is
        // empty.
        binding.llAddMedia.visibility =
            if (selectedImages.size > 0) View.GONE else View.VISIBLE

        updateSubmitButton(isFormValid())

    }


    @SuppressLint("SetTextI18n")
    fun onBottomSheetDoneClick(selectedOption: String?, selectedList: List<FriendsResult>) {
        val json = Gson().toJson(selectedList)

        if (selectedList.isNotEmpty()) {
            val fl =selectedList.size
            for (i in 0 until  fl) {
                if (!recipients.contains(selectedList[i])) {
                    // An id of 0 marks a contact with no account, and it is flagged as a
                    // non-member before being added.
                    if (selectedList[i].id == 0) {
                        selectedList[i].isNonMember = true
                    }
                    recipients.add(selectedList[i])

                }
            }
        }

        // nonMembers is only ever added to here, so entries removed from recipients are pruned
        // separately in onRemoveClick.
        for(r in recipients){
            if (r.isNonMember == true) {
                var nonMembersData: NonMembersData? = null
                nonMembersData = NonMembersData(r.id,r.fName?:"",r.lastName?:"",r.email?:"")
                if (!nonMembers.contains(nonMembersData)) {
                    nonMembers.add(nonMembersData)
                }
            }
        }

        val nonMembersJson = Gson().toJson(nonMembers)
        val recipientsJson = Gson().toJson(recipients)
        if (selectedOption != ""){
            // An option containing "Connections" is shown as "My Connections", and the custom grid
            // is hidden.
            binding.tvCategory.text = if (selectedOption!!.contains("Connections")) "My Connections" else selectedOption
            binding.rvConnections.visibility = View.GONE
        }
        else if(selectedList.size>0) {
            binding.tvCategory.text = "custom"
            // A new adapter is built on each call, so the grid always shows the current recipients
            // list.
            connectionsAdapter = WishesRecipientsAdapter(requireActivity(),recipients,preferenceHelper, object : WishesRecipientsListener {
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    // The entry is looked up by position before removal, and the matching
                    // non-member record is removed by value equality.
                    val data = recipients[position]
                    if (recipients.contains(data)) {
                        recipients.remove(data)
                        if (data.isNonMember == true) {
                            nonMembers.remove(NonMembersData(data.id,data.fName?:"",data.lastName?:"",data.email?:""))
                        }
                        // Re-running the merge rebuilds the grid for the shortened list. When the
                        // list becomes empty, neither branch runs and the label is cleared on the
                        // next line.
                        onBottomSheetDoneClick("", recipients)
                        if (recipients.isEmpty()) binding.tvCategory.text = ""
                        connectionsAdapter.notifyDataSetChanged()
                    }
                }

                override fun onMoreClick() {}
            })
            binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(),2)
            binding.rvConnections.adapter = connectionsAdapter
            binding.rvConnections.visibility = View.VISIBLE
            // The count replaces the "custom" label set above. For example, three recipients show
            // "3 Inheritor(s)".
            binding.tvCategory.text = "${recipients.size} Inheritor(s)"
        }

    }

    /**
     * Builds the request from the form fields and the uploaded file names, then calls update when
     * editing an existing entry and create otherwise.
     */
    internal fun submitWill(fileNames: List<String>?) {
        // A recipient with a non-zero waiting_id is dropped unless its status is "pending". For
        // example, waiting_id 5 with status "accepted" is removed, while waiting_id 0 is always
        // kept.
        recipients.removeIf { it.waiting_id != 0 && it.status !="pending" }
        val uploadedMediaList = ArrayList<ZenlaToMedia>()
        fileNames?.forEach {
            // Each file name becomes a media entry with both numeric fields set to 0.
            val zenlaToMedia = ZenlaToMedia(it,0,0)
            uploadedMediaList.add(zenlaToMedia)
        }
        val bankName = binding.etBankName.text.toString()
        val location = binding.etLocationName.text.toString()
        val account = binding.etAccountNumber.text.toString()
        // Only whitespace is stripped, so currency symbols and commas stay in the submitted
        // amount.
        val amountTxt = binding.etValue.text.toString().replace("\\s".toRegex(), "")
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        val description = binding.etDescription.text.toString()
        val gson = Gson()
        val media = gson.toJson(uploadedMediaList)

        val bankRequest = BankRequest(
            bankName,
            location,
            account,
            amountTxt,
            username,
            password,
            description,
            media,
            "custom",
            categoryId
        )
        val njson=gson.toJson(nonMembers)
        val recipientsJson = Gson().toJson(recipients)
        val json = Gson().toJson(bankRequest)
        // Only the update call carries subcategoryId.
        if (willData != null) {
            viewModel.updateZenlaTo(
                genericParam,
                willId,
                bankRequest,recipients,nonMembers,subcategoryId
            )
        } else
            viewModel.createZenlaTo(genericParam, willId, bankRequest,recipients,nonMembers)

    }

    /**
     * On failure nothing is submitted: the upload flags are cleared and an error toast is shown.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess || mImageList == null) {
            FileUploadUtility.clearS3Flags()
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        // uploadedImages refers to the same list object passed in, so the additions below change
        // the caller's list.
        val uploadedImages=mImageList
        if (willData!=null) {
            // Media already stored on the server is kept alongside the new uploads
            val images = ArrayList<String>()
            for (i in selectedImages) {
                // Only entries without a "/" are carried over next to the new uploads.
                if (!i.contains("/")) {
                    images.add(i)
                }
            }
            uploadedImages!!.addAll(images)
        }

        // The flags are cleared before submitting, on both the success and failure paths.
        FileUploadUtility.clearS3Flags()
        submitWill(uploadedImages)
    }

    override fun onFileUploaded(
        isSuccess: Boolean,
        fileName: String?,
        url: String?
    ) {

    }
    override fun onProgress(
        progress: Int,
        done: Long,
        total: Long,
        file: String
    ) {

    }
    /**
     * Requires a non-empty tvCategory, bank name, location and account number, a positive amount,
     * and the agreement. Username, password, description and media are optional.
     */
    internal fun isFormValid(): Boolean {

        if (binding.tvCategory.text.toString().isEmpty()) return false
        if (binding.etBankName.length() == DEFAULT_VALUE) return false
        if (binding.etLocationName.length() == DEFAULT_VALUE) return false
        if (binding.etAccountNumber.length() == DEFAULT_VALUE) return false
        if (binding.etValue.text.toString().isEmpty()) return false
        // A literal "$0.00" is rejected before parsing.
        if (binding.etValue.text.toString() == "$0.00") return false
        val valueString = binding.etValue.text.toString()
        // Currency formatting is stripped before parsing, so "$1,250.50" becomes "1250.50" and
        // parses to 1250.5. If nothing numeric remains, toFloat throws NumberFormatException.
        val cleanedValueString = valueString.replace("\\s".toRegex(), "").replace("$", "").replace(",", "")
        val temp = cleanedValueString.toFloat()
        if (temp<=0) return false

        // Reads isSelected, which the rbAgree listener mirrors from the checked state.
        if (!binding.rbAgree.isSelected) return false
        return true
    }
    /**
     * The background, clickability and enabled state are switched together, so a disabled button
     * both looks inactive and ignores taps.
     */
    internal fun updateSubmitButton(isEnabled: Boolean) {
        if (isEnabled){
            binding.tvPostBtn.background=ContextCompat.getDrawable(requireActivity(),R.drawable.button_rounded_corner_active)
            binding.tvPostBtn.isClickable = true
        }else{
            binding.tvPostBtn.background=ContextCompat.getDrawable(requireActivity(),R.drawable.button_rounded_corner_inactive)
            binding.tvPostBtn.isClickable = false
        }
         binding.tvPostBtn.isEnabled = isEnabled  // Enable only if form is valid
    }

    companion object{
        /**
         * The text length that counts as an empty field in isFormValid.
         */
        const val DEFAULT_VALUE=0
    }
}
