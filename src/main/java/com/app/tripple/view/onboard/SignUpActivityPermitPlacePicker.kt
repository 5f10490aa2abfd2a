/*
 * Gates the place picker on the result of a Dexter permission check for location.
 */
package com.app.tripple.view.onboard

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class SignUpActivityPermitPlacePicker(private val activity: SignUpActivity): MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // A permanent denial wins over everything else, because only app settings can grant it
        // now, so the dialog's action opens them.
        if (report!!.isAnyPermissionPermanentlyDenied) {
            DialogUtils.permissionDialog(activity, activity.getString(R.string.permission_required), activity.getString(R.string.location_permission)) {
                AppUtils.openAppSettings()
            }
        } else if (report.areAllPermissionsGranted()) {
            activity.openPlacePicker()
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // Continuing the request lets the system prompt appear again without a custom rationale.
        token?.continuePermissionRequest()
    }

}
