/*
 * Handles the default screen's buttons by action code: 0 swaps between the front and back CameraX
 * selectors and restarts the camera in the current photo mode, 1 closes the activity, and any
 * other value opens UwMediaPicker for images and video. Picked media go either to the cropper or
 * back as the activity result, depending on shouldLaunchCropper.
 */
package com.weltezo.view.activity

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import androidx.camera.core.CameraSelector
import com.beltelio.uwmediapicker.UwMediaPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 class DefaultClickListener(

    private val activity: DefaultActivity, private val action: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Any selector other than the default front camera switches to the front camera.
                activity.cameraSelector = if (activity.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                    CameraSelector.DEFAULT_BACK_CAMERA
                } else {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                }
                // The new selector is assigned before startCamera so the restart uses it.
                activity.startCamera(activity.isPhotoMode)
                return
            }
            1 -> {
                activity.finish()
                return
            }
            else->{
                // Selection is capped at selectImageCount; picked images are compressed to JPEG at
                // quality 85 within 1280×720 into the app's external Pictures directory, which the
                // !! requires to exist.
                UwMediaPicker
                    .with(activity)
                    .setGalleryMode(UwMediaPicker.GalleryMode.ImageAndVideoGallery)
                    .setGridColumnCount(3)
                    .setMaxSelectableMediaCount(activity.selectImageCount)
                    .setLightStatusBar(true)
                    .enableImageCompression(true)
                    .setCompressionMaxWidth(1280f)
                    .setCompressionMaxHeight(720f)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setCompressionQuality(85)
                    .setCompressedFileDestinationPath(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path!!)
                    .launch { result ->
                        if (!result.isNullOrEmpty()) {
                            // A null or empty result does nothing; otherwise the follow-up runs on
                            // the main dispatcher in a new scope not tied to the activity's
                            // lifecycle.
                            CoroutineScope(Dispatchers.Main).launch {
                                if (activity.shouldLaunchCropper)
                                    activity.startActivity(CropperActivity.getCropperActivityClass()?.let { activity.launchCropperActivity(result) })
                                else
                                    activity.returnDefaultActivityResult(result)
                            }
                        }
                    }
                return
            }
        }


    }
}
