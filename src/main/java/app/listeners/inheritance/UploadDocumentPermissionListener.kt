package app.listeners.inheritance

import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.inheritance.YourWitnessActivity
import com.app.tripple.view.fragment.inheritance.YourWitnessSignatureFragment
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Media permission result (API 33 and later) of a witness signature: once granted, the drawn
 * signature is saved to a file and stored as the witness's entry in YourWitnessActivity, which
 * uploads local files later, and the flow moves on to the next witness or the upload.
 */
class UploadDocumentPermissionListener(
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
            saveWitnessSignature(fragment, witnessNumber)
        }
    }

    companion object {
        internal fun saveWitnessSignature(fragment: YourWitnessSignatureFragment, witnessNumber: String) {
            val bitmap = fragment.binding.signatureView.getSignatureBitmap() ?: return
            val path = AppUtils.saveImage(fragment.requireContext(), bitmap)
            if (path.isNullOrEmpty()) return
            (fragment.requireActivity() as YourWitnessActivity).saveSignatureFileUrl(
                Witness(
                    null,
                    fragment.binding.edEmail.text.toString(),
                    fragment.binding.edPhone.text.toString(),
                    path.toString(),
                    fragment.binding.edFullName.text.toString(),
                    "witness $witnessNumber"
                ), witnessNumber
            )
            WitnessSignatureClickListener.showNextWitness(fragment)
        }
    }
}
