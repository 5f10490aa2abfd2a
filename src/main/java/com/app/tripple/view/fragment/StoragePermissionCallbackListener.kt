/*
 * A Dexter listener that continues the request without a rationale and then calls onGranted when
 * the result arrives. It does not check whether the permissions were granted.
 */
package com.app.tripple.view.fragment

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class StoragePermissionCallbackListener(
    private val onGranted: () -> Unit
) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // The !! throws a NullPointerException if report is null, and onGranted is then never
        // reached. The result of areAllPermissionsGranted is not used.
        if (!report?.isAnyPermissionPermanentlyDenied!!) {
            report?.areAllPermissionsGranted()
        }
        // The callback runs whatever the outcome of the request
        onGranted()
    }
}
