/*
 * Continues a Dexter multi-permission request without showing any rationale, then runs the
 * callback once the check finishes, whether permissions were granted or denied.
 */
package com.app.tripple.view.fragment.charitymodule.wishes

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class FragmentCreateWishStoragePermissionCallbackListener(
    private val callback: () -> Unit,
) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?,
    ) {
        // Without continuing the token, the request stays pending and onPermissionsChecked is
        // never reached.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        callback()
    }
}
