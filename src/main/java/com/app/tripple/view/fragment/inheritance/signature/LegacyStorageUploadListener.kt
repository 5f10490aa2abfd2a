package com.app.tripple.view.fragment.inheritance.signature

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Storage permission result of a witness's signature upload: once every permission is granted and
 * none is permanently denied, the witness screen uploads its signature.
 */
class LegacyStorageUploadListener private constructor(private val upload: () -> Unit) :
    MultiplePermissionsListener {

    constructor(fragment: MedicalFirstWitnessFragment) : this({ fragment.uploadSignature() })

    constructor(fragment: FirstWitnessFragment) : this({ fragment.uploadSignatureImage() })

    constructor(fragment: SecondWitnessFragment) : this({ fragment.uploadSignatureImage() })

    override fun onPermissionRationaleShouldBeShown(
        p0: MutableList<PermissionRequest>?,
        p1: PermissionToken?
    ) {
        p1?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report != null && !report.isAnyPermissionPermanentlyDenied && report.areAllPermissionsGranted()) {
            upload()
        }
    }
}
