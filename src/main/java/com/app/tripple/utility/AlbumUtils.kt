package com.app.tripple.utility

import android.app.Activity
import com.app.tripple.utility.uploadfile.FileUploadUtility

/**
 * Uploads picked media for a form; the callback gets the uploaded names.
 */
object AlbumUtils {
    /** The token is the one the uploader reads from the preferences itself. */
    fun makeCall(callback: S3CallBack, paths: List<String>, activity: Activity, accessToken: String) {
        FileUploadUtility.uploadingImages(activity, ArrayList(paths), callback)
    }
}
