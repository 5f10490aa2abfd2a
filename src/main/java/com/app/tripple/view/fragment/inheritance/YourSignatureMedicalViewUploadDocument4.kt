/*
 * Works step for step like YourSignatureMedicalViewUploadDocument3. When Dexter reports every
 * permission granted, it captures the signature, writes it to a file, stores the path in photoFile
 * and calls uploadSignatureImage from a GlobalScope coroutine. Any denial skips all of this.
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

class YourSignatureMedicalViewUploadDocument4(private val view: YourSignatureMedicalView) :
    MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        p0: MutableList<PermissionRequest>?,
        p1: PermissionToken?
    ) {
        // Lets Dexter carry on with the request without any rationale UI.
        p1?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // A permanent denial or a partial grant ends the callback without any action or feedback.
        if (report?.isAnyPermissionPermanentlyDenied!!.not()) {
            if (report.areAllPermissionsGranted()) {
                var signatureBitmap: Bitmap? = null
                // The save and upload run in a coroutine launched on GlobalScope, not in a scope
                // bound to the view.
                GlobalScope.launch {
                    signatureBitmap =
                        view.binding.signatureView.getSignatureBitmap()
                    signatureBitmap?.let {
                        view.photoFile = AppUtils.saveImage(
                                view.requireContext(),
                                it
                            ).toString()
                        // The bitmap is freed only once saveImage has produced the file path, and
                        // upload starts after that.
                        it.recycle()
                        signatureBitmap = null
                        view.uploadSignatureImage()
                    }
                }
            }
        }
    }
}
