/*
 * Collects the first witness's name, email, phone and signature inside MedicalWitnessActivity,
 * prefilling them from the "witnessData" argument list. Next runs uploadSignature, which either
 * reuses a stored signature or saves and uploads the drawn one, and then reaches GetS3CallBack.
 * GetS3CallBack builds a "witness 1" entry, merges it into witnessList, hands that list to the
 * activity and posts the entry through MedicalWillViewModel. The observed response then opens
 * MedicalSecondWitnessFragment. The text fields and isSigned together decide through isFormValid
 * whether Next is enabled, so every signature or text event recomputes the button.
 */
package com.app.tripple.view.fragment.inheritance.signature

import app.zenlato.listeners.ActivityResultRouter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.FragmentWitnessBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.model.response.inheritance.WitnessRequest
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
 * Acts as its own signature listener and upload callback, so drawing events and upload results
 * both come back into this instance.
 */
class MedicalFirstWitnessFragment : BaseFragment<FragmentWitnessBinding>(), SignatureView.OnSignedListener, S3CallBack {
    /**
     * Koin lazy delegate; .value is first read when the response observer is registered in
     * onViewsInitialized.
     */
    internal val viewModelLazy: Lazy<MedicalWillViewModel> = viewModel()
    /**
     * Starts from the "witnessData" argument, gets the new entry merged in by GetS3CallBack, and
     * is replaced by the server's list on a successful response when that list is non-empty.
     */
    internal var witnessList = mutableListOf<Witness>()
    /**
     * Stays an empty Witness unless an argument entry has type "witness 1", so a null or empty
     * type means "nothing to prefill".
     */
    private var firstWitness =Witness()
    internal lateinit var witnessBinding : FragmentWitnessBinding
    /**
     * Set only when a stored signature is prefilled; otherwise it stays or is reset to empty.
     */
    internal var signatureUrl = ""
    internal var buttonsInitialized = false
    /**
     * Reused for each upload and holds just the one saved signature path.
     */
    private val imagePaths : ArrayList<String> = arrayListOf()
    /**
     * True after drawing starts or when a stored signature is prefilled, and false after the pad
     * is cleared.
     */
    var isSigned = false
    internal var fromScreen = 0

    /**
     * When this is 1, a granted storage permission does not start an upload.
     */
    internal var permissionFlag:Int=0
    override fun getLayoutId(): Int = R.layout.fragment_witness

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        witnessBinding = binding as FragmentWitnessBinding
        // Missing arguments or a missing "FROM" key both give 0.
        fromScreen = arguments?.getInt("FROM", 0) ?: 0
        witnessBinding.tvConfirmUserText.text = getString(R.string.first_witness_detail)
        witnessBinding.btnNext.setOnClickListener {
             // The upload starts first; the check below only adds a toast when the drawing pad is
             // visible and empty.
             uploadSignature()

            if (witnessBinding.signatureView.isEmpty && witnessBinding.signatureView.visibility == View.VISIBLE){
                AppUtils.toastError(requireActivity(),"Please add signature")
            }

        }
        witnessBinding.tvClear.setOnClickListener(MedicalFirstWitnessClickListener(this, 1))
        // Moves on without saving anything for this witness.
        witnessBinding.txtSkip.setOnClickListener {
            (activity as MedicalWitnessActivity).loadFragment(MedicalSecondWitnessFragment())
        }
        witnessBinding.imgBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        witnessBinding.ivLogo.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Re-check the form on every text change to update button state
        witnessBinding.edFullName.doAfterTextChanged { updateNextButton(isFormValid()) }
        witnessBinding.edEmail.doAfterTextChanged { updateNextButton(isFormValid()) }
        witnessBinding.edPhone.doAfterTextChanged { updateNextButton(isFormValid()) }

