/*
 * The setters store options on this builder and return it. Launch maps the gallery mode to a MIME
 * filter, registers a one-time result callback and starts the system picker. The returned uris are
 * copied on a background thread through toMediaModel, and the list is handed back on the UI
 * thread.
 */
package com.beltelio.uwmediapicker

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.beltelio.uwmediapicker.helper.logError
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaModel
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaType
import java.io.File
import java.util.UUID

/**
 * Picks images and/or videos from the device's media (the system picker), copies them into the
 * app's cache, compresses images when asked, and hands the local files to the callback given
 * to launch. The callback gets null when the user picks nothing.
 */
class UwMediaPicker private constructor(private val activity: ComponentActivity) {

    enum class GalleryMode { ImageGallery, VideoGallery, ImageAndVideoGallery }

    private var galleryMode = GalleryMode.ImageGallery
    private var gridColumnCount = 3
    private var maxSelectableMediaCount = 1
    private var lightStatusBar = false
    private var imageCompression = false
    private var compressionMaxWidth = 1280f
    private var compressionMaxHeight = 720f
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var compressionQuality = 85
    private var compressedFileDestinationPath: String? = null

    companion object {
        fun with(activity: ComponentActivity) = UwMediaPicker(activity)

        /**
         * requireActivity needs the fragment to be attached when this is called.
         */
        fun with(fragment: Fragment) = UwMediaPicker(fragment.requireActivity())
    }

    fun setGalleryMode(mode: GalleryMode) = apply { galleryMode = mode }
    fun setGridColumnCount(count: Int) = apply { gridColumnCount = count }
    fun setMaxSelectableMediaCount(count: Int) = apply { maxSelectableMediaCount = count }
    fun setLightStatusBar(light: Boolean) = apply { lightStatusBar = light }
    fun enableImageCompression(enable: Boolean) = apply { imageCompression = enable }
    fun setCompressionMaxWidth(width: Float) = apply { compressionMaxWidth = width }
    fun setCompressionMaxHeight(height: Float) = apply { compressionMaxHeight = height }
    fun setCompressFormat(format: Bitmap.CompressFormat) = apply { compressFormat = format }
    fun setCompressionQuality(quality: Int) = apply { compressionQuality = quality }
    fun setCompressedFileDestinationPath(path: String) = apply { compressedFileDestinationPath = path }

    fun launch(onMediaSelected: (List<UwMediaPickerMediaModel>?) -> Unit) {
        // A fresh key for each launch keeps two pending launches from sharing a callback.
        val key = "UwMediaPicker-" + UUID.randomUUID()
        val mimeType = when (galleryMode) {
            GalleryMode.ImageGallery -> "image/*"
            GalleryMode.VideoGallery -> "video/*"
            // This filter lets the picker return files of any type, and toMediaModel treats every
            // type not starting with video as an image.
            GalleryMode.ImageAndVideoGallery -> "*/*"
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        // Registering on the registry directly, not through registerForActivityResult, works at
        // any point of the lifecycle. The callback unregisters the launcher, so each launch leaves
        // nothing registered.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) { uris ->
            launcher?.unregister()
            Thread {
                // Copying and compressing run off the UI thread. Only the first
                // maxSelectableMediaCount uris are used and failed ones are dropped, so picking
                // nothing and having every copy fail both give null.
                val picked = uris.take(maxSelectableMediaCount).mapNotNull { toMediaModel(activity, it) }
                activity.runOnUiThread {
                    // The copy may end after the user has left the screen; its result is then dropped.
                    if (!activity.isFinishing && !activity.isDestroyed) onMediaSelected(picked.ifEmpty { null })
                }
            }.start()
        }
        launcher.launch(mimeType)
    }

    /**
     * Copies the uri's content into a new temp file in the cache directory, named with .mp4 for
     * videos and .jpg otherwise.
     */
    private fun toMediaModel(context: Context, uri: Uri): UwMediaPickerMediaModel? = try {
        val type = context.contentResolver.getType(uri) ?: ""
        val isVideo = type.startsWith("video")
        val extension = if (isVideo) ".mp4" else ".jpg"
        val file = File.createTempFile("picked_", extension, context.cacheDir)
        // If the stream can't be opened, the empty temp file is still used.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        // Compression applies only to images with compression enabled, and then the path of the
        // file ImageCompressor returns replaces the copy's path.
        val path = if (!isVideo && imageCompression) {
            ImageCompressor(
                compressionMaxWidth, compressionMaxHeight, compressFormat, compressionQuality,
                compressedFileDestinationPath
            ).compress(file, context).path
        } else file.path
        UwMediaPickerMediaModel(path, if (isVideo) UwMediaPickerMediaType.VIDEO else UwMediaPickerMediaType.IMAGE)
    } catch (e: Exception) {
        logError(e.message)
        null
    }
}
