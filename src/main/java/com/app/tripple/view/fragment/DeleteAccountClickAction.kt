/*
 * Starts account deletion: it marks the flow as a deletion, asks for confirmation twice, and opens
 * the reason sheet only after both dialogs are confirmed.
 */
package com.app.tripple.view.fragment

import com.app.tripple.R
import com.app.tripple.view.fragment.profile.setting.deleteaccount.DeleteAccountReasonFragment

class DeleteAccountClickAction(
    private val fragment: SettingsFragment
):()->Unit {
    override fun invoke() {
        // sendRequestForActivateDeleteAccount reads this flag to choose deletion over
        // deactivation.
        fragment.isFromDelete = true
        fragment.showConfirmDialog(R.string.delete_your_tripple_account, R.string.are_you_sure_want_to_delete_account) {
            fragment.showConfirmDialog(R.string.warning_color, R.string.clicking_confirm_deletion_request) {
                DeleteAccountReasonFragment.getInstance().show(fragment.childFragmentManager, "")
            }
        }
    }
}
