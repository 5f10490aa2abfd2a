/*
 * Handles clicks on the deceased friend request screen, with one listener per button told apart by
 * index. Index 0 goes back. Any other index first validates the form: an option must be checked,
 * and if family is chosen a relationship must be selected. If both checks pass, it builds a
 * DeceasedFriendRequest from the activity's selection fields and sends it to the profile view
 * model along with the activity's request params.
 */
package app.deceased

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.DeceasedFriendRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.deceased.DeceasedFriendRequestActivity

class DeceasedRequestClickListener(private val activity: DeceasedFriendRequestActivity, private val index: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {
                // Only one error toast can appear, because the family relation check sits in the
                // else branch and runs only once some radio button is checked.
                var isValid = true
                // check validations
                if (activity.binding.radioGroup.checkedRadioButtonId == -1) {
                    isValid = false
                    AppUtils.toastError(activity, activity.getString(R.string.plz_choose_option))
                } else if (activity.binding.rbFamily.isChecked) {
                    if (activity.selectedRelationship == null) {
                        isValid = false
                        AppUtils.toastError(
                            activity,
                            activity.getString(R.string.plz_choose_family_relation)
                        )
                    }
                }

                if (isValid) {
                    // send the request

                    val friendRequest: DeceasedFriendRequest =
                        DeceasedFriendRequest(
                            activity.relationshipSelected,
                            activity.profileId,
                            activity.selectedRelationshipId.toInt()
                        )
                    // Request params come from the activity and are passed unchanged to the view
                    // model call below.
                    val fl =
                        activity.requestParams
                    activity.profileViewModel.sendDeceasedFriendRequest(fl, friendRequest)
                }
            }
        }
    }
}
