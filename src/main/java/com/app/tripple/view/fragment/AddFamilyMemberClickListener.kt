/*
 * Handles clicks on the add-family-member screen, choosing the action by the kind given at
 * construction and working on the fragment's shared fields. Kind 0 closes the host activity. Kind
 * 1 submits the chosen user and relationship through the view model. Any other kind resets the
 * user search.
 */
package com.app.tripple.view.fragment

import android.view.View
import android.widget.Toast
import com.app.tripple.model.request.AddFamilyMemberRequest
import com.app.tripple.model.request.UpdateFamilyMemberRequest
import com.app.tripple.utility.AppUtils

class AddFamilyMemberClickListener(val outerInstance: AddFamilyMemberFragment, val kind: Int) : View.OnClickListener {

	override fun onClick(v: View)
	{
		when (kind) {
			0 -> outerInstance.activity?.finish()
			1 -> {
				// Both selections must be set, since the non-null assertions below rely on this
				// check; otherwise only a toast is shown.
				if (outerInstance.selectedRelationship != null && outerInstance.selectedUser != null) {
					if (outerInstance.isEdit) {
						outerInstance.familyMemberViewModel.updateFamilyMember(
							outerInstance.requestParams, UpdateFamilyMemberRequest(outerInstance.selectedUser!!.id, outerInstance.selectedRelationship!!.id)
						)
					} else
						outerInstance.familyMemberViewModel.addFamilyMember(
							outerInstance.requestParams, AddFamilyMemberRequest(
								outerInstance.selectedUser!!.id, outerInstance.selectedRelationship!!.id
							)
						)
				} else
					Toast.makeText(outerInstance.requireContext(), "Invalid Entries", Toast.LENGTH_LONG).show()
			}
			else -> {
				outerInstance.binding.editTextSearch.isEnabled = true
				outerInstance.binding.editTextSearch.isClickable = true
				outerInstance.relationshipShown = false
				outerInstance.binding.editTextSearch.text?.clear()
				// v is the clicked view, so the reset control hides itself.
				v.visibility = View.GONE
				outerInstance.userList.clear()
				outerInstance.binding.layoutUser.visibility = View.GONE
				outerInstance.userAdapter?.notifyDataSetChanged()
				AppUtils.hideKeyboard(outerInstance.requireActivity())
			}
		}
	}
}
