package com.app.tripple.view.fragment

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.databinding.BottomSheetImageOptionsBinding
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.view.interfaces.ImageToAct
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

/**
 * Bottom sheet to pick images (and videos when isMedia is set and isImagesOnly is not) from the
 * camera screen or the gallery. The picked file paths go to the ImageToAct callback when the
 * sheet closes. ImagePickerClickHandler and ImagePickerResultHandler do the per-option work.
 */
class ImagePickerBottomSheet : BottomSheetDialogFragment(), PermissionUtils.OnPermissionCallback {

    private lateinit var binding: BottomSheetImageOptionsBinding

    /** Receives the picked paths on dismiss; set by setUpCallBackForFragments or the host. */
    var imageToAct: ImageToAct? = null

    /** Paths picked since the sheet was last shown. */
    val imgUriImage = ArrayList<String?>()

    /** How many gallery items may be picked at once. */
    @set:JvmName("galleryCountProperty")
    var galleryCount = 1

    /** Clicked instead of the Facebook option when there is no Facebook session. */
    var fallbackView: View? = null

    /** Document types offered by the document option. */
    val mimeTypeMap = mapOf("application/pdf" to "pdf")

    private var isMedia = false
    private var isImagesOnly = false
    private var lastPickedPath: String? = null

    val permissions = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    val permissionUtils = lazy {
        PermissionUtils(requireActivity(), permissions.value, PERMISSION_REQUEST_CODE, this)
    }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            onGalleryPicked(uris)
        }

    companion object {
        val TAG: String = ImagePickerBottomSheet::class.java.simpleName
        private const val PERMISSION_REQUEST_CODE = 1002
        private const val REQUEST_CAMERA = 1001
        private const val REQUEST_PDF = 101

        fun getInstance(isMedia: Boolean = false, isImagesOnly: Boolean = false): ImagePickerBottomSheet {
            val sheet = ImagePickerBottomSheet()
            sheet.arguments = Bundle().apply {
                putBoolean("IS_MEDIA", isMedia)
                putBoolean("IS_IMAGES_ONLY", isImagesOnly)
            }
            return sheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isMedia = arguments?.getBoolean("IS_MEDIA") ?: false
        isImagesOnly = arguments?.getBoolean("IS_IMAGES_ONLY") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_image_options, container, false)
        imgUriImage.clear()
        binding.txtCamera.setOnClickListener(ImagePickerClickHandler(this, 0))
        binding.txtGallery.setOnClickListener(ImagePickerClickHandler(this, 1))
        binding.txtCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    fun setUpCallBackForFragments(fragment: Fragment) {
        if (fragment is ImageToAct) imageToAct = fragment
    }

    fun setGalleryCount(count: Int) {
        galleryCount = count
    }

    fun openGallery() {
        galleryLauncher.launch(if (isMedia && !isImagesOnly) "*/*" else "image/*")
    }

    private fun onGalleryPicked(uris: List<Uri>) {
        uris.take(galleryCount).forEach { uri ->
            val type = requireContext().contentResolver.getType(uri) ?: ""
            if (type.isNotEmpty() && !type.startsWith("image") && !type.startsWith("video")) return@forEach
            val path = if (type.startsWith("video")) FileUtils.getVideoPath(requireContext(), uri)
            else FileUtils.getImagePath(requireContext(), uri)
            imgUriImage.add(path)
        }
        if (uris.isNotEmpty()) dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_PDF -> ImagePickerResultHandler(this, 0).onActivityResult(ActivityResult(resultCode, data))
            REQUEST_CAMERA -> ImagePickerResultHandler(this, 1).onActivityResult(ActivityResult(resultCode, data))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) permissionUtils.value.gatherResult(permissions, grantResults)
    }

    override fun allPermissionGranted() {
        openGallery()
    }

    /** The last image path handed to the callback, or null. */
    fun getImagePath(): File? = lastPickedPath?.let { File(it) }

    fun clear() {
        lastPickedPath = null
        imgUriImage.clear()
    }

    fun clearSelection() {
        clear()
    }

    /** Drops the picks and closes the sheet if it is open, before another sheet takes its place. */
    fun destroy() {
        clear()
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val picked = imgUriImage.filterNotNull()
        if (picked.isNotEmpty()) {
            lastPickedPath = picked.last()
            imageToAct?.imagesToAct(picked)
        }
        imgUriImage.clear()
    }
}
