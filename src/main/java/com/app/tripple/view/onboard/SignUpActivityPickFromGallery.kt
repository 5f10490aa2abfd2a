/*
 * Opens an image-only gallery that allows one pick and compresses the chosen image to JPEG. The
 * image is scaled within 1280 by 720 at quality 85 and saved in the app's external pictures
 * folder. The result is wrapped as MediaFile entries and handed to the cropper.
 */
package com.app.tripple.view.onboard

import android.graphics.Bitmap
import android.os.Environment
import com.beltelio.uwmediapicker.UwMediaPicker
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaType
import com.weltezo.model.MediaFile
import com.weltezo.view.activity.WelteZoLauncher

class SignUpActivityPickFromGallery(private val activity:SignUpActivity): () -> Unit {
    override fun invoke() {
        UwMediaPicker
            .with(activity)
            .setGalleryMode(UwMediaPicker.GalleryMode.ImageGallery)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(1)
            .setLightStatusBar(true)
            .enableImageCompression(true)
            .setCompressionMaxWidth(1280F)
            .setCompressionMaxHeight(720F)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setCompressionQuality(85)
            .setCompressedFileDestinationPath(
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
            )
            .launch {
                // Nothing picked, or no picked file could be read: nothing to crop.
                if (it.isNullOrEmpty()) return@launch
                // Each picked item becomes a MediaFile stamped with the time of picking rather
                // than the file's own time, and the list is cast to ArrayList for the cropper
                // launcher.
                val cameraMedia = it?.map { mediaModel ->
                    MediaFile(
                        path = mediaModel.mediaPath,
                        isVideo = mediaModel.mediaType == UwMediaPickerMediaType.VIDEO,
                        date = System.currentTimeMillis()
                    )
                } as ArrayList<MediaFile>

                // Request code 1001 is shared with the camera path, so both results arrive through
                // the same activity-result branch.
                activity.startActivityForResult(
                    WelteZoLauncher.launchCropperActivity(activity, cameraMedia),
                    1001
                )
            }
    }
}
