/*
 * Lets the user pick proof media for a donation, previews it, and submits the donation through the
 * activity-shared DonationViewModel once an upload callback delivers a file path. The picker
 * bottom sheet returns chosen paths to imagesToAct, which stores the first image path and updates
 * the preview views. Taps on five views are routed to UploadProofClickListener with distinct
 * integer codes. GetS3CallBack reads the fragment arguments to choose one of four view-model
 * calls: money or time, and new or edit. Two LiveData observers map each response status onto
 * DonationActivity's progress indicator and result.
 */
package com.app.tripple.view.fragment.donationmodule

import android.app.Activity
import androidx.appcompat.content.res.AppCompatResources
import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentUploadProofBinding
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.DonationViewModel
import com.bumptech.glide.Glide
import app.ui.donation.UploadProofClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UploadProofFragment : BaseFragment<FragmentUploadProofBinding>(),ImageToAct, S3CallBack {
    /**
     * First path from the latest pick whose MIME type starts with "image", or null when none does;
     * it is rewritten on every non-empty pick.
     */
    internal var selectedFilePath: String? = null
    internal lateinit var binding: FragmentUploadProofBinding
    /**
     * Assigned in onViewsInitialized, so reading it before that point throws because it is
     * lateinit.
     */
    internal lateinit var bottomSheet: ImagePickerBottomSheet
    val viewModel: DonationViewModel by sharedViewModel()
    /**
     * Built once when the fragment instance is constructed, so the access token is read at that
     * moment and later preference changes are not picked up.
     */
    private val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"

    )

    companion object {
        // Code passed for background taps; the other listeners pass literal codes 1 to 4, and
        // UploadProofClickListener handles the dispatch.
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_upload_proof
    }

    override fun onAudioClick() {

    }

    override fun onProgress(progress: Int, bytesUploaded: Long, totalBytes: Long, file: String) {

    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {

    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Must be assigned before initObservers and imagesToAct run, since both read the lateinit
        // binding.
        this.binding = binding as FragmentUploadProofBinding
        AppUtils.addNavigateIconForProfile(binding.ivRipple, requireActivity() as BaseActivity<ActivityHomeBinding>)
        bottomSheet = ImagePickerBottomSheet.getInstance(true)
        // Registers this fragment as the receiver, so the paths the sheet returns arrive in
        // imagesToAct.
        bottomSheet.setUpCallBackForFragments(this)
        // Observers are bound to viewLifecycleOwner, so they stop receiving updates when the view
        // is destroyed even if the shared view model lives on.
        initObservers()
        binding.ivBackground.setOnClickListener(
                UploadProofClickListener(this@UploadProofFragment, DEFAULT_CODE)
            )
        binding.tvUploadNewMedia.setOnClickListener(
            UploadProofClickListener(
                this@UploadProofFragment,
                1
            )
        )
        binding.tvDeleteMedia.setOnClickListener(
            UploadProofClickListener(
                this@UploadProofFragment,
                2
            )
        )
        binding.ivCross.setOnClickListener(
            UploadProofClickListener(
                this@UploadProofFragment,
                3
            )
        )
        binding.tvPostBtn.setOnClickListener(
            UploadProofClickListener(
                this@UploadProofFragment,
                4
            )
        )
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.UPLOAD_PROOF)
    }

    /**
     * Both observers react the same way: progress on LOADING, RESULT_OK on SUCCESS, a silent hide
     * on ERROR, and a toast for any other status.
     */
    private fun initObservers() {
        viewModel.performDonationMoneyLiveData.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    (activity as DonationActivity).showProgress()
                }
                // Only sets the activity result; this code does not finish the activity or
                // navigate away.
                Status.SUCCESS -> {
                    (activity as DonationActivity).hideProgress()
                    (activity as DonationActivity).setResult(Activity.RESULT_OK)
                }
                // ERROR hides the progress without any message, unlike the fallback branch below.
                Status.ERROR -> {
                    (activity as DonationActivity).hideProgress()

                }
                else -> {
                    (activity as DonationActivity).hideProgress()
                    AppUtils.toastError(
                        requireActivity(), getString(R.string.internal_server_error)
                    )
                }
            }
        }
        viewModel.performDonationLiveData.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    (activity as DonationActivity).showProgress()
                }
                Status.SUCCESS -> {
                    (activity as DonationActivity).hideProgress()
                    (activity as DonationActivity).setResult(Activity.RESULT_OK)
                }
                Status.ERROR -> {
                    (activity as DonationActivity).hideProgress()
                }
                else -> {
                    (activity as DonationActivity).hideProgress()
                    AppUtils.toastError(
                        requireActivity(), getString(R.string.internal_server_error)
                    )
                }

            }
        }
    }

    override fun imagesToAct(data: List<String>) {
        // An empty list changes nothing, so any earlier preview stays in place.
        if (data.size > 0) {
            // First selected file whose MIME type is an image, if any
            selectedFilePath = data.find { path ->
                val mime = FileUtils.getMimeType(path)
                mime != null && mime.startsWith("image")
            }
            // These views become visible for any non-empty pick, even when no image was found in
            // it.
            binding.cvSelectedImage.visibility = View.VISIBLE
            binding.tvDeleteMedia.visibility = View.VISIBLE
            binding.tvUploadNewMedia.visibility = View.VISIBLE
            // For example, ["a.pdf", "b.jpg"] loads b.jpg through Glide, while ["a.pdf"] leaves
            // selectedFilePath null and takes the else branch.
            if (selectedFilePath != null) {
                Glide.with(requireActivity())
                    .load(selectedFilePath)
                    .into(binding.ivSelectedImage)
            }
            else{
                // Sets the PDF icon as the view's background rather than its image content.
                binding.ivSelectedImage.background = AppCompatResources.getDrawable(requireContext(),R.drawable.ic_pdf_detail)
            }

        }
    }

    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {

        // Whether AMOUNT is present decides between the money path and the hours-and-minutes path
        // below.
        val amount = arguments?.get("AMOUNT")
        // A null list or empty list (a failed upload) hides the progress and ends the call here
        // without sending anything, and isSuccess is not consulted. Only the first entry is sent.
        val filePath = mImageList?.firstOrNull() ?: run {
            (activity as DonationActivity).hideProgress()
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        if (amount != null) {
            // IS_EDIT must be present and Boolean, or this cast throws; true selects the edit
            // call.
            val isEdit = requireArguments().get("IS_EDIT") as Boolean
            if (isEdit)
                // Money calls pass AMOUNT as a string, FOUNDATION_ID and CATEGORY_ID as Int, and
                // the string stored under the "EEEE, MMM dd" key.
                viewModel.performEditDonationMoney(
                    requestParams,
                    arguments?.get("FOUNDATION_ID") as Int,
                    arguments?.get("CATEGORY_ID") as Int,
                    arguments?.get("EEEE, MMM dd") as String,
                    arguments?.get("AMOUNT").toString(),
                    filePath
                )
            else
                viewModel.performDonationMoney(
                    requestParams,
                    arguments?.get("FOUNDATION_ID") as Int,
                    arguments?.get("CATEGORY_ID") as Int,
                    arguments?.get("EEEE, MMM dd") as String,
                    arguments?.get("AMOUNT").toString(),
                    filePath
                )
        } else {
            val isEdit = requireArguments().get("IS_EDIT") as Boolean
            isEdit.toString()
            if (isEdit)
                // Time calls replace the amount with the HOURS and MINUTES arguments, and each
                // must be stored as an Int for these casts to succeed.
                viewModel.performEditDonation(
                    requestParams,
                    arguments?.get("FOUNDATION_ID") as Int,
                    arguments?.get("CATEGORY_ID") as Int,
                    arguments?.get("EEEE, MMM dd") as String,
                    arguments?.get("HOURS") as Int,
                    arguments?.get("MINUTES") as Int,
                    filePath
                )
            else
                viewModel.performDonation(
                    requestParams,
                    arguments?.get("FOUNDATION_ID") as Int,
                    arguments?.get("CATEGORY_ID") as Int,
                    arguments?.get("EEEE, MMM dd") as String,
                    arguments?.get("HOURS") as Int,
                    arguments?.get("MINUTES") as Int,
                    filePath
                )
        }
    }

}
