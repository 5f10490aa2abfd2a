/*
 * Handles clicks on a DigitalRealStateFragment screen according to a fixed index. Index 0 goes
 * home to the inheritance screen, 1 shows the image picker, 2 opens the category sheet with
 * selectedFriends, 3 saves, 4 goes back, and any other index asks to delete. Saving reads willData
 * and mediaPaths. When willData is present, slash-bearing paths are uploaded with the fragment as
 * receiver and the click ends; otherwise the paths go to saveWill. When willData is null and more
 * than one path exists, the list minus its last entry is uploaded whatever it holds, so saveWill
 * is not called from that click.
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

import com.app.tripple.utility.ListUtils
class DigitalRealStateClickListener(val fragment: DigitalRealStateFragment, val index:Int):View.OnClickListener {

    override fun onClick(v: View?) {
        when(index){
            0 -> {
                (fragment.activity as BaseActivity<*>).goToHome(fragment.requireContext(), BaseActivity.HomeScreen.Inheritance)
            }
            1 -> {
                // Shows the sheet behind the isAdded guard and sets up no callback from this
                // listener.
                if(!fragment.imagePickerSheet.isAdded){
                    fragment.imagePickerSheet.showNow(fragment.requireActivity().supportFragmentManager, ImagePickerBottomSheet.TAG)
                }
            }
            2 -> {
                (fragment.requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
                    fragment, fragment.selectedFriends
                )
            }
            3 -> {

                val keepableData = fragment.willData
                val fileList = fragment.mediaPaths
                var tripplePaths:MutableList<String> = mutableListOf()


                // willData selects the branch: when present, the trimmed list is checked for
                // slash-bearing paths; when null, only a list longer than one goes to upload.
                if(keepableData != null){
                    if(fileList.size > 0){
                        ListUtils.dropLast(fileList, 1)
                    }

                    // For example, [a/house.jpg, doc1] yields [a/house.jpg], so the upload runs
                    // and saveWill is skipped.
                    val filteredData = fileList.filter { it.contains("/") }.toMutableList()

                    if(filteredData.isNotEmpty()){
                        FileUploadUtility.uploadingImages(fragment.requireActivity(),ArrayList(filteredData),fragment)
                        FileUploadUtility.clearS3Flags()
                        return
                    }else{
                        // tripplePaths becomes the mediaPaths list object itself, not a copy.
                        tripplePaths = fileList
                    }
                }
                else if(fileList.size > 1){
                    (fragment.requireActivity() as BaseActivity<*>).showProgress()

                    // No slash filter runs here, so [a/house.jpg, doc1, last] uploads both
                    // a/house.jpg and doc1.
                    fileList.removeAt(fileList.size - 1)
                    FileUploadUtility.uploadingImages(fragment.requireActivity(),fileList,fragment)
                    FileUploadUtility.clearS3Flags()
                    return
                }

                // Receives an empty list when willData is null and mediaPaths has at most one
                // entry.
                fragment.saveWill(tripplePaths)

            }

            4 -> {
                if(fragment.activity is HomeActivity){
                    (fragment.activity as HomeActivity).onBackPressed()
                }else{
                    // With a single fragment in the manager, back goes to the activity; otherwise
                    // the back stack is popped to the previous fragment.
                    if (fragment.requireActivity().supportFragmentManager.fragments.size == 1) {
                        fragment.requireActivity().onBackPressed()
                    } else {
                        fragment.requireActivity().supportFragmentManager.popBackStack()
                    }

                }
            }


            else -> {
                // Any index outside 0 to 4 opens the delete confirmation, with the confirm action
                // bound to this fragment.
                DialogUtils.deleteItemDialog(
                    fragment.requireActivity(),
                    R.string.delete_record,
                    R.string.are_you_sure_you_want_to_delete_will,
                    fragment.deleteConfirmAction(fragment),
                    fragment.deleteCancelAction()
                )
            }
        }
    }
}
