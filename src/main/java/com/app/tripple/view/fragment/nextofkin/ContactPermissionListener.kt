/*
 * Handles the result of a Dexter contact-permission request for EnterDetailsFragment. A permanent
 * denial shows a dialog that leads to app settings, and a full grant opens the system contact
 * picker through the fragment's launcher.
 */
package com.app.tripple.view.fragment.nextofkin

import android.content.Intent
import android.provider.ContactsContract
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ContactPermissionListener(private val fragment: EnterDetailsFragment) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?,
    ) {
        // Continues the request straight away, so no custom rationale is shown before the system
        // prompt.
        token?.continuePermissionRequest()
    }

    /**
     * A denial that is not permanent matches neither branch, so no dialog appears and the picker
     * stays closed.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // check for permanent denial of any permission
        if (report?.isAnyPermissionPermanentlyDenied!!) {
            val goToSettingsListener = {
                AppUtils.openAppSettings()
            }
            DialogUtils.permissionDialog(fragment.requireActivity(), fragment.getString(R.string.permission_required),
                fragment.getString(R.string.contact_permission), goToSettingsListener
            )
        } else if (report.areAllPermissionsGranted()) {
            val myIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            fragment.contactPickerLauncher.launch(myIntent)
        }
    }
}
