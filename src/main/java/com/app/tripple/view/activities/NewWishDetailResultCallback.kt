/*
 * Reacts to results from screens launched off the wish detail page, with action choosing the
 * handling. Each branch acts only on RESULT_OK and marks resultIntent, so the detail screen can
 * tell its own caller about edits or a deletion.
 */
package com.app.tripple.view.activities

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class NewWishDetailResultCallback(private val activity: NewWishDetailActivity, private val action: Int) : ActivityResultCallback<ActivityResult> {
	override fun onActivityResult(result: ActivityResult) {
		when (action) {
			0 -> {
				if (result.resultCode == Activity.RESULT_OK) {
					activity.currentPage = 1
					if (activity.wishCreatedByMe == 1) {
						activity.loadWishContributions(1)
					} else {
						activity.loadDonationList(1)
					}
					// This is skipped while isFetching is true, which branch 1 sets on deletion
					// before leaving the screen.
					if (!activity.isFetching){
						activity.wishesViewModel.getWishDetailData(activity.requestParams, activity.wishId)
					}

				}
			}

			1 -> { // wish deleted or edited
				if (result.resultCode == Activity.RESULT_OK && result.data != null) {
					if (result.data!!.hasExtra("DELETE")) {
						if (result.data!!.getStringExtra("DELETE") == "DELETE") {
							// Setting isFetching first stops further detail requests while the
							// screen closes with the DELETE marker.
							activity.isFetching = true
							activity.resultIntent.putExtra("DELETE", "DELETE")
							activity.onBackPressed()
						}
					} else {
						activity.resultIntent.putExtra("IS_EDIT", "IS_EDIT")
						activity.wishesViewModel.getWishDetailData(activity.requestParams, activity.wishId)
					}
				}
			}

			else -> {
				if (result.resultCode == Activity.RESULT_OK) {
					activity.currentPage = 1
					if (activity.wishCreatedByMe == 1) {
						activity.loadWishContributions(1)
					} else {
						activity.loadDonationList(1)
					}
					activity.resultIntent.putExtra("IS_EDIT", "IS_EDIT")
				}
			}
		}
	}
}
