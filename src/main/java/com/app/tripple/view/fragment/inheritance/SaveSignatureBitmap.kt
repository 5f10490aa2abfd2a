/*
 * Saves the fragment's signature bitmap through AppUtils, stores the result's string in photoFile,
 * then uploads; skipped when no bitmap.
 */
package com.app.tripple.view.fragment.inheritance

import android.graphics.Bitmap
import com.app.tripple.utility.AppUtils

internal fun saveSignatureBitmap(fragment: YourSignatureMedicalView) {
    val bitmap: Bitmap? = fragment.binding.signatureView.getSignatureBitmap()
    if (bitmap != null) {
        fragment.photoFile = AppUtils.saveImage(fragment.requireContext(), bitmap).toString()
        // Frees the pixels once saved; the bitmap is unusable after this.
        bitmap.recycle()
        fragment.uploadSignatureImage()
    }
}
