/*
 * Works like LocationOnlyPlacePermissionListener: the Dexter rationale is skipped, a permanent
 * denial shows a location-permission dialog whose action opens app settings, and a full grant
 * opens the place picker.
 */
package com.app.tripple.view.fragment

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PlacePermissionListener(
    private val fragment: CreateRipplePostFragment
) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Continues without showing any rationale.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // report must be non-null, or the !! throws.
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
