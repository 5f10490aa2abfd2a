/*
 * Dispatches clicks on a DigitalAccountsFragment screen by the index each listener is built with,
 * so each control gets its own instance carrying a fixed action number. Index 0 goes home to the
 * inheritance screen, 1 asks to delete the record, 2 opens an album screen or an image picker, 3
 * opens the recipient category sheet, 4 submits, and any other index navigates back. Submitting
 * reads the fragment's dataMap and mediaPaths. When a remaining path holds a slash, it starts an
 * upload with the fragment as receiver and ends the click; otherwise it passes the paths to
 * submitZenlaTo.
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

import com.app.tripple.utility.ListUtils
/**
 * The index never changes after construction, so one instance serves one control, and values
 * outside 0 to 4 fall through to the back-navigation branch.
 */
class DigitalAccountsClickListener(val fragment: DigitalAccountsFragment, val index:Int):View.OnClickListener {

    override fun onClick(view: View?) {
        when(index){
            // Casts the host to BaseActivity<*>, so a host of any other type throws
            // ClassCastException here.
            0 -> {
                (fragment.activity as BaseActivity<*>).goToHome(fragment.requireContext(), BaseActivity.HomeScreen.Inheritance)
            }
            1 -> {
                // Both dialog callbacks are built by the fragment, and the confirm action is
                // handed the fragment itself.
                DialogUtils.deleteItemDialog(
                    fragment.requireActivity(),
                    R.string.delete_record,
                    R.string.are_you_sure_you_want_to_delete_will,
                    fragment.deleteConfirmAction(fragment),
                    fragment.deleteCancelAction()
                )
            }
            2 -> {
                // Handle picking images based on service type
                if (fragment.serviceName.equals("Photos")) {
                    val intent =
                        Intent(fragment.context, FragmentActivity::class.java)
                    intent.putExtra("TO", TargetScreen.Album)
                        .putExtra("FROM", "digital_will")
                    // Launching through the fragment's registered launcher returns the album
                    // result to the fragment, not to this listener.
                    fragment.activityLauncher.launch(intent)
                } else {
                    // The isAdded guard keeps a repeated tap from calling showNow on a sheet that
                    // is already showing.
                    if (!fragment.imagePickerSheet.isAdded) {
                        // The callback is wired before the sheet is shown, so picked images are
                        // delivered to this fragment.
                        fragment.imagePickerSheet.setUpCallBackForFragments(fragment)
                        fragment.imagePickerSheet.showNow(fragment.requireActivity().supportFragmentManager, ImagePickerBottomSheet.TAG)
                    }
                }
            }
            3 -> {
                (fragment.requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
                    fragment, fragment.recipients
                )
            }
            4 -> {
                // Submit digital will
                val keepableData = fragment.dataMap
                val fileList = fragment.mediaPaths
                var tripplePaths:MutableList<String> = mutableListOf()

                // Paths containing "/" are uploaded before submitting
                if (keepableData != null) {
                    // The trim runs only on a non-empty list, so an empty mediaPaths reaches the
                    // filter untouched and ends with an empty submission.
                    if (fileList.size > 0) ListUtils.dropLast(fileList, 1)
                    // Null entries are dropped before the slash test, and only slash-bearing paths
                    // count as still needing upload.
                    val s3Paths = fileList.filterNotNull().filter { it.contains("/") }.toCollection(ArrayList())
                    if (s3Paths.isNotEmpty()) {
                        FileUploadUtility.uploadingImages(fragment.requireActivity(), s3Paths, fragment)
                        FileUploadUtility.clearS3Flags()
                        // Returns so submitZenlaTo is not called in the same click; the
                        // fragment is handed to the upload instead.
                        return
                    } else {
                        // No path needs uploading, so the non-null paths are submitted unchanged.
                        tripplePaths = fileList.filterNotNull().toMutableList()
                    }
                } else if (fileList.size > 1) {
                    (fragment.requireActivity() as BaseActivity<*>).showProgress()
                    fileList.removeAt(fileList.size - 1) // Remove the last element
                    // For example, [a/b.jpg, photo1, last] becomes [a/b.jpg, photo1] after the
                    // removal, and a/b.jpg holds a slash, so the upload branch runs.
                    val s3Paths = fileList.filterNotNull().filter { it.contains("/") }.toCollection(ArrayList())
                    if (s3Paths.isNotEmpty()) {
                        FileUploadUtility.uploadingImages(fragment.requireActivity(), fileList.filterNotNull().toCollection(ArrayList()), fragment)
                        FileUploadUtility.clearS3Flags()
                        return
                    }else {
                        tripplePaths = fileList.filterNotNull().toMutableList()
                    }
                }

                // Receives an empty list when dataMap is null and mediaPaths has at most one
                // entry.
                fragment.submitZenlaTo(tripplePaths) // Submit the digital will with the paths
            }
            else -> {
                // A HomeActivity host gets plain back handling without the fragment-count check.
                if(fragment.activity is HomeActivity){
                    (fragment.activity as HomeActivity).onBackPressed()
                }else{
                    // When this is the only fragment in the manager, back goes to the activity;
                    // otherwise popping the back stack returns to the previous fragment.
                    if (fragment.requireActivity().supportFragmentManager.fragments.size == 1) {
                        fragment.requireActivity().onBackPressed()
                    } else {
                        fragment.requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            }
        }
    }
}
