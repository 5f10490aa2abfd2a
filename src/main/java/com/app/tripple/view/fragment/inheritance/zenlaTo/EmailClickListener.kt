/*
 * Dispatches taps on an EmailFragment's buttons to a handler chosen by the integer action fixed at
 * construction. The handlers read and change the fragment's state directly, including mediaPaths,
 * serviceId and its bottom sheet. They finish by calling back into createOrUpdateWill or
 * handleAfterDeleteWillList, or by calling FileUploadUtility, which also receives the fragment.
 * Navigation relies on casting the host activity to HomeActivity, BaseActivity or
 * CreateZenlaToActivity.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.view.fragment.inheritance.zenlaTo.EmailFragment.Companion.DEFAULT_VALUE
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.utility.NameComparator
/**
 * Click handler for the buttons of [EmailFragment]; [action] tells which button it is bound to.
 */
class EmailClickListener(private val fragment: EmailFragment, private val action: Int) :
    View.OnClickListener {

    /**
     * The tapped view is ignored and only action picks the handler. Any code other than 0 to 4,
     * such as 5 or -1, falls through to the home/back handling.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                handleBackAction(fragment)
            }

            1 -> {
                handleDeleteWill(fragment)
            }

            2 -> {
                handlePickImage(fragment)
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

    private fun handlePickImage(fragment: EmailFragment) {
        // Only the exact value "Photos" launches the album screen through the fragment's launcher;
        // any other value opens the picker sheet.
        if (fragment.serviceName.equals("Photos")) {
            val intent =
                Intent(fragment.context, FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.Album).putExtra("FROM", "digital_will")
            fragment.activityLauncher.launch(intent)
        } else {
            // Skipping an added sheet keeps repeated taps from adding the same dialog fragment
            // twice.
            if (!fragment.bottomSheet.isAdded) {
                // Callbacks are attached before showNow, which commits synchronously, so isAdded
                // is already true on the next tap.
                fragment.bottomSheet.setUpCallBackForFragments(fragment)
                fragment.bottomSheet.showNow(
                    fragment.requireActivity().supportFragmentManager,
                    ImagePickerBottomSheet.TAG
                )
            }
        }
    }

    private fun handleHomeAction(fragment: EmailFragment) {
        if (fragment.activity is HomeActivity) {
            (fragment.activity as HomeActivity).onBackPressed()
        } else {
            // This counts every fragment the support manager holds, not back-stack entries. With
            // exactly one, the activity handles back itself; with two or more, the top back-stack
            // entry is popped.
            val count = fragment.requireActivity().supportFragmentManager.fragments.size
            if (count == 1) {
                fragment.requireActivity().onBackPressed()
            } else {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    private fun handleCreateOrUpdateAction(fragment: EmailFragment) {
        var allImagesSaved = true
        // With dataMap set, every entry containing "/" is collected for upload and clears
        // allImagesSaved. If no entry contains "/" after prepareList, the whole list is saved at
        // once.
        if (fragment.dataMap != null) {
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
                fragment.createOrUpdateWill(fragment.mediaPaths)
        } else
            if (fragment.mediaPaths.size > 1) {
                (fragment.requireActivity() as BaseActivity<*>).showProgress()
                // Without dataMap, this drops the last entry from the fragment's own list, so the
                // list stays shorter afterwards. For example, [a/1, b, c/2] becomes [a/1, b] and
                // only a/1 is uploaded; if no entry with "/" remains, the shortened list is saved.
                fragment.mediaPaths.removeAt(fragment.mediaPaths.size - 1)
                val imagesToUpload = ArrayList<String>()
                fragment.mediaPaths.forEach {
                    if (it.contains("/"))
                        imagesToUpload.add(it)
                }
                if (imagesToUpload.isNotEmpty()) {
                    // Only the entries containing "/" are passed for upload.
                    FileUploadUtility.uploadingImages(
                        fragment.requireActivity(),
                        imagesToUpload,
                        fragment
                    )
                    FileUploadUtility.clearS3Flags()
                } else
                    fragment.createOrUpdateWill(fragment.mediaPaths)
            } else {
                // With one entry or none and no dataMap, the will is saved with an empty list, so
                // a lone entry is not passed on.
                fragment.createOrUpdateWill(ArrayList())
            }
    }

    /**
     * The host must be a CreateZenlaToActivity, or this cast throws.
     */
    private fun handleBeneficiary(fragment: EmailFragment) {
        (fragment.requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
            fragment,
            fragment.selectedFriends
        )
    }

    private fun handleDeleteWill(fragment: EmailFragment) {
        DialogUtils.deleteItemDialog(fragment.requireActivity(),
            R.string.delete_record, R.string.are_you_sure_you_want_to_delete_will,
            actionDelete = {
                if (fragment.serviceId != DEFAULT_VALUE) {
                    // Only a positive serviceId deletes the record. The attached-images record is
                    // deleted separately when its own id is positive, with true as the extra
                    // argument.
                    if (fragment.serviceId > 0)
                        fragment.viewModel.deleteWillData(
                            fragment,
                            fragment.serviceId,
                            false
                        )

                    if (fragment.attachedImagesModel != null)
                        fragment.attachedImagesModel?.apply {
                            if (id > 0)
                                fragment.viewModel.deleteWillData(
                                    fragment,
                                    id,
                                    false,
                                    true
                                )
                        }

                    // Resetting the id means a second delete confirmation takes the back-press
                    // branch instead of deleting again.
                    fragment.serviceId = DEFAULT_VALUE

                    fragment.handleAfterDeleteWillList(false)
                } else {
                    // With serviceId at DEFAULT_VALUE, no delete call is made and the activity
                    // handles back instead.
                    fragment.requireActivity().onBackPressed()
                }
            },
            actionCancel = { }
        )
    }

    /**
     * goToHome is asked for the Inheritance home screen; the host must be a BaseActivity, or the
     * cast throws.
     */
    private fun handleBackAction(fragment: EmailFragment) {
        (fragment.activity as BaseActivity<*>).goToHome(
            fragment.requireContext(),
            BaseActivity.HomeScreen.Inheritance
        )
    }

}
