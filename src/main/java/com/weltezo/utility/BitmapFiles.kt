package com.weltezo.utility

import android.graphics.Bitmap
import java.io.File

/** Saves the bitmap as a JPEG named fileName in directory (made if missing) and returns the file. */
fun Bitmap.createFileFromBitmap(directory: String, fileName: String): File {
    val dir = File(directory).apply { mkdirs() }
    val file = File(dir, fileName)
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return file
}
