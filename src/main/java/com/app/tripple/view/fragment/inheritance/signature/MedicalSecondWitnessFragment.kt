/*
 * Collects the second witness's name, email, phone and signature for a medical will and saves them
 * before the will is submitted or the host activity closes. The "witness 2" entry in the
 * "witnessData" argument list prefills the form and shows any stored signature through Glide. Next
 * validates the form, then uploadSignature either reuses the stored signature or saves and uploads
 * the drawn one, and GetS3CallBack gets the uploaded key. That callback builds the witness, merges
 * it into witnessList, passes the list to the activity and posts it through the view model. The
 * response observer then submits the will when fromScreen is 1 and finishes the activity
 * otherwise.
 */
package com.app.tripple.view.fragment.inheritance.signature

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.FragmentWitnessBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.ApiError
import com.app.tripple.model.remote.ApiResponse.Status.ERROR
import com.app.tripple.model.remote.ApiResponse.Status.LOADING
import com.app.tripple.model.remote.ApiResponse.Status.SUCCESS
import com.app.tripple.model.response.inheritance.Answer
import com.app.tripple.model.response.inheritance.CreateMedicalWill
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.model.response.inheritance.WitnessRequest
import com.app.tripple.model.response.inheritance.WitnessResponse
import com.app.tripple.model.response.inheritance.toBundle
import com.app.tripple.signature.view.SignatureView
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanelUtility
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
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.app.tripple.utility.TextFieldValues as TextViewUtils
import java.io.File

/**
 * The host activity must be a MedicalWitnessActivity, because the response handlers and
 * GetS3CallBack cast it to that type.
 */
