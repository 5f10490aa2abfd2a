/*
 * Handles clicks on the user search screen, with the option number picking the action: closing the
 * activity, sharing the app, adding a contact, or going back.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.wishcontact.AddOtherContactActivity

class SearchUserClickListener(val fragment: SearchUserFragment, val option: Int):
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                fragment.activity?.finish()
            }

            1 -> {
                AppUtils.shareApp(fragment.requireActivity())
            }
            2 -> {
                val pDetails = AppUtils.getPrimaryMdmData(fragment.preferenceHelper)
                val sDetails = AppUtils.getSecondaryMdmData(fragment.preferenceHelper)

                // Adding is refused only when both a primary and a secondary entry are already
                // stored in preferences. If either is missing, the add screen opens.
                if (pDetails != null && sDetails != null) {

                    AppUtils.toastError(
                        fragment.requireContext(), fragment.getString(
                            R.string.you_have_already_selected_primary_secondary
                        )
                    )

                } else {
                    val addMedicalWill = Intent(fragment.requireActivity(), AddOtherContactActivity::class.java)
                    addMedicalWill.putExtra("FROM", fragment.fromMedicalWill)
                    // Launching through this launcher delivers the outcome to whatever callback
                    // the launcher was registered with, not to this listener.
                    fragment.activityLauncher.launch(addMedicalWill)
                }
            }

            else -> {
                fragment.activity?.onBackPressed()
            }
        }
    }
}
