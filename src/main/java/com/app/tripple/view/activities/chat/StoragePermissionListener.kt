/*
 * Dexter listener for a multi-permission request that runs one supplied action once permissions
 * are checked and lets the request proceed without showing a rationale.
 */
package com.app.tripple.view.activities.chat

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class StoragePermissionListener(
    private val function: () -> Unit
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // Runs whatever the outcome, since the report, which may be null, is never inspected.
        function()
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // A null token is skipped; otherwise Dexter moves straight on to the system dialog.
        token?.continuePermissionRequest()
    }
}
