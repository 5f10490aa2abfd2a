/*
 * Receives the list the media picker returns and turns it into the camera screen's result, with
 * each item becoming a MediaFile stamped with the current time. A null or empty list does nothing
 * and the camera stays open. Two or more items are returned at once with "MULTIPLE_DATA" set to
 * true. A single image goes to the cropper through the activity's activityResultLauncher, and a
 * single video is returned directly. For example, three photos skip the cropper, while one photo
 * is cropped first.
 */
package com.weltezo.view.activity

import android.app.Activity
import android.content.Intent
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaModel
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaType
import com.weltezo.model.MediaFile

class OpenMediaPickerCallback(private val activity: DefaultActivity) :
    (List<UwMediaPickerMediaModel>?) -> Unit {
    override fun invoke(selectedMediaList: List<UwMediaPickerMediaModel>?) {
        selectedMediaList.toString()
        if (!selectedMediaList.isNullOrEmpty()) {
            val mediaFiles = arrayListOf<MediaFile>()
            selectedMediaList.forEach {
                mediaFiles.add(
                    MediaFile(
                        it.mediaPath,
                        it.mediaType == UwMediaPickerMediaType.VIDEO,
                        System.currentTimeMillis()
                    )
                )
            }
            // Taken for more than one item or for a single image; only a lone video reaches the
            // else branch.
            if (selectedMediaList.size > 1 || !mediaFiles[0].isVideo) {
                val intent = if (selectedMediaList.size > 1) {
                    Intent().apply { putExtra("MULTIPLE_DATA", true) }
                } else {
                    WelteZoLauncher.launchCropperActivity(
                        activity,
                        arrayListOf<MediaFile>().apply { addAll(mediaFiles) }
                    )
                }
                if (selectedMediaList.size > 1) {
                    activity.setResult(
                        Activity.RESULT_OK,
                        intent
                            .putExtra(
                                "DEFAULT_MEDIA_FILE_DATA",
                               arrayListOf<MediaFile>().apply { addAll(mediaFiles) }
                            )
                    )
                    activity.finish()
                } else activity.activityResultLauncher.launch(intent)
            } else {
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra(
                            "DEFAULT_MEDIA_FILE_DATA",
                            arrayListOf<MediaFile>().apply { addAll(mediaFiles) }
                        )
                )
                activity.finish()
            }
        }
    }
}
