/*
 * Applies a wish-detail response to the detail activity. On success it reveals the parent layout
 * and hands the response to onWishDetailResponse. Errors go to onError, and any other status shows
 * a generic failure toast.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.wishes.WishDetail
import com.app.tripple.utility.AppUtils

class WishDetailObserver(private val activity: NewWishDetailActivity) :
    (ApiResponse<WishDetail>) -> Unit {

    override fun invoke(response: ApiResponse<WishDetail>) {
        when (response.status) {
            // Loading shows no progress indicator here; only the other branches hide it.
            Status.LOADING -> {}

            Status.SUCCESS -> {
                activity.hideProgress()
                activity.binding.clParent.visibility = View.VISIBLE
                // The activity handler runs even when the wish has no id, and the unavailable-wish
                // toast is shown after it.
                activity.onWishDetailResponse(response)

                if (response.data?.result?.wish?.id == null) {
                    AppUtils.toastError(
                        activity,
                        activity.getString(R.string.this_wish_is_no_more_available)
                    )
                }
            }

            Status.ERROR -> {
                activity.hideProgress()
                activity.onError(response.error)
            }

            else -> {
                activity.hideProgress()
                AppUtils.toastError(
                    activity,
                    activity.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
