/*
 * Lets the user supply a signature and hands it back to the calling activity, either by reusing an
 * existing one shown as an image preview or by drawing a new one on a pad. When no URL arrives in
 * the SIGNATURE_URL argument, the stored signature is fetched through ProfileViewModel, and its
 * observer picks the preview or the pad. Pressing next runs moveToNextScreen, which asks for the
 * storage permissions of the running Android version, writes the drawn bitmap to a file on a
 * background coroutine and then calls uploadDocument on the main thread. uploadDocument uploads
 * that file with FileUploadUtility; GetS3CallBack takes the returned URL and posts it with
 * sendSignatureToServer, and the save observer ends in finishWithResult. The permission and
 * activity-result callbacks read uploadStep, photoFile and signatureUrl to know whether to save,
 * upload or simply finish.
 */
package com.app.tripple.view.fragment.inheritance.signature

import app.zenlato.listeners.ActivityResultRouter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentLayoutSignatureBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.SignatureRequest
import com.app.tripple.signature.view.SignatureView
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.AuthenticationViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts both as the drawing pad's OnSignedListener and as the S3CallBack passed to
 * FileUploadUtility, so the pad and the upload both report back into this fragment.
 */
class MySignatureFragment : BaseFragment<FragmentLayoutSignatureBinding>(),
    SignatureView.OnSignedListener, S3CallBack {

    companion object {
        /**
         * Initial value of uploadStep, meaning neither the save step nor the upload step has
         * started.
         */
        const val UNSET_VALUE = 0

        /** Return from the all-files access screen, routed by ActivityResultRouter (code 23). */
        fun handleStorageActivityResult(fragment: MySignatureFragment, result: ActivityResult) {
            // Runs on the fragment instance handed over by the router, and acts only on Android 11
            // (API 30) and above. With all-files access granted it resumes where uploadStep left
            // off. At step 1 the pad's bitmap is saved to a file off the main thread and
            // uploadDocument then runs on the main thread. At any other step the already saved
            // file is uploaded. Without that access only an error toast is shown.
            with(fragment) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if (uploadStep == 1) {
                            // The context is taken here on the main thread, because requireContext
                            // throws if the fragment has been detached by the time the coroutine
                            // runs.
                            val saveContext = requireContext()
                            GlobalScope.launch {
                                val bitmap = binding.signatureView.getSignatureBitmap()
                                bitmap?.let {
                                    // photoFile becomes the saved file's path as text, which now
                                    // differs from signatureUrl; that difference is what makes
                                    // uploadDocument upload instead of finishing.
                                    photoFile = AppUtils.saveImage(saveContext, it).toString()
                                    bitmap.recycle()
                                    withContext(Dispatchers.Main) {
                                        // isAdded is checked because the fragment may have left
                                        // its activity while the file was written, and
                                        // uploadDocument calls requireContext.
                                        if (isAdded) uploadDocument()
                                    }
                                }
                            }
                        } else {
                            uploadImages()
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
    }

    /**
     * Set in onViewsInitialized; being lateinit, any use before that throws.
     */
    lateinit var binding: FragmentLayoutSignatureBinding
    /**
     * True once the user starts drawing or an existing signature is previewed, and false again
     * after the pad is cleared.
     */
    internal var isSigning = false
    /**
     * Remote URL of the signature, taken from the argument, from the server fetch or from the
     * upload callback; it stays empty until one is known, and finishWithResult returns it.
     */
    private var signatureUrl: String = ""
    /**
     * Holds either the local path of the saved drawing or, in preview, the same value as
     * signatureUrl; uploadDocument compares the two to decide whether an upload is needed.
     */
    var photoFile: String? = ""

    /**
     * Paths handed to FileUploadUtility; GetS3CallBack compares this list's size with the list it
     * receives back.
     */
    private val imageList = arrayListOf<String>()
    // 1 while the drawn signature is being saved, 2 while it is being uploaded
    private var uploadStep = UNSET_VALUE
    private val profileViewModel by viewModel<ProfileViewModel>()
    private val authViewModel by viewModel<AuthenticationViewModel>()
    /**
     * Built once when the fragment object is constructed, so the access token read from
     * preferences at that moment is used for both the fetch and the save request.
     */
    private val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_layout_signature
    }

    /**
     * Wires the views and the three observers, then either previews the signature passed in the
     * arguments or asks the server for the stored one; the observers are attached before that
     * request is made.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The base class passes a generic binding, and the cast keeps the typed one for the rest
        // of the fragment.
        this.binding = binding as FragmentLayoutSignatureBinding
        AppUtils.addNavigateIconForProfile(binding.ivLogo, requireActivity() as BaseActivity<ActivityHomeBinding>)

        binding.run {
            imgBack.setOnClickListener {
                (activity as BaseActivity<*>).onBackPressed()
            }
            ivLogo.setOnClickListener {
                Intent(requireActivity(), HomeActivity::class.java).apply {
                    // An existing HomeActivity is brought to the front, and every activity
                    // above it is closed.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(this)
                }
            }
            // The pad reports start and clear events to this fragment, and these toggle isSigning
            // and the preview card.
            signatureView.setOnSignedListener(this@MySignatureFragment)
            tvClear.setOnClickListener {
                binding.signatureView.clearCanvas()
            }
            // Next proceeds only when the pad yields a bitmap; otherwise the title error text
            // already in the layout is made visible and also shown as a toast.
            btnNext.setOnClickListener {
                if (binding.signatureView.getSignatureBitmap() != null) {
                    moveToNextScreen()
                } else {
                    var errorMsg = binding.tvTitleError.text.toString()
                    binding.tvTitleError.text = errorMsg
                    binding.tvTitleError.visibility = View.VISIBLE
                    AppUtils.toastError(requireContext(), errorMsg)
                }
            }
        }
        profileViewModel.run {
            // Result of the initial fetch: a stored signature shows the preview, and a missing one
            // shows the empty pad.
            getUserSignatureResponseData().observe(viewLifecycleOwner, {
                when (it.status) {
                    ApiResponse.Status.LOADING -> {
                        (activity as BaseActivity<*>).showProgress()
                    }

                    ApiResponse.Status.SUCCESS -> {
                        (activity as BaseActivity<*>).hideProgress()
                        val response = it.data
                        // Example: a response whose signature field is null falls to the run
                        // branch, so the card is hidden and the pad is shown for drawing.
                        response?.signatureData?.signature?.let {
                            signatureUrl = it
                            showSignaturePreview()
                        } ?: run {
                            binding.apply {
                                cardViewSignature.visibility = View.GONE
                                signatureView.visibility = View.VISIBLE
                            }
                        }
                    }

                    ApiResponse.Status.ERROR -> {
                        handleApiError(it.error)
                    }

                    else -> {
                        // Any status other than the three handled ones only shows a generic error
                        // toast.
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
            })
            // Result of sendSignatureToServer, which GetS3CallBack starts. Only a response whose
            // status flag is true closes the screen; a false flag leaves the user on this screen
            // with an error toast.
            getSaveSignatureResponseData().observe(viewLifecycleOwner, {
                when (it.status) {
                    // Nothing is shown while saving, and every other branch hides the progress
                    // message.
                    ApiResponse.Status.LOADING -> {
                    }

                    ApiResponse.Status.SUCCESS -> {
                        (activity as BaseActivity<*>).hideProgressMessage()
                        if (it.data?.status == true) {
                            AppUtils.toastSuccess(
                                requireContext(),
                                getString(R.string.signature_uploaded_successfully)
                            )
                            finishWithResult()
                        } else {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.there_was_error_in_uploading_signature)
                            )
                        }
                    }

                    ApiResponse.Status.ERROR -> {
                        (activity as BaseActivity<*>).hideProgressMessage()
                        handleApiError(it.error)
                    }

                    else -> {
                        (activity as BaseActivity<*>).hideProgressMessage()
                        AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
                    }
                }
            })
        }
        authViewModel.run {
            // Result of the password check: a response with status true runs the same path as the
            // next button, and any other data shows the server's message.
            passwordVerifyResponse.observe(viewLifecycleOwner) {
                when (it.status) {
                    ApiResponse.Status.LOADING -> {
                        (activity as BaseActivity<*>).showProgress()
                    }

                    ApiResponse.Status.SUCCESS -> {
                        (activity as BaseActivity<*>).hideProgress()
                        if (it.data?.status == true) {
                            moveToNextScreen()
                        } else
                            AppUtils.toastError(requireActivity(), it.data?.message)
                    }

                    ApiResponse.Status.ERROR -> {
                        handleApiError(it.error)
                    }

                    else -> {

                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }
            }
        }

        // A non-empty SIGNATURE_URL argument is previewed directly and skips the server fetch;
        // showSignaturePreview hides the progress shown here.
        signatureUrl = arguments?.getString("SIGNATURE_URL") ?: ""
        if (signatureUrl.length > 0) {
            (activity as BaseActivity<*>).showProgress()
            showSignaturePreview()
        } else {
            profileViewModel.getUserSignatureFromServer(requestParams)
        }
    }

    /**
     * Swaps the pad for the image card and sets photoFile equal to signatureUrl, so a later
     * uploadDocument finds nothing new and finishes without uploading.
     */
    private fun showSignaturePreview() {
        binding.cardViewSignature.visibility = View.VISIBLE
        binding.signatureView.visibility = View.GONE
        ImageUtility.loadSignature(signatureUrl, binding.ivSignature)
        photoFile = signatureUrl
        isSigning = true
        (activity as BaseActivity<*>).hideProgress()
    }

    override fun onStartSigning() {
        isSigning = true
    }

    /**
     * Finishing a stroke needs no action, because the bitmap is read only when next is pressed.
     */
    override fun onSigned() {
    }

    /**
     * Clearing also shows the pad again and hides any preview, so moveToNextScreen will then take
     * the drawing path.
     */
    override fun onClear() {
        isSigning = false
        binding.cardViewSignature.visibility = View.GONE
        binding.signatureView.visibility = View.VISIBLE
    }

    /**
     * Sets step 1, then branches on which view is shown. With the preview shown (pad GONE) nothing
     * needs saving, and uploadDocument goes straight to finishWithResult. With the pad shown it
     * asks for the storage permissions of the running Android version. Once they are granted it
     * saves the drawn bitmap to a file and calls uploadDocument.
     */
    internal fun moveToNextScreen() {
        uploadStep = 1
        if (binding.signatureView.visibility == View.GONE)
            uploadDocument()
        else {
            // Android 13 and above ask for the media read permissions instead of the storage ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Dexter.withContext(requireActivity())
                    .withPermissions(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            // A permanent denial cannot be asked again, so a dialog offers the app
                            // settings instead; a plain denial does nothing, and the user can
                            // press next again.
                            if (report?.isAnyPermissionPermanentlyDenied!!) {
                                DialogUtils.permissionDialog(
                                    requireContext(),
                                    getString(R.string.permission_required),
                                    getString(R.string.storage_permission_for_profile_pic)
                                ) {
                                    AppUtils.openAppSettings()
                                }
                            } else if (report.areAllPermissionsGranted()) {
                                val saveContext = requireContext()
                                // The bitmap is written on a background coroutine and recycled
                                // once saved, and the upload is then started on the main thread.
                                GlobalScope.launch {
                                    val bitmap = binding.signatureView.getSignatureBitmap()
                                    bitmap?.let {
                                        photoFile =
                                            AppUtils.saveImage(saveContext, it).toString()
                                        bitmap.recycle()
                                        withContext(Dispatchers.Main) {
                                            if (isAdded) uploadDocument()
                                        }
                                    }
                                }
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            requests: MutableList<PermissionRequest>?,
                            token: PermissionToken?
                        ) {
                            // Continuing the request lets the system prompt appear again instead
                            // of stopping at the rationale.
                            token?.continuePermissionRequest()
                        }
                    }).check()
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                uploadStep = 1
                // On Android 11 and 12 the bitmap is saved at once if all-files access and the
                // camera permission are already held; otherwise only READ_EXTERNAL_STORAGE is
                // requested through Dexter.
                if (hasStoragePermissions()) {
                    val saveContext = requireContext()
                    GlobalScope.launch {
                        val bitmap = binding.signatureView.getSignatureBitmap()
                        bitmap?.let {
                            photoFile = AppUtils.saveImage(saveContext, it).toString()
                            bitmap.recycle()
                            withContext(Dispatchers.Main) {
                                if (isAdded) uploadDocument()
                            }
                        }
                    }
                } else {
                    Dexter.withContext(requireActivity())
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                if (report?.isAnyPermissionPermanentlyDenied!!) {
                                    DialogUtils.permissionDialog(
                                        requireContext(),
                                        getString(R.string.permission_required),
                                        getString(R.string.storage_permission_for_profile_pic)
                                    ) {
                                        AppUtils.openAppSettings()
                                    }
                                } else if (report.areAllPermissionsGranted()) {
                                    val saveContext = requireContext()
                                    GlobalScope.launch {
                                        val bitmap = binding.signatureView.getSignatureBitmap()
                                        bitmap?.let {
                                            photoFile =
                                                AppUtils.saveImage(saveContext, it)
                                                    .toString()
                                            bitmap.recycle()
                                            withContext(Dispatchers.Main) {
                                                if (isAdded) uploadDocument()
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                requests: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                token?.continuePermissionRequest()
                            }
                        }).check()
                }
            } else {
                // Below Android 11, both read and write storage permissions are requested.
                Dexter.withContext(requireActivity())
                    .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            if (report?.isAnyPermissionPermanentlyDenied!!) {
                                DialogUtils.permissionDialog(
                                    requireContext(),
                                    getString(R.string.permission_required),
                                    getString(R.string.storage_permission_for_profile_pic)
                                ) {
                                    AppUtils.openAppSettings()
                                }
                            } else if (report.areAllPermissionsGranted()) {
                                val saveContext = requireContext()
                                GlobalScope.launch {
                                    val bitmap = binding.signatureView.getSignatureBitmap()
                                    bitmap?.let {
                                        photoFile =
                                            AppUtils.saveImage(saveContext, it).toString()
                                        bitmap.recycle()
                                        withContext(Dispatchers.Main) {
                                            if (isAdded) uploadDocument()
                                        }
                                    }
                                }
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            requests: MutableList<PermissionRequest>?,
                            token: PermissionToken?
                        ) {
                            token?.continuePermissionRequest()
                        }
                    }).check()
            }
        }
    }

    /**
     * Uploads only a new local file: photoFile must be non-empty and differ from signatureUrl.
     * Example: in preview both hold the same URL, so it finishes at once; after a drawing is
     * saved, photoFile is a local path and the upload runs. It sets step 2 and needs connectivity.
     * It then checks the permissions for the running version again before calling uploadImages.
     */
    private fun uploadDocument() {
        if (!photoFile.isNullOrEmpty() && photoFile != signatureUrl) {
            uploadStep = 2
            if (Connectivity.isConnected(requireContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(requireActivity())
                        .withPermissions(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                if (report?.isAnyPermissionPermanentlyDenied!!) {
                                    DialogUtils.permissionDialog(
                                        requireContext(),
                                        getString(R.string.permission_required),
                                        getString(R.string.storage_permission_for_profile_pic)
                                    ) {
                                        AppUtils.openAppSettings()
                                    }
                                } else if (report.areAllPermissionsGranted()) {
                                    uploadImages()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                requests: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                token?.continuePermissionRequest()
                            }
                        }).check()
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android 11 and 12, a grant of READ_EXTERNAL_STORAGE alone is enough to
                    // upload, and unlike the Android 13 branch no settings dialog appears on a
                    // permanent denial.
                    uploadStep = 2
                    if (hasStoragePermissions()) {
                        uploadImages()
                    } else {
                        Dexter.withContext(requireActivity())
                            .withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            )
                            .withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                    // The upload runs only when nothing is permanently denied and
                                    // every permission is granted; otherwise nothing happens.
                                    if (!report?.isAnyPermissionPermanentlyDenied!! && report.areAllPermissionsGranted())
                                        uploadImages()
                                }

                                override fun onPermissionRationaleShouldBeShown(
                                    requests: MutableList<PermissionRequest>?,
                                    token: PermissionToken?
                                ) {
                                    token?.continuePermissionRequest()
                                }
                            }).check()
                    }
                } else {
                    Dexter.withContext(requireActivity())
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                // As on Android 11 and 12, a denial here ends silently with no
                                // dialog.
                                if (!report?.isAnyPermissionPermanentlyDenied!! && report.areAllPermissionsGranted())
                                    uploadImages()
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                requests: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                token?.continuePermissionRequest()
                            }
                        }).check()
                }

            } else {
                // When offline, only a toast is shown and uploadStep stays at 2.
                AppUtils.toastNoConnectivity(requireContext())
            }

        } else
            finishWithResult()
    }

    /**
     * Registered in a field initializer, before the fragment is created, as the Activity Result
     * API requires; results go through ActivityResultRouter with this fragment and code 23.
     */
    private val storageActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultRouter(this, 23))

    /**
     * On Android 11 and above this is true only with all-files access plus the camera permission;
     * below Android 11 it needs write, read and camera. Example: on Android 11 with all-files
     * access but the camera refused it returns false, so moveToNextScreen falls back to a Dexter
     * request.
     */
    private fun hasStoragePermissions(): Boolean {
        val write: Int
        val read: Int
        val camera: Boolean
        val storage: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storage = Environment.isExternalStorageManager()
            camera = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            return camera && storage
        } else {
            write = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            read = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            camera =
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED && camera
        }
    }

    /**
     * Stores the URL and a FROM flag in preferences, then returns the URL in a RESULT_OK intent
     * and finishes the host activity, not just this fragment. When the preview was used without an
     * upload, the URL returned is the one received or fetched.
     */
    private fun finishWithResult() {
        preferenceHelper.put("signatureUrl", signatureUrl)
        preferenceHelper.put("FROM", true)
        val returnIntent = Intent().apply {
            putExtra("SIGNATURE_URL", signatureUrl)
            // The will reads the signature only under STATUS 1 with userSignature set, then goes on to the witnesses.
            putExtra(AppConstants.STATUS, AppConstants.SUCCESS)
            putExtra(AppConstants.USER_SIGNATURE, true)
        }
        requireActivity().run {
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Only request code 102 is handled. When the first two results are both granted, it resumes by
     * uploadStep just as handleStorageActivityResult does: step 1 saves the bitmap and then
     * uploads, and any other step uploads the saved file. Otherwise an error toast is shown.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //handle permission runtime
        when (requestCode) {
            102 -> {
                // An empty result array, which the platform delivers when a request is
                // interrupted, is ignored.
                if (grantResults.isNotEmpty()) {
                    val write = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val read = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    if (write && read) {
                        if (uploadStep == 1) {
                            val saveContext = requireContext()
                            GlobalScope.launch {
                                val bitmap = binding.signatureView.getSignatureBitmap()
                                bitmap?.let {
                                    photoFile = AppUtils.saveImage(saveContext, it).toString()
                                    bitmap.recycle()
                                    withContext(Dispatchers.Main) {
                                        if (isAdded) uploadDocument()
                                    }
                                }
                            }
                        } else {
                            uploadImages()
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
    }

    /**
     * Per-file results are not used; the fragment acts only on the batch result in GetS3CallBack.
     */
    override fun onFileUploaded(isSuccess: Boolean, fileName: String, imagePath: String) {

    }

    /**
     * Upload progress is not displayed from here; the progress indicator is hidden in
     * GetS3CallBack.
     */
    override fun onProgress(progress: Int, bytesCurrent: Long, bytesTotal: Long, mKey: String) {

    }

    /**
     * Uploads the current photoFile with type 1 and this fragment as the callback, then clears the
     * utility's S3 flags. If photoFile is empty, imageList is left as it was and is passed on
     * unchanged.
     */
    private fun uploadImages() {
        if (!photoFile.isNullOrEmpty()) {
            // imageList is cleared first, so only the current path is uploaded and counted by the
            // size check in GetS3CallBack.
            imageList.clear()
            imageList.add(photoFile!!)
        }
        FileUploadUtility.uploadingImages(requireActivity(), imageList, this@MySignatureFragment, type = 1)
        FileUploadUtility.clearS3Flags()
    }

    /**
     * Hides the progress indicator and, on success, saves the signature URL to the server. The
     * first returned entry replaces signatureUrl only when the returned list is as long as
     * imageList. Example: one path sent and one URL back sets signatureUrl to that URL, while a
     * null list keeps the previous signatureUrl, which is still sent. A failed upload only hides
     * the progress indicator.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        (activity as BaseActivity<*>).hideProgress()
        if (isSuccess) {
            if (mImageList != null && imageList.size == mImageList.size) {
                mImageList.forEachIndexed { index, string ->
                    if (index == 0)
                        signatureUrl = string
                }
            }
            SignatureRequest(signature = signatureUrl).run {
                profileViewModel.sendSignatureToServer(requestParams, this)
            }
        }
    }

    /**
     * A null error counts as code 400. Codes 400, 401 and 500 show the server's message, or the
     * internal server error text if there is none; every other code shows the generic error.
     * Example: code 404 shows the something-went-wrong text.
     */
    private fun handleApiError(e: ApiResponse.ApiError?) {
        (activity as BaseActivity<*>).hideProgress()
        when (e?.code ?: 400) {
            400, 401, 500 -> {
                val failed = e?.message ?: getString(R.string.internal_server_error)
                AppUtils.toastError(requireActivity(), failed)
            }

            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }
}
