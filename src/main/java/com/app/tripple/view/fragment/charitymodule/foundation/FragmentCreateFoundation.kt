/*
 * Builds the screen for creating a foundation from a title, URL, description, location, category
 * and one picked image, and enables the post button only when all six are filled. On setup it
 * fetches the category list, observes the create result and routes each view click to
 * CreateFoundationClickListener with its own index. A picked image arrives through imagesToAct,
 * and the uploaded image list arrives through GetS3CallBack, which sends the create request. The
 * create response is then shown through handleCreateResponse. The binding is lateinit and set in
 * onViewsInitialized, so every method that reads it needs that call to have run first.
 */
package com.app.tripple.view.fragment.charitymodule.foundation

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import callback.CallbackDispatcher
import app.click.foundation.CreateFoundationClickListener
import app.charity.callbacks.UrlFocusListener
import com.app.tripple.R
import com.app.tripple.databinding.ActivityCreateFoundationsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.foundation_list.CreateFoundationResponse
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.charitymodule.communities.CreateFragmentEditorListener
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.FoundationsViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentCreateFoundation : BaseFragment<ActivityCreateFoundationsBinding>(), ImageToAct,
    S3CallBack {

    lateinit var binding: ActivityCreateFoundationsBinding
    var recyclerView: RecyclerView? = null
    lateinit var bottomSheet: ImagePickerBottomSheet
    /**
     * Set only from a successful category response and stays null until one arrives.
     */
    var categories: List<FoundationCategories>? = null
    /**
     * An empty string means no image is chosen, and isFormValid needs it non-empty; imagesToAct
     * sets it to the first picked item.
     */
    var selectedUri: String? = ""
    /**
     * Stays -1 until a category is chosen and is passed as it is to createFoundation.
     */
    var selectedCategoryId = -1
    /**
     * Read from the "from_class" argument in onViewsInitialized and decides which branch
     * GetS3CallBack takes.
     */
    var fromClass: Boolean? = false
    val viewModel: FoundationsViewModel by viewModel()
    var city = ""
    var state = ""
    var country = ""
    /**
     * Both coordinates start at 0.0 and are sent unchanged if no place replaces them.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var address = ""
    // The picked place's address, postal code and id, sent with its address and coordinates.
    var location: String? = ""
    var postalCode: String? = ""
    var placeId = ""
    /**
     * The category request always asks for page 1.
     */
    val pageNo = 1
    /**
     * Built once when the fragment instance is created, so the access token is read from
     * preferences at that moment and later token changes do not reach this fragment's requests.
     */
    val requestHeaders = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Registered as a field initializer because activity result launchers have to be registered
     * before the fragment is created; each result is handed to CallbackDispatcher.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { CallbackDispatcher(this, 18).onActivityResult(it) }

    override fun getLayoutId(): Int = R.layout.activity_create_foundations

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Every other method reads this lateinit binding, so none of them may run before this
        // assignment.
        this.binding = binding as ActivityCreateFoundationsBinding
        fromClass = arguments?.getBoolean("from_class", false) ?: false

        this.binding.frameCreatePost.visibility = View.GONE

        this.binding.tvPostBtn.isEnabled = false
        this.binding.tvPostBtn.isClickable = false
        // On first setup no image is chosen yet, so this gives the button its inactive style.
        updatePostButtonState(isFormValid())
        // Only a successful response replaces categories; loading and error responses keep the
        // previous value.
        viewModel.foundationCategoryLiveData.observe(viewLifecycleOwner) { response ->
            if (response.status == ApiResponse.Status.SUCCESS) {
                categories = response.data?.result?.foundationCategories
            }
        }
        viewModel.createFoundationLiveData.observe(viewLifecycleOwner) { handleCreateResponse(it) }
        viewModel.getFoundationCategory(requestHeaders, pageNo, 1000)
        val ibCreatePost = this.binding.ibCreatePost
        startClockAnimation(ibCreatePost)
        this.binding.imgBack.setOnClickListener(CreateFoundationClickListener(this, 0))
        this.binding.tvCategory.setOnClickListener(CreateFoundationClickListener(this, 1))
        this.binding.llAddMedia.setOnClickListener(CreateFoundationClickListener(this, 2))
        this.binding.ivCrossIcon.setOnClickListener(CreateFoundationClickListener(this, 3))
        this.binding.tvPostBtn.setOnClickListener(CreateFoundationClickListener(this, 4))
        this.binding.tvLocation.setOnClickListener(CreateFoundationClickListener(this, 5))

        // Each of the three text fields checks validity again after every edit; the image updates
        // the button through imagesToAct instead.
        binding.etTitle.doAfterTextChanged { updatePostButtonState(isFormValid()) }

        binding.etDescription.doAfterTextChanged { updatePostButtonState(isFormValid()) }

        binding.etUrl.doAfterTextChanged { updatePostButtonState(isFormValid()) }

        val focusListener = UrlFocusListener(this, 1)

        binding.etUrl.setOnFocusChangeListener(focusListener)

        binding.etUrl.setOnEditorActionListener(CreateFragmentEditorListener(this, 1))

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.DIGITAL_FOUNDATION_Activity)

    }

    /**
     * Maps each response status to progress or toast handling on the hosting activity, which has
     * to be a BaseActivity.
     */
    private fun handleCreateResponse(response: ApiResponse<CreateFoundationResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as BaseActivity<*>).showSimpleProgressMessage("", true)
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideSimpleProgressMessage()
                // A duplicate title comes back inside a success response, matched here by its
                // exact text; it is shown as an error and returns before the analytics event and
                // updateFoundation.
                if (response.data?.message.equals("Foundation title already exists. Choose another title.")) {
                    AppUtils.toastError(
                        requireActivity(),
                        response.data?.message ?: getString(R.string.something_went_wrong)
                    )
                    return
                }
                MixPanelUtility.setNameEvent(MixPanelConstant.CREATE_FOUNDATION_SERVICES)
                AppUtils.toastSuccess(
                    requireActivity(),
                    response.data?.message ?: getString(R.string.created_successfully)
                )
                (activity as HomeActivity).updateFoundation(response.data?.result?.foundationId ?: 0)
            }
            ApiResponse.Status.ERROR -> {
                (activity as BaseActivity<*>).hideSimpleProgressMessage()
                val code = response.error?.code
                // Only these three codes show the server's own message; for example, a 404 shows
                // the generic something-went-wrong text.
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error!!.message)
                } else {
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
            else -> {
                (activity as BaseActivity<*>).hideSimpleProgressMessage()
                AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            }
        }
    }

    /**
     * An empty list changes nothing; with several items only the first is kept and previewed, and
     * the add-media row is hidden.
     */
    override fun imagesToAct(data: List<String>) {
        if (data.size > 0) {
            selectedUri = data[0]
            binding.cardViewImage.visibility = View.VISIBLE
            binding.ivCrossIcon.visibility = View.VISIBLE
            binding.llAddMedia.visibility = View.GONE
            Glide.with(this).load(selectedUri).into(binding.ivSelectedImage)
            // Update button state when image is selected
            updatePostButtonState(isFormValid())
        }
    }

    /**
     * Background, clickable and enabled are set together so the button's look always matches
     * whether it can be pressed.
     */
    fun updatePostButtonState(isFormValid: Boolean) {
        if (isFormValid) {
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
        binding.tvPostBtn.isEnabled = isFormValid
    }

    /**
     * Lengths are not trimmed, so a title of a single space counts as filled; a form with every
     * field set but an empty URL returns false.
     */
    fun isFormValid(): Boolean {
        return binding.etTitle.text.toString().length != 0 &&
                binding.etUrl.text.toString().length != 0 &&
                binding.etDescription.text.toString().length != 0 &&
                binding.tvLocation.text.toString().length != 0 &&
                binding.tvCategory.text.toString().length != 0 &&
                selectedUri!!.length != 0
    }

    /**
     * Returns true for search, done or an Enter key-down, so the event is consumed even when the
     * URL fails validation; the progress message is shown only for a valid URL, and all work goes
     * through the passed fragment rather than this.
     */
    fun handleUrlEditorAction(fragment: FragmentCreateFoundation, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_DONE
            || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        ) {

            val url = fragment.binding.etUrl.text.toString().trim()
            if (AppUtils.isValidURL(url)) {
                (fragment.activity as BaseActivity<*>).showSimpleProgressMessage("", true)
                fragment.checkForData(url)
            }
            return true
        }
        return false
    }

    /**
     * Hides the progress message that handleUrlEditorAction showed; the coroutine runs in
     * lifecycleScope, so it is cancelled if the fragment is destroyed first.
     */
    fun checkForData(url: String) {
        lifecycleScope.launch {
            (activity as BaseActivity<*>).hideSimpleProgressMessage()
        }
    }

    /**
     * A null list skips the create request and only clears the upload flags.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        if (mImageList != null) {
            if (fromClass!!) {
                // This path ends in a NullPointerException whatever the input.
                if (binding.etTitle.text.toString().trim().isEmpty()) throw NullPointerException()
                if (binding.etDescription.text.toString().trim().isEmpty()) throw NullPointerException()
                if (binding.etUrl.text.toString().trim().isEmpty()) throw NullPointerException()
                mImageList[0]
                throw NullPointerException()
            } else {
                // The title is trimmed, but the description and URL are sent as typed; the first
                // uploaded entry becomes the foundation image.
                viewModel.createFoundation(
                    requestHeaders, binding.etTitle.text.toString().trim(),
                    binding.etDescription.text.toString(), binding.etUrl.text.toString(),
                    selectedCategoryId, mImageList[0], placeId, address, latitude, longitude, postalCode,
                    location
                )
            }
        }
        // Reached after a null list or after the create request is queued.
        FileUploadUtility.clearS3Flags()
    }

    override fun onAudioClick() {}

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {}

    override fun onProgress(progress: Int, bytesCurrent: Long, bytesTotal: Long, file: String) {}

    override fun onResume() {
        super.onResume()
        // Fetched and registered again on each resume so that picked images come back to this
        // fragment through imagesToAct.
        bottomSheet = ImagePickerBottomSheet.getInstance()
        bottomSheet.setUpCallBackForFragments(this)
    }

    companion object
}
