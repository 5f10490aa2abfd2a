/*
 * Reacts to focus changes on the add-family-member screen. With fromSource 0 and focus gained, it
 * loads users when the adapter is empty and reveals the friends list. Otherwise it shows the
 * relationship layout once a query exists.
 */
package com.app.tripple.view.fragment

import android.view.View

class AddFamilyMemberFocusListener(val outerInstance: AddFamilyMemberFragment) : View.OnFocusChangeListener {

	override fun onFocusChange(v: View?, hasFocus: Boolean)
	{
		if (outerInstance.fromSource == 0 && hasFocus) {
			if (outerInstance.friendsAdapter.itemCount == 0) outerInstance.fetchUsers(outerInstance.page, outerInstance.searchQuery)
			if (outerInstance.binding.rvFriends.visibility != View.VISIBLE) outerInstance.showFriends(true)
			else if (!outerInstance.searchQuery.isNullOrEmpty())
				outerInstance.showRelationshipLayout()
		} else {
			if (!outerInstance.searchQuery.isNullOrEmpty())
				outerInstance.showRelationshipLayout()
		}
	}
}
