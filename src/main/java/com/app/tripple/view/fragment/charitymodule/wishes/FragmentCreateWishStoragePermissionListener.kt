/*
 * Handles a storage permission request for FragmentCreateWish through Dexter: any rationale prompt
 * is skipped, and when results arrive a permanent denial opens a dialog that leads to the app
 * settings.
 */
package com.app.tripple.view.fragment.charitymodule.wishes

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class FragmentCreateWishStoragePermissionListener(
    private val wish: FragmentCreateWish,
    private val callback: () -> Unit,
) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?,
    ) {
        token?.continuePermissionRequest()
    }

    /**
     * The callback runs after either branch, so it also fires on denial while the settings dialog
     * is showing; anything needing the permission must check it again.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report!!.isAnyPermissionPermanentlyDenied) {
            DialogUtils.permissionDialog(wish.requireActivity(), wish.getString(R.string.permission_required),
                wish.getString(R.string.storage_permission_required)) { AppUtils.openAppSettings() }
        } else {
            report.areAllPermissionsGranted()
        }

        callback()
    }
}
