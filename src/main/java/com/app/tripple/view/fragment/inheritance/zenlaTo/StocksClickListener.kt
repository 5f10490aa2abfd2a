/*
 * Dispatches clicks on the stocks entry screen by the listener's action code. The actions are
 * picking images, returning to the inheritance home, choosing recipients, going back and saving;
 * any other code asks to confirm deletion. Saving follows the same edit and create split as the
 * possession listener but works on selectedImages. The fragment holds the images, recipients,
 * willData, request params and view model that the branches read.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.utility.trimLast
class StocksClickListener(val fragment: StocksFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            ADD_IMAGE -> fragment.bottomSheet.run {
                // The isAdded check stops a second tap from showing the same sheet again while
                // it is still up.
                if (!isAdded) showNow(
                    fragment.requireActivity().supportFragmentManager,
                    ImagePickerBottomSheet.TAG
                )
            }

            BACK_TO_INHERITANCE -> (fragment.activity as BaseActivity<*>).goToHome(
                fragment.requireContext(),
                BaseActivity.HomeScreen.Inheritance
            )

            // Unlike the possession screen, a single recipient list is passed. The host must be
            // CreateZenlaToActivity or the cast throws.
            FRIENDS_AND_FAMILY -> {
                (fragment.requireActivity() as CreateZenlaToActivity)
                    .categoryBottomSheetDialog(fragment, fragment.selectedRecipients)
            }

            BACK -> {
                if (fragment.activity is HomeActivity) {
                    (fragment.activity as HomeActivity).onBackPressed()
                } else {
                    if (fragment.requireActivity().supportFragmentManager.fragments.size == 1) {
                        fragment.requireActivity().onBackPressed()
                    } else {
                        fragment.requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            }

            SAVE -> {
                fragment.apply {

                    if (willData != null) {
                        // The empty check keeps trimLast from being called on an empty list.
                        if (selectedImages.isNotEmpty()) {
                            selectedImages.trimLast(1)
                        }
                        // Only entries that look like paths are uploaded
                        val uploadList = selectedImages.filter { it.contains("/") }

                        // Example: [x/1.png, 2.png] uploads only x/1.png; if no entry contains a
                        // slash, selectedImages is submitted as is.
                        if (uploadList.isNotEmpty()) {
                            FileUploadUtility.uploadingImages(
                                requireActivity(), ArrayList(uploadList), fragment
                            )
                            // clearS3Flags is called as soon as the upload call returns, on both
                            // the edit and create paths.
                            FileUploadUtility.clearS3Flags()
                        } else {
                            submitWill(selectedImages)
                        }
                    } else {
                        // ADD_IMAGE is 1 here, so this needs at least two entries. With two, the
                        // last is removed and one is uploaded; with one or none, an empty list is
                        // submitted.
                        if (selectedImages.isNotEmpty() && selectedImages.size > ADD_IMAGE) {
                            (requireActivity() as BaseActivity<*>).showProgress()
                            // The fragment's own list is shortened before it is passed to the
                            // uploader, so selectedImages loses its last entry.
                            selectedImages.removeAt(selectedImages.size - 1)
                            FileUploadUtility.uploadingImages(
                                requireActivity(), selectedImages, fragment
                            )
                            FileUploadUtility.clearS3Flags()
                        } else {
                            submitWill(arrayListOf())
                        }
                    }
                }
            }

            else -> {
                // There is no DELETE constant; every code outside 0 to 4 opens this delete
                // confirmation.
                DialogUtils.deleteItemDialog(
                    fragment.requireActivity(),
                    R.string.delete_record,
                    R.string.are_you_sure_you_want_to_delete_will,
                    stocksDeleteConfirm(fragment),
                    stocksDeleteCancel
                )
            }
        }
    }

    /**
     * Holds the action codes (0 home, 1 image, 2 recipients, 3 save, 4 back) and the delete dialog
     * callbacks. The confirm callback needs willData to hold an Int under "id", since a null or
     * non-Int value makes its cast throw.
     */
    companion object {

        /** Confirm action of the delete dialog: deletes the will entry. */
        private fun stocksDeleteConfirm(fragment: StocksFragment): () -> Unit = {
            fragment.viewModel.deleteZenlaTo(fragment.requestParams, fragment.willData?.get("id") as Int)
        }

        /** Cancel action of the delete dialog: keeps the entry. */
        private val stocksDeleteCancel: () -> Unit = {}

        private const val ADD_IMAGE = 1

        private const val FRIENDS_AND_FAMILY = 2

        private const val SAVE = 3

        private const val BACK = 4

        private const val BACK_TO_INHERITANCE = 0
    }
}
