/*
 * Lets the user draw a signature, or view the one already stored on the server, then uploads the
 * drawn image and saves its URL to the profile. On view setup the fragment wires the pad and
 * buttons, observes three ProfileViewModel streams (fetch, save, delete) and starts the fetch with
 * requestParams. Pressing Next saves the pad bitmap to a file through AppUtils.saveImage and hands
 * it to FileUploadUtility with this fragment as S3CallBack. GetS3CallBack then puts the first
 * returned URL into a SignatureRequest for sendSignatureToServer, and a successful save closes the
 * screen. The pad callbacks, the fetch observer and the upload paths share isSigning and
 * photoFilePath, and these decide whether Next is enabled. A separate storage-permission path
 * (requestStoragePermission, onRequestPermissionsResult, onStorageResult) saves the bitmap off the
 * main thread and re-enters the upload through uploadDocument.
 */
package com.app.tripple.view.fragment.profile

import app.click2.SignatureClickListener
import app.zenlato.listeners.ActivityResultRouter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentSignatureBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.SignatureRequest
import com.app.tripple.signature.view.SignatureView
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ProfileViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterBuilder
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements SignatureView.OnSignedListener to follow drawing on the pad and S3CallBack to receive
 * upload results; every view access goes through the binding stored in onViewsInitialized, so view
 * work has to come after that call.
 */
