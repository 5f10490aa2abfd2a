/*
 * Routes clicks on the possession entry screen. Each listener is built with one action code, and
 * onClick uses that code to open the image picker, go to the inheritance home screen, open the
 * recipient sheet, confirm deletion, save, or otherwise go back. Saving depends on whether the
 * fragment holds willData. An existing entry uploads only its path-like media and otherwise
 * submits the list unchanged. A new entry uploads when there is more than one media entry and
 * otherwise submits an empty list. All state read here lives on the fragment.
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
/**
 * The action should be one of the companion codes; any other value falls through to the back
 * navigation branch.
 */
class PossessionClickListener(val fragment: PossessionFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            ADD_IMAGE -> fragment.imagePickerSheet.run {
                // The isAdded check stops a second tap from showing the same sheet again while
                // it is still up.
                if (!isAdded) showNow(
                    fragment.requireActivity().supportFragmentManager,
                    ImagePickerBottomSheet.TAG
                )
            }

            // The host activity must extend BaseActivity or the cast throws; the user is sent to
            // the Inheritance tab of the home screen.
            BACK_TO_INHERITANCE -> (fragment.activity as BaseActivity<*>).goToHome(
                fragment.requireContext(),
                BaseActivity.HomeScreen.Inheritance
            )

            // The cast means this action works only inside CreateZenlaToActivity; the fragment's
            // current friend and charity selections are handed to the sheet separately.
            FRIENDS_AND_FAMILY -> {
                (fragment.requireActivity() as CreateZenlaToActivity)
                    .categoryBottomSheetDialog(
                        fragment,
                        fragment.selectedFriends,
                        fragment.selectedCharities
                    )
            }

            // Nothing is deleted on the tap itself; deleteZenlaTo runs only from the dialog's
            // confirm action.
            DELETE -> DialogUtils.deleteItemDialog(
                fragment.requireActivity(),
                R.string.delete_record,
                R.string.are_you_sure_you_want_to_delete_will,
                possessionDeleteConfirm(fragment),
                possessionDeleteCancel
            )

            SAVE -> {
                fragment.apply {

                    if (willData != null) {
                        // The empty check keeps trimLast from being called on an empty list.
                        if (mediaUrls.isNotEmpty()) {
                            mediaUrls.trimLast(1)
                        }
                        // Only entries that look like paths are uploaded
                        val uploadList = mediaUrls.filter { it.contains("/") }

                        // Example: entries [a/b.jpg, c.jpg] give an upload list of one item; if no
                        // entry contains a slash, the whole list goes straight to submitWill
                        // without any upload.
                        if (uploadList.isNotEmpty()) {
                            FileUploadUtility.uploadingImages(
                                requireActivity(), ArrayList(uploadList), fragment
                            )
                            // clearS3Flags is called as soon as the upload call returns, on both
                            // the edit and create paths.
                            FileUploadUtility.clearS3Flags()
                        } else {
                            submitWill(mediaUrls)
                        }
                    } else {
                        // The size > 1 test already implies the list is non-empty. With three
                        // entries, the last is removed and the other two are uploaded; with one or
                        // none, an empty list is submitted.
                        if (mediaUrls.isNotEmpty() && mediaUrls.size > 1) {
                            (requireActivity() as BaseActivity<*>).showProgress()
                            // The fragment's own list is shortened here before being passed to the
                            // uploader, so mediaUrls loses its last entry.
                            mediaUrls.removeAt(mediaUrls.size - 1)
                            FileUploadUtility.uploadingImages(
                                requireActivity(), mediaUrls, fragment
                            )
                            FileUploadUtility.clearS3Flags()
                        } else {
                            submitWill(arrayListOf())
                        }
                    }
                }
            }

            else -> {
                // HomeActivity handles back itself. Elsewhere, if the manager holds a single
                // fragment, the activity's back press runs; otherwise only the top back-stack
                // entry is popped.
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
        }
    }

    /**
     * Holds the action codes passed to the constructor (0 home, 1 delete, 2 image, 3 recipients, 4
     * save) and the delete dialog callbacks.
     */
    companion object {

        /** Confirm action of the delete dialog: deletes the will entry. */
        private fun possessionDeleteConfirm(fragment: PossessionFragment): () -> Unit = {
            fragment.viewModel.deleteZenlaTo(fragment.authParams, fragment.willId)
        }

        /** Cancel action of the delete dialog: keeps the entry. */
        private val possessionDeleteCancel: () -> Unit = {}

        private const val DELETE = 1

        private const val ADD_IMAGE = 2

        private const val BACK_TO_INHERITANCE = 0

        private const val FRIENDS_AND_FAMILY = 3

        private const val SAVE = 4
    }
}
