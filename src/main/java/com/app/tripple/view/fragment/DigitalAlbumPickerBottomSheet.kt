/*
 * Collects file paths from several pickers into imgUriImage and reports the non-null ones to
 * imageToAct only when the dialog is dismissed, then empties the list. Each option button gets a
 * DigitalAlbumPickerClickListener with an index from 0 to 3. Camera and PDF results come back
 * through onActivityResult and go to a DigitalAlbumPickerResultCallback chosen by request code.
 * Gallery results arrive through mediaLauncher. The permission answer is passed to
 * PermissionUtils, which opens the picker once everything is granted.
 */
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
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.view.interfaces.ImageToAct
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the digital album form: camera, photos and videos from the gallery, a PDF, or
 * an audio recording (handed to the host through onAudioClick). DigitalAlbumPickerClickListener
 * and DigitalAlbumPickerResultCallback do the per-option work; the picked paths go to the
 * ImageToAct callback when the sheet closes.
 */
class DigitalAlbumPickerBottomSheet : BottomSheetDialogFragment(), PermissionUtils.OnPermissionCallback {

    /**
     * When this is null, dismissal still clears the picks, so they are lost.
     */
    var imageToAct: ImageToAct? = null

    /** Paths picked since the sheet was last shown. */
    val imgUriImage = ArrayList<String?>()

    /** 0 after a camera, gallery or PDF choice, 1 after the audio choice. */
    var lastAction = 0

    /** How many gallery items may be picked at once. */
    @set:JvmName("galleryCountProperty")
    var galleryCount = 1

    /** Document types offered by the PDF option. */
    val pdfFiles = mapOf("application/pdf" to "pdf")

    /**
     * Lazy, so the SDK check runs once. From API 33 on, the separate image and video permissions
     * take the place of READ_EXTERNAL_STORAGE.
     */
    val permissions = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Lazy because requireActivity throws until the fragment is attached, so it must first be used
     * after attachment.
     */
    val permissionUtils = lazy {
        PermissionUtils(requireActivity(), permissions.value, PERMISSION_REQUEST_CODE, this)
    }

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val mediaLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris -> onMediaPicked(uris) }

    companion object {
        val TAG: String = DigitalAlbumPickerBottomSheet::class.java.simpleName
        private const val PERMISSION_REQUEST_CODE = 1003
        private const val REQUEST_CAMERA = 1001
        private const val REQUEST_PDF = 101

        fun getInstance(): DigitalAlbumPickerBottomSheet = DigitalAlbumPickerBottomSheet()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_digital_album_picker, container, false)
        // Clears picks left over from an earlier showing of this same instance.
        imgUriImage.clear()
        view.findViewById<View>(R.id.txt_album_camera).setOnClickListener(DigitalAlbumPickerClickListener(this, 0))
        view.findViewById<View>(R.id.txt_album_media).setOnClickListener(DigitalAlbumPickerClickListener(this, 1))
        view.findViewById<View>(R.id.txt_album_pdf).setOnClickListener(DigitalAlbumPickerClickListener(this, 2))
        view.findViewById<View>(R.id.txt_album_audio).setOnClickListener(DigitalAlbumPickerClickListener(this, 3))
        view.findViewById<View>(R.id.txt_album_cancel).setOnClickListener { dismiss() }
        return view
    }

    fun setUpCallBackForFragments(fragment: Fragment) {
        if (fragment is ImageToAct) imageToAct = fragment
    }

    fun setGalleryCount(count: Int) {
        galleryCount = count
    }

    fun openMediaPicker() {
        mediaLauncher.launch("*/*")
    }

    private fun onMediaPicked(uris: List<Uri>) {
        // Items beyond galleryCount are dropped without notice: with galleryCount 1 and three
        // picks, only the first is kept. An unknown type becomes an empty string and is treated as
        // an image.
        uris.take(galleryCount).forEach { uri ->
            val type = requireContext().contentResolver.getType(uri) ?: ""
            imgUriImage.add(
                if (type.startsWith("video")) FileUtils.getVideoPath(requireContext(), uri)
                else FileUtils.getImagePath(requireContext(), uri)
            )
        }
        // An empty list means the picker was cancelled, so the sheet stays open for another
        // choice.
        if (uris.isNotEmpty()) dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored; index 0 handles the PDF result and index 1 handles the
        // camera result.
        when (requestCode) {
            REQUEST_PDF -> DigitalAlbumPickerResultCallback(this, 0).onActivityResult(ActivityResult(resultCode, data))
            REQUEST_CAMERA -> DigitalAlbumPickerResultCallback(this, 1).onActivityResult(ActivityResult(resultCode, data))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are not forwarded to PermissionUtils.
        if (requestCode == PERMISSION_REQUEST_CODE) permissionUtils.value.gatherResult(permissions, grantResults)
    }

    override fun allPermissionGranted() {
        openMediaPicker()
    }

    fun clearSelection() {
        imgUriImage.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Null entries are dropped; if none remain, imageToAct is not called.
        val picked = imgUriImage.filterNotNull()
        if (picked.isNotEmpty()) imageToAct?.imagesToAct(picked)
        // Cleared after the callback so the next showing starts empty, even when imageToAct is
        // null.
        imgUriImage.clear()
    }
}
