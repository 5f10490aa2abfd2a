package app.listeners.inheritance

import com.app.tripple.view.fragment.inheritance.YourWitnessSignatureFragment
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Storage permission result (below API 33) of a witness signature: once granted, the signature is
 * saved and stored as the witness's entry, as UploadDocumentPermissionListener does.
 */
class UploadDocumentStoragePermissionListener(
    private val fragment: YourWitnessSignatureFragment,
    private val witnessNumber: String
) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        p0: MutableList<PermissionRequest>?,
        p1: PermissionToken?
    ) {
        p1?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report != null && !report.isAnyPermissionPermanentlyDenied && report.areAllPermissionsGranted()) {
            UploadDocumentPermissionListener.saveWitnessSignature(fragment, witnessNumber)
        }
    }
}
