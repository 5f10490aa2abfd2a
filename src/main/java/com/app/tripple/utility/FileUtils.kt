/*
 * Turns bitmaps and content uris into local files, and paths into file facts. Bitmaps are written
 * as PNG to an app-private Images folder or the app's external Pictures folder, or as JPEG to a
 * Tripple/profile folder on shared storage. Content uris for images, PDFs and videos are copied
 * into temp files in the external cache so that callers get a plain path. Generated names start
 * with the current time in milliseconds, so each call makes a new file, and the class keeps no
 * state between calls.
 */
package com.app.tripple.utility

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.app.tripple.TrippleApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale

class FileUtils {
    /**
     * Integer division truncates, so a file of 2047 bytes reports 1 and any file under 1024 bytes
     * reports 0.
     */
    fun getFileSizeInKb(file: File): Long {
        return file.length() / 1024
    }

    companion object {
        private const val APP_FOLDER = "Tripple"
        private const val SUB_PROFILE = "/profile"
        private const val SEPARATOR = "/"
        private const val JPEG = ".jpeg"
        private const val PNG = ".png"
        /**
         * Writes the bitmap as PNG into the app-private Images directory, which getDir creates if
         * needed; only IOException is caught, and the File is returned even when the write failed,
         * so it may be missing or partial.
         */
        fun saveImage(bitmap: Bitmap, context: Context): File {
            val fileName =
                System.currentTimeMillis().toString() + "_" + AppUtils.getDeviceId(context)
            val wrapper = ContextWrapper(context)
            var file = wrapper.getDir("Images", Context.MODE_PRIVATE)
            file = File(file, "${fileName}${PNG}")
            try {
                val stream: OutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return file
        }

        @JvmStatic
        fun getFileObject(filePath: String): FILE_TYPE? {

            // Checks run in order and the first hit wins; image extensions match anywhere in the
            // path, so "/a/png_cache/clip.mp4" gives IMAGE.
            if (filePath.contains("jpg") || filePath.contains("png") || filePath.contains("jpeg"))
                return FILE_TYPE.IMAGE

            // Because m4a is tested here, an "x.m4a" path comes back as AUDIO and never reaches
            // the VIDEO check below.
            if (filePath.contains("mp3") || filePath.contains("m4a") || filePath.endsWith("cda") || filePath.endsWith(
                    "aif"
                ) ||
                filePath.endsWith("wav") || filePath.endsWith("wma") || filePath.endsWith("mpa")
            )
                return FILE_TYPE.AUDIO

            if (filePath.endsWith("pdf") || filePath.endsWith("docs") || filePath.endsWith("txt") || filePath.endsWith(
                    "doc"
                )
            )
                return FILE_TYPE.DOCUMENT

            if (filePath.endsWith("mp4") || filePath.endsWith("m4a"))
                return FILE_TYPE.VIDEO

            return null
        }

        fun getImagePath(context: Context, imageUri: Uri?): String? {
            // Content uris are copied into a temp file so a real path can be returned
            if (imageUri != null && imageUri.toString().contains("content")) {
                // The temp file always gets a .png suffix whatever the source format; if
                // openInputStream returns null the copy is skipped and the path of the empty temp
                // file is still returned.
                val imageFile = File.createTempFile(
                    "Image_" + System.currentTimeMillis()
                        .toString() + "_" + AppUtils.getDeviceId(context), ".png", context.externalCacheDir
                )
                val resolver = context.contentResolver

                resolver.openInputStream(imageUri!!).use { inputStream ->
                    imageFile.outputStream().use { output ->
                        inputStream?.copyTo(output)
                    }
                }
                return imageFile.path
            }
            return imageUri?.path
        }

        /**
         * The extension is looked up as given and then retried in lower case, so an upper-case
         * extension gets a second, lower-case lookup.
         */
        fun getMimeType(url: String): String? {
            var type: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            if (type == null) {
                type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension?.lowercase(Locale.getDefault()))
            }
            return type
        }

        /**
         * Same copy-to-cache flow as getImagePath with a Pdf_ prefix and .pdf suffix; a
         * non-content uri returns its own path and a null uri returns null.
         */
        fun getPDFPath(context: Context, pdfUri: Uri?): String? {
            if (pdfUri != null && pdfUri.toString().contains("content")) {
                val pdfFile = File.createTempFile(
                    "Pdf_" + System.currentTimeMillis()
                        .toString() + "_" + AppUtils.getDeviceId(context), ".pdf", context.externalCacheDir
                )
                val resolver = context.contentResolver

                resolver.openInputStream(pdfUri!!).use { inputStream ->
                    pdfFile.outputStream().use { output ->
                        inputStream?.copyTo(output)
                    }
                }
                return pdfFile.path
            }
            return pdfUri?.path
        }

        /**
         * Same flow with a .mp4 suffix; each call leaves a new copy in the external cache.
         */
        fun getVideoPath(context: Context, videoUri: Uri?): String? {
            if (videoUri != null && videoUri.toString().contains("content")) {
                val videoFile = File.createTempFile(
                    "Video_" + System.currentTimeMillis()
                        .toString() + "_" + AppUtils.getDeviceId(context), ".mp4", context.externalCacheDir
                )
                val resolver = context.contentResolver

                resolver.openInputStream(videoUri!!).use { inputStream ->
                    videoFile.outputStream().use { output ->
                        inputStream?.copyTo(output)
                    }
                }
                return videoFile.path
            }
            return videoUri?.path
        }

        /**
         * Only builds the path under the app's external Pictures directory; nothing exists on disk
         * until a caller writes to the returned File.
         */
        fun makeEmptyFileIntoExternalStorageWithTitle(title: String?): File {
            val root = TrippleApplication.getInstance()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .toString()
            val f = File(root, title)
            return f
        }

        /**
         * Appends .png to the title and overwrites any file of that name; unlike the other
         * writers, errors from opening or compressing reach the caller.
         */
        @Throws(Exception::class)
        fun saveBitmapFileIntoExternalStorageWithTitle(bitmap: Bitmap, title: String): File {
            val f = makeEmptyFileIntoExternalStorageWithTitle(title + ".png")
            val bos = FileOutputStream(f)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            bos.close()
            return f
        }

        /**
         * Saves as JPEG at quality 80 under subFolder, creating the folders first if they are
         * missing. Errors are printed and sent to Crashlytics instead of being thrown, and the
         * File is returned in every case, so this never returns null.
         */
        fun saveBitmapImage(bitmap: Bitmap): File? {
            val fileName = System.currentTimeMillis().toString() + JPEG
            val file = File(subFolder(), fileName)
            if (file.parentFile?.exists() == false) file.parentFile?.mkdirs()
            try {
                val stream: OutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                stream.flush()
                stream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return file
        }

        /**
         * Resolves to the external storage root joined with Tripple/profile.
         */
        fun subFolder(): File {
            return File(
                Environment.getExternalStorageDirectory().toString(),
                File.separator + APP_FOLDER + SUB_PROFILE
            )
        }
    }
}
