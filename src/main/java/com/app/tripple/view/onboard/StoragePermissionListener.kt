/*
 * Asks Dexter for several permissions and runs the given action only if all of them are granted.
 */
package com.app.tripple.view.onboard

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class StoragePermissionListener(private val onGranted:()->Unit):MultiplePermissionsListener{
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest?>?, token: PermissionToken?) {
        // Continues the request straight away, without showing any rationale.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // Any denial, or a null report, skips onGranted, and nothing else is done.
        if (report?.areAllPermissionsGranted() == true) onGranted.invoke()
    }
}
