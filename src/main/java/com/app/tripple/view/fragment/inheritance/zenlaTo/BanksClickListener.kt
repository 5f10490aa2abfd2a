/*
 * Routes a tap to one behaviour picked by the action code fixed at construction: 0 goes to the
 * inheritance home screen, 1 asks to confirm deletion, 2 opens the image picker sheet, 3 opens the
 * category sheet with the fragment's recipients, 4 uploads or submits, and any other code
 * navigates back. Every branch works through the BanksFragment passed in, reading its lists and
 * handing results back to it.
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

class BanksClickListener(
    private val fragment: BanksFragment,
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
                // Nothing is deleted here; the dialog only receives the confirm and cancel
                // handlers, and the confirm handler is given the fragment.
                DialogUtils.deleteItemDialog(
                    fragment.requireActivity(),
                    R.string.delete_record,
                    R.string.are_you_sure_you_want_to_delete_will,
                    BanksDeleteListener(fragment),
                    BanksCancelListener
                )
            }

            2 -> {
                // The added check keeps a second tap from showing the sheet again while it is
                // already up.
                if (!fragment.bottomSheet.isAdded) {
                    fragment.bottomSheet.showNow(
                        fragment.requireActivity().supportFragmentManager,
                        ImagePickerBottomSheet.TAG
                    )
                    // showNow commits the sheet synchronously, so the sheet is already added when
                    // it receives the fragment as its callback.
                    fragment.bottomSheet.setUpCallBackForFragments(fragment)
                }
            }

            // This cast throws unless the fragment is hosted by CreateZenlaToActivity.
            3 -> {
                (fragment.requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
                    fragment,
                    fragment.recipients
                )
            }

            4 -> {
                // When willData is set, the last entry is dropped and only entries containing a
                // slash are uploaded. For example, with ["/a/p.jpg", "q.jpg", x] the list becomes
                // ["/a/p.jpg", "q.jpg"] and only "/a/p.jpg" is uploaded. If no entry contains a
                // slash, the trimmed list is submitted directly.
                var data = ArrayList<String>()
                val imageList = ArrayList(fragment.selectedImages)
                if (fragment.willData != null) {
                    if (imageList.size > 0) {
                        // imageList is a copy of the fragment's selectedImages, so this removal
                        // leaves that list as it is.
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
                    // Without willData, a list with one entry or none skips the upload and submits
                    // an empty list. With two or more entries, the last is dropped and all the
                    // rest are uploaded with no slash filter; for example, ["/a/p.jpg", x] uploads
                    // ["/a/p.jpg"].
                    if (imageList.size > 1) {
                        (fragment.requireActivity() as BaseActivity<*>).showProgress()
                        imageList.removeAt(imageList.size - 1)
                        FileUploadUtility.uploadingImages(
                            fragment.requireActivity(),
                            imageList,
                            fragment
                        )
                        FileUploadUtility.clearS3Flags()
                    } else fragment.submitWill(data)
                }
            }

            else -> {
                // HomeActivity handles its own back press. In any other activity, exactly one
                // attached fragment means the activity's back press runs; otherwise the top
                // back-stack entry is popped.
                if (fragment.activity is HomeActivity) {
                    (fragment.activity as HomeActivity).onBackPressed()
                } else {
                    if (fragment.requireActivity().supportFragmentManager.fragments.size == 1) {
                        fragment.requireActivity().onBackPressed()
                    } else fragment.requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
    }
}
