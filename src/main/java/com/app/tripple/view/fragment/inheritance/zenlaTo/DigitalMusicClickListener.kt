/*
 * Routes clicks on a DigitalMusicFragment screen by a fixed index. Index 0 goes home to the
 * inheritance screen, 1 shows an album picker when subCategoryName is "Photos" and an image picker
 * otherwise, 2 opens the friends category sheet, 3 saves, 4 goes back, and any other index asks to
 * delete. Saving works on the fragment's requestParams and mediaPaths. It either starts an upload
 * of slash-bearing paths with the fragment as receiver and returns at once, or passes the paths to
 * createWillData. The path list is not filtered for nulls here, and when nothing needs uploading,
 * the mediaPaths list object itself is handed on.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.view.View

import com.app.tripple.R
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.DigitalAlbumPickerBottomSheet
import com.app.tripple.view.fragment.ImagePickerBottomSheet

import com.app.tripple.utility.ListUtils
class DigitalMusicClickListener(val fragment: DigitalMusicFragment, val index:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(index){
            0 -> {
                (fragment.activity as BaseActivity<*>).goToHome(fragment.requireContext(), BaseActivity.HomeScreen.Inheritance)
            }
            1 -> {
                // Only an exact, case-sensitive "Photos" match picks the album sheet, and any
                // other value gets the image picker.
                if (fragment.subCategoryName.equals("Photos")) {
                    // Returning when the sheet is already added stops a repeated tap from showing
                    // it a second time.
                    if(fragment.digitalAlbumBottomSheet.isAdded){
                        return
                    }
                    // The callback is wired before showNow, so the chosen album reaches this
                    // fragment.
                    fragment.digitalAlbumBottomSheet.setUpCallBackForFragments(fragment)
                    fragment.digitalAlbumBottomSheet.showNow(fragment.requireActivity().supportFragmentManager, DigitalAlbumPickerBottomSheet.TAG)

                } else {
                    if(fragment.bottomSheet.isAdded){
                        return
                    }
                    fragment.bottomSheet.setUpCallBackForFragments(fragment)
                    fragment.bottomSheet.showNow(fragment.requireActivity().supportFragmentManager, ImagePickerBottomSheet.TAG)
                }

            }

            2 -> {
                (fragment.requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
                    fragment,fragment.friends
                )
            }

            3 -> {
                val keepableData = fragment.requestParams
                val fileList = fragment.mediaPaths
                var tripplePaths:MutableList<String> = mutableListOf()


                // A present requestParams trims the list with dropLast and then uploads or saves;
                // when it is absent, progress is shown and the last entry removed only if more
                // than one path exists.
                if(keepableData != null){
                    if(fileList.size > 0){
                        ListUtils.dropLast(fileList, 1)
                    }

                    // A slash marks a path that still needs uploading, so [dir/song.mp3, id42]
                    // yields [dir/song.mp3] and the click ends in the upload branch.
                    val filteredData = fileList.filter { it.contains("/") }.toMutableList()

                    if(filteredData.isNotEmpty()){
                        FileUploadUtility.uploadingImages(fragment.requireActivity(),ArrayList(filteredData),fragment)
                        FileUploadUtility.clearS3Flags()
                        // Stops here so submitZenlaTo is not called in the same click as the
                        // upload.
                        return
                    }else{
                        // tripplePaths refers to the same list as mediaPaths, so later changes to
                        // mediaPaths show through it.
                        tripplePaths = fileList
                    }
                }
                else if(fileList.size > 1){
                    (fragment.requireActivity() as BaseActivity<*>).showProgress()

                    // Only lists of two or more entries get here, so the removal leaves at least
                    // one path.
                    fileList.removeAt(fileList.size - 1)
                    val filteredData = fileList.filter { it.contains("/") }.toMutableList()
                    if(filteredData.isNotEmpty()){
                        // Uploads only the local paths in filteredData.
                        FileUploadUtility.uploadingImages(fragment.requireActivity(),ArrayList(filteredData),fragment)
                        FileUploadUtility.clearS3Flags()
                        return
                    }else{
                        tripplePaths = fileList
                    }
                }

                // Receives an empty list when requestParams is null and mediaPaths has at most one
                // entry.
                fragment.createWillData(tripplePaths)

            }
            4 -> {
                // A HomeActivity host handles back itself; any other host is sent onBackPressed
                // with no fragment-count check.
                if(fragment.activity is HomeActivity){
                    (fragment.activity as HomeActivity).onBackPressed()
                }else{
                    fragment.requireActivity().onBackPressed()
                }
            }
            else -> {
                // Every index other than 0 to 4 shows the delete confirmation, with the confirm
                // action bound to this fragment.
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
