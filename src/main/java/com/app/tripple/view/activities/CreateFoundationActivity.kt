/*
 * Runs the screen for creating a foundation, or editing one when the intent's "from_class" flag is
 * true. initUI picks the mode, fills the fields from the passed FoundationData in edit mode, and
 * wires listeners that carry integer action codes, plus text watchers and LiveData observers. A
 * picked image is stored in selectedUri, and isFormValid with updatePostButton decides whether
 * posting is allowed. When the upload callback returns image keys, GetS3CallBack sends either an
 * update or a create request. handleCreateResponse turns the create result into toasts and closes
 * the screen with RESULT_OK on success.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ActivityCreateFoundationsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.foundation_list.CreateFoundationResponse
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.model.response.foundation_list.FoundationData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.FoundationsViewModel
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateFoundationActivity : BaseActivity<ActivityCreateFoundationsBinding>(), ImageToAct,
    S3CallBack {
    internal var recyclerView: RecyclerView? = null
    internal var imagePickerSheet: ImagePickerBottomSheet? = null
    var categories: List<FoundationCategories>? = null
    lateinit var binding: ActivityCreateFoundationsBinding
    internal var foundationData: FoundationData? = null
    /**
     * True means edit mode. initUI sets it from the intent, with false as the default, and it is
     * read with !!, so it must not be read before initUI runs.
     */
    internal var fromClass: Boolean? = null
    /**
     * Holds either a URI picked through imagesToAct or, in edit mode, the stored image path of the
     * existing foundation. An empty value makes isFormValid fail.
     */
    var selectedUri: String? = ""
    /**
     * Stays -1 until edit mode prefills it from foundationCategoryId.
     */
    var selectedCategoryId: Int = -1
    internal val viewModel: FoundationsViewModel by viewModel()
    /**
     * These place fields are sent unchanged with both create and update requests, so an untouched
     * create form sends empty strings and 0.0 coordinates.
     */
    internal var placeId: String? = ""
    internal var formattedAddress: String? = ""
    internal var location: String? = ""
    internal var latitude: Double? = 0.0
    internal var longitude: Double? = 0.0
    internal var zipCode: String? = ""
    /**
     * Used as the page number in the category request, together with a page size of 1000.
     */
    private val page = 1
    /**
     * Built during property initialization, so the token is read from preferences once per
     * activity instance.
     */
    internal val accessParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Base for the listener action codes: back is 0, category 1, add media 2, remove image 3, post
     * button 4, create-post button 5 and location 6.
     */
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getLayout() = R.layout.activity_create_foundations

    override fun onFileUploaded(isSuccess: Boolean, fileName: String, url: String) {

    }

    override fun onAudioClick() {
    }

    override fun onProgress(done: Int, total: Long, id: Long, file: String) {

    }

    /**
     * Does nothing when the key list is null. In edit mode an empty field falls back to the stored
     * value, so clearing the title sends foundationData.name. Create mode sends the raw field
     * text, and both modes use only the first key.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        if (mImageList != null) {
            if (fromClass!!) {
                viewModel.updateFoundation(
                    accessParams, binding.etTitle.text.toString().ifEmpty {
                        foundationData?.name!!
                    },
                    binding.etDescription.text.toString().ifEmpty {
                        foundationData?.description!!
                    },
                    binding.etUrl.text.toString().ifEmpty {
                        foundationData?.url!!
                    },
                    selectedCategoryId, mImageList[0],
                    foundationData?.id!!,
                    placeId, formattedAddress, latitude, longitude, zipCode, location
                )
            } else {
                viewModel.createFoundation(
                    accessParams,
                    binding.etTitle.text.toString(),
                    binding.etDescription.text.toString(),
                    binding.etUrl.text.toString(),
                    selectedCategoryId,
                    mImageList[0],
                    placeId, formattedAddress, latitude, longitude, zipCode, location
                )
            }
        }
        // Runs on every path, including a null list or a failed upload, so upload flags never
        // carry over to the next attempt.
        FileUploadUtility.clearS3Flags()
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityCreateFoundationsBinding
        imagePickerSheet = ImagePickerBottomSheet.getInstance()
        fromClass = intent.getBooleanExtra("from_class", false)
        // The foundation being edited is read from the extra named "1". It is null in create mode.
        foundationData = intent.getParcelableExtra("1")
        if (fromClass!!) {
            binding.tvHeader.text = getString(R.string.edit_foundation)
            binding.tvPostBtn.text = getString(R.string.save)
            binding.etTitle.setText(foundationData?.name)
            // Puts the cursor at the end of the prefilled title.
            binding.etTitle.setSelection(binding.etTitle.length())
            binding.etTitle.isFocusableInTouchMode = true
            binding.tvCategory.text = foundationData?.categoryName
            binding.etUrl.setText(foundationData?.url)
            binding.etDescription.setText(foundationData?.description)
            // An existing image is shown in place of the add-media row, with the cross icon to
            // remove it.
            binding.llAddMedia.visibility = View.GONE
            binding.cardViewImage.visibility = View.VISIBLE
            binding.ivCrossIcon.visibility = View.VISIBLE
            // Using the stored path as the selection lets isFormValid pass without picking a new
            // image.
            selectedUri = foundationData?.image
            selectedCategoryId = foundationData?.foundationCategoryId!!
            // The display URL is the stored image path appended to a fixed base.
            val imageUri = "https://media-cdn.example/" + foundationData?.image

            ImageUtility.loadImage(
                imageUri,
                binding.ivSelectedImage
            )

            // Missing place data falls back to empty strings and 0.0, matching the field defaults.
            placeId = foundationData?.placeId ?: ""
            formattedAddress = foundationData?.formattedAddress ?: ""
            latitude = foundationData?.latitude ?: 0.0
            longitude = foundationData?.longitude ?: 0.0
            zipCode = foundationData?.zip_code ?: ""
            location = foundationData?.location ?: ""
            binding.tvLocation.text = location ?: ""
            binding.imgBack.visibility = View.VISIBLE
            // Edit mode swaps the create-post frame for the back arrow.
            binding.frameCreatePost.visibility = View.GONE
        }
        // Observers use this activity as the lifecycle owner, so results are only delivered while
        // it is active and stop once it is destroyed.
        viewModel.foundationCategoryLiveData.observe(this, CategoryObserver(this))
        viewModel.createFoundationLiveData.observe(this, Observer(::handleCreateResponse))
        viewModel.updateFoundationLiveData().observe(this, UpdateObserver(this))
        // In edit mode the button state is computed right away from the prefilled fields. In
        // create mode it keeps its layout state until a later updatePostButton call.
        if (fromClass!!) {
            updatePostButton(isFormValid())
        }
        // Asks for up to 1000 categories in a single request.
        viewModel.getFoundationCategory(accessParams, page, 1000)
        startClockAnimation(binding.ibCreatePost)
        binding.imgBack.setOnClickListener(
            CreateFoundationClickListener(
                this,
                INITIAL_STATE
            )
        )
        binding.tvCategory.setOnClickListener(
            CreateFoundationClickListener(
                this,
                INITIAL_STATE + 1
            )
        )
        binding.llAddMedia.setOnClickListener(
            CreateFoundationClickListener(
                this,
                INITIAL_STATE + 2
            )
        )
        binding.ivCrossIcon.setOnClickListener(
            CreateFoundationClickListener(
                this,
                INITIAL_STATE + 3
            )
        )
        binding.tvPostBtn.setOnClickListener(
            CreateFoundationClickListener(
                this,
                INITIAL_STATE + 4
            )
        )
        binding.ibCreatePost.setOnClickListener(
            CreateFoundationClickListener(
                this,
                INITIAL_STATE + 5
            )
        )
        binding.tvLocation.setOnClickListener(
            CreateFoundationClickListener(
                this,
                INITIAL_STATE + 6
            )
        )
        binding.etTitle.addTextChangedListener(TitleTextWatcher(this))
        binding.etDescription.addTextChangedListener(DescriptionTextWatcher(this))
        binding.etUrl.addTextChangedListener(UrlTextWatcher(this))
        // The URL field also gets a focus listener and an editor-action listener, both created
        // with code 0.
        binding.etUrl.onFocusChangeListener = UrlFocusChangeListener(
            this,
            INITIAL_STATE
        )
        binding.etUrl.setOnEditorActionListener(UrlEditorActionListener(this, INITIAL_STATE))
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.DIGITAL_FOUNDATION_Activity)
    }

    /**
     * LOADING only shows the progress message. Every other status hides it first and then shows a
     * toast, so a spinner never stays behind a result.
     */
    private fun handleCreateResponse(response: ApiResponse<CreateFoundationResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showSimpleProgressMessage("", true)
            else -> {
                hideSimpleProgressMessage()
                when (response.status) {
                    ApiResponse.Status.SUCCESS -> {
                        // A duplicate title comes back as a successful response carrying this message
                        if (response.data?.message.equals("Foundation title already exists. Choose another title.")) {
                            AppUtils.toastError(
                                this,
                                response.data?.message ?: getString(R.string.something_went_wrong)
                            )
                        } else {
                            MixPanelUtility.setNameEvent(MixPanelConstant.CREATE_FOUNDATION_SERVICES)
                            AppUtils.toastSuccess(
                                this,
                                response.data?.message ?: getString(R.string.created_successfully)
                            )
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                    ApiResponse.Status.ERROR -> {
                        val code = response.error?.code
                        // Only codes 500, 400 and 401 show the server's own message. Any other
                        // code, or a null error (which makes code null), shows the generic text.
                        if (code == 500 || code == 400 || code == 401) {
                            AppUtils.toastError(this, response.error!!.message)
                        } else {
                            AppUtils.toastError(this, getString(R.string.something_went_wrong))
                        }
                    }
                    else -> AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
        }
    }

    /**
     * An empty list is ignored. Otherwise only the first URI is kept, previewed with Glide, and
     * the button state is checked again.
     */
    override fun imagesToAct(data: List<String>) {
        if (data.size > 0) {
            selectedUri = data[0]
            binding.cardViewImage.visibility = View.VISIBLE
            binding.ivCrossIcon.visibility = View.VISIBLE
            binding.llAddMedia.visibility = View.GONE
            Glide.with(this).load(selectedUri).into(binding.ivSelectedImage)
            updatePostButton(isFormValid())
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts. Only RESULT_OK re-checks the form.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            updatePostButton(isFormValid())
        }
    }

    /**
     * All five values must be non-empty. The category counts as chosen when tvCategory has text,
     * not by selectedCategoryId. For example, title "A", URL "x", description "d", a category
     * label and selectedUri "" give false.
     */
    fun isFormValid(): Boolean {
        return !(binding.etTitle.text!!.isEmpty() ||
                binding.etUrl.text!!.isEmpty() ||
                binding.etDescription.text!!.isEmpty() ||
                binding.tvCategory.text.isEmpty() ||
                selectedUri!!.isEmpty())
    }

    /**
     * Sets background, clickable and enabled together, so the button's look always matches whether
     * it reacts to taps.
     */
    fun updatePostButton(isCorrect: Boolean) {
        if (isCorrect) {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_active)
            binding.tvPostBtn.isClickable = true
        } else {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_inactive)
            binding.tvPostBtn.isClickable = false
        }
        binding.tvPostBtn.isEnabled = isCorrect
    }
}
