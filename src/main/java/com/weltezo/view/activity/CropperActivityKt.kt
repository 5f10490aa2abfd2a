/*
 * Wraps the listener-based TrimVideoUtils.startTrim in a suspend extension on the output File, so
 * a coroutine can write a trimmed copy of a TrimModel's clip and wait for the result.
 */
package com.weltezo.view.activity

import android.net.Uri
import com.weltezo.interfaces.OnTrimVideoListener
import com.weltezo.model.TrimModel
import com.weltezo.utils.TrimVideoUtils
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Trims the model's video into this file; resumes with the result uri, or null on error
internal suspend fun File.await(trimModel: TrimModel) = suspendCancellableCoroutine<Uri?> { cont ->
    TrimVideoUtils.startTrim(File(trimModel.mediaFile.path),this.path ?: "",
        trimModel.startTime / 1000,trimModel.endTime / 1000,
        object : OnTrimVideoListener {
            override fun getResult(uri: Uri?) {
               cont.resume(uri)
            }

            // Neither this nor onTrimStarted resumes the continuation, so a cancelled trim leaves
            // the caller suspended until its coroutine is cancelled.
            override fun cancelAction() {

            }

            override fun onError(message: String?) {
                cont.resume(null)
            }

            override fun onTrimStarted() {

            }
        })
}
