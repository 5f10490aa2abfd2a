/*
 * Handles the Dexter permission report raised after the launched screen returns, on behalf of
 * AudioRecordingFragment. It starts recording through the fragment when every permission is
 * granted, and offers app settings when any is permanently denied.
 */
package com.app.tripple.view.fragment

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class StorageActivityResultListener(
    val fragment: AudioRecordingFragment
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // If some permissions are denied but none permanently, neither branch runs and recording
        // does not start.
        if (report!!.isAnyPermissionPermanentlyDenied) {
            DialogUtils.permissionDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.permission_required),
                fragment
                    .getString(R.string.storage_permission_required),
                {
                    AppUtils.openAppSettings()
                }
            )
        } else if (report.areAllPermissionsGranted()) {
            fragment.toggleRecording(true)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Continuing lets the system prompt show without a rationale.
        token?.continuePermissionRequest()
    }
}
