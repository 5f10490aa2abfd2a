package com.app.tripple.view.fragment.inheritance.signature

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Storage permission result of the first medical witness's signature upload: once every
 * permission is granted and none is permanently denied, the signature is uploaded.
 */
class UploadDocumentListener1(private val fragment: MedicalFirstWitnessFragment) :
    MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        p0: MutableList<PermissionRequest>?,
        p1: PermissionToken?
    ) {
        p1?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report != null && !report.isAnyPermissionPermanentlyDenied && report.areAllPermissionsGranted()) {
            fragment.uploadSignature()
        }
    }
}
