/*
 * Dispatches taps on a HouseFragment's buttons to a handler chosen by the integer action fixed at
 * construction. Image picking is left to the fragment's openImagePicker. Saving either sends the
 * entries containing "/" to FileUploadUtility together with the fragment, or calls createWill
 * directly. Deletion treats NO_ID as the marker for no record, resets willId to it and then calls
 * handleAfterDeleteWillList.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.view.View
import com.app.tripple.R
import com.app.tripple.view.fragment.inheritance.zenlaTo.HouseFragment.Companion.NO_ID
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.utility.NameComparator
/**
 * Click handler for the buttons of [HouseFragment]; [action] tells which button it is bound to.
 */
class HouseClickListener(private val fragment: HouseFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The tapped view is ignored. Codes 0 to 4 have fixed handlers, and any other code, such
        // as 5, gets home/back handling.
        when (action) {
            0 -> {
                handleBackAction(fragment)
            }

            1 -> {
                handleDeleteWill(fragment)
            }

            2 -> {
                fragment.openImagePicker()
            }

            3 -> {
                handleBeneficiary(fragment)
            }

            4 -> {
                handleCreateOrUpdateAction(fragment)
            }

            else -> {
                handleHomeAction(fragment)
            }
        }
    }

    private fun handleHomeAction(fragment: HouseFragment) {
        if (fragment.activity is HomeActivity) {
            (fragment.activity as HomeActivity).onBackPressed()
        } else {
            // This counts all fragments held by the support manager. Exactly one lets the activity
            // handle back; otherwise the top back-stack entry is popped.
            val count = fragment.requireActivity().supportFragmentManager.fragments.size
            if (count == 1) {
                fragment.requireActivity().onBackPressed()
            } else {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    private fun handleCreateOrUpdateAction(fragment: HouseFragment) {
        // With willData set, no success flag is kept, and a non-empty upload list alone decides.
        // If prepareList leaves [a/1, b], only a/1 is uploaded; if it leaves [a, b], createWill
        // gets both entries.
        if (fragment.willData != null) {
            if (fragment.mediaPaths.isNotEmpty()) NameComparator.prepareList(fragment.mediaPaths, 1)
            val imagesToUpload = ArrayList<String>()
            fragment.mediaPaths.forEach {
                if (it.contains("/"))
                    imagesToUpload.add(it)
            }
            if (imagesToUpload.isNotEmpty()) {
                FileUploadUtility.uploadingImages(
                    fragment.requireActivity(),
                    imagesToUpload,
                    fragment
                )
                // clearS3Flags is always called right after uploadingImages, in that order.
                FileUploadUtility.clearS3Flags()
            } else
                fragment.createWill(fragment.mediaPaths)
        } else
            if (fragment.mediaPaths.size > 1) {
                (fragment.requireActivity() as BaseActivity<*>).showProgress()
                // Without willData the last entry is dropped from a copy of the fragment's list,
                // leaving the fragment's own list intact. Because the size was above 1, at least one
                // entry remains to upload. This branch never calls createWill.
                val imagesToUpload = ArrayList(fragment.mediaPaths)
                val removedImage = imagesToUpload.removeAt(imagesToUpload.size - 1)
                if (imagesToUpload.isNotEmpty()) {
                    FileUploadUtility.uploadingImages(
                        fragment.requireActivity(),
                        imagesToUpload,
                        fragment
                    )
                    FileUploadUtility.clearS3Flags()
                }
            } else {
                // With one entry or none and no willData, the will is saved with an empty list.
                fragment.createWill(ArrayList())
            }
    }

    /**
     * The host must be a CreateZenlaToActivity, or this cast throws.
     */
    private fun handleBeneficiary(fragment: HouseFragment) {
        (fragment.requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
            fragment,
            fragment.selectedRecipients
        )
    }

    private fun handleDeleteWill(fragment: HouseFragment) {
        DialogUtils.deleteItemDialog(fragment.requireActivity(),
            R.string.delete_record, R.string.are_you_sure_you_want_to_delete_will,
            actionDelete = {
                if (fragment.willId != NO_ID) {
                    // The record is deleted only when willId exceeds NO_ID. The attached-images
                    // record is deleted on its own when its id is above 0L, with true as the last
                    // argument.
                    if (fragment.willId > NO_ID)
                        fragment.model.deleteWillData(
                            fragment,
                            fragment.willId, false
                        )

                    if (fragment.attachedImagesModel != null)
                        fragment.attachedImagesModel?.let {
                            if (it.id > 0L)
                                fragment.model.deleteWillData(
                                    fragment,
                                    it.id, false, true
                                )
                        }

                    // Resetting willId makes a repeat delete confirmation take the back-press
                    // branch instead of deleting again.
                    fragment.willId = NO_ID

                    fragment.handleAfterDeleteWillList(false)
                } else {
                    // With willId at NO_ID, no delete call is made and the activity handles back
                    // instead.
                    fragment.requireActivity().onBackPressed()
                }
            },
            actionCancel = { }
        )
    }

    /**
     * Requires a BaseActivity host; goToHome is asked for the Inheritance home screen.
     */
    private fun handleBackAction(fragment: HouseFragment) {
        (fragment.activity as BaseActivity<*>).goToHome(
            fragment.requireContext(),
            BaseActivity.HomeScreen.Inheritance
        )
    }

}
