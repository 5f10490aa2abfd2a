/*
 * Handles the permission result that comes before saving the signature. The rationale step just
 * resumes the request. Any permanently denied permission leads to a dialog pointing to app
 * settings. When every permission is granted, the signature bitmap is written to a file, its path
 * is stored in photoFile, and the upload starts.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class MoveToNextScreenPermissionListener2(
    private val view: YourSignatureMedicalView
) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // This throws if the report is null; when some permission is denied but none permanently,
        // nothing happens.
        if (report?.isAnyPermissionPermanentlyDenied!!) {
            DialogUtils.permissionDialog(
                view.requireContext(),
                view.getString(R.string.permission_required),
                view.getString(R.string.storage_permission_for_profile_pic)
            ) {
                AppUtils.openAppSettings()
            }
        } else if (report.areAllPermissionsGranted()) {
            // Runs in the view's lifecycle scope, so the work is cancelled if the view is
            // destroyed first.
            view.viewLifecycleOwner.lifecycleScope.launch {
                view.binding.signatureView.getSignatureBitmap()?.let {
                    view.photoFile = AppUtils.saveImage(view.requireContext(), it).toString()
                    it.recycle()
                    view.uploadSignatureImage()
                }
            }
        }
    }
}
