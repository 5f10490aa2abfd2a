/*
 * Handles Dexter results for the fragment's location request: the rationale step is skipped, a
 * permanent denial leads to a settings dialog, and a full grant opens the place picker.
 */
package com.app.tripple.view.fragment

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class LocationOnlyPlacePermissionListener(
    private val fragment: CreateRipplePostFragment
) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Resumes the request at once without showing an explanation first.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // Permanent denial is checked first, so it wins over any partial grant.
        val isPermanentlyDenied = report!!.isAnyPermissionPermanentlyDenied

        if (isPermanentlyDenied) {
            DialogUtils.permissionDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.permission_required),
                fragment.getString(R.string.location_permission)
            ) {
                AppUtils.openAppSettings()
            }
        } else if (report.areAllPermissionsGranted()) {
            fragment.openPlacePicker()
        }
    }
}
