/*
 * Collects the second witness's name, email, phone and drawn signature, prefilled from the latest
 * "witness 2" entry in the witnessData argument. updateNextButton styles Next as active only when
 * all three fields are non-empty and isSigned is true. The flow runs in order.
 * uploadSignatureImage saves the pad bitmap and hands the file to FileUploadUtility. GetS3CallBack
 * turns the first returned URL into a Witness and posts it. handlePostWitnessDataResponse passes
 * the saved list to DigitalWitnessActivity and finishes the activity with RESULT_OK.
 */
package com.app.tripple.view.fragment.inheritance.signature

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.databinding.FragmentWitnessBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.model.response.inheritance.WitnessResponse
import com.app.tripple.signature.view.SignatureView
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.MedicalWillViewModel
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Second witness of the digital will, shown by DigitalWitnessActivity after the first. Its buttons
 * go through WitnessButtonListener; a drawn signature is uploaded, then posted as "witness 2".
 */
class SecondWitnessFragment : BaseFragment<FragmentWitnessBinding>(), SignatureView.OnSignedListener,
    S3CallBack {

    internal lateinit var binding: FragmentWitnessBinding
    /**
     * Provided by Koin's viewModel delegate; its postWitnessDataResponse drives
     * handlePostWitnessDataResponse.
     */
    internal val medicalWillViewModel by viewModel<MedicalWillViewModel>()
    /**
     * Replaced in onViewsInitialized by the witnessData argument, or by an empty list when that
     * argument is absent.
     */
    internal var witnessList = ArrayList<Witness>()
    /**
     * Holds the full saved URL after prefill, but after an upload only the uploaded file's name.
     */
    internal var signatureUrl: String = ""
    internal var uploadType = DEFAULT_VALUE
    internal var isSigned = false
    internal var isFromReview = false
    internal var storageState = DEFAULT_VALUE
    /**
     * Cleared before each upload, so only the latest signature path is sent.
     */
    private val imagePaths = ArrayList<String>()

    /**
     * Built once when the fragment is constructed, so access_token is read from preferenceHelper
     * at that moment and not per request.
     */
    internal val requestHeaders = mapOf(
        "access_token" to (preferenceHelper.get("access_token")),
        "language" to "en"
    )

    override fun getLayoutId() = R.layout.fragment_witness

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentWitnessBinding
        isFromReview = arguments?.getBoolean("fromType") ?: false
        binding.tvConfirmUserText.text = getString(R.string.second_witness_detail)

        // WitnessButtonListener tells views apart by index: 0 next, 1 clear, 2 skip, 3 back, 4
        // logo. This order differs from YourWitnessSignatureFragment's.
        binding.btnNext.setOnClickListener(WitnessButtonListener(this, 0))
        binding.tvClear.setOnClickListener(WitnessButtonListener(this, 1))
        binding.txtSkip.setOnClickListener(WitnessButtonListener(this, 2))
        binding.imgBack.setOnClickListener(WitnessButtonListener(this, 3))
        binding.ivLogo.setOnClickListener(WitnessButtonListener(this, 4))
        binding.signatureView.setOnSignedListener(this)
        // Bound to viewLifecycleOwner, so the observer is removed with the view.
        medicalWillViewModel.postWitnessDataResponse.observe(viewLifecycleOwner, Observer(this::handlePostWitnessDataResponse))

        @Suppress("DEPRECATION")
        witnessList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelableArrayList("witnessData", Witness::class.java)
        else arguments?.getParcelableArrayList<Witness>("witnessData")) ?: ArrayList()

        // When several entries are typed exactly "witness 2", the newest one wins.
        val secondWitness = witnessList.lastOrNull { it.type == "witness 2" }
        if (secondWitness != null) {
            binding.edFullName.setText(secondWitness.name)
            binding.edEmail.setText(secondWitness.email)
            binding.edPhone.setText(secondWitness.phone_number)
            // Without a saved signature, both views keep their layout visibility and isSigned
            // stays false.
            if (secondWitness.signature.isNullOrEmpty().not()) {
                signatureUrl = secondWitness.signature ?: ""
                binding.cardViewSignature.visibility = View.VISIBLE
                binding.signatureView.visibility = View.GONE
                Glide.with(this).load(signatureUrl).into(binding.ivSignature)
                isSigned = true
            }
        } else {
            binding.signatureView.visibility = View.VISIBLE
            binding.cardViewSignature.visibility = View.GONE
        }
        // Called last, so the button reflects the prefilled fields and signature state.
        updateNextButton()
    }

    private fun updateNextButton() {
        // Example: with name and email filled, phone empty and isSigned true, the background is
        // inactive. Only the drawable changes, not btnNext's enabled state.
        val enable = binding.edFullName.text.isNullOrEmpty().not() && binding.edEmail.text.isNullOrEmpty().not() &&
                binding.edPhone.text.isNullOrEmpty().not() && isSigned
        binding.btnNext.background = ContextCompat.getDrawable(
            requireActivity(),
            if (enable) R.drawable.button_rounded_corner_active else R.drawable.button_rounded_corner_inactive
        )
    }

    /**
     * A stroke's start counts as signed at once; onSigned only refreshes the button.
     */
    override fun onStartSigning() {
        isSigned = true
        updateNextButton()
    }

    override fun onSigned() {
        updateNextButton()
    }

    override fun onClear() {
        isSigned = false
        updateNextButton()
    }

    /**
     * Saves the drawn signature and uploads it; the result comes back through GetS3CallBack.
     */
    internal fun uploadSignatureImage() {
        // A null bitmap or an empty saved path ends the method with no upload and no message.
        val signatureBitmap: Bitmap? = binding.signatureView.getSignatureBitmap()
        if (signatureBitmap != null) {
            val path = AppUtils.saveImage(requireContext(), signatureBitmap)
            if (!path.isNullOrEmpty()) {
                imagePaths.clear()
                imagePaths.add(path.toString())
                // This fragment is the S3CallBack that receives the upload result.
                FileUploadUtility.uploadingImages(requireActivity(), imagePaths, this, type = 1)
                // Runs as soon as uploadingImages returns, before GetS3CallBack arrives.
                FileUploadUtility.clearS3Flags()
            }
        }
    }

    override fun GetS3CallBack(result: Boolean, s3UrlsList: List<String>?) {
        // The result flag is not checked; only a null or empty URL list stops the post.
        if (s3UrlsList.isNullOrEmpty()) return
        // Only the first URL's last path segment is kept, e.g. one ending in /abc.png becomes
        // "abc.png".
        signatureUrl = File(s3UrlsList[0]).name
        // Form text is trimmed, so " x " is sent as "x".
        val witness = Witness(
            email = binding.edEmail.text.toString().trim(),
            phone_number = binding.edPhone.text.toString().trim(),
            signature = signatureUrl,
            name = binding.edFullName.text.toString().trim(),
            type = "witness 2"
        )
        medicalWillViewModel.postWitnessData(requestHeaders, witness)
    }

    private fun handlePostWitnessDataResponse(response: ApiResponse<WitnessResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                // The activity's witness details change only for a non-empty list, but the
                // activity finishes on every SUCCESS.
                if (response.data?.result?.witnessList.isNullOrEmpty().not()) {
                    (activity as DigitalWitnessActivity).updateWitnessDetails(response.data?.result?.witnessList!!)
                }
                preferenceHelper.put("FROM", true)
                // RESULT_OK is set before finish so the caller receives it.
                requireActivity().setResult(android.app.Activity.RESULT_OK)
                requireActivity().finish()
            }
            ApiResponse.Status.ERROR -> {
                (activity as BaseActivity<*>).hideProgress()
                // Falls back to the server-error text when the error or its message is null.
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.internal_server_error)
                )
            }
            else -> {}
        }
    }

    /**
     * Progress and per-file callbacks are ignored; only GetS3CallBack acts on an upload.
     */
    override fun onProgress(percent: Int, bytesRead: Long, totalBytes: Long, state: String?) {
    }

    override fun onFileUploaded(isSuccess: Boolean, state: String?, s3Url: String?) {
    }

    companion object {
        /**
         * Starting value of uploadType and storageState.
         */
        const val DEFAULT_VALUE = 0
    }
}
