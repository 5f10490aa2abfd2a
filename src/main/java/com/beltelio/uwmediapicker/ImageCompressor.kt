/*
 * Shrinks an image file to fit within maxWidth by maxHeight and writes it under destinationPath in
 * compressFormat at quality. compress first picks a file name that does not exist yet, creates
 * missing parent folders and opens the output stream, then asks decodeSampledBitmapFromFile for
 * the bitmap and encodes it into that stream. The decoder reads only the image bounds, works out
 * target dimensions that keep the aspect ratio, decodes with a power-of-two sample size, draws
 * onto a bitmap of the exact target size and then rotates it by the EXIF orientation tag. File
 * names come from buildFileName, which joins the current time with either the device ID or a retry
 * number.
 */
package com.beltelio.uwmediapicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.provider.Settings

import androidx.exifinterface.media.ExifInterface

import com.beltelio.uwmediapicker.helper.logError

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class ImageCompressor(
    private val maxWidth: Float,
    private val maxHeight: Float,
    private val compressFormat: Bitmap.CompressFormat,
    private val quality: Int,
    private val destinationPath: String?
) {

    /**
     * The file is created before decoding starts. If decoding fails, the exception reaches the
     * caller and the file is left behind, empty or partly written.
     */
    fun compress(imageFile: File, context : Context): File {

        // Each loop pass builds a name with the current attemptNumber and then increments it,
        // rereading the clock every time, so the first retry still uses attempt 0 (only a new
        // second in the timestamp can change it) and names ending in _1, _2 and so on start on the
        // second retry.
        var attemptNumber = 0
        // A null destinationPath is interpolated as the text null.
        var compressedImageFilePath = "$destinationPath${File.separator}${buildFileName(context,imageFile.extension,attemptNumber)}"

        while(File(compressedImageFilePath).exists()){
            compressedImageFilePath  =  "$destinationPath${File.separator}${buildFileName(context,imageFile.extension,attemptNumber)}"
            attemptNumber++
        }

        val compressedImageFile = File(compressedImageFilePath)

        val compressedImagesDirectory = compressedImageFile.parentFile

        // parentFile is null for a path without a parent; the == false test then skips mkdirs,
        // which runs only for a known, missing parent.
        if (compressedImagesDirectory?.exists() == false) {
            compressedImagesDirectory.mkdirs()
        }

        var fileOutputStream: FileOutputStream? = null

        try {

            fileOutputStream = FileOutputStream(compressedImageFile)
            val resizedBitmap = decodeSampledBitmapFromFile(imageFile, maxWidth, maxHeight)
            // If the decoder returns null, nothing is written and the empty file is still
            // returned.
            resizedBitmap?.compress(compressFormat, quality, fileOutputStream)

        } catch (e: Exception) {

            // The error is logged and rethrown unchanged; the finally block still flushes and
            // closes the stream, and skips both if the FileOutputStream constructor itself failed.
            logError(e.message)
            throw e

        }

        finally {

            fileOutputStream?.flush()
            fileOutputStream?.close()

        }

        return compressedImageFile

    }

    fun decodeSampledBitmapFromFile(imageFile: File, maxWidth: Float, maxHeight: Float): Bitmap? {

        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null, only
        // filling outWidth and outHeight.
        options.inJustDecodeBounds = true

        var bitmap: Bitmap? = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        var actualHeight = options.outHeight
        var actualWidth = options.outWidth

        val imgRatio = actualWidth.toFloat() / actualHeight
        val maxRatio = maxWidth / maxHeight

        // Worked example: a 4000x2000 source with max 1000x1000 has imgRatio 2 above maxRatio 1,
        // so height becomes 1000/4000*2000 = 500 and width 1000; an image inside both limits keeps
        // its size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {

            if (imgRatio < maxRatio) {

                //ADJUST WIDTH PROPORTIONALLY
                actualWidth = (maxHeight / actualHeight * actualWidth).toInt()
                actualHeight = maxHeight.toInt()

            } else if (imgRatio > maxRatio) {

                //ADJUST HEIGHT PROPORTIONALLY
                actualHeight = (maxWidth / actualWidth * actualHeight).toInt()
                actualWidth = maxWidth.toInt()

            } else {

                actualHeight = maxHeight.toInt()
                actualWidth = maxWidth.toInt()

            }
        }

        //Set the sample size in the options if the image being decoded is larger than the desired height or width
        if (options.outHeight > actualHeight || options.outWidth > actualWidth) {

            var inSampleSize = 1
            val halfHeight: Int = options.outHeight / 2
            val halfWidth: Int = options.outWidth / 2

            // The sample size doubles while half the source still covers the target on both axes;
            // for 4000x2000 to 1000x500 the halves are 2000 and 1000, giving 1, 2, then 4, where
            // 1000/4 = 250 < 500 stops it, so the decode comes out 1000x500.
            while (halfHeight / inSampleSize >= actualHeight && halfWidth / inSampleSize >= actualWidth) {
                inSampleSize *= 2
            }

            options.inSampleSize = inSampleSize
        }

        options.inJustDecodeBounds = false
        options.inTempStorage = ByteArray(16 * 1024)

        try {
            // On OutOfMemoryError the bitmap keeps the null from the bounds pass, so the non-null
            // assertion when drawing throws NullPointerException.
            bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)
        } catch (e: OutOfMemoryError) {
            logError(e.message)
            e.printStackTrace()
        }

        var resizedBitmap: Bitmap? = null

        try {

            resizedBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)

        } catch (e: OutOfMemoryError) {

            logError(e.message)
            e.printStackTrace()

        }

        // After the real decode, outWidth and outHeight hold the sampled size, so these ratios
        // cover only the remaining gap to the exact target, 1.0 on both axes in the example above.
        val ratioX = actualWidth / options.outWidth.toFloat()
        val ratioY = actualHeight / options.outHeight.toFloat()
        val middleX = actualWidth / 2.0f
        val middleY = actualHeight / 2.0f

        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

        val canvas = Canvas(resizedBitmap!!)
        canvas.setMatrix(scaleMatrix)

        // Scaling about the target centre while drawing the source centred on that same point
        // stretches it to fill the whole target bitmap; FILTER_BITMAP_FLAG smooths the scaling.
        canvas.drawBitmap(bitmap!!, middleX - bitmap.width / 2, middleY - bitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))

        // The sampled source is recycled once drawn and must not be used after this.
        bitmap.recycle()

        val exif: ExifInterface
        try {
            exif = ExifInterface(imageFile.absolutePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

            val matrix = Matrix()

            // EXIF orientations 6, 3 and 8 become 90, 180 and 270 degree rotations; any other
            // value, including a missing tag read as 0, leaves the matrix as identity.
            if (orientation == 6) {
                matrix.postRotate(90f)
            } else if (orientation == 3) {
                matrix.postRotate(180f)
            } else if (orientation == 8) {
                matrix.postRotate(270f)
            }

            // If reading EXIF throws IOException, this step is skipped and the scaled bitmap is
            // returned unrotated.
            resizedBitmap = Bitmap.createBitmap(
                resizedBitmap!!, 0, 0, resizedBitmap.width,
                resizedBitmap.height, matrix, true
            )

        }

        catch (e: IOException) {
            logError(e.message)
            e.printStackTrace()
        }

        return resizedBitmap

    }

    private fun buildFileName(context: Context,extension : String,attemptNumber : Int) : String {

        var formattedTypesetName = ""

        // The name is IMG_ plus the time to the second in yyyyMMdd_HHmmss form, then the device ID
        // on attempt 0 or the attempt number otherwise, e.g. IMG_<stamp>_2.jpg for attempt 2 with
        // extension jpg.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.UK)
        var milliSeconds = System.currentTimeMillis()
        val cal = Calendar.getInstance()

        cal.timeInMillis = milliSeconds

        formattedTypesetName = if(attemptNumber == 0)
            "IMG_" + dateFormat.format(cal.time) + "_" + getDeviceId(context)+ "." + extension

        else
            "IMG_" + dateFormat.format(cal.time)  + "_" + attemptNumber + "." + extension

        return formattedTypesetName

    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context) : String {

        // ANDROID_ID can come back null, in which case the literal 231 is used.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID ) ?: "231"

    }

}
