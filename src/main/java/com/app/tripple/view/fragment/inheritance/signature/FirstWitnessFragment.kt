/*
 * Collects the first witness's name, email, phone and handwritten signature, and posts them
 * through MedicalWillViewModel. If the fragment arguments hold a "witness 1" entry, the form is
 * filled from it first. The Next button is enabled only while all three fields are non-empty and a
 * signature exists; text watchers and the signature listener callbacks re-check this on every
 * change. Pressing Next either reposts an already stored signature name at once, or saves the
 * drawn bitmap to a file, uploads it through FileUploadUtility and posts the witness when
 * GetS3CallBack returns the uploaded names. A successful post gives the returned witness list to
 * DigitalWitnessActivity and opens SecondWitnessFragment.
 */
package com.app.tripple.view.fragment.inheritance.signature

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ActivityHomeBinding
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
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * The fragment is its own signature listener and upload callback, so drawing events and upload
 * results arrive in the override methods below.
 */
class FirstWitnessFragment : BaseFragment<FragmentWitnessBinding>(), SignatureView.OnSignedListener,
    S3CallBack {

    /**
     * Set at the start of onViewsInitialized; every helper reads this field, so none may run
     * before that assignment.
     */
    internal lateinit var binding: FragmentWitnessBinding
    internal val viewModel by viewModel<MedicalWillViewModel>()
    /**
     * updateNextButton sets this to true on every call, and nothing here sets it back to false.
     */
    internal var nextButtonReady: Boolean = false
    /**
     * One of isFormValid's conditions. It turns true when drawing starts or a stored signature is
     * loaded, and false when the pad reports a clear.
     */
    internal var signed: Boolean = false
    /**
     * Each Next press resets this to DEFAULT_VALUE, and the permission result uploads only while
     * it is not 1.
     */
    internal var storageState = DEFAULT_VALUE
    /**
     * Read from the "fromType" argument, and false when that argument is missing.
     */
    internal var isFromType = false
    internal var witnessList = ArrayList<Witness>()
    /**
     * Stays an empty Witness when no argument entry has type "witness 1"; its empty type is what
     * skips the prefill.
     */
    private var firstWitness: Witness = Witness()
    /**
     * Image address for the stored signature, shown in ivSignature; empty when the pad is used
     * instead.
     */
    internal var signatureUrl: String = ""
    /**
     * Reused as a one-element list so that uploadingImages receives exactly the latest saved
     * signature file.
     */
    private val imagePaths = ArrayList<String>()

    /**
     * The token is read once, when the fragment object is built, so a token stored later is not
     * seen by this instance.
     */
    internal val requestHeaders = mapOf(
        "access_token" to (preferenceHelper.get("access_token")),
        "language" to "en"
    )

    override fun getLayoutId() = R.layout.fragment_witness

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Must come first, because every helper called below reads the binding field.
        this.binding = binding as FragmentWitnessBinding
        AppUtils.addNavigateIconForProfile(
            binding.ivLogo,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        // The binding is set first, and the button starts disabled until prefilled or typed input
        // makes the form valid.
        isFromType = arguments?.getBoolean("fromType") ?: false

        binding.tvConfirmUserText.text = getString(R.string.first_witness_detail)
        updateNextButton(false)

        handleClicks()
        setTextWatchers()

        binding.signatureView.setOnSignedListener(this)
        setObservers()

        // Requires a "witnessData" argument: a null result cannot be cast to ArrayList and throws.
        // API 33 and above use the typed lookup; older releases use the generic one.
        witnessList =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelableArrayList(
                    "witnessData",
                    Witness::class.java
                )
            else arguments?.getParcelableArrayList<Witness>("witnessData")) as ArrayList<Witness>


        if (witnessList.isNotEmpty()) {
            witnessList.forEach {
                // If several entries have type "witness 1", the last one wins.
                if (it.type == "witness 1") {
                    firstWitness = it
                }
            }

            // Prefill runs only when a matching entry was found, because the default Witness has
            // no type.
            if (firstWitness.type.isNullOrEmpty().not()) {
                binding.apply {
                    edFullName.setText(firstWitness.name)
                    edEmail.setText(firstWitness.email)
                    edPhone.setText(firstWitness.phone_number)

                    if (firstWitness.signature.isNullOrEmpty().not()) {
                        // A stored signature is shown as an image and the drawing pad is hidden.
                        // uploadSignatureImage later reads that hidden pad as the sign to reuse
                        // the stored name.
                        cardViewSignature.visibility = View.VISIBLE
                        signatureView.visibility = View.GONE
                        // Full URLs and paths are used as they are, bare file names get the CDN prefix
                        signatureUrl = if (firstWitness.signature.isNullOrEmpty().not()
                            && firstWitness.signature?.startsWith("http") == true
                        )
                            // A value starting with "http" is loaded unchanged, while a bare name
                            // such as "sig.png" has no "/" and falls through to the prefixed
                            // branch.
                            firstWitness.signature ?: ""
                        else if (firstWitness.signature.isNullOrEmpty().not()
                            && firstWitness.signature?.contains("/") == true)
                                firstWitness.signature ?: ""
                            else "https://cdn.example/" + firstWitness.signature
                    } else {
                        cardViewSignature.visibility = View.GONE
                        signatureView.visibility = View.VISIBLE
                    }

                    (activity as BaseActivity<*>).showProgress()
                    // The progress shown just before is hidden in both listener callbacks.
                    // Returning false leaves Glide to show the result or its error handling as
                    // usual.
                    Glide.with(TrippleApplication.getInstance())
                        .load(signatureUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                p0: GlideException?,
                                p1: Any?,
                                p2: Target<Drawable>?,
                                p3: Boolean
                            ): Boolean {
                                (activity as? BaseActivity<*>)?.hideProgress()
                                return false
                            }

                            override fun onResourceReady(
                                p0: Drawable?,
                                p1: Any?,
                                p2: Target<Drawable>?,
                                p3: DataSource?,
                                p4: Boolean
                            ) = run {
                                (activity as? BaseActivity<*>)?.hideProgress()
                                false
                            }
                        })
                        .placeholder(R.drawable.solid_color_background)
                        .into(ivSignature)
                    // Marks the form as signed so the prefilled witness can pass isFormValid
                    // without redrawing.
                    signed = true
                }
            } else {
                // No "witness 1" entry was found, so the form starts with a blank, visible pad and
                // no image.
                binding.signatureView.clear()
                binding.signatureView.visibility = View.VISIBLE
                binding.cardViewSignature.visibility = View.GONE
                signatureUrl = ""
            }
            // Enables Next at once when the prefill alone already satisfies every check.
            updateNextButton(isFormValid())
        } else {
            binding.signatureView.clear()
            binding.signatureView.visibility = View.VISIBLE
            binding.cardViewSignature.visibility = View.GONE
            signatureUrl = ""
        }

        Gson().toJson(witnessList)
        Gson().toJson(firstWitness)
    }

    private fun setTextWatchers() {
        // Each of the three watchers re-checks the form after every edit, so emptying any field
        // disables Next straight away.
        binding.edFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                updateNextButton(isFormValid())
            }
        })

        binding.edEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                updateNextButton(isFormValid())
            }
        })

        binding.edPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                updateNextButton(isFormValid())
            }
        })
    }

    private fun handleClicks() {
        binding.btnNext.setOnClickListener {
            when {
                // isFormValid is checked again at click time, so the upload starts only when the
                // form is complete.
                isFormValid() -> {
                    storageState = DEFAULT_VALUE
                    uploadSignatureImage()
                }
            }
        }

        binding.tvClear.setOnClickListener {
            // Only the pad is cleared here; signed changes through the listener's onClear
            // callback.
            binding.signatureView.clear()
        }

        // Goes to the second witness without posting anything for this one.
        binding.txtSkip.setOnClickListener {
            (activity as DigitalWitnessActivity).loadFragment(SecondWitnessFragment())
        }

        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.ivLogo.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Both isEnabled and isClickable are set together with the background, so the button's look
     * matches whether it responds.
     */
    private fun updateNextButton(isEnable: Boolean) {
        nextButtonReady = true
        if (isEnable) {
            binding.btnNext.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_active)
            binding.btnNext.isClickable = true
            binding.btnNext.isEnabled = true
        } else {
            binding.btnNext.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.button_rounded_corner_inactive
                )
            binding.btnNext.isClickable = false
            binding.btnNext.isEnabled = false
        }
    }

    /**
     * A signature counts as present as soon as drawing begins, before onSigned fires.
     */
    override fun onStartSigning() {
        signed = true
        updateNextButton(isFormValid())
    }

    /**
     * Clearing the pad withdraws the signature, so Next is disabled even when the text fields are
     * filled.
     */
    override fun onClear() {
        signed = false
        updateNextButton(isFormValid())
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A cancelled request delivers an empty result array. The granted branch reads two
        // entries, so request 102 must ask for two permissions.
        if (requestCode == 102) {
            when {
                grantResults.isEmpty() -> {
                    // Request was cancelled, nothing to do
                }

                grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED -> {
                    // The upload is retried after a grant unless storageState is 1.
                    if (storageState != 1) {
                        uploadSignatureImage()
                    }
                }

                else -> {
                    AppUtils.toastError(
                        requireActivity(),
                        "Manage External Storage Permission is denied...."
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * built, as the Activity Result API requires. Below API 30 the result is ignored, and from API
     * 30 the upload runs only if all-files access is now granted.
     */
    private val startActivtyResultStorageAccess = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                AppUtils.toastError(
                    requireContext(),
                    "Allow permission for storage access!"
                )
            } else {
                uploadSignatureImage()
            }
        }
    }

    /**
     * Chooses between two paths: reuse the stored signature name, or save and upload the drawn
     * one. Either path ends in postWitnessData, and its response moves the flow on.
     */
    internal fun uploadSignatureImage() {
        val mSignaturePad = binding.signatureView
        // A hidden pad with a stored signature means nothing was redrawn, so the witness is posted
        // with the existing name and no upload.
        if (mSignaturePad.visibility != View.VISIBLE && firstWitness.signature.isNullOrEmpty().not()) {
            viewModel.postWitnessData(
                requestHeaders,
                Witness(
                    email = binding.edEmail.text.toString().trim(),
                    phone_number = binding.edPhone.text.toString(),
                    signature = firstWitness.signature ?: "",
                    name = binding.edFullName.text.toString(),
                    type = "witness 1"
                )
            )
            return
        }
        val signatureBitmap: Bitmap? = mSignaturePad.getSignatureBitmap()
        if (signatureBitmap != null) {
            // If saveImage gives a null or empty path, nothing is uploaded or posted and no
            // message is shown.
            val path = AppUtils.saveImage(requireContext(), signatureBitmap)

            if (!path.isNullOrEmpty()) {
                imagePaths.clear()
                imagePaths.add(path.toString())

                // Completion comes back through GetS3CallBack, because this fragment is passed as
                // the callback.
                FileUploadUtility.uploadingImages(
                    requireActivity(),
                    imagePaths,
                    this,
                    type = 1
                )
                FileUploadUtility.clearS3Flags()
            }
        }
    }

    /**
     * Text is checked without trimming, so a field holding only spaces counts as filled, and the
     * email is checked only for being non-empty.
     */
    private fun isFormValid(): Boolean {

        return when {
            binding.edFullName.text.toString().isEmpty() -> {
                false
            }

            binding.edEmail.text.toString().isEmpty() -> {
                false
            }

            binding.edPhone.text.toString().isEmpty() -> {
                false
            }

            signed.not() -> {
                false
            }

            else -> {
                true
            }
        }
    }

    override fun onSigned() {
        updateNextButton(isFormValid())
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so responses stop arriving once the view is destroyed.
        viewModel.postWitnessDataResponse.observe(viewLifecycleOwner, Observer(this::handlePostWitnessDataResponse))
    }

    private fun handlePostWitnessDataResponse(response: ApiResponse<WitnessResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()

            // Every success opens SecondWitnessFragment. The activity's witness details are
            // updated first only when the response carries a non-empty list.
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                if (response.data?.result?.witnessList.isNullOrEmpty().not()) {
                    Gson().toJson(response.data?.result?.witnessList)
                    (activity as DigitalWitnessActivity).updateWitnessDetails(
                        response.data?.result?.witnessList!!
                    )
                }
                (activity as DigitalWitnessActivity).loadFragment(SecondWitnessFragment())
            }

            ApiResponse.Status.ERROR -> {
                val error = response.error
                (activity as BaseActivity<*>).hideProgress()
                // A missing error defaults to 400. For example, null error gives its message
                // fallback internal_server_error, while code 404 shows the generic
                // something_went_wrong text.
                val code = error?.code ?: 400
                if (code != 400 && code != 401 && code != 500) {
                    AppUtils.toastError(
                        requireActivity(), getString(R.string.something_went_wrong)
                    )
                } else {
                    AppUtils.toastError(
                        requireActivity(),
                        error?.message ?: getString(R.string.internal_server_error)
                    )
                }
            }

            else -> {
                // Any other status shows the internal server error text.
                AppUtils.toastError(
                    requireContext(), getString(R.string.internal_server_error)
                )
            }
        }
    }

    override fun onProgress(progress: Int, downloadedBytes: Long, speed: Long, fileName: String?) {
    }

    /**
     * Reduces each uploaded entry to its bare file name. For example, "/data/files/sig_1.png"
     * becomes "sig_1.png", and a name without "/" is kept as it is.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        val imageList = ArrayList<String>()
        if (!mImageList.isNullOrEmpty()) {
            for (i in mImageList.indices) {
                imageList.add(if (mImageList[i].contains("/")) {
                    File(mImageList[i]).name
                } else mImageList[i])
            }
        }

        val finalList = ArrayList<String>()
        if (imageList.isNotEmpty()) {
            for (i in imageList.indices) {
                finalList.add(
                    if (imageList.get(i).contains("/")) {
                        File(imageList[i]).name
                    } else imageList[i]
                )
            }
        }
        // With no names returned, an error is shown and nothing is posted.
        if (finalList.isEmpty()) {
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }

        // Only the first returned name is posted as the signature, with the email trimmed and the
        // other fields taken as typed.
        val postWitnessRequest = Witness(
            email = binding.edEmail.text.toString().trim(),
            phone_number = binding.edPhone.text.toString(),
            signature = finalList[0],
            name = binding.edFullName.text.toString(),
            type = "witness 1"
        )

        viewModel.postWitnessData(requestHeaders, postWitnessRequest)
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    companion object {
        /**
         * Value that storageState is reset to on each Next press.
         */
        const val DEFAULT_VALUE = 0
    }

}