class SignatureFragment : BaseFragment<FragmentSignatureBinding>(), SignatureView.OnSignedListener,
    S3CallBack {
    /**
     * Assigned only in onViewsInitialized; updateNextButton, the listeners and the observers read
     * it, so any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSignatureBinding

    /**
     * True once something counts as a signature: a stroke has begun on the pad or a stored
     * signature was loaded; onClear resets it. It drives the state of the Next button.
     */
    internal var isSigning = false

    internal val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Built once at fragment construction, so the token is whatever preferenceHelper holds at that
     * moment; the same map is sent with both the fetch and the save request.
     */
    internal val requestParams: Map<String, String> =
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    /**
     * Set from position 0 of the uploaded list in GetS3CallBack; if the returned list size differs
     * from imageUrls, it keeps its earlier value.
     */
    private var signatureUrl: String = ""

    /**
     * Local paths handed to FileUploadUtility; cleared at the start of each upload so
     * GetS3CallBack compares counts against this round only.
     */
    private val imageUrls = ArrayList<String>()
    /**
     * Holds either the local path of the saved bitmap or, after a fetch finds a stored signature,
     * that signature's remote URL; the Clear button empties it.
     */
    var photoFilePath: String? = ""
    /**
     * URL of the stored signature from the last fetch, or empty if there is none; the permission
     * paths skip the upload when the freshly saved path equals it.
     */
    var remoteSignatureUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_signature
    }

    /**
     * Called by SignatureView when a stroke begins, so Next is enabled as soon as drawing starts.
     */
    override fun onStartSigning() {
        isSigning = true
        updateNextButton(true)
    }

    /**
     * Re-applies the current flag rather than forcing true, so a finished signature enables Next
     * only if a start was seen first.
     */
    override fun onSigned() = updateNextButton(isSigning)

    /**
     * Also called directly by the Clear button after the pad is wiped.
     */
    override fun onClear() {
        isSigning = false
        updateNextButton(isSigning = false)
    }

    /**
     * The binding is stored first because updateNextButton and every listener read it; the fetch
     * and save observers are attached before getUserSignatureFromServer is called.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentSignatureBinding
        // Next starts disabled until a stroke or a stored signature sets isSigning.
        updateNextButton(isSigning = false)
        this.binding.ivRippleLogo.let {
            // The host activity is cast to BaseActivity; a host of any other type makes this throw
            // ClassCastException.
            AppUtils.addNavigateIconForProfile(it, (requireActivity() as BaseActivity<ActivityHomeBinding>))
        }
        this.binding.btnNext.setOnClickListener {
            // Next uploads directly; uploadDocument, with its permission checks, is reached only
            // from the permission result paths.
            uploadSignatureImages()
        }
        this.binding.tvClear.setOnClickListener {
            // A stored signature on show is deleted on the server, whose answer shows the pad
            // again; otherwise the pad is cleared.
            if (binding.cardViewSignature.visibility == View.VISIBLE)
                // Hands the view to a SignatureClickListener in DELETE mode; returning from the
                // lambda here keeps the local clear below from running.
                return@setOnClickListener SignatureClickListener(this, SignatureClickListener.DELETE).onClick(it)
            // Emptying the path also drops any remote URL copied in by the fetch; isSigning turns
            // false through onClear.
            photoFilePath = ""
            binding.signatureView.clear()
            onClear()
        }
        this.binding.backArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }
        this.binding.signatureView.setOnSignedListener(this)

        with(profileViewModel) {
            // This observer and the save observer below use the view as lifecycle owner, while
            // the delete observer uses the fragment.
            getUserSignatureResponseData().observe(viewLifecycleOwner, { response ->
                when (response.status) {
                    ApiResponse.Status.LOADING -> {
                        (activity as BaseActivity<*>).showProgress()
                    }
                    ApiResponse.Status.SUCCESS -> {
                        (activity as BaseActivity<*>).hideProgress()
                        // A missing body, missing signatureData or missing signature field all
                        // count as no stored signature.
                        remoteSignatureUrl = response.data?.signatureData?.signature ?: ""
                        if (remoteSignatureUrl.isEmpty()) {
                            updateNextButton(isSigning)
                            // No stored signature: the drawing pad is shown and the preview card
                            // hidden.
                            binding.cardViewSignature.visibility = View.GONE
                            binding.signatureView.visibility = View.VISIBLE
                        } else {
                            (activity as BaseActivity<*>).showProgress()
                            updateNextButton(isSigning)
                            // Stored signature: it is shown in ivSignature while the pad is
                            // hidden.
                            binding.cardViewSignature.visibility = View.VISIBLE
                            binding.signatureView.visibility = View.GONE
                            ImageUtility.loadSignature(
                                remoteSignatureUrl,
                                binding.ivSignature
                            )
                            // photoFilePath and isSigning now describe the stored signature, the
                            // same state a drawn stroke would leave.
                            photoFilePath = remoteSignatureUrl
                            isSigning = true
                            (activity as BaseActivity<*>).hideProgress()
                        }
                    }
                    // showApiError also hides the progress indicator shown for LOADING.
                    ApiResponse.Status.ERROR -> {
                        showApiError(response.error)
                    }
                    else -> AppUtils.toastError(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                }
            })
            // Reports the outcome of sendSignatureToServer, started from GetS3CallBack.
            getSaveSignatureResponseData().observe(viewLifecycleOwner, { response ->
                when (response.status) {
                    ApiResponse.Status.LOADING -> {
                        (activity as BaseActivity<*>).showProgress()
                    }
                    ApiResponse.Status.SUCCESS -> {
                        (activity as BaseActivity<*>).hideProgress()
                        // Only a body whose status is true counts as saved; a success with a false
                        // or missing status shows the upload-error toast and keeps the screen
                        // open.
                        if (response.data?.status == true) {
                            AppUtils.toastSuccess(
                                requireContext(),
                                getString(R.string.signature_uploaded_successfully)
                            )
                            // Leaves the screen through the back action once the save is
                            // confirmed.
                            requireActivity().onBackPressed()
                        } else {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.there_was_error_in_uploading_signature)
                            )
                        }
                    }
                    ApiResponse.Status.ERROR -> {
                        showApiError(response.error)
                    }
                    else -> AppUtils.toastError(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                }
            })
        }

        // Starts the fetch whose result the first observer renders.
        profileViewModel.getUserSignatureFromServer(requestParams)

        with(profileViewModel.deleteSignatureResponse) {
            observe(this@SignatureFragment) { response ->
                when (response.status) {
                    ApiResponse.Status.LOADING -> {
                        (activity as BaseActivity<*>).showProgress()
                    }
                    ApiResponse.Status.SUCCESS -> {
                        (activity as BaseActivity<*>).hideProgress()
                        // A confirmed delete swaps the preview card back for an empty pad.
                        binding.signatureView.clear()
                        binding.cardViewSignature.visibility = View.GONE
                        binding.signatureView.visibility = View.VISIBLE
                        // The server's message is shown when present, otherwise the generic
                        // deleted text.
                        val responseMessage =
                            response.data?.message ?: getString(R.string.deleted_successfully)
                        AppUtils.toastSuccess(
                            (requireActivity()),
                            responseMessage
                        )
                    }
                    ApiResponse.Status.ERROR -> {
                        showApiError(response.error)
                    }
                    else -> {
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides progress, then reports the error, using 400 and the internal-server-error text when
     * the error or its fields are null; for example, an error with code 401 and no message reports
     * 401 with that default text.
     */
    private fun showApiError(e: ApiResponse.ApiError?) {
        (activity as BaseActivity<*>).hideProgress()
        AppUtils.errorFromApi(
            requireContext(),
            e?.code ?: 400,
            e?.message ?: getString(R.string.internal_server_error)
        )
    }

    /**
     * The parameter shadows the field, so callers pass the state to show: true sets the active
     * background and makes Next clickable and enabled, false sets the inactive background and
     * turns both off.
     */
    private fun updateNextButton(isSigning: Boolean) {
        if (isSigning) {
            binding.btnNext.background =
                androidx.core.content.ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.button_rounded_corner_active
                )
            binding.btnNext.isClickable = true
        } else {
            binding.btnNext.background =
                androidx.core.content.ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.button_rounded_corner_inactive
                )
            binding.btnNext.isClickable = false
        }
        binding.btnNext.isEnabled = isSigning
    }

    /**
     * Saves the pad bitmap as a local file and uploads it; the result arrives later in
     * GetS3CallBack, which hides the progress shown here.
     */
    private fun uploadSignatureImages() {
        imageUrls.clear()

        // If getSignatureBitmap returns null or the save yields an empty path, imageUrls stays
        // empty and the uploader is still called with that empty list.
        binding.signatureView.getSignatureBitmap()?.let {
            photoFilePath = AppUtils.saveImage(requireContext(), it)
            if (!photoFilePath.isNullOrEmpty()) {
                imageUrls.add(photoFilePath!!)
            }
        }
        (activity as BaseActivity<*>).showProgress()
        FileUploadUtility.uploadingImages(
            requireActivity(),
            imageUrls,
            this,
            null,
            1
        )
        // clearS3Flags runs as soon as uploadingImages returns, not from the upload callback.
        FileUploadUtility.clearS3Flags()
    }

    /**
     * Per-file results are not used; the screen acts only on the batch result in GetS3CallBack.
     */
    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {

    }

    override fun onProgress(
        overallPercent: Int,
        overallBytes: Long,
        totalOverallBytes: Long,
        file: String
    ) {

    }

    /**
     * Receives the uploaded URLs for the whole batch. With one image, the URL at position 0
     * becomes signatureUrl; on failure only the progress is hidden and nothing is sent.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String?>?) {
        (activity as BaseActivity<*>).hideProgress()
        if (isSuccess) {
            mImageList?.let { imageUrl ->
                if (imageUrls.size == imageUrl.size) {
                    imageUrl.forEachIndexed { position, url ->
                        when (position) {
                            0 -> {
                                // A null entry becomes the text "null" through toString.
                                this.signatureUrl = url.toString()
                            }
                        }
                    }
                }
            }

            val currentRequest = SignatureRequest(signatureUrl)
            // Uses the same requestParams as the fetch; the save observer handles the reply.
            profileViewModel.sendSignatureToServer(requestParams, currentRequest)
        }
    }

    /**
     * Asks for storage access: API 30 and above opens the all-files-access screen, whose return
     * storageActivityResultLauncher handles; below, camera and external read are requested as
     * request 102 in the order onRequestPermissionsResult reads them.
     */
    internal fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storageActivityResultLauncher.launch(
                Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:${requireContext().packageName}")
                )
            )
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                102
            )
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; results go to ActivityResultRouter with this fragment and
     * the code 25.
     */
    val storageActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ActivityResultRouter(this, 25)
        )

    /**
     * With a connection, checks the storage or media permissions that fit the running Android
     * version and calls uploadSignatureImages once they are granted; without one, it only shows a
     * toast.
     */
    private fun uploadDocument() {
        if (Connectivity.isConnected(requireContext())) {
            val permission: MultiplePermissionsListener
            val builder: DexterBuilder.MultiPermissionListener
            // API 33 and above asks for the media read permissions through Dexter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 (API level 33) and above
                builder =
                    Dexter.withContext(requireActivity())
                        .withPermissions(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO
                        )
                permission = object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // A permanent denial shows a dialog whose action opens the app settings;
                        // otherwise the upload runs only if every permission was granted.
                        if (report?.isAnyPermissionPermanentlyDenied()!!) {
                            DialogUtils.permissionDialog(
                                requireContext(),
                                getString(R.string.permission_required),
                                getString(R.string.storage_permission_for_profile_pic)
                            ) {
                                AppUtils.openAppSettings()
                            }
                        } else {
                            if (report!!.areAllPermissionsGranted()) {
                                uploadSignatureImages()
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continues the request without showing a rationale first; the other
                        // listeners below do the same.
                        token?.continuePermissionRequest()
                    }
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Within this branch the API level is 30 to 32, so all-files access together with
                // camera decides the result.
                val isGranted =
                         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val manager = Environment.isExternalStorageManager()
                    val cameraPermission = ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                    manager && cameraPermission
                } else {
                    val result = ContextCompat.checkSelfPermission(
                        requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    val result1 = ContextCompat.checkSelfPermission(
                        requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    val cameraPermission = ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    )
                    result == PackageManager.PERMISSION_GRANTED &&
                            result1 == PackageManager.PERMISSION_GRANTED &&
                            cameraPermission == PackageManager.PERMISSION_GRANTED
                }

                // Already granted: upload at once and skip the Dexter request; returning here
                // leaves builder and permission unassigned, which the compiler accepts.
                if (isGranted) {
                    uploadSignatureImages()
                    return
                }
                // Not granted: only external read is requested, and the upload follows if it is
                // granted and not permanently denied.
                builder =
                    Dexter.withContext(requireActivity())
                        .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                permission = object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (!report?.isAnyPermissionPermanentlyDenied()!! && report!!.areAllPermissionsGranted()) {
                            uploadSignatureImages()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }
                }
            } else {
                // Below API 30, external read and write are requested together.
                builder =
                    Dexter.withContext(requireActivity()).withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                permission = object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (!report?.isAnyPermissionPermanentlyDenied()!! && report!!.areAllPermissionsGranted()) {
                            uploadSignatureImages()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }
                }
            }
            // Runs the check; the chosen listener decides whether to upload.
            builder
                .withListener(permission).check()
        } else {
            AppUtils.toastNoConnectivity(requireContext())
        }

    }

    /**
     * Handles request 102 from requestStoragePermission, reading index 0 as camera and index 1 as
     * external read, the order they were requested in.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 102) {
            // An empty result, as when the request is interrupted, is ignored.
            if (grantResults.size != 0) {
                val cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val readExternalFile = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (cameraPermission && readExternalFile) {
                    // The bitmap is saved on a GlobalScope coroutine, off the main thread, then
                    // recycled; the upload continues through uploadDocument unless the save gave
                    // no path or the path equals the stored signature URL.
                    GlobalScope.launch {
                        binding.signatureView.getSignatureBitmap()?.let {
                            photoFilePath = AppUtils.saveImage(requireContext(), it).toString()
                            it.recycle()
                            if (photoFilePath.isNullOrEmpty() || photoFilePath == remoteSignatureUrl)
                                return@launch
                            uploadDocument()
                        }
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
        const val DEFAULT_STATE = 0

        /** Return from the all-files access screen, routed by ActivityResultRouter (code 25). */
        fun onStorageResult(fragment: SignatureFragment, result: ActivityResult) {
            // Runs in the fragment's scope so it reaches the fragment's binding and state; below
            // API 30 the result is ignored.
            with(fragment) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Once all-files access is granted, this follows the same save-and-upload path
                    // as request 102.
                    if (Environment.isExternalStorageManager()) {
                        GlobalScope.launch {
                            binding.signatureView.getSignatureBitmap()?.let {
                                photoFilePath = AppUtils.saveImage(requireContext(), it).toString()
                                it.recycle()
                                if (photoFilePath.isNullOrEmpty() || photoFilePath == remoteSignatureUrl)
                                    return@launch
                                uploadDocument()
                            }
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
}
