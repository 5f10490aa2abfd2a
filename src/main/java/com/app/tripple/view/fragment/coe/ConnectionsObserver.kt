/*
 * Routes each friends-list API response to the owning SubCategoryDetailFragment: successes go to
 * onConnectionsResponse, errors go to onError, loading is ignored, and any other status shows a
 * generic server-error toast.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.utility.AppUtils

internal class ConnectionsObserver(
    private val fragment: SubCategoryDetailFragment,
) : (ApiResponse<FriendsResponse>?) -> Unit {
    override fun invoke(response: ApiResponse<FriendsResponse>?) {
        // A null response throws here, and on ERROR the error payload must also be non-null.
        when (response!!.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                fragment.onConnectionsResponse(response)
            }
            ApiResponse.Status.ERROR -> {
                fragment.onError(response.error!!)
            }
            else -> AppUtils.toastError(
                fragment.requireContext(),
                fragment.resources.getString(R.string.internal_server_error)
            )
        }
    }
}
