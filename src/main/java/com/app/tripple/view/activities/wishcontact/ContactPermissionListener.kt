/*
 * Reacts to a Dexter contacts permission result. A permanent denial offers app settings through a
 * dialog, and a full grant opens the contact picker through the activity's launcher.
 */
package com.app.tripple.view.activities.wishcontact

import android.content.Intent
import android.provider.ContactsContract
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ContactPermissionListener(private val activity: AddOtherContactActivity) :
	MultiplePermissionsListener {
	override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
		// This is checked first, so a permanent denial wins over any grants. A plain denial
		// matches neither branch, and a null report throws here.
		if (report?.isAnyPermissionPermanentlyDenied!!) {
			DialogUtils.permissionDialog(activity,
				activity.getString(R.string.permission_required),
				activity.getString(R.string.contact_permission), {
					AppUtils.openAppSettings()
				})
		} else if (report.areAllPermissionsGranted()) {
			val intent = Intent(
				Intent.ACTION_PICK,
				ContactsContract.Contacts.CONTENT_URI
			)
			// The picked contact comes back to the activity's launcher callback.
			val activityResultLauncher = activity.activityResultLauncher
			activityResultLauncher.launch(intent)
		}
	}
	
	override fun onPermissionRationaleShouldBeShown(
		permissions: MutableList<PermissionRequest>?,
		token: PermissionToken?
	) {
		// Asks again without showing a custom rationale.
		token?.continuePermissionRequest()
	}
}
