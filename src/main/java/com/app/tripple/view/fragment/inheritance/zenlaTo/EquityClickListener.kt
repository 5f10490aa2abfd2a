/*
 * Dispatches taps on an EquityFragment's buttons to a handler chosen by the integer action fixed
 * at construction. Here code 4 does home/back handling, and any unlisted code opens the delete
 * confirmation. The handlers work on the fragment's mediaPaths, willId and imagePickerSheet. They
 * finish in createWillData or handleAfterDeleteWillList, or in FileUploadUtility, which also
 * receives the fragment.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.view.View
import com.app.tripple.R
import com.app.tripple.view.fragment.inheritance.zenlaTo.EquityFragment.Companion.DEFAULT_VALUE
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.utility.NameComparator
/**
 * Click handler for the buttons of [EquityFragment]; [action] tells which button it is bound to.
 */
class EquityClickListener(private val fragment: EquityFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Any code outside 0 to 4, such as 5, lands on the delete confirmation rather than on
        // navigation.
        when (action) {
            0 -> {
                handleBackAction(fragment)
            }

            1 -> {
                // The sheet is shown without setting up fragment callbacks. The added check
                // stops repeated taps from adding it twice.
                if (!fragment.imagePickerSheet.isAdded) {
                    fragment.imagePickerSheet.showNow(
                        fragment.requireActivity().supportFragmentManager,
                        ImagePickerBottomSheet.TAG
                    )
                }
            }

            2 -> {
                handleBeneficiary(fragment)
            }

            3 -> {
                handleCreateOrUpdateAction(fragment)
            }

            4 -> {
                handleHomeAction(fragment)
            }

            else -> {
                handleDeleteWill(fragment)
            }
        }
    }

    private fun handleHomeAction(fragment: EquityFragment) {
        if (fragment.activity is HomeActivity) {
            (fragment.activity as HomeActivity).onBackPressed()
        } else {
            // This counts all fragments held by the support manager. Exactly one means the
            // activity handles back; two or more pop the top back-stack entry.
            val count = fragment.requireActivity().supportFragmentManager.fragments.size
            if (count == 1) {
                fragment.requireActivity().onBackPressed()
            } else {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    private fun handleCreateOrUpdateAction(fragment: EquityFragment) {
        var allImagesSaved = true
        // With willData set, entries containing "/" are uploaded after prepareList runs. If
        // prepareList leaves, for example, [x, y] with no "/", createWillData receives the whole
        // list.
        if (fragment.willData != null) {
            if (fragment.mediaPaths.isNotEmpty()) NameComparator.prepareList(fragment.mediaPaths, 1)
            val imagesToUpload = ArrayList<String>()
            fragment.mediaPaths.forEach {
                if (it.contains("/")) {
                    allImagesSaved = false
                    imagesToUpload.add(it)
                }
            }
            if (!allImagesSaved) {
                FileUploadUtility.uploadingImages(
                    fragment.requireActivity(),
                    imagesToUpload,
                    fragment
                )
                // clearS3Flags is always called right after uploadingImages, in that order.
                FileUploadUtility.clearS3Flags()
            } else
                fragment.createWillData(fragment.mediaPaths)
        } else
            if (fragment.mediaPaths.size > 1) {
                (fragment.requireActivity() as BaseActivity<*>).showProgress()
                // Without willData the last entry is dropped from a copy of the fragment's list,
                // leaving the fragment's own list intact. The rest is uploaded whether or not any
                // entry contains "/". For example, 2 entries leave 1 to upload.
                val imagesToUpload = ArrayList(fragment.mediaPaths)
                imagesToUpload.removeAt(imagesToUpload.size - 1)

                FileUploadUtility.uploadingImages(
                    fragment.requireActivity(),
                    imagesToUpload,
                    fragment
                )
                FileUploadUtility.clearS3Flags()
            } else {
                // With one entry or none and no willData, the will is saved with an empty list, so
                // a single entry is not passed on.
                fragment.createWillData(ArrayList())
            }
    }

    /**
     * The host must be a CreateZenlaToActivity, or this cast throws; selectedRecipients are handed
     * to its category sheet.
     */
    private fun handleBeneficiary(fragment: EquityFragment) {
        (fragment.requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
            fragment,
            fragment.selectedRecipients
        )
    }

    private fun handleDeleteWill(fragment: EquityFragment) {
        // Nothing is deleted until the dialog's delete action runs; cancel does nothing.
        DialogUtils.deleteItemDialog(fragment.requireActivity(),
            R.string.delete_record, R.string.are_you_sure_you_want_to_delete_will,
            actionDelete = {
                if (fragment.willId != DEFAULT_VALUE) {
                    // The record is deleted when willId exceeds DEFAULT_VALUE. The attached-images
                    // record below needs its own id above 0 and is flagged with isImageDelete.
                    if (fragment.willId > DEFAULT_VALUE)
                        fragment.viewModel.deleteWillData(
                            fragment, fragment.willId, false
                        )

                    if (fragment.attachedImagesModel != null)
                        fragment.attachedImagesModel?.apply {
                            if (id > 0)
                                fragment.viewModel.deleteWillData(
                                    fragment, id, false,
                                    isImageDelete = true
                                )
                        }

                    // Resetting willId makes a repeat delete confirmation take the back-press
                    // branch instead of deleting again.
                    fragment.willId = DEFAULT_VALUE

                    fragment.handleAfterDeleteWillList(false)
                } else {
                    fragment.requireActivity().onBackPressed()
                }
            },
            actionCancel = { }
        )
    }

    /**
     * Requires a BaseActivity host; goToHome is asked for the Inheritance home screen.
     */
    private fun handleBackAction(fragment: EquityFragment) {
        (fragment.activity as BaseActivity<*>).goToHome(
            fragment.requireContext(),
            BaseActivity.HomeScreen.Inheritance
        )
    }

}
