/*
 * Dexter listener for a multi-permission request made on behalf of YourSignatureMedicalView. A
 * rationale prompt is answered by simply continuing the request. When results arrive, a permanent
 * denial shows a dialog leading to app settings, while a full grant saves and uploads the
 * signature on a GlobalScope coroutine.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DocumentPermissionsListener(
    private val fragment: YourSignatureMedicalView,
) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        requests: MutableList<PermissionRequest>?,
        token: PermissionToken?,
    ) {
        // With a null token nothing is continued.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        when {
            // Tested first, so one permanent denial shows the dialog even if other permissions
            // were granted; a plain, non-permanent denial matches neither branch.
            report.isAnyPermissionPermanentlyDenied ->
                DialogUtils.permissionDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.permission_required),
                    fragment.getString(R.string.storage_permission_for_profile_pic),
                    OpenAppSettingsCallback,
                )

            report.areAllPermissionsGranted() ->
                GlobalScope.launch {
                    saveSignatureBitmap(fragment)
                }
        }
    }
}
