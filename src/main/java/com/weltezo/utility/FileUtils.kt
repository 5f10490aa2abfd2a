package com.weltezo.utility

import android.graphics.Bitmap
import android.graphics.Matrix
import android.webkit.MimeTypeMap
import java.io.IOException
import java.io.OutputStream

/**
 * A utility class used for File
 */
class FileUtils {
    companion object {
        /**
         *  get mime type of file.
         *
         * @param url file url for mime type
         */
        fun getMimeType(url: String): String? {
            var type: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                val mime = MimeTypeMap.getSingleton()
                type = mime.getMimeTypeFromExtension(extension)
            }
            // Retries with a lowercased extension when the exact-case lookup finds nothing.
            if (type == null) {
                val mime = MimeTypeMap.getSingleton()
                type = mime.getMimeTypeFromExtension(extension?.lowercase())
            }
            return type
        }

        /**
         *  Method For Rotating Bitmap By the given angle
         *
         * @param source Bitmap to rotate
         * @param angle Rotation angle value of Bitmap
         */
        fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            // filter=true smooths pixels for angles that are not multiples of 90; the size becomes
            // the rotated bounds, e.g. 100x50 at 90 gives 50x100.
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }

        /**
         * Extension Method For writing bitmap to file
         *
         * @param fos Output Stream Instance
         * @param quality Quality For Compressing Bitmap
         */
        @Throws(IOException::class)
        fun Bitmap.writeBitmapToFile(fos: OutputStream, quality: Int) {
            // JPEG quality runs 0 to 100; the stream is closed below, so callers must not write to
            // it afterwards.
            this.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
            fos.close()
        }
    }
}
