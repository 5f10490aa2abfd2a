/*
 * Defers showing a server message on an activity until the runnable executes, reading the shared
 * reference's element only at run time.
 */
package com.app.tripple.utility.uploadfile

import android.app.Activity

import kotlin.jvm.internal.Ref

class FileUploadRunnable (val activity: Activity, val resultRef: Ref.ObjectRef<*>, val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 shows the image message; any other value, such as 1, shows the thumbnail
            // message.
            0 -> FileUploadUtility.showImageServerMessage(activity, resultRef.element.toString())
            else -> FileUploadUtility.showThumbnailServerMessage(activity, resultRef.element.toString())
        }
    }
}
