/*
 * Acts as a Dexter permission listener that runs the signature save only once every requested
 * permission is granted. The steps match SignatureImageUploader: capture the bitmap, save it,
 * store the path in photoFile, recycle the bitmap, then call uploadSignatureImage. Here these
 * steps run in a GlobalScope coroutine.
 */
package com.app.tripple.view.fragment.inheritance

import android.graphics.Bitmap
import com.app.tripple.utility.AppUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class YourSignatureMedicalViewUploadDocument3(private val view: YourSignatureMedicalView) :
    MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        p0: MutableList<PermissionRequest>?,
        p1: PermissionToken?
    ) {
        // Continues the request at once, so the system prompt appears again with no explanation
        // shown first.
        p1?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // If any permission is permanently denied, or if some are only denied, the listener does
        // nothing and the user gets no message.
        if (report?.isAnyPermissionPermanentlyDenied!!.not()) {
            if (report.areAllPermissionsGranted()) {
                var signatureBitmap: Bitmap? = null
                // Runs in a GlobalScope coroutine, which is not tied to the view's lifecycle.
                GlobalScope.launch {
                    signatureBitmap =
                        view.binding.signatureView.getSignatureBitmap()
                    signatureBitmap?.let {
                        view.photoFile = AppUtils.saveImage(
                                view.requireContext(),
                                it
                            ).toString()
                        // Recycled after the file is written, and the local reference is cleared
                        // so it is not used again.
                        it.recycle()
                        signatureBitmap = null
                        view.uploadSignatureImage()
                    }
                }
            }
        }
    }
}
