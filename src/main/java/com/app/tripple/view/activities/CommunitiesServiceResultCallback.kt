/*
 * Feeds results from screens launched by CommunitiesServiceDetailActivity back into that screen,
 * with kind choosing the branch: 0 handles a returned edited record and any other value triggers a
 * refresh. Both branches act only on RESULT_OK and set an IS_EDIT extra on the screen's
 * resultIntent.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.model.response.communities.CommunitiesData

class CommunitiesServiceResultCallback(
    private val activity: CommunitiesServiceDetailActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> handle(result)
            else -> handleRefreshResult(result)
        }
    }

    private fun handle(activityResult: ActivityResult) {
        val data: Intent?
        if (activityResult.resultCode == Activity.RESULT_OK) {
            data = activityResult.data
            // An OK result must carry an Intent with a CommunitiesData under "data"; if either is
            // missing, the !! unwrapping throws NullPointerException.
            val detailsData =
                data!!.getParcelableExtra<CommunitiesData>("data")
            activity.communitiesData = detailsData!!
            activity.populateDetails()
            activity.resultIntent.putExtra("IS_EDIT", "IS_EDIT")
        }
    }

    private fun handleRefreshResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // The page counter is reset to 1 and then handed to loadDonations, so the reload
            // starts from the first page.
            activity.page = 1
            activity.resultIntent.putExtra("IS_EDIT", "IS_EDIT")
            activity.loadDonations(activity.page)
        }
    }
}
