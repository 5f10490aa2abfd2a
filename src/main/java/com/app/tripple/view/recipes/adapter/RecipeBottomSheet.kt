/*
 * Reaches its host through recipeListener, which comes from either the attached activity or a
 * fragment passed to setUpCallBackForFragments. Photo and video choices use GetMultipleContents
 * launchers, while PDFs come back through onActivityResult. Every path ends in deliver, which
 * sends a non-empty list and dismisses the sheet. Permission results go through PermissionUtils,
 * whose granted callback opens the image picker.
 */
package com.app.tripple.view.recipes.adapter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.model.response.profile.RecipeMedia
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.view.interfaces.RecipeFragToAct
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import recipes.RecipeBottomSheetClickListener

/**
 * Recipe media sheet: photos (0), videos (1) and a PDF (2), handled by
 * RecipeBottomSheetClickListener. What is picked goes to the host's RecipeFragToAct as RecipeMedia
 * with the local path as media_url, and the sheet closes.
 */
class RecipeBottomSheet : BottomSheetDialogFragment(), PermissionUtils.OnPermissionCallback {

    /**
     * Null until onAttach or setUpCallBackForFragments sets it. While it is null, picked media is
     * dropped but the sheet still closes.
     */
    private var recipeListener: RecipeFragToAct? = null

    /**
     * From Android 13 onward, images and video each need their own permission; older versions need
     * only storage read.
     */
    val permissions = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Lazy, because requireActivity works only after the sheet is attached.
     */
    val permissionUtils = lazy {
        PermissionUtils(requireActivity(), permissions.value, PERMISSION_REQUEST_CODE, this)
    }

    /**
     * Launchers must be registered before the fragment starts, so they are created as field
     * initializers. mapNotNull drops any Uri without a resolvable path.
     */
    private val imageLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            deliver(uris.mapNotNull { uri ->
                FileUtils.getImagePath(requireContext(), uri)?.let { RecipeMedia(media_type = "PHOTO", media_url = it) }
            })
        }

    /**
     * Same as the image launcher, but media_type is VIDEO and paths are resolved as video paths.
     */
    private val videoLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            deliver(uris.mapNotNull { uri ->
                FileUtils.getVideoPath(requireContext(), uri)?.let { RecipeMedia(media_type = "VIDEO", media_url = it) }
            })
        }

    companion object {
        val TAG: String = RecipeBottomSheet::class.java.simpleName
        private const val PERMISSION_REQUEST_CODE = 1004
        private const val REQUEST_PDF = 101

        /**
         * The two flags are stored as arguments, so they survive the fragment being recreated.
         */
        fun getInstance(isForAlbum: Boolean = false, isForRecipe: Boolean = false): RecipeBottomSheet {
            val sheet = RecipeBottomSheet()
            sheet.arguments = Bundle().apply {
                putBoolean("IS_FOR_ALBUM", isForAlbum)
                putBoolean("IS_FOR_RECIPE", isForRecipe)
            }
            return sheet
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when still null, so a fragment set through setUpCallBackForFragments before
        // attach keeps priority over the activity.
        if (recipeListener == null && context is RecipeFragToAct) recipeListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_recipe_media, container, false)
        view.findViewById<View>(R.id.tv_recipe_photo).setOnClickListener(RecipeBottomSheetClickListener(this, 0))
        view.findViewById<View>(R.id.tv_recipe_video).setOnClickListener(RecipeBottomSheetClickListener(this, 1))
        view.findViewById<View>(R.id.tv_recipe_pdf).setOnClickListener(RecipeBottomSheetClickListener(this, 2))
        return view
    }

    fun setUpCallBackForFragments(fragment: Fragment) {
        // Replaces any listener already set, including one taken from the activity.
        if (fragment is RecipeFragToAct) recipeListener = fragment
    }

    fun pickImage() {
        imageLauncher.launch("image/*")
    }

    fun pickVideo() {
        videoLauncher.launch("video/*")
    }

    private fun deliver(media: List<RecipeMedia>) {
        // A cancelled pick, or one with no resolvable paths, arrives empty and leaves the sheet
        // open.
        if (media.isEmpty()) return
        recipeListener?.imagesToAct(media)
        // Allows the dismiss even after state has been saved, since results can arrive while the
        // host is in the background.
        dismissAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked. A null path from getPDFPath delivers nothing and keeps
        // the sheet open.
        if (requestCode == REQUEST_PDF) {
            FileUtils.getPDFPath(requireContext(), data?.data)?.let {
                deliver(listOf(RecipeMedia(media_type = "PDF", media_url = it)))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only for this sheet's own request code; other codes are left to the
        // superclass.
        if (requestCode == PERMISSION_REQUEST_CODE) permissionUtils.value.gatherResult(permissions, grantResults)
    }

    override fun allPermissionGranted() {
        // Whichever option asked for the permissions, granting them opens the image picker.
        pickImage()
    }
}
