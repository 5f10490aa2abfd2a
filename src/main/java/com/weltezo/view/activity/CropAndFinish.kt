/*
 * Runs cropImage on the caller's dispatcher, then on the main thread returns the resulting media
 * list with RESULT_OK and closes the activity.
 */
package com.weltezo.view.activity

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CropperActivity.cropAndFinish() {
    val result = cropImage()
    withContext(Dispatchers.Main) {
        val returnIntent = Intent()
        returnIntent.putExtra("DEFAULT_MEDIA_FILE_DATA", result)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
