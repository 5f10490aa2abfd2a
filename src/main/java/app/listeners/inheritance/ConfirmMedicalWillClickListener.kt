/*
 * Handles clicks on a ConfirmOtherUserForMedicalWill fragment, with kind choosing the action: 0
 * goes back, 1 stores the fragment's otherUser as a decision maker, and any other value opens that
 * user's profile in FragmentActivity. Kind 1 finishes the activity with RESULT_FIRST_USER when
 * both stored slots are already full, or with RESULT_OK after storing, so the screen that launched
 * it learns the outcome.
 */
package app.listeners.inheritance

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.inheritance.ConfirmOtherUserForMedicalWill

class ConfirmMedicalWillClickListener(
    private val will: ConfirmOtherUserForMedicalWill,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> { will.activity?.onBackPressed() }
            1 -> {
                val data = will.otherUser
                if (data != null) {
                    val primary = AppUtils.getPrimaryMdmData(will.preferenceHelper)
                    val secondary = AppUtils.getSecondaryMdmData(will.preferenceHelper)
                    // A user already stored in either slot is rejected with a toast and the
                    // activity stays open; these duplicate checks run before the full-slots check,
                    // so a duplicate never reaches the finish calls.
                    if (primary != null && primary.userId == data.userId) {
                        AppUtils.toastError(will.requireContext(), will.getString(R.string.this_user_already_added_as_mdm))
                    } else if (secondary != null && secondary.userId == data.userId) {
                        AppUtils.toastError(will.requireContext(), will.getString(R.string.this_user_already_added_as_mdm))
                    } else if (primary != null && secondary != null) {
                        AppUtils.toastError(will.requireContext(), will.getString(R.string.you_have_already_selected_primary_secondary))
                        will.activity?.setResult(Activity.RESULT_FIRST_USER)
                        will.activity?.finish()
                    } else {
                        // The slot number comes from the user's role: "primary" gives 1, and
                        // anything else, null included, gives 2. The role string is stored as
                        // well, with null turned into an empty string.
                        AppUtils.storeMdmUserDetail(data, will.preferenceHelper, data.role.orEmpty(), if (data.role == "primary") 1 else 2)
                        will.activity?.setResult(Activity.RESULT_OK)
                        will.activity?.finish()
                    }
                }
            }
            else -> {
                val intent = Intent(will.requireContext(), FragmentActivity::class.java)
                intent.putExtra("TO", TargetScreen.OtherProfile)
                intent.putExtra("OBJECT", will.otherUser!!.userId)
                will.startActivity(intent)
            }
        }
    }
}
