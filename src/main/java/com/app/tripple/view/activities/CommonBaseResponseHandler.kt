/*
 * Maps the status of a CommonBaseResponse call onto the activity's progress indicator and reports
 * errors through AppUtils; on success it only hides the progress, so the response body is never
 * read.
 */
package com.app.tripple.view.activities

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils

class CommonBaseResponseHandler(private val activity: HomeActivity) : (ApiResponse<CommonBaseResponse?>) -> Unit {
    override fun invoke(baseResponse: ApiResponse<CommonBaseResponse?>) {
        when (baseResponse.status) {
            Status.LOADING -> activity.showProgress()
            Status.SUCCESS -> activity.hideProgress()
            Status.ERROR -> {
                activity.hideProgress()
                // Missing error details fall back to code 400 and the internal_server_error
                // string, so errorFromApi always receives non-null values; any status other than
                // these three shows a generic toast instead.
                AppUtils.errorFromApi(
                    activity,
                    baseResponse.error?.code ?: 400,
                    baseResponse.error?.message ?: activity.getString(R.string.internal_server_error)
                )
            }
            else -> AppUtils.toastError(activity, activity.getString(R.string.something_went_wrong))
        }
    }
}
