/*
 * Collects file paths chosen from the digital album sheet into sheet.imgUriImage and then closes
 * the sheet. Action 0 handles a single PDF Uri resolved through FileUtils.getPDFPath, and every
 * other action handles a MediaFile list stored under "DEFAULT_MEDIA_FILE_DATA". A cancelled result
 * leaves the list unchanged and the sheet open.
 */
package com.app.tripple.view.fragment

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.utility.FileUtils
import com.weltezo.model.MediaFile

class DigitalAlbumPickerResultCallback(
    private val sheet: DigitalAlbumPickerBottomSheet,
    private val action: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {

                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val pdfUri: Uri? = intent?.data
                    // pdfUri may be null when the intent has no data, and it is passed to
                    // getPDFPath as it is.
                    val path = FileUtils.getPDFPath(sheet.requireContext(), pdfUri)
                    sheet.imgUriImage.add(path)
                    sheet.dismiss()
                }
            }

            else -> {

                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data

                    val videoList: ArrayList<MediaFile>? =
                        intent?.getSerializableExtra("DEFAULT_MEDIA_FILE_DATA") as ArrayList<MediaFile>?
                    videoList?.forEach {
                        sheet.imgUriImage.add(it.path)
                    }
                    sheet.dismiss()
                }
            }
        }
    }
}
