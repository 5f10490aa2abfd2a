/*
 * Deletes a contribution by sending the delete request through the activity's view model, then
 * removes the row at the given position right away without waiting for the response.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.model.request.ContributionModel

class DeleteContributionClick(
    private val contributionId: Int,
    private val position: Int,
    private val activity: NewWishDetailActivity
) : () -> Unit {

    override fun invoke() {
        val deleteParam = ContributionModel(contributionId)
        activity.wishesViewModel.deleteContribution(activity.requestParams, deleteParam)
        activity.contributionAdapter.removeItem(position)
        activity.contributionAdapter.notifyDataSetChanged()
        // Hides the donation heading once the last row is gone, for example after deleting the
        // only remaining item.
        if (activity.contributionAdapter.itemCount == 0) {
            activity.binding.tvDonation.visibility = View.GONE
        }
    }
}
