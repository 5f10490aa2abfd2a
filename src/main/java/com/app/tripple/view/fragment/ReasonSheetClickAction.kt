/*
 * Opens the delete-account reason sheet; SettingsFragment passes this action as the confirm
 * callback of the deactivate dialog.
 */
package com.app.tripple.view.fragment

import com.app.tripple.view.fragment.profile.setting.deleteaccount.DeleteAccountReasonFragment

class ReasonSheetClickAction(private val fragment: SettingsFragment): () -> Unit {
    override fun invoke() {
        DeleteAccountReasonFragment.getInstance().show(fragment.childFragmentManager, "")
    }
}
