/*
 * Handles the permission check the recording screen runs below Android 11, covering write, read,
 * camera and microphone together. A permanent denial of any one shows the report text as a toast
 * and a dialog leading to the app settings. Only a grant of all four starts recording, and an
 * ordinary denial does nothing.
 */
package com.app.tripple.view.activities.audio

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class LegacyRecordingPermissionListener(private val activity: AudioRecordingActivity) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report!!.isAnyPermissionPermanentlyDenied) {
            AppUtils.toastError(activity, report.toString())
            DialogUtils.permissionDialog(
                activity,
                activity.getString(R.string.permission_required),
                activity.getString(R.string.storage_permission_required)
            ) {
                AppUtils.openAppSettings()
            }
        } else if (report.areAllPermissionsGranted()) {
            activity.setUpToggleAudioView(true)
        }
    }
    /**
     * Goes straight on to the system prompt without showing any rationale of its own.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }
}
