/*
 * Handles the responses for the list of decision makers chosen for the user. On success it
 * re-enables the activity's create-post button, hides progress and gives the result to the
 * fragment to bind. If DecisionMakerRemovalObserver raised pendingRoleUpdate, it then empties the
 * adapter named by pendingRole and resets that role's flag and saved details. After a primary
 * removal it can offer to promote the secondary through a dialog wired to
 * PromoteDecisionMakerAction. Error and other statuses also re-enable the button.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.adapter.inheritance.MyDecisionMakerAdapter
import com.app.tripple.adapter.inheritance.SecondaryDecisionMakerAdapter
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.inheritance.DecisionMakerForMe
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.activities.HomeActivity

// Observes the decision makers chosen for the user
internal class DecisionMakerForMeObserver(private val fragment: MedicalWillFragment) : Function1<ApiResponse<DecisionMakerForMe>, Unit> {
    override fun invoke(it: ApiResponse<DecisionMakerForMe>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> (fragment.activity as HomeActivity).showProgress()
            ApiResponse.Status.SUCCESS -> {
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.setImageResource(R.drawable.ic_create_icon)
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                (fragment.activity as HomeActivity).hideProgress()
                // A null data or null result leaves the button enabled and progress hidden but
                // binds nothing.
                it.data?.result?.let { result ->
                    fragment.bindDataForDecisionMakerForMe(result)
                    // Set by DecisionMakerRemovalObserver. It is checked only after a
                    // non-null result, so it stays set until such a result arrives.
                    if (fragment.pendingRoleUpdate) {
                        // The flag is cleared before the role check, so a pendingRole other than
                        // "primary" or "secondary" uses up the flag without clearing anything.
                        fragment.pendingRoleUpdate = false
                        if (fragment.pendingRole == "primary") {
                            // The adapters may not be set up yet
                            val adapterPrimary: MyDecisionMakerAdapter? = try {
                                fragment.primaryAdapter
                            } catch (e: UninitializedPropertyAccessException) {
                                null
                            }
                            // Without a primary adapter, the secondary lookup and the promote
                            // dialog are skipped too.
                            if (adapterPrimary != null) {
                                adapterPrimary.clearData()
                                fragment.hasPrimaryDecisionMaker = false
                                // The details saved under "primary_user_detail" are removed along
                                // with the hasPrimaryDecisionMaker flag.
                                fragment.preferenceHelper.deleteSavedData("primary_user_detail")
                                val adapterSecondary: SecondaryDecisionMakerAdapter? = try {
                                    fragment.secondaryAdapter
                                } catch (e: UninitializedPropertyAccessException) {
                                    null
                                }
                                if (adapterSecondary != null)
                                    // The dialog appears only when the secondary list has at least
                                    // one item and its user has acknowledged. Otherwise the
                                    // primary slot simply stays empty.
                                    if (adapterSecondary.itemCount > 0 && adapterSecondary.getUserStatusIsAcknowledged())
                                        // Confirming runs fragment.promoteDecisionMaker() through
                                        // PromoteDecisionMakerAction, and cancelling runs an empty
                                        // lambda.
                                        DialogUtils.selectNextOfKinDialog(fragment.requireActivity(), adapterSecondary.getSecondaryUserName(), fragment.getString(R.string.do_you_want_to_promote_user_as_your_primary_medical_decision_maker, adapterSecondary.getSecondaryUserName()), adapterSecondary.getSecondaryUserProfilePic(), PromoteDecisionMakerAction(fragment), PromoteDecisionMakerCancelAction, adapterSecondary.getFirstName(), adapterSecondary.getLastName())
                            }
                        } else if (fragment.pendingRole == "secondary") {
                            val adapterSecondary: SecondaryDecisionMakerAdapter? = try {
                                fragment.secondaryAdapter
                            } catch (e: UninitializedPropertyAccessException) {
                                null
                            }
                            // Unlike the primary branch, removing a secondary never leads to a
                            // promote dialog.
                            if (adapterSecondary != null) {
                                adapterSecondary.clearData()
                                fragment.hasSecondaryDecisionMaker = false
                                fragment.preferenceHelper.deleteSavedData("secondary_user_detail")
                            }
                        }
                    }
                }
            }
            // Every status except LOADING re-enables the button, so a failed load does not leave
            // it disabled.
            ApiResponse.Status.ERROR -> {
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                fragment.onError(it.error)
            }
            else -> {
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
            }
        }
    }
}