        witnessBinding.signatureView.setOnSignedListener(this)
        // Tied to viewLifecycleOwner, so responses stop being delivered once this view is
        // destroyed.
        viewModelLazy.value.createWitnessDataResponse.observe(viewLifecycleOwner) {
            handlePostWitnessDataResponse(it)
        }
        // Initialize button state
        updateNextButton(false)
        // The typed overload exists only from API 33. The !! makes "witnessData" a required
        // argument: if it is absent, this line throws a NullPointerException.
        witnessList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("witnessData",Witness::class.java)
        } else {
            arguments?.getParcelableArrayList<Witness>("witnessData")
        }!!

        if(witnessList.isNotEmpty()){

            // If several entries have type "witness 1", the last one wins.
            witnessList.forEach {
                if(it.type=="witness 1"){
                    firstWitness=it
                }
            }
            // A non-empty type means a "witness 1" entry was found above.
            if(firstWitness.type.isNullOrEmpty().not()){
                witnessBinding.edFullName.setText(firstWitness.name)
                witnessBinding.edEmail.setText(firstWitness.email)
                witnessBinding.edPhone.setText(firstWitness.phone_number)
                if(firstWitness.signature.isNullOrEmpty().not()){
                    witnessBinding.cardViewSignature.visibility = View.VISIBLE
                    witnessBinding.signatureView.visibility = View.GONE
                    // Full "http…" URLs and values containing "/" are kept as they are; a bare
                    // name such as "sig.png" gets the fixed base URL put in front of it.
                    signatureUrl = firstWitness.signature?.let {path->
                        if (!path.isNullOrEmpty() && path.startsWith("http")) {
                            path
                        } else if (!path.isNullOrEmpty() && path.contains("/")) {
                            path
                        }else{
                            "https://files.example/"+path
                        }
                    }.orEmpty()
                }
                else{
                    witnessBinding.cardViewSignature.visibility = View.GONE
                    witnessBinding.signatureView.visibility = View.VISIBLE
                }

                // Loads through the application instance rather than the fragment. Both listener
                // methods return false, so Glide still does its own handling of the result and the
                // failure.
                Glide.with(TrippleApplication.instance)
                    .load(signatureUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean = false

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean = false
                    })
                    .placeholder(R.drawable.solid_color_background).into(witnessBinding.ivSignature)
                // A prefilled first witness counts as signed only when it has a stored
                // signature. Otherwise a signature has to be drawn before Next enables.
                isSigned = firstWitness.signature.isNullOrEmpty().not()
            } else{
                // Witnesses were passed, but none of them is the first witness, so a fresh drawing
                // pad is shown.
                witnessBinding.signatureView.clear()
                witnessBinding.signatureView.visibility = View.VISIBLE
                witnessBinding.cardViewSignature.visibility = View.GONE
                signatureUrl =""
            }
            // Needed because the setText calls above fired the text watchers before isSigned was
            // assigned.
            updateNextButton(isFormValid())

        }
        else{
            // No witnesses were passed at all, so the form starts empty with the drawing pad
            // shown.
            witnessBinding.signatureView.clear()
            witnessBinding.signatureView.visibility = View.VISIBLE
            witnessBinding.cardViewSignature.visibility = View.GONE
            signatureUrl =""

        }

        Gson().toJson(witnessList)
        Gson().toJson(firstWitness)
    }

    /**
     * Shows or hides the activity's progress for each state. Navigation happens only on SUCCESS.
     */
    private fun handlePostWitnessDataResponse(response: ApiResponse<WitnessResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as BaseActivity<*>).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                // Keeps the locally merged list when the server returns no witnesses.
                if (!response.data?.result?.witnessList.isNullOrEmpty()) {
                    witnessList = response.data?.result?.witnessList!!.toMutableList()
                }
                (activity as MedicalWitnessActivity).loadFragment(MedicalSecondWitnessFragment())
            }
            ApiResponse.Status.ERROR -> {
                val error = response.error
                (activity as BaseActivity<*>).hideProgress()
                // A missing error counts as 400. For example, 401 shows the server message or
                // internal_server_error, while 404 shows something_went_wrong.
                val code = error?.code ?: 400
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        error?.message ?: getString(R.string.internal_server_error)
                    )
                } else {
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
            else -> {
                // Covers any other status value.
                AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
            }
        }
    }

    internal fun uploadSignature() {
        // A prefilled stored signature, with the pad hidden, is passed straight to GetS3CallBack
        // and is not uploaded again.
        if (witnessBinding.signatureView.visibility != View.VISIBLE && !firstWitness.signature.isNullOrEmpty()) {
            GetS3CallBack(true, mutableListOf(firstWitness.signature!!))
            return
        }
        // If there is no bitmap or saving it gives an empty path, nothing is uploaded and no
        // message is shown.
        val bitmap = witnessBinding.signatureView.getSignatureBitmap()
        bitmap?.let {signBitmap ->
            val path = AppUtils.saveImage(requireContext(), signBitmap)
            if(!path.isNullOrEmpty()) {
                imagePaths.clear()
                imagePaths.add(path.toString())
                // Passes this fragment as the callback for the upload, with type 1.
                FileUploadUtility.uploadingImages(requireActivity(), imagePaths, this, type = 1)
                FileUploadUtility.clearS3Flags()
            }
        }
    }

    /**
     * The first stroke marks the form as signed.
     */
    override fun onStartSigning() {
        isSigned = true
        updateNextButton(isFormValid())
    }

    /**
     * Clearing the pad disables Next again until a new stroke.
     */
    override fun onClear() {
        isSigned = false
        updateNextButton(isFormValid())
    }

    override fun onSigned() {
        updateNextButton(isFormValid())
    }

    /**
     * Checks only for non-empty text, not its format. For example, "a", "b", "c" with isSigned
     * true counts as valid.
     */
    private fun isFormValid(): Boolean {
        return witnessBinding.edFullName.text.toString().isNotEmpty() &&
                witnessBinding.edEmail.text.toString().isNotEmpty() &&
                witnessBinding.edPhone.text.toString().isNotEmpty() &&
                isSigned
    }

    /**
     * Keeps the clickable state, the enabled state and the active/inactive background in step, so
     * the button's look always matches whether it can be pressed.
     */
    private fun updateNextButton( enable: Boolean) {
        buttonsInitialized = true
        witnessBinding.btnNext.apply {
            if (enable) {
                background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_active)
                isClickable = true
                isEnabled = true
            } else {
                background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_inactive)
                isClickable = false
                isEnabled = false
            }
        }
    }

    /**
     * Built once while the fragment object is constructed, so it keeps the token stored at that
     * moment.
     */
    internal val requestParams: Map<String, String> = mapOf(
        "access_token" to getPreferenceHelper()["access_token"],
        "language" to "en"
    )

    init {
        // Registration happens in init because it has to run before the fragment is created. The
        // storage settings' answer uploads the signature.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultRouter(this, 22).onActivityResult(it) }
    }

    /**
     * A path keeps only its file name, and a bare name stays as it is. For example,
     * "/data/files/sig_1.png" becomes "sig_1.png".
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        val finalImages: ArrayList<String> = ArrayList()
        if(!mImageList.isNullOrEmpty()) {
            mImageList.mapTo(finalImages) {image ->
                if(image.contains("/")) File(image).name else image
            }
        }

        val finalSignature1Images = ArrayList<String>()
        if (finalImages.isNotEmpty()) {
            finalImages.forEach {
                finalSignature1Images.add(if(it.contains("/")) File(it).name else it)
            }
        }
        // With no usable name, a toast is shown and no request is sent.
        if (finalSignature1Images.isEmpty()) {
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            return
        }
        // Uses the field text as it is at callback time, together with the first resulting file
        // name.
        val witness = Witness(

            email = witnessBinding.edEmail.text.toString(),
            phone_number = witnessBinding.edPhone.text.toString(),
            signature = finalSignature1Images[0],
            name = witnessBinding.edFullName.text.toString(),
            type = "witness 1")
        val listOfObject = arrayListOf<Witness>()
        listOfObject.add(witness)
        // Every existing "witness 1" entry is replaced by the new one; if none exists, the new one
        // is appended.
        if(witnessList.isNotEmpty()){
            if(witnessList.any{it.type == "witness 1"})   {
                witnessList.replaceAll {
                    if (it.type=="witness 1"){
                        listOfObject[0]
                    }
                    else
                        it
                }

            }
            else
                witnessList.add(witness)}
        else{
            witnessList.add(witness)
        }
        if(witnessList.isNotEmpty()){
            // The activity gets the whole merged list, while the request below carries only this
            // witness.
            Gson().toJson(witnessList)
            (activity as MedicalWitnessActivity).updateWitnessDetails(witnessList)

        }
        // The request body holds just the new first witness.
        val witnessRequest = WitnessRequest(listOfObject)
        Gson().toJson(witnessRequest)
        viewModelLazy.value.createWitnessData(requestParams, witnessRequest )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Both results must be granted before the upload is retried, and only if
            // permissionFlag is not 1.
            102 -> {
                if (grantResults.isNotEmpty()) {
                    val readStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val writeStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    if (readStorage && writeStorage) {
                        if (permissionFlag != 1) uploadSignature()
                    } else AppUtils.toastError(
                        requireActivity(),
                        "Manage External Storage Permission is denied...."
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Per-file results are not used here; this screen proceeds from GetS3CallBack.
     */
    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {

    }

    /**
     * Upload progress is not shown on this screen.
     */
    override fun onProgress(percentage: Int, totalBytes: Long, bytesUploaded: Long, imagePath: String?) {

    }

}
