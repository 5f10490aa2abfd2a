/*
 * Handles the taps on `NftFragment`, mapping the same action codes as the other will forms: 0
 * home, 1 delete, 2 image sheet, 3 recipients, 4 submit, and any other value back. Submission
 * mutates the fragment's `mediaPaths`. It either starts an upload through `FileUploadUtility` with
 * the fragment and returns, or passes a list to `submitWill`. `willData` being null or not chooses
 * between those submission rules.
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

class NftClickListener(
    private val fragment: NftFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(fragment) {
            when (action) {
                0 -> { //Home Button
                    (activity as BaseActivity<*>).goToHome(requireContext(), BaseActivity.HomeScreen.Inheritance)
                }

                1 -> { //Delete
                    DialogUtils.deleteItemDialog(
                        requireActivity(),
                        R.string.delete_record,
                        R.string.are_you_sure_you_want_to_delete_will,
                        NftDeleteWillConfirm(fragment),
                        NftDeleteWillCancel
                    )
                }

                2 -> { //OpenBottomSheetForImages
                    // The added check keeps repeated taps from showing the sheet twice. No
                    // callback is attached here before showing.
                    if (!bottomSheet.isAdded) {
                        bottomSheet.showNow(
                            requireActivity().supportFragmentManager,
                            ImagePickerBottomSheet.TAG
                        )
                    }
                }

                // The cast requires the host to be `CreateZenlaToActivity`, and the fragment's
                // `recipients` are passed along.
                3 -> { //ClickOnRecipientSelection
                    (requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
                        fragment,
                        recipients
                    )
                }

                4 -> { //SubmitForm
                    var mediaPathList: MutableList<String>
                    // With existing data, sorting is in place and case-sensitive, and only entries
                    // containing "/" are uploaded. When there are none, the sorted list goes to
                    // `submitWill`.
                    if (willData != null) {
                        if (mediaPaths.size > 0) {
                            //uploading image to amazon s3 server
                            mediaPaths.sortWith { s: String, t1: String ->
                                s.compareTo(
                                    t1,
                                    ignoreCase = false
                                )
                            }
                            val mediaPathListWithUrl = mediaPaths.filter { item -> item.contains("/") }
                            if (mediaPathListWithUrl.isNotEmpty()) {
                                FileUploadUtility.uploadingImages(
                                    requireActivity(),
                                    ArrayList(mediaPathListWithUrl),
                                    fragment
                                )
                                FileUploadUtility.clearS3Flags()
                                return
                            }
                        }
                        mediaPathList = mediaPaths
                    } else {
                        // Unlike the existing-data path, this path has no "/" check. Any list
                        // longer than one entry loses its last element and is uploaded whole; for
                        // example, ["p", "q", "r"] uploads ["p", "q"]. One entry or none submits
                        // an empty list.
                        if (mediaPaths.size > 1) {
                            (requireActivity() as BaseActivity<*>).showProgress()
                            mediaPaths.removeAt(mediaPaths.size - 1)
                            FileUploadUtility.uploadingImages(
                                requireActivity(),
                                mediaPaths,
                                fragment
                            )
                            FileUploadUtility.clearS3Flags()
                            return
                        } else mediaPathList = mutableListOf()
                    }
                    // Only reached when no upload was started above.
                    fragment.submitWill(mediaPathList)
                }

                else -> { //Back Button
                    if (activity is HomeActivity) {
                        (activity as HomeActivity).onBackPressed()
                    } else {
                        // A single fragment in the manager means the activity handles back itself;
                        // otherwise the top back-stack entry is popped.
                        requireActivity().supportFragmentManager.fragments.size.let {
                            if (it == 1) {
                                requireActivity().onBackPressed()
                            } else {
                                requireActivity().supportFragmentManager.popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }

}
