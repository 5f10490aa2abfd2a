/*
 * Handles the notification screen's clicks by kind. Kind 0 asks for confirmation, running
 * delete-all on yes and a no-op otherwise. Any other kind closes the host activity.
 */
package com.app.tripple.view.fragment

import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.DialogUtils

class NotificationClickListener(val outerInstance: NotificationFragment, val kind: Int) : View.OnClickListener {

	override fun onClick(view: View?)
	{
		when (kind) {
			0 -> DialogUtils.genericItemDialog(
				outerInstance.requireActivity(),
				R.string.clearNotification,
				R.string.are_you_sure_you_want_to_clear_all_notification,
				NotificationFragmentDeleteAllAction(outerInstance),
				NotificationFragmentNoOpAction,
				outerInstance.getString(R.string.yes)
			)
			else -> outerInstance.requireActivity().finish()
		}
	}
}
