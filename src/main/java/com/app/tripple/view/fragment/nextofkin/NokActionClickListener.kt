/*
 * Handles clicks on the confirm-other-user screen by the action code fixed at construction: 0 goes
 * back, 1 tries to make the fragment's selected user a next of kin, and any other value opens that
 * user's profile. Choosing checks the primary and secondary next of kin stored through the
 * fragment's preference helper. It refuses a duplicate or a full pair, and otherwise asks for
 * confirmation before returning the choice to the calling activity.
 */
package com.app.tripple.view.fragment.nextofkin

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.AppConstants.PARAM_NOK_USER_DATA
import com.app.tripple.utility.AppConstants.PARAM_PRIMARY_OR_SECONDARY
import com.app.tripple.utility.AppConstants.PRIMARY
import com.app.tripple.utility.AppConstants.SECONDARY
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity

class NokActionClickListener(
    private val fragment: ConfirmOtherUserNokFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Back
            0 -> {
                fragment.activity?.onBackPressed()
            }
            // Choose the selected user as next of kin
            1 -> {
                // Nothing happens when no user is selected.
                fragment.selectedUser?.also { selectedUser ->
                    val primaryNok = AppUtils.getPrimaryNokData(fragment.preferenceHelper)
                    val secondaryNok = AppUtils.getSecondaryNokData(fragment.preferenceHelper)

                    // A stored entry matches when its kin_user_id, converted with toInt, equals
                    // the selected userId; a null kin_user_id never matches. Example: a primary
                    // kin_user_id of 42 and a selected userId of 42 show the already-added toast.
                    if ((primaryNok != null && primaryNok.kin_user_id?.toInt() == selectedUser.userId)
                        || (secondaryNok != null && secondaryNok.kin_user_id?.toInt() == selectedUser.userId)
                    ) {
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.this_user_already_added_as_nok)
                        )
                    } else if (primaryNok != null && secondaryNok != null) {
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.you_have_already_selected_primary_secondary_nok)
                        )
                        // Result code 1 differs from RESULT_OK (-1), so the caller can tell this
                        // exit apart from a real choice.
                        fragment.activity?.setResult(1)
                        fragment.activity?.finish()
                    } else {
                        // The role word in the message comes from the fragment's isPrimary flag,
                        // not from which slot is free.
                        val name = selectedUser.firstName + " " + selectedUser.lastName
                        DialogUtils.selectNextOfKinDialog(
                            fragment.requireContext(),
                            name,
                            fragment.getString(
                                R.string.invite_next_of_kin_dialog_message,
                                name,
                                if (fragment.isPrimary) "primary" else "secondary"
                            ),
                            selectedUser.profilePic,
                            {
                                // Only the dialog's first callback returns a result; the second
                                // does nothing and leaves the screen open.
                                val intent = Intent()
                                intent.putExtra(
                                    PARAM_PRIMARY_OR_SECONDARY,
                                    if (fragment.isPrimary) PRIMARY else SECONDARY
                                )
                                // The whole selected user travels in the result Intent, so its
                                // type must be one that putExtra accepts.
                                intent.putExtra(PARAM_NOK_USER_DATA, selectedUser)
                                fragment.activity?.setResult(Activity.RESULT_OK, intent)
                                fragment.activity?.finish()
                            },
                            {
                            },
                            selectedUser.firstName,
                            selectedUser.lastName,
                            selectedUser.isDeceased,
                            selectedUser.userId
                        )
                    }
                }
            }
            // Open the selected user's profile
            else -> {
                val intent = Intent(
                    fragment.requireContext(), FragmentActivity::class.java
                )
                intent.putExtra("TO", TargetScreen.OtherProfile)
                intent.putExtra("OBJECT", fragment.selectedUser!!.userId)
                fragment.startActivity(intent)
            }
        }
    }
}
