/*
 * Asks the user, by stored name, to confirm logout in a dialog that cannot be cancelled, and on
 * confirmation runs the fragment's openLoginActivity, which clears local data.
 */
package com.app.tripple.view.fragment

import com.app.tripple.R
import com.app.tripple.utility.DialogUtils

class LogoutClickAction(private val fragment: SettingsFragment): () -> Unit {
    override fun invoke() {
        val logoutConfirmationMessage = fragment.getString(
            R.string.are_u_sure_logout, fragment.preferenceHelper.get("user_name")
        )
        DialogUtils.genericDialog(
            action = fragment::openLoginActivity,
            message = logoutConfirmationMessage,
            isCancelable = false,
            source = fragment.requireActivity(),
        )
    }
}
