/*
 * Feeds results from screens launched by FundraiserDetailActivity back into that screen: kind 0
 * takes a returned edited FundraiserData, and any other kind handles a finished donation. The
 * result arrives typed as Any and is cast to ActivityResult, so any other type throws
 * ClassCastException. Both branches act only on RESULT_OK and set IS_EDIT on the screen's
 * resultIntent.
 */
package com.app.tripple.view.activities

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.model.response.communities.FundraiserData

class FundraiserResultCallback(
    private val activity: FundraiserDetailActivity,
    private val kind: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> handle(result as ActivityResult)
            else -> handleDonationResult(result as ActivityResult)
        }
    }

    private fun handle(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val detailsData = it.data?.getParcelableExtra<FundraiserData>("data")
            activity.data = detailsData!!
            activity.populateViews()
            activity.resultIntent.putExtra("IS_EDIT", "IS_EDIT")
        }
    }

    private fun handleDonationResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            activity.donationRefreshPending = true
            val amount =
                it.data!!.getStringExtra("amount")?.toFloat() ?: run { 0f }
            val updatedAmount = activity.data.raisedAmount ?: 0f
            activity.updateProgress(updatedAmount + amount)
            activity.resultIntent.putExtra("IS_EDIT", "IS_EDIT")
            activity.loadDonations()
        }
    }
}
