package com.app.tripple.view.fragment.deeds

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tripple.utility.mixpanel.MixPanelUtility

/**
 * Watches the device's images while the fragment is alive and reports each screenshot taken of it
 * as a screen-capture event named after the fragment. Stops watching when the fragment is
 * destroyed.
 */
class DetectScreenshot(context: Context, private val fragment: Fragment) :
    ContentObserver(Handler(Looper.getMainLooper())), DefaultLifecycleObserver {

    private val resolver = context.contentResolver

    init {
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this)
        fragment.lifecycle.addObserver(this)
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        if (uri != null && fragment.isResumed && isScreenshot(uri)) {
            MixPanelUtility.screenCaptureEvent(fragment.javaClass.simpleName)
        }
    }

    private fun isScreenshot(uri: Uri): Boolean =
        resolver.query(uri, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)?.use {
            it.moveToFirst() && it.getString(0).orEmpty().contains("screenshot", ignoreCase = true)
        } ?: false

    override fun onDestroy(owner: LifecycleOwner) {
        resolver.unregisterContentObserver(this)
    }
}
