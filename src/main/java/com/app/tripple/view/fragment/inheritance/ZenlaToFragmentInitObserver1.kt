/*
 * Drives the host activity's progress indicator from the status of a GenericResponse call. On
 * success it asks the fragment's view model for friends with "0" and then "1". Each HomeActivity
 * cast throws if the fragment is detached or hosted by another activity.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.view.activities.HomeActivity

internal class ZenlaToFragmentInitObserver1(private val fragment: ZenlaToFragment) :
    Function1<ApiResponse<GenericResponse>, Unit> {
    override fun invoke(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            Status.LOADING -> {
                (fragment.activity as HomeActivity).showProgress()
            }
            Status.SUCCESS -> {
                (fragment.activity as HomeActivity).hideProgress()
                fragment.viewModel.getZenlaToFriends(fragment.headerParams, "0")
                fragment.viewModel.getZenlaToFriends(fragment.headerParams, "1")
            }
            Status.ERROR -> {
                // This branch does not touch the progress indicator itself; only onError runs.
                fragment.onError(response.error)
            }
            else -> {
                (fragment.activity as HomeActivity).hideProgress()
            }
        }
    }
}
