/*
 * Receives the Dexter result for the contacts request from SyncContactActivity and picks one of
 * three outcomes.
 */
package com.app.tripple.view.onboard

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Reads and syncs the contacts once READ_CONTACTS is granted; a permanent denial offers the app
 * settings instead.
 */
class SyncContactPermissionListener(private val activity: SyncContactActivity) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // Permanent denial is checked first, so a report with any permanent denial shows the
        // settings dialog even if other permissions were granted. An ordinary denial or a null
        // report does nothing.
        if (report?.isAnyPermissionPermanentlyDenied == true) {
            DialogUtils.permissionDialog(
                activity, activity.getString(R.string.permission_required),
                activity.getString(R.string.contact_permission), { AppUtils.openAppSettings() }
            )
        } else if (report?.areAllPermissionsGranted() == true) {
            activity.getContact()
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // The rationale step is skipped: the request goes straight on to the system prompt.
        token?.continuePermissionRequest()
    }
}
