package com.app.tripple.view.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.app.tripple.databinding.FragmentAlbumBottomSheetBinding
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.view.interfaces.AlbumFragToAct
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Album media sheet: camera (0), gallery photos and videos (1), a PDF (2) and Facebook photos (3),
 * each handled by AlbumOptionClickListener. What is picked goes to the host's AlbumFragToAct as
 * AlbumMedia with the local path as media_url, and the sheet closes.
 */
class AlbumBottomSheet : BottomSheetDialogFragment(), PermissionUtils.OnPermissionCallback, AlbumFragToAct {

    private lateinit var binding: FragmentAlbumBottomSheetBinding
    private var albumListener: AlbumFragToAct? = null

    val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    val permissionUtils by lazy {
        PermissionUtils(requireActivity(), permissions, PERMISSION_REQUEST_CODE, this)
    }

    val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
            if (bitmap != null) {
                deliver(listOf(AlbumMedia(media_type = "PHOTO", media_url = FileUtils.saveImage(bitmap, requireContext()).absolutePath)))
            }
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            val media = uris.mapNotNull { uri ->
                val mime = requireContext().contentResolver.getType(uri)
                if (mime != null && !mime.startsWith("image") && !mime.startsWith("video")) return@mapNotNull null
                val isVideo = mime?.startsWith("video") == true
                val path = if (isVideo) FileUtils.getVideoPath(requireContext(), uri)
                else FileUtils.getImagePath(requireContext(), uri)
                path?.let { AlbumMedia(media_type = if (isVideo) "VIDEO" else "PHOTO", media_url = it) }
            }
            if (media.isNotEmpty()) deliver(media)
        }

    companion object {
        val TAG: String = AlbumBottomSheet::class.java.simpleName
        private const val PERMISSION_REQUEST_CODE = 1003
        private const val REQUEST_PDF = 101

        fun getInstance(isForAlbum: Boolean = false, isForRecipe: Boolean = false): AlbumBottomSheet {
            val sheet = AlbumBottomSheet()
            sheet.arguments = Bundle().apply {
                putBoolean("IS_FOR_ALBUM", isForAlbum)
                putBoolean("IS_FOR_RECIPE", isForRecipe)
            }
            return sheet
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (albumListener == null && context is AlbumFragToAct) albumListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAlbumBottomSheetBinding.inflate(inflater, container, false)
        binding.audio.visibility = View.GONE
        binding.audioDivider.visibility = View.GONE
        binding.camera.setOnClickListener(AlbumOptionClickListener(this, 0))
        binding.gallery.setOnClickListener(AlbumOptionClickListener(this, 1))
        binding.tvOtherMedia.setOnClickListener(AlbumOptionClickListener(this, 2))
        binding.tvImportFromFacebook.setOnClickListener(AlbumOptionClickListener(this, 3))
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                binding.tvImportFromFacebook.performClick()
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {}
        })
        return binding.root
    }

    fun setUpCallBackForFragments(fragment: Fragment) {
        if (fragment is AlbumFragToAct) albumListener = fragment
    }

    fun openCamera() {
        cameraLauncher.launch(null)
    }

    fun openGallery() {
        galleryLauncher.launch("*/*")
    }

    /** Photos chosen in the Facebook picker come back here and go on to the host. */
    override fun imagesToAct(data: List<AlbumMedia>) {
        deliver(data)
    }

    private fun deliver(media: List<AlbumMedia>) {
        albumListener?.imagesToAct(media)
        dismissAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PDF) {
            FileUtils.getPDFPath(requireContext(), data?.data)?.let {
                deliver(listOf(AlbumMedia(media_type = "PDF", media_url = it)))
            }
        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) permissionUtils.gatherResult(permissions, grantResults)
    }

    override fun allPermissionGranted() {
        openGallery()
    }
}
