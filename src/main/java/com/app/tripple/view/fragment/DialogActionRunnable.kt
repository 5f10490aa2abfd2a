/*
 * Runs a deferred action picked by outerKind, casting the held instance to the type that kind
 * needs, so a mismatched pair throws ClassCastException. Kinds 0 and 3 reload users from the
 * owner's page and query, and the others dismiss a sheet.
 */
package com.app.tripple.view.fragment

class DialogActionRunnable(val outerInstanceAny: Any, val outerKind: Int) : Runnable {

	override fun run()
	{
		val kind = outerKind
		val outerInstance = outerInstanceAny
		when (kind) {
			0 -> (outerInstance as AddFamilyMemberFragment).fetchUsers(outerInstance.page, outerInstance.searchQuery)
			1 -> (outerInstance as DonationActivity).categoryBottomSheet.dismiss()
			2 -> (outerInstance as RecipientBottomFragment).dismiss()
			3 -> (outerInstance as SearchUserFragment).requestSearchUsers(outerInstance.page, outerInstance.searchQuery)
			else -> (outerInstance as ShareRecipientBottomSheetFragment).dismiss()
		}
	}
}
