/*
 * A bottom sheet shows photos from AppUtils.fetchImagesFromFacebook in a three-column grid and,
 * whenever it is dismissed, hands the paths in selectedImages to an AlbumFragToAct listener as
 * PHOTO media. onCreateView builds mBinding, which onViewCreated and onStart then use. The
 * listener comes from the host context in onAttach or from setUpCallBackForFragments, and is
 * cleared in onDetach. Nothing in this class adds to selectedImages; the adapter and the submit
 * click listener are handed this fragment.
 */
package com.app.tripple.view.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.FacebookPhotosAdapter
import com.app.tripple.databinding.BottomsheetFacebookBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.profile.ProfileExperience
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.view.interfaces.AlbumFragToAct
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import app.ui.compose.ComposeUtils

class FacebookImagePicker : BottomSheetDialogFragment() {

    internal val selectedImages = ArrayList<String>()
    lateinit var mBinding: BottomsheetFacebookBinding
    private var albumListener: AlbumFragToAct? = null
    internal var photosAdapter: FacebookPhotosAdapter? = null

    companion object {
        val TAG = FacebookImagePicker::class.java.simpleName

        /**
         * The list is stored under "SELECTED_PHOTOS" in the arguments, but nothing in this class
         * reads that key, so selectedImages still starts empty.
         */
        fun getInstance(selectedImages: ArrayList<String> = arrayListOf()): FacebookImagePicker {
            val facebookImagePicker = FacebookImagePicker()
            val bundle = Bundle()
            bundle.putStringArrayList("SELECTED_PHOTOS", selectedImages)
            facebookImagePicker.arguments = bundle
            return facebookImagePicker
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { ComposeUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireActivity(), 3)
        mBinding.rvFbPosts.layoutManager = layoutManager

        // When no URLs come back, the submit button is styled inactive, an error toast shows and
        // the sheet dismisses, which runs onDismiss with the current selectedImages.
        AppUtils.fetchImagesFromFacebook { facebookUrls ->
            if (facebookUrls.isNotEmpty()) {
                // The adapter gets the fragment itself and a mutable copy of the fetched URLs.
                photosAdapter = FacebookPhotosAdapter(this, ProfileExperience.EDIT, facebookUrls.toMutableList())
                mBinding.rvFbPosts.adapter = photosAdapter
                AppUtils.btnTextViewActiveStyle(requireContext(), mBinding.btnSubmit)

            } else {
                AppUtils.btnTextViewInactiveStyle(requireContext(), mBinding.btnSubmit)
            }
            Gson().toJson(facebookUrls)
            if (facebookUrls.isEmpty()) {
                AppUtils.toastError(requireActivity(), "Photos not Found!")
                dismiss()
            }

        }
        mBinding.btnSubmit.setOnClickListener(ScreenCloseClickListener(this, 2))
    }


    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the context does not implement AlbumFragToAct, the listener keeps its existing value,
        // which may be one set earlier through setUpCallBackForFragments.
        if (context is AlbumFragToAct) {
            albumListener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireActivity(), R.style.MyTransparentBottomSheetDialogTheme
        )
        dialog.setOnShowListener(BottomSheetHeightListener(this))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The dialog already exists here because onCreateDialog runs before onCreateView.
        dialog?.setCanceledOnTouchOutside(true)
        mBinding = BottomsheetFacebookBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        albumListener = null
    }

    /**
     * Each path becomes an AlbumMedia of type "PHOTO". An empty selection sends an empty list, a
     * null listener sends nothing, and any exception is only printed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            selectedImages.let {
                it.size.toString()
                albumListener?.imagesToAct(it.map { path -> AlbumMedia(media_type = "PHOTO", media_url = path) })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // BottomSheetBehavior.from needs the bottom sheet container, which is the parent of this
        // fragment's view.
        val layoutParams = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(layoutParams)
        // A peekHeight of 0 together with STATE_EXPANDED opens the sheet fully instead of at a
        // partial peek.
        fun BottomSheetBehavior<*>.setupFullHeight() {
            this.isFitToContents = true
            this.state = BottomSheetBehavior.STATE_EXPANDED
            this.isDraggable = true
            this.peekHeight = 0
        }
        bottomSheetBehavior.setupFullHeight()
    }

    /**
     * This lets a parent fragment receive the results; a later onAttach with an AlbumFragToAct
     * host context would replace it.
     */
    fun setUpCallBackForFragments(f: Fragment) {
        if (f is AlbumFragToAct) {
            albumListener = f
        }
    }


}
