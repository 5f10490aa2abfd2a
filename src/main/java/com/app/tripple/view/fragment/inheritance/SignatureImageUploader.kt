/*
 * Captures the drawn signature, saves it as an image file whose path goes into the view's
 * photoFile, then starts the upload, using a shared Ref cell that is cleared afterwards.
 */
package com.app.tripple.view.fragment.inheritance

import android.graphics.Bitmap
import com.app.tripple.utility.AppUtils
import kotlin.jvm.internal.Ref

class SignatureImageUploader(
    private val signatureBitmapRef: Ref.ObjectRef<Bitmap>, private val view: YourSignatureMedicalView
) {

    fun saveSignature() {
        signatureBitmapRef.element = view.binding.signatureView.getSignatureBitmap()
        signatureBitmapRef.element?.let {
            view.photoFile = AppUtils.saveImage(
                    view.requireContext(), it
                ).toString()
            // The bitmap is recycled only after it is saved, and the Ref is then emptied so
            // nothing reuses the recycled bitmap.
            it.recycle()
            signatureBitmapRef.element = null
            view.uploadSignatureImage()
        }
    }
}
