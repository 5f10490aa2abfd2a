/*
 * Handles results for the launchers of CreateMedicalDecisionMakerFragment, with kind choosing
 * which one. Kind 0 backs out of CreateMedicalWillActivity when its screen returns RESULT_OK. Any
 * other kind reacts to a pick. On RESULT_OK it reads the newly stored entry from preferenceHelper,
 * fills the first unfilled slot of primary and secondary, adds that user to
 * chooseDecisionMakerAdapter and removes the user from friendsList. On cancel it clears the
 * pending selection. The fragment's isPrimarySelected and isSecondarySelected flags carry state
 * between calls and decide which slot each result fills.
 */
package app.listeners.inheritance

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.CreateMedicalWillActivity
import com.app.tripple.view.fragment.inheritance.CreateMedicalDecisionMakerFragment

/**
 * `ActivityResultCallback` for [CreateMedicalDecisionMakerFragment]'s launchers,
 * capturing the parent fragment.
 */
class CreateDecisionMakerResultCallback(
    private val fragment: CreateMedicalDecisionMakerFragment,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK)
                    (fragment.activity as CreateMedicalWillActivity).onBackPressed()
            }
            else -> {
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // The primary slot is tried first. The secondary branch runs only when the
                        // primary flag was already true, so one result fills at most one slot.
                        if (fragment.isPrimarySelected == false) {
                            fragment.isPrimarySelected = true
                            val primaryUserDetail = AppUtils.getPrimaryMdmData(fragment.preferenceHelper)
                            // Missing stored details become empty strings, while the id, the
                            // next-of-kin flag and the role may stay null.
                            val fName = primaryUserDetail?.firstName ?: ""
                            val lName = primaryUserDetail?.lastName ?: ""
                            val savedUserImage = primaryUserDetail?.profilePic ?: ""
                            val savedUserId = primaryUserDetail?.userId
                            val fromNextOfKin = primaryUserDetail?.fromNextOfKin
                            val nOKRole = primaryUserDetail?.nextOfKinRole

                            // Only the id, picture, names and role come from storage. The second
                            // argument is an empty string and the four integer arguments are 0.
                            val searchUserDetails = SearchUserDetails(
                                savedUserId,
                                "",
                                savedUserImage,
                                fName,
                                lName,
                                0,
                                0,
                                0,
                                0,
                                "primary",
                                fromNextOfKin,
                                nOKRole
                            )
                            fragment.chooseDecisionMakerAdapter.addUser(searchUserDetails)
                            fragment.refreshDecisionMakerTitle()

                            // Friends whose id matches the stored primary id are collected, but
                            // only the first match is removed. notifyItemRemoved at that same
                            // index keeps the list view in step with friendsList.
                            val filteredList = ArrayList<FriendsResult>()
                            fragment.friendsList.forEach { friend ->
                                if (friend.id == savedUserId) filteredList.add(friend)
                            }
                            if (filteredList.isNotEmpty()) {
                                val index = fragment.friendsList.indexOf(filteredList[0])
                                fragment.friendsList.removeAt(index)
                                fragment.friendsAdapter.notifyItemRemoved(index)
                            }
                        } else if (fragment.isSecondarySelected == false) {
                            fragment.isSecondarySelected = true
                            val secondaryUserDetail = AppUtils.getSecondaryMdmData(fragment.preferenceHelper)
                            val fName = secondaryUserDetail?.firstName ?: ""
                            val lName = secondaryUserDetail?.lastName ?: ""
                            val savedUserImage = secondaryUserDetail?.profilePic ?: ""
                            val savedUserId = secondaryUserDetail?.userId
                            val fromNextOfKin = secondaryUserDetail?.fromNextOfKin
                            val nOKRole = secondaryUserDetail?.nextOfKinRole

                            val searchUserDetails = SearchUserDetails(
                                savedUserId,
                                "",
                                savedUserImage,
                                fName,
                                lName,
                                0,
                                0,
                                0,
                                0,
                                "secondary",
                                fromNextOfKin,
                                nOKRole
                            )
                            fragment.chooseDecisionMakerAdapter.addUser(searchUserDetails)
                            fragment.refreshDecisionMakerTitle()

                            // For the secondary slot, the list entry to remove is
                            // secondarySelectedNokUser rather than the result of a search by id.
                            // It is removed only when its id equals the stored id.
                            if (fragment.secondarySelectedNokUser != null && savedUserId == fragment.secondarySelectedNokUser?.id) {
                                val index = fragment.friendsList.indexOf(fragment.secondarySelectedNokUser)
                                fragment.friendsList.removeAt(index)
                                fragment.friendsAdapter.notifyItemRemoved(index)
                            }
                        }
                        // With both flags true, no slot is left to fill, and the search field and
                        // recipient list are hidden.
                        if (fragment.isPrimarySelected == true && fragment.isSecondarySelected == true) {
                            fragment.binding.editTextSearch.visibility = View.GONE
                            fragment.binding.rvRecipients.visibility = View.GONE
                        }

                        // Reset the primary flag unless primary details are stored in preferences.
                        if (!fragment.preferenceHelper.getBoolean("is_primary_user_detail_added"))
                            fragment.isPrimarySelected = false
                    }
                    Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER -> {
                        // A selectedUserId of 0 means nothing is pending. Otherwise notifyUser is
                        // called with that id and the id is reset to 0, so a second cancel does
                        // nothing.
                        val savedNokUserId = fragment.selectedUserId
                        if (savedNokUserId != 0) {
                            fragment.friendsAdapter?.let {
                                it.notifyUser(savedNokUserId)
                                fragment.selectedUserId = 0
                            }
                        }
                    }
                }
            }
        }
    }
}