class MedicalSecondWitnessFragment : BaseFragment<FragmentWitnessBinding>(),
    SignatureView.OnSignedListener, S3CallBack {
    /**
     * Set when the user starts drawing or a stored signature is shown, and cleared on clear;
     * isFormValid will not pass without it.
     */
    internal var isSignatureAdded = false
    internal lateinit var binding: FragmentWitnessBinding
    /**
     * Stays false until updateNextButton first runs, so text set while prefilling the form does
     * not trigger revalidation.
     */
    internal var isNextEnabled = false
    /**
     * Read only in onRequestPermissionsResult, where a value of 1 stops a granted permission from
     * starting the upload.
     */
    internal var storagePermissionFlag = 0
    /**
     * A value of 1 means the saved witness leads straight into submitting the will; any other
     * value finishes the activity instead.
     */
    private var fromScreen = 0
    private var answerList: ArrayList<Answer>? = null
    internal val medicalWillViewModel: MedicalWillViewModel by viewModel()
    internal var witnessList: MutableList<Witness> = ArrayList()
    /**
     * Holds the "witness 2" entry from the arguments; the default Witness has a null type, which
     * onViewsInitialized reads as "no earlier witness".
     */
    private var witnessData: Witness = Witness()
    /**
     * Location of the stored signature image; it is reset to empty when no stored signature
     * applies or its first load fails.
     */
    internal var signaturePath = ""
    private val photoList = ArrayList<String>()
    /**
     * The user's own signature URL from preferences, sent as the will's signature field.
     */
    private var signature = ""
    /**
     * Rebuilt on each submitMedicalWill call from the answers stored in preferences.
     */
    private val answerListCopies = ArrayList<Answer>()

    /**
     * Built once when the fragment is constructed, so both view model calls send the access token
     * stored at that moment.
     */
    internal val requestParams: Map<String, String> = mapOf(
        "access_token" to getPreferenceHelper()["access_token"],
        "language" to "en"
    )

    init {
        // Activity result launchers have to be registered before the fragment is created.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // When the user comes back from the all-files access settings on Android 11 or later
            // without granting it, a toast reports the denial.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    AppUtils.toastError(
                        requireActivity(),
                        "Manage External Storage Permission is denied...."
                    )
                }
            }
        }
        // A successful result from the launched activity only re-runs validation on the Next
        // button.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updateNextButton(isFormValid())
            }
        }
    }

    /**
     * Shows progress while loading, then the completed-will bottom sheet on success; an error goes
     * through showError and any other status shows a generic toast.
     */
    private fun handleCreateMedicalWillResponse(response: ApiResponse<*>) {
        when (response.status) {
            LOADING -> {
                (activity as MedicalWitnessActivity).showProgress()
            }
            SUCCESS -> {

                (activity as MedicalWitnessActivity).hideProgress()
                (activity as MedicalWitnessActivity).showBottomSheetForSuccessfullyCompletedMedicalWill()

            }
            ERROR -> {
                (activity as MedicalWitnessActivity).hideProgress()

                // showError hides the progress indicator as well before it shows the message.
                showError(response.error)
            }
            else -> {
                (activity as MedicalWitnessActivity).hideProgress()
                AppUtils.toastError(
                    requireContext(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Handles the witness save; on success the host stores the next-of-kin data before this screen
     * moves on.
     */
    private fun handlePostWitnessDataResponse(response: ApiResponse<WitnessResponse>) {
        when (response.status) {
            LOADING -> {
                (activity as BaseActivity<*>).showProgress()
            }
            SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()

                (activity as MedicalWitnessActivity).saveNokData()
                val witnessResponse = response.data
                // The list is replaced only when the server returns a non-empty list, so otherwise
                // the local list already updated in GetS3CallBack is kept.
                if (!witnessResponse?.result?.witnessList.isNullOrEmpty()) {
                    witnessList =
                        response.data?.result?.witnessList!!.toMutableList()
                }
                // Both branches submit the will when fromScreen is 1, because collapseScreen
                // checks the same flag.
                if (fromScreen == 1) {
                    submitMedicalWill()
                } else {
                    collapseScreen()
                }
            }
            ERROR -> {

                showError(response.error)
            }
            else -> {

                AppUtils.toastError(
                    requireContext(),
                    getString(R.string.internal_server_error)
                )
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_witness
    }

    /**
     * Binds the views, reads the arguments, wires the listeners and observers, and then prefills
     * the form from the "witness 2" entry if there is one.
     */
    override fun onViewsInitialized(mViewDataBinding: ViewDataBinding, view: View) {


        binding = mViewDataBinding as FragmentWitnessBinding
        // Missing arguments or a missing "FROM" key both give 0, the finish-the-activity path.
        fromScreen = arguments?.getInt("FROM", 0) ?: 0
        signature = getPreferenceHelper()["signatureUrl"]
        binding.tvConfirmUserText.text = getString(R.string.second_witness_detail)
        // A valid form starts the signature upload; an invalid one only keeps the button in its
        // inactive style.
        binding.btnNext.setOnClickListener {
            if (isFormValid()) {
                uploadSignature()
            } else {
                AppUtils.btnTextViewInactiveStyle(
                    requireActivity(),
                    binding.btnNext
                )
            }
        }
        binding.tvClear.setOnClickListener {
            isSignatureAdded = false
            binding.signatureView.clear()
            // Revalidation is posted to the main thread 100 ms later instead of running right
            // away.
            Handler(Looper.getMainLooper()).postDelayed({ updateNextButton(isFormValid()) }, 100)
        }
        // Skip moves on without validating, uploading or saving this witness.
        binding.txtSkip.setOnClickListener {
            if (fromScreen == 1) {
                submitMedicalWill()
            } else {
                collapseScreen()

            }
        }
        binding.imgBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.ivLogo.setOnClickListener { AppUtils.redirectToHome(requireContext()) }
        // These watchers revalidate only after isNextEnabled is set, which happens on the first
        // updateNextButton call.
        binding.edFullName.doAfterTextChanged {
            if (isNextEnabled) {
                updateNextButton(isFormValid())
            }
        }
        binding.edEmail.doAfterTextChanged {
            if (isNextEnabled) {
                updateNextButton(isFormValid())
            }
        }
        binding.edPhone.doAfterTextChanged {
            if (isNextEnabled) {
                updateNextButton(isFormValid())
            }
        }

        binding.signatureView.setOnSignedListener(this)



        // Both observers are bound to the view lifecycle, so responses reach this fragment only
        // while its view exists.
        medicalWillViewModel.createWitnessDataResponse.observe(viewLifecycleOwner, ::handlePostWitnessDataResponse)

        medicalWillViewModel.createMedicalWillResponse.observe(
            viewLifecycleOwner,
            ::handleCreateMedicalWillResponse
        )
        AppUtils.btnTextViewInactiveStyle(requireActivity(), binding.btnNext)

        // The caller must put a "witnessData" parcelable list in the arguments; on Android 13 and
        // later the typed overload is used to read it.
        witnessList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("witnessData", Witness::class.java)!!
        } else {
            arguments?.getParcelableArrayList("witnessData")!!
        }
        val witness = Gson().toJson(witnessList)
        val witness2 = Gson().toJson(witnessData)

        if(witnessList.isNotEmpty()){
            if(witnessList.size >= 1)
            {
                // When more than one entry has type "witness 2", the last one wins.
                for(data in witnessList)
                {
                    if(data.type.equals("witness 2")) {
                        witnessData = data
                    }
                }
                // No matching entry leaves witnessData with a null type, so the blank signature
                // pad is shown.
                if(witnessData.type.isNullOrEmpty()){
                    binding.signatureView.clear()
                    binding.signatureView.visibility = View.VISIBLE
                    binding.cardViewSignature.visibility = View.GONE
                    signaturePath = ""
                }else{
                    val witnessDetail: Witness = witnessData
                    binding.edFullName.setText(witnessDetail.name)
                    binding.edEmail.setText(witnessDetail.email)
                    binding.edPhone.setText(witnessDetail.phone_number)
                    val storedSignature = witnessDetail.signature
                    if (!storedSignature.isNullOrEmpty()) {
                        binding.cardViewSignature.visibility = View.VISIBLE
                        binding.signatureView.visibility = View.GONE
                        // An http URL or a value that contains a slash is used unchanged; a bare
                        // file name is joined to the CDN base, so "sig_1.png" becomes the base
                        // followed by "sig_1.png".
                        signaturePath = when {
                            storedSignature.startsWith("http") -> storedSignature
                            storedSignature.contains("/") -> storedSignature
                            else -> "https://cdn.example/$storedSignature"
                        }
                    } else {
                        binding.cardViewSignature.visibility = View.GONE
                        binding.signatureView.visibility = View.VISIBLE
                    }

                    // The load uses the application context, so it does not depend on this
                    // fragment's lifecycle.
                    Glide.with(TrippleApplication.getInstance())
                        .load(signaturePath)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Only a failure on the first resource clears the path; returning
                                // false lets Glide still apply its usual failure handling.
                                if (isFirstResource) {
                                    signaturePath = ""
                                }
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any,
                                target: Target<Drawable?>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .placeholder(R.drawable.solid_color_background)
                        .into(binding.ivSignature)

                    // A stored signature counts as signed, so the form can pass validation without
                    // a new drawing.
                    isSignatureAdded = true
                }

            }else{
                binding.signatureView.clear()
                binding.signatureView.visibility = View.VISIBLE
                binding.cardViewSignature.visibility = View.GONE
                signaturePath = ""
            }

            // This first call turns on the text-watcher revalidation by setting isNextEnabled.
            updateNextButton(isFormValid())
        }else{
            binding.signatureView.clear()
            binding.signatureView.visibility = View.VISIBLE
            binding.cardViewSignature.visibility = View.GONE
            signaturePath = ""
        }
    }

    /**
     * A null error is treated as code 400; codes 400, 401 and 500 show the server message, or the
     * internal-error text when it has none, and any other code shows the generic message.
     */
    private fun showError(e: ApiError?) {
        (activity as BaseActivity<*>).hideProgress()
        when (e?.code ?: 400) {
            400, 401, 500 -> {

                AppUtils.toastError(
                    requireActivity(),
                    e?.message ?: getString(R.string.internal_server_error)
                )
            }
            else -> AppUtils.toastError(
                requireActivity(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * Upload completion and progress are not handled here; the uploaded keys arrive through
     * GetS3CallBack.
     */
    override fun onFileUploaded(isUploaded: Boolean, errorMsg: String, toString: String) {
    }

    override fun onProgress(
        progress: Int,
        totalUploaded: Long,
        totalSize: Long,
        keyName: String
    ) {
    }

    /**
     * Each change to the signature pad re-runs validation on the Next button.
     */
    override fun onSigned() {
        updateNextButton(isFormValid())
    }

    override fun onClear() {
        isSignatureAdded = false
        updateNextButton(isFormValid())
    }

    /**
     * Touching the pad counts as a signature even before the stroke ends.
     */
    override fun onStartSigning() {
        isSignatureAdded = true
        updateNextButton(isFormValid())
    }

    /**
     * Sets isNextEnabled on every call, which turns on revalidation while the user types.
     */
    private fun updateNextButton(shouldEnable: Boolean) {
        isNextEnabled = true
        if (shouldEnable) {
            AppUtils.btnTextViewActiveStyle(
                requireActivity(),
                binding.btnNext
            )
        } else {
            AppUtils.btnTextViewInactiveStyle(
                requireActivity(),
                binding.btnNext
            )
        }
    }

    /**
     * Changes witnessList in place: every id is cleared and a signature that holds a path is cut
     * to its file name, so "/storage/x/sig_1.png" becomes "sig_1.png".
     */
    private fun submitMedicalWill() {
        val json = Gson().toJson(witnessList)
        for (entry in witnessList) {
            entry.id = null
            if (entry.signature!!.contains("/")) {
                entry.signature = File(entry.signature!!).name
            }
        }
        var json1 = Gson().toJson(witnessList)

        val gson = GsonBuilder().setPrettyPrinting().create()
        val selectedBeneficiaries = gson.toJson(witnessList)
        // The answers are read from the "answer_list" preference as JSON and cast to a list of
        // Answer.
        val type = object : TypeToken<ArrayList<Answer?>?>() {}.type
        answerList =
            Gson().fromJson<Any>(
                getPreferenceHelper()["answer_list"],
                type
            ) as ArrayList<Answer>
        val userData = AppUtils.getPrimaryMdmData(getPreferenceHelper())
        val nokData = AppUtils.getSecondaryMdmData(getPreferenceHelper())

        var trustId = "0"
        answerListCopies.clear()

        // Each copy keeps the description, option id and question id, leaves the last two fields
        // null, and the copies are then sorted by question_id.
        answerList?.forEach {
            answerListCopies.add(
                Answer(
                    it.description,
                    it.option_id,
                    it.question_id,
                    null,
                    null
                )
            )
        }
        answerListCopies.sortBy { it.question_id }


        // Only witnesses with a non-empty email are sent, as a pretty-printed JSON string; with
        // none, the field is null.
        val externalWitnesses = witnessList.filter {
            it.email.isNullOrEmpty().not()
        }
        val externalWitnessList = if (externalWitnesses.isNotEmpty()) {
            gson.toJson(externalWitnesses)
        } else {
            null
        }

        val jsonString = Gson().toJson(externalWitnesses)
        // The request is sent only when both the primary and the secondary data exist; otherwise
        // nothing is sent and nothing is shown.
        if (userData != null && nokData != null) {

            // For the user and for the next of kin, a non-zero userId sends only the id; a userId
            // of 0 sends a name and an email instead. For example, firstName "A" with a null
            // lastName gives the name "A " with a trailing space.
            val createMedicalWillRequest = CreateMedicalWill(
                answerListCopies,
                trustId,
                if (userData.userId != 0) userData.userId?.toString() else null,
                if (userData.userId == 0) {
                    "${userData.firstName ?: ""} ${userData.lastName ?: ""}"
                } else null,
                if (userData.userId == 0) userData.email ?: "" else null,
                if (nokData.userId != 0) nokData.userId?.toString() else null,
                if (nokData.userId == 0) {
                    "${nokData.firstName ?: ""} ${nokData.lastName ?: ""}"
                } else null,
                if (nokData.userId == 0) nokData.email ?: "" else null,
                signature,
                if (externalWitnessList.isNullOrEmpty()) null else externalWitnessList
            )

            // The analytics event is logged before the request goes to the view model.
            MixPanelUtility.setEventsFirebaseData("create_medical_will", createMedicalWillRequest.toBundle())
            medicalWillViewModel.createMedicalWillQuestion(
                requestParams,
                createMedicalWillRequest
            )
        }
    }

    /**
     * Leads either into submitting the will or back to the previous screen, depending on
     * fromScreen.
     */
    internal fun collapseScreen() {
        if (fromScreen == 1) {
            submitMedicalWill()
        } else {
            // The "FROM" preference is set to true before the activity finishes.
            getPreferenceHelper().put("FROM", true)
            requireActivity().finish()
        }
    }

    /**
     * A failed upload or a missing or empty keys list only shows an error. Each key
     * is cut to its file name first.
     */
    override fun GetS3CallBack(status: Boolean, keys: List<String>?) {
        if (!status || keys.isNullOrEmpty()) {
            AppUtils.toastError(
                requireContext(),
                getString(R.string.something_went_wrong)
            )
            return
        }
        // Keys are cut to file names, so "uploads/sig_1.png" is stored as "sig_1.png".
        var files=ArrayList<String?>()
        if (keys != null) {
            if (keys.isNotEmpty()) {
                for (file in keys) {
                    files.add(if (file.contains("/")) File(file).name else file)
                }
            }
        }
        val uploadFiles=ArrayList<String?>()
        if (files != null) {
            if (files.isNotEmpty()) {
                for (file in files) {
                    uploadFiles.add(if (file!!.contains("/")) File(file).name else file)
                }
            }
        }
        // Only the first uploaded key becomes this witness's signature; the other fields come from
        // the current form text.
        val witness2 = Witness(
            email = TextViewUtils.textOf(binding.edEmail),
            phone_number = binding.edPhone.text.toString(),
            signature = uploadFiles[0],
            name = binding.edFullName.text.toString(),
            type = "witness 2"
        )
        val witnesses = arrayListOf(witness2)

        // An existing "witness 2" entry is replaced; otherwise the new witness is appended.
        if(witnessList.isNotEmpty()){
            val predicate: (Witness) -> Boolean = { it.type.equals("witness 2") }
            if (witnessList.any { predicate(it) }) {
                witnessList.replaceAll { if (predicate(it)) witness2 else it }
            }else
            {
                witnessList.add(witness2)
            }
        }else
        {
            witnessList.add(witness2)
        }


        // The activity gets the whole merged list, while the request below sends only this
        // witness.
        if (witnessList.isNotEmpty()) {
            val updatedWitnessJson = Gson().toJson(witnessList)
            (activity as MedicalWitnessActivity).updateWitnessDetails(witnessList)
        }
        val createdWitnessRequest = WitnessRequest(witnesses)
        medicalWillViewModel.createWitnessData(
            requestParams,
            createdWitnessRequest
        )
    }
    /**
     * When the pad is hidden and a stored signature exists, that value goes straight to
     * GetS3CallBack without a new upload.
     */
    internal fun uploadSignature() {
        val storedSignature = witnessData.signature
        if (binding.signatureView.visibility != View.VISIBLE && !storedSignature.isNullOrEmpty()) {
            GetS3CallBack(true, listOf(storedSignature))
            return
        }
        val bitmap: Bitmap? = binding.signatureView.getSignatureBitmap()
        val fileName: String?
        if (bitmap != null) {
            // The drawn bitmap is saved to a file that is then uploaded with type 1; nothing
            // happens when there is no bitmap or the save returns an empty name.
            fileName = AppUtils.saveImage(requireContext(), bitmap)
            if (!fileName.isNullOrEmpty()) {
                photoList.clear()
                photoList.add(fileName.toString())
                FileUploadUtility.uploadingImages(requireActivity(), photoList, this, type = 1)
                FileUploadUtility.clearS3Flags()
            }
        }

    }

    /**
     * Checks only that the three fields are non-empty, with no format check on email or phone, and
     * that a signature is present.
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


            isSignatureAdded.not() -> false
            else -> true
        }
    }

    /**
     * For request code 102, the first grant result is read as camera and the second as storage;
     * the upload starts only when both are granted and storagePermissionFlag is not 1.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 102) {
            if (grantResults.isNotEmpty()) {
                val camera = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val storage = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (camera && storage) {
                    if (storagePermissionFlag != 1) {
                        uploadSignature()
                    }
                } else {
                    AppUtils.toastError(
                        requireActivity(),
                        "Manage External Storage Permission is denied...."
                    )
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

    }
}
