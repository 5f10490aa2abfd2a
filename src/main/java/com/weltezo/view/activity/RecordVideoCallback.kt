/*
 * Receives the end of a CameraX recording started by recordVideo. On success it returns the file
 * given at start as the screen's one-item result and finishes, taking the path from outputFile
 * rather than from outputFileResults. On failure it shows a toast with the message and leaves the
 * screen open.
 */
package com.weltezo.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.camera.core.VideoCapture
import com.weltezo.model.MediaFile
import com.weltezo.utility.FileUtils
import java.io.File

class RecordVideoCallback(private val outputFile: File, private val activity: DefaultActivity) :
    VideoCapture.OnVideoSavedCallback {
    override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) = activity.run {
        val savedUri = Uri.fromFile(outputFile)
        val mediaFile =
            MediaFile(savedUri.path!!, FileUtils.getMimeType(savedUri.path!!)!!.contains("video"), System.currentTimeMillis())
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "DEFAULT_MEDIA_FILE_DATA",
                arrayListOf<MediaFile>().apply { add(mediaFile) }
            )
        )
        finish()
    }

    override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
        Toast.makeText(activity, "Video capture failed: $message", Toast.LENGTH_SHORT).show()
        cause?.printStackTrace()
    }
}
