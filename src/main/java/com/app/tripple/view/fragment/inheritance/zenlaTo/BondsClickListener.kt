/*
 * Routes a tap to one behaviour picked by the action code fixed at construction: 0 goes to the
 * inheritance home screen, 1 opens the image picker sheet, 2 opens the category sheet with the
 * fragment's friends, 3 uploads or submits, 4 navigates back, and any other code asks to confirm
 * deletion. The action numbering differs from the sibling listeners, so each code must match the
 * one used where the BondsFragment creates this listener.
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

class BondsClickListener(
    private val fragment: BondsFragment,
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

            // The added check keeps repeated taps from showing the sheet a second time while
            // it is up.
            1 -> if (!fragment.bottomSheet.isAdded) fragment.bottomSheet.showNow(
                fragment.requireActivity().supportFragmentManager,
                ImagePickerBottomSheet.TAG
            )

            // This cast throws unless the fragment is hosted by CreateZenlaToActivity.
            2 -> {
                (fragment.requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
                    fragment,
                    fragment.friends
                )
            }

            3 -> {
                var data = ArrayList<String>()
                val imageList = fragment.imgFrmFrag
                // With willData set, the last entry is removed and only entries containing a slash
                // are uploaded. For example, ["/x/b.png", "c.png", x] uploads only ["/x/b.png"].
                // If none contain a slash, createWillData receives the trimmed list.
                if (fragment.willData != null) {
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
                    } else fragment.createWillData(imageList as MutableList<String>)
                } else {
                    // Without willData, a list with two or more entries loses its last entry and
                    // the rest are all uploaded unfiltered, behind a progress indicator. With
                    // fewer entries, createWillData gets an empty list.
                    if (imageList.size > 1) {
                        (fragment.requireActivity() as BaseActivity<*>).showProgress()
                        imageList.removeAt(imageList.size - 1)
                        FileUploadUtility.uploadingImages(
                            fragment.requireActivity(),
                            imageList,
                            fragment
                        )
                        FileUploadUtility.clearS3Flags()
                    } else fragment.createWillData(data)
                }
            }

            4 -> {
                // A single attached fragment means the activity's own back press runs; otherwise
                // the top back-stack entry is popped.
                if (fragment.activity is HomeActivity) {
                    (fragment.activity as HomeActivity).onBackPressed()
                } else {
                    if (fragment.requireActivity().supportFragmentManager.fragments.size == 1) {
                        fragment.requireActivity().onBackPressed()
                    } else fragment.requireActivity().supportFragmentManager.popBackStack()
                }
            }

            else -> {
                // Any code outside 0 to 4 reaches this branch, which only shows the dialog with
                // its confirm and cancel handlers.
                DialogUtils.deleteItemDialog(
                    fragment.requireActivity(),
                    R.string.delete_record,
                    R.string.are_you_sure_you_want_to_delete_will,
                    BondsDeleteListener(fragment),
                    BondsCancelListener
                )
            }
        }
    }
}
