/*
 * Routes a tap to one behaviour picked by the action code fixed at construction: home, delete
 * confirmation, media picking, category sheet, upload-or-submit, or back navigation. Media picking
 * forks on the fragment's subcategory: for "Photos" an album screen is launched through the
 * fragment's activity launcher, and for others the image picker sheet is shown with the fragment
 * as callback. The upload-or-submit step reads the fragment's mediaPaths and willDataMap and, like
 * its sibling listeners, ends either in FileUploadUtility.uploadingImages or in the fragment's
 * submitWill.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet

class CellphoneClickListener(
    private val fragment: CellphoneFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (fragment.activity as BaseActivity<*>).goToHome(
                    fragment.requireContext(),
                    BaseActivity.HomeScreen.Inheritance
                )
            }

            1 -> {
                DialogUtils.deleteItemDialog(
                    fragment.requireActivity(),
                    R.string.delete_record,
                    R.string.are_you_sure_you_want_to_delete_will,
                    CellphoneDeleteListener(fragment),
                    CellphoneCancelListener
                )
            }

            2 -> {
                // The match is exact and case-sensitive, so "photos" falls through to the picker
                // sheet. The album screen is opened with TO set to Album and FROM set to
                // "digital_will".
                if (fragment.subCategoryName.equals("Photos")) {
                    val intent = Intent(fragment.context, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.Album)
                        .putExtra("FROM", "digital_will")
                    fragment.activityLauncher.launch(intent)
                } else if (!fragment.bottomSheet.isAdded) {
                    // Here the callback is set before showNow, so the fragment is attached as
                    // callback before the sheet is committed.
                    fragment.bottomSheet.setUpCallBackForFragments(fragment)
                    fragment.bottomSheet.showNow(
                        fragment.requireActivity().supportFragmentManager,
                        ImagePickerBottomSheet.TAG
                    )
                }
            }

            3 -> {
                (fragment.requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
                    fragment,
                    fragment.selectedFriends
                )
            }

            4 -> {
                var data = ArrayList<String>()
                val imageList = fragment.mediaPaths
                // When willDataMap is set, the last entry is dropped and only entries with a slash
                // are uploaded; if there are none, the trimmed list is submitted. For example,
                // ["/m/v.mp4", x] uploads ["/m/v.mp4"].
                if (fragment.willDataMap != null) {
                    if (imageList.size > 0) {
                        imageList.removeAt(imageList.size - 1)
                    }
                    data = ArrayList()
                    imageList.forEach {
                        val file = it as String
                        if (file.contains("/")) data.add(it)
                    }
                    if (data.isNotEmpty()) {
                        FileUploadUtility.uploadingImages(
                            fragment.requireActivity(),
                            data,
                            fragment
                        )
                        FileUploadUtility.clearS3Flags()
                    } else fragment.submitWill(imageList as MutableList<String>)
                } else {
                    // Without willDataMap, the list must hold at least two entries. The progress
                    // indicator is shown first, and then the last entry is dropped. For example,
                    // ["/m/a.jpg", "b.jpg", x] uploads both remaining entries, while ["b.jpg", x]
                    // submits ["b.jpg"] with the progress indicator already shown.
                    if (imageList.size > 1) {
                        (fragment.requireActivity() as BaseActivity<*>).showProgress()
                        imageList.removeAt(imageList.size - 1)
                        data = ArrayList()
                        imageList.forEach {
                            val file = it
                            if (file.contains("/")) data.add(it)
                        }
                        // Any local path present: the whole list goes to the uploader
                        if (data.isNotEmpty()) {
                            FileUploadUtility.uploadingImages(
                                fragment.requireActivity(),
                                imageList,
                                fragment
                            )
                            FileUploadUtility.clearS3Flags()
                        } else fragment.submitWill(imageList as MutableList<String>)
                    } else fragment.submitWill(data)
                }
            }

            else -> {
                if (fragment.activity is HomeActivity) {
                    (fragment.activity as HomeActivity).onBackPressed()
                } else {
                    // This branch counts back-stack entries rather than attached fragments, so
                    // exactly one entry lets the activity handle back instead of popping it.
                    if (fragment.requireActivity().supportFragmentManager.backStackEntryCount == 1) {
                        fragment.requireActivity().onBackPressed()
                    } else fragment.requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
    }
}
