/*
 * Handles the taps on `InsuranceFragment`; the integer picks the branch. The branches cover home,
 * delete confirmation, the image or album picker, recipient selection through the host
 * `CreateZenlaToActivity`, form submission, and back navigation. Submission reads and mutates the
 * fragment's `mediaPaths` list. When some path contains "/", it starts
 * `FileUploadUtility.uploadingImages` with the fragment and returns without calling `submitWill`.
 * Otherwise it passes the list straight to `submitWill`. Whether `formData` is null decides which
 * of the two submission paths runs.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.content.Intent
import android.view.View

import com.app.tripple.R
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet

/**
 * The codes are 0 home, 1 delete, 2 pick images, 3 recipients, 4 submit, and any other value is
 * back.
 */
class InsuranceClickListener(
    private val fragment: InsuranceFragment,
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
                        DeleteWillConfirm(fragment),
                        DeleteWillCancel
                    )
                }

                2 -> { //OpenBottomSheetForImages
                    // The match is case-sensitive. "Photos" launches the album screen through
                    // `activityLauncher`, while "photos" or any other name falls through to the
                    // image picker sheet.
                    if (subCategoryName.equals("Photos")) {
                        Intent(context, com.app.tripple.view.activities.FragmentActivity::class.java)
                            .putExtra("TO", TargetScreen.Album)
                            .putExtra("FROM", "digital_will").apply {
                                activityLauncher.launch(this)
                            }
                    } else {
                        // The added check keeps a repeated tap from showing the same sheet
                        // twice. The fragment is attached as callback each time before showing.
                        if (!bottomSheet.isAdded) {
                            bottomSheet.setUpCallBackForFragments(fragment)
                            bottomSheet.showNow(
                                requireActivity().supportFragmentManager,
                                ImagePickerBottomSheet.TAG
                            )
                        }
                    }
                }

                // The cast throws if the fragment is hosted by any activity other than
                // `CreateZenlaToActivity`.
                3 -> { //ClickOnRecipientSelection
                    (requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
                        fragment,
                        selectedFriends
                    )
                }

                4 -> { //SubmitForm
                    // When `formData` is non-null this takes `mediaPaths` as it is. Otherwise it
                    // drops the last entry if the list holds more than one. For example,
                    // ["a/1.jpg", "b/2.jpg", "x"] becomes ["a/1.jpg", "b/2.jpg"] and is uploaded.
                    // A list of one entry or none gives an empty list.
                    var mediaPathList = formData?.let { mediaPaths } ?: run {
                        if (mediaPaths.size > 1) {
                            (requireActivity() as BaseActivity<*>).showProgress()
                            mediaPaths.removeAt(mediaPaths.size - 1)
                            val contains = mutableListOf<String>()
                            mediaPaths.iterator().forEach {
                                if (it.contains("/")) {
                                    contains.add(it)
                                }
                            }
                            // The "/" check only decides whether to upload; the whole trimmed list
                            // is then passed in. The progress indicator shown above is not hidden
                            // on the path that falls through to `submitWill`.
                            if (contains.isNotEmpty()) {
                                FileUploadUtility.uploadingImages(
                                    requireActivity(),
                                    mediaPaths,
                                    fragment
                                )
                                FileUploadUtility.clearS3Flags()
                                return
                            }
                            mediaPaths
                        } else mutableListOf()
                    }

                    // This runs only when `formData` is non-null. The sort is case-sensitive and
                    // happens in place, so the stored list changes order. Only the entries
                    // containing "/" are uploaded.
                    formData?.let {
                        if (mediaPaths.size > 0) {
                            //uploading image to amazon s3 server
                            mediaPaths.sortWith { s: String, t1: String ->
                                s.compareTo(
                                    t1,
                                    ignoreCase = false
                                )
                            }
                            val contains = mutableListOf<String>()
                            mediaPaths.iterator().forEach {
                                if (it.contains("/")) {
                                    contains.add(it)
                                }
                            }
                            if (contains.isNotEmpty()) {
                                FileUploadUtility.uploadingImages(
                                    requireActivity(),
                                    ArrayList(contains),
                                    fragment
                                )
                                FileUploadUtility.clearS3Flags()
                                return
                            }
                        }
                        mediaPathList = mediaPaths
                    }

                    // Reached only when neither path started an upload.
                    fragment.submitWill(mediaPathList)
                }

                else -> { //Back Button
                    if (activity is HomeActivity) {
                        (activity as HomeActivity).onBackPressed()
                    } else {
                        // With exactly one fragment in the manager, the activity's own back
                        // handling runs. With more than one, only the top back-stack entry is
                        // popped.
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
