/*
 * Receives activity results for the image picker sheet and adds the returned file paths to its
 * imgUriImage list. The branch given at construction decides how the result Intent is read. In
 * both branches the sheet is dismissed only on RESULT_OK, so a cancelled pick leaves the sheet
 * open and the list unchanged.
 */
package com.app.tripple.view.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.utility.FileUtils
import com.weltezo.model.MediaFile

class ImagePickerResultHandler(
    private val sheet: ImagePickerBottomSheet,
    private val branch: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (branch) {
            0 -> {
                // PDF picked from the document picker
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val selectedUri = data?.data
                    // selectedUri is null when the result has no Intent or no data URI, and it is
                    // passed to getPDFPath unchanged.
                    val pdfPath = FileUtils.getPDFPath(sheet.requireContext(), selectedUri)
                    sheet.imgUriImage.add(pdfPath)
                    sheet.dismiss()
                }
            }
            else -> {
                // Media files returned by the camera screen
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The extra is read by key as a serialized list; a missing Intent or a missing
                    // extra gives null here.
                    val mediaList = data?.getSerializableExtra("DEFAULT_MEDIA_FILE_DATA") as ArrayList<MediaFile>?
                    if (!mediaList.isNullOrEmpty()) {
                        for (mediaFile in mediaList) {
                            sheet.imgUriImage.add(mediaFile.path)
                        }
                    }
                    sheet.dismiss()
                }
            }
        }
    }
}
