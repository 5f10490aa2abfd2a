/*
 * Handles clicks on BottomSheetMdmViewProfileFragment, with kind choosing the action: 0 dismisses
 * the sheet, 1 tries to store the shown otherUser as a decision maker, and any other value opens
 * that user's profile in FragmentActivity. Kind 1 reads the stored primary and secondary entries
 * through the class-level preferenceHelper. It records the outcome in the fragment's
 * nokSelectionState before dismissing: 1 after storing, 2 when both slots were already full.
 */
package app.listeners.inheritance

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.inheritance.BottomSheetMdmViewProfileFragment

/**
 * Click-listener for [BottomSheetMdmViewProfileFragment]. Captures the host fragment.
 */
class MdmViewProfileClickListener(
    private val fragment: BottomSheetMdmViewProfileFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.dismiss()
            1 -> {
                val data = fragment.otherUser
                val primary = AppUtils.getPrimaryMdmData(BottomSheetMdmViewProfileFragment.preferenceHelper)
                val secondary = AppUtils.getSecondaryMdmData(BottomSheetMdmViewProfileFragment.preferenceHelper)

                // A user already in either slot only gets a toast. The return keeps the sheet open
                // and leaves nokSelectionState unchanged.
                if (primary != null && primary.userId == fragment.otherUser.userId) {
                    AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.this_user_already_added_as_mdm))
                    return
                } else if (secondary != null && secondary.userId == fragment.otherUser.userId) {
                    AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.this_user_already_added_as_mdm))
                    return
                } else if (primary != null && secondary != null) {
                    AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.you_have_already_selected_primary_secondary))
                    fragment.nokSelectionState = 2
                } else {
                    // nokType 1 stores into the "primary" slot; any other value stores into
                    // "secondary".
                    if (BottomSheetMdmViewProfileFragment.nokType == 1)
                        // The stored slot number is nokType itself, so in the secondary branch it
                        // is whatever non-1 value nokType holds.
                        AppUtils.storeMdmUserDetail(data, BottomSheetMdmViewProfileFragment.preferenceHelper, "primary", BottomSheetMdmViewProfileFragment.nokType)
                    else
                        AppUtils.storeMdmUserDetail(data, BottomSheetMdmViewProfileFragment.preferenceHelper, "secondary", BottomSheetMdmViewProfileFragment.nokType)
                    fragment.nokSelectionState = 1
                }
                // Reached only with nokSelectionState 1 or 2, because the duplicate cases returned
                // earlier.
                fragment.dismiss()
            }
            else -> {
                // This uses the same TO and OBJECT extras as ConfirmMedicalWillClickListener: the
                // OtherProfile screen with the user's id.
                val intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                intent.putExtra("TO", TargetScreen.OtherProfile)
                intent.putExtra("OBJECT", fragment.otherUser.userId)
                fragment.startActivity(intent)
            }
        }
    }
}
