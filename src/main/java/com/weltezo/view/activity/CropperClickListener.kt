/*
 * Handles the cropper screen's buttons, choosing behavior from the action code fixed at
 * construction: 0 rotates the current bitmap with FileUtils.rotateBitmap at 90, 1 toggles crop and
 * fit, 2 mirrors, 3 goes back, and any other value saves the images. Edits replace the entry at
 * activity.currentPosition in mBitmapList and refresh currentViewer's cropViewer, so a later save
 * writes the edited bitmaps.
 */
package com.weltezo.view.activity

import com.weltezo.utility.createFileFromBitmap

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltezo.utility.FileUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class CropperClickListener(private val activity: CropperActivity, private val action: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // A null slot is skipped, leaving both the list and the viewer unchanged.
                activity.mBitmapList[activity.currentPosition]?.let {
                    val rotated = FileUtils.rotateBitmap(it, 90F)
                    activity.mBitmapList[activity.currentPosition] = rotated
                    activity.currentViewer?.cropViewer?.setImageBitmap(rotated)
                }
                return
            }
            1 -> {
                if (activity.isCropping)
                    activity.currentViewer?.cropViewer?.cropToCenter()
                else
                    activity.currentViewer?.cropViewer?.fitToCenter()
                // The flag flips after the call, so when isCropping is true, cropToCenter runs and
                // the flag becomes false; the next tap calls fitToCenter.
                activity.isCropping = !activity.isCropping
                return
            }
            2 -> {
                // Mirror the current image horizontally
                activity.mBitmapList[activity.currentPosition]?.let { originalImage ->
                    val width = originalImage.width
                    val height = originalImage.height
                    val matrix = Matrix()
                    // A scale of (-1, 1) negates x only, so each row is reversed while the row
                    // order stays; createBitmap then applies it over the full width and height
                    // with filtering on.
                    matrix.preScale(-1.0F, 1.0F)
                    val mirrored = Bitmap.createBitmap(originalImage, 0, 0, width, height, matrix, true)
                    activity.mBitmapList[activity.currentPosition] = mirrored
                    activity.currentViewer?.cropViewer?.setImageBitmap(mirrored)
                }
                return
            }
            3->{
                activity.onBackPressed()
                return
            }
            else->{
                // Runs on the IO dispatcher in the activity's lifecycle scope, so saving stops if
                // that scope is cancelled. Null slots are dropped first, each remaining bitmap is
                // written concurrently to outputDirectory under a random UUID .jpeg name, and
                // awaitAll waits for every write; the results are not used.
                activity.lifecycleScope.launch(Dispatchers.IO){
                    activity.mBitmapList.filter { it != null }.mapIndexed { index, bitmap ->
                        async {
                               bitmap?.let {
                                   it.createFileFromBitmap(activity.outputDirectory,"${UUID.randomUUID()}.jpeg")
                            }
                        }
                    }.awaitAll()
                }
                return
            }
        }
    }
}
