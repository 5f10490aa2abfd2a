/*
 * Builds the intents that start DefaultActivity and CropperActivity, putting their options in
 * extras under fixed string keys, and supplies the Tripple cache and output directory paths.
 */
package com.weltezo.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import com.weltezo.model.MediaFile
import java.util.ArrayList

object WelteZoLauncher {

    internal fun cacheDir(context: Context): String {
        return "${context.cacheDir}/Tripple"
    }

    internal fun outputDirectory(context: Context): String {
        // From Android Q (API 29) this returns a relative path, "Pictures/Tripple/", without using
        // context; older versions get an absolute path inside the app's external Pictures
        // directory.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            buildString {
                append(Environment.DIRECTORY_PICTURES)
                append("/Tripple/")
            }
        } else {"${context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Tripple/"}
    }

    fun launchCropperActivity(context: Context,imageList:ArrayList<MediaFile>):Intent{
        return Intent(context, CropperActivity::class.java).apply {
            putExtra("CROPPER_MEDIA_FILE_DATA",imageList)
        }
    }

    fun launchDefaultActivity(context: Context,enableVideo:Boolean = true,enableCropping:Boolean = true,
                              imageCount:Int = 1): Intent {
        return Intent(context, DefaultActivity::class.java).apply {
            // Defaults are cropping and video on and one selectable image; the receiving activity
            // must read these same keys.
            putExtra("DEFAULT_IS_TO_LAUNCH_CROPPER",enableCropping)
            putExtra("SELECT_IMAGE_COUNT",imageCount)
            putExtra("IS_TO_ENABLE_VIDEO",enableVideo)
        }
    }


}
