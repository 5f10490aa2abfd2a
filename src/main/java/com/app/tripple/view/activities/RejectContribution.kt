/*
 * Rejects a contribution by calling approveDenyContribution with the string "2", then removes its
 * row at once and hides the donation heading when no rows remain.
 */
package com.app.tripple.view.activities

import android.view.View

class RejectContribution(
    private val contributionId: Int,
    private val position: Int,
    private val activity: NewWishDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.wishesViewModel.approveDenyContribution(
            activity.requestParams, contributionId, "2"
        )
        activity.contributionAdapter.removeItem(position)
        if (activity.contributionAdapter.itemCount == 0) {
            activity.binding.tvDonation.visibility = View.GONE
        }
    }
}
