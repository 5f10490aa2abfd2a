/*
 * Builds the sheet from the option flags in its arguments and collects picked files into one list.
 * Files arrive three ways: the gallery launcher, camera or PDF results through onActivityResult,
 * and the gallery opened once permissions are granted. The list is delivered once, in onDismiss,
 * and each way that yields files closes the sheet, so delivery follows the pick. A cancelled pick
 * leaves the sheet open and the list untouched. The list is cleared when the view is built and
 * after delivery, so no pick carries over to the next showing.
 */
package com.app.tripple.view.wish

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.wish.BottomSheetPickerClickListener
import com.app.tripple.R
import com.app.tripple.databinding.BottomSheetImageOptionsBinding
import com.app.tripple.model.response.wishes.WishMedia
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.view.interfaces.PickerItemListener
import com.facebook.login.widget.LoginButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltezo.model.MediaFile

/**
 * The wish screens' media sheet: camera or gallery (and PDF, Facebook photos or audio where the
 * flags ask), handing the picked files to the host's PickerItemListener as WishMedia when it closes.
 */
class BottomSheetPicker : BottomSheetDialogFragment(), PermissionUtils.OnPermissionCallback {

    /**
     * Set by setUpCallBackForFragments or, failing that, by onAttach from a host activity that
     * implements PickerItemListener.
     */
    var pickerItemListener: PickerItemListener? = null
    var facebookLoginButton: LoginButton? = null
    /**
     * The setter gets another JVM name so it does not clash with the signature of the
     * setGalleryCount function below.
     */
    @set:JvmName("galleryCountProperty")
    var galleryCount = 1
    private val picked = ArrayList<WishMedia>()

    /**
     * Android 13 and later split storage reading into image and video permissions; older versions
     * ask for external storage.
     */
    val permissions = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    val permissionUtils = lazy {
        PermissionUtils(requireActivity(), permissions.value, PERMISSION_REQUEST_CODE, this)
    }

    /**
     * Registered as a field so it exists before the fragment is created, as the result API
     * requires. It keeps at most galleryCount of the returned uris: with a count of 1 and three
     * files picked, only the first is added.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            uris.take(galleryCount).forEach { add(it.toString(), requireContext().contentResolver.getType(it)) }
            if (uris.isNotEmpty()) dismiss()
        }

    companion object {
        val TAG: String = BottomSheetPicker::class.java.simpleName
        private const val PERMISSION_REQUEST_CODE = 1003
        private const val REQUEST_CAMERA = 1001
        private const val REQUEST_PDF = 101

        /**
         * The flags are stored in the order pdf, facebook, camera, gallery, audio, and
         * onCreateView reads them back by index.
         */
        fun getInstance(
            showPdf: Boolean,
            showFacebook: Boolean,
            showCamera: Boolean,
            showGallery: Boolean,
            showAudio: Boolean = false
        ): BottomSheetPicker = BottomSheetPicker().apply {
            arguments = Bundle().apply {
                putBooleanArray("OPTIONS", booleanArrayOf(showPdf, showFacebook, showCamera, showGallery, showAudio))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set earlier, for example from a fragment, is kept.
        if (pickerItemListener == null && context is PickerItemListener) pickerItemListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BottomSheetImageOptionsBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_image_options, container, false)
        // Without arguments every flag is false and all options are hidden.
        val options = arguments?.getBooleanArray("OPTIONS") ?: BooleanArray(5)
        picked.clear()
        binding.txtCamera.visibility = if (options[2]) View.VISIBLE else View.GONE
        binding.cameraDivider.visibility = binding.txtCamera.visibility
        binding.txtGallery.visibility = if (options[3]) View.VISIBLE else View.GONE
        binding.audioDivider.visibility = if (options[4]) View.VISIBLE else View.GONE
        binding.root.findViewById<View>(R.id.txtAudio).visibility = binding.audioDivider.visibility
        binding.txtCamera.setOnClickListener(BottomSheetPickerClickListener(this, 0))
        binding.txtGallery.setOnClickListener(BottomSheetPickerClickListener(this, 1))
        binding.root.findViewById<View>(R.id.txtAudio).setOnClickListener(BottomSheetPickerClickListener(this, 4))
        binding.txtCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    fun setUpCallBackForFragments(fragment: Fragment) {
        if (fragment is PickerItemListener) pickerItemListener = fragment
    }

    fun setGalleryCount(count: Int) {
        galleryCount = count
    }

    fun openGallery() {
        galleryLauncher.launch("*/*")
    }

    /**
     * Drops null or empty paths and keeps the part of the MIME type before the slash. For example,
     * video/mp4 becomes video, application/pdf becomes application, and an unknown type becomes
     * image.
     */
    private fun add(path: String?, mimeType: String?) {
        if (path.isNullOrEmpty()) return
        picked.add(WishMedia().apply {
            mediaUrl = path
            mediaType = mimeType?.substringBefore('/') ?: "image"
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result returns before dismiss, so the sheet stays open.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_PDF -> add(data?.data?.toString(), "application/pdf")
            REQUEST_CAMERA -> {
                // The camera result carries a list of MediaFile, and each path is added as an
                // image; a missing list adds nothing.
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val files = data?.getSerializableExtra("DEFAULT_MEDIA_FILE_DATA") as ArrayList<MediaFile>?
                files.orEmpty().forEach { add(it.path, "image/*") }
            }
        }
        dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this sheet's request code is passed on to permissionUtils.
        if (requestCode == PERMISSION_REQUEST_CODE) permissionUtils.value.gatherResult(permissions, grantResults)
    }

    override fun allPermissionGranted() {
        openGallery()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A copy is passed, so clearing picked right after does not empty the listener's list.
        if (picked.isNotEmpty()) pickerItemListener?.pickerItemListener(ArrayList(picked))
        picked.clear()
    }
}
