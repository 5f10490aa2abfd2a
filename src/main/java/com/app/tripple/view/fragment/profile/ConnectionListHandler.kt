/*
 * Observer callback that turns each state of the connection-list request into UI and cached state
 * on ProfileFragment. The host activity must be a FragmentActivity for the progress casts to hold.
 * A success records the total in the fragment, NextOfKinData and preferences, and passes the
 * friends to the connection adapter.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ProfileConnectionListResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.activities.FragmentActivity
import app.ui.compose.ComposeUtils

internal class ConnectionListHandler(
    private val fragment: ProfileFragment
) : Function1<ApiResponse<ProfileConnectionListResponse?>?, Unit> {

    override fun invoke(apiResponse: ApiResponse<ProfileConnectionListResponse?>?) {
        when(apiResponse?.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as FragmentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity).hideProgress()
                // RecyclerPaginationListener reads this flag as isLoading and sets it when it asks
                // for the next page.
                fragment.isLoadingData = false
                val response = apiResponse?.data
                // A missing response, result or total counts as 0. For example, a total of 12
                // gives the label "12 Connections" below.
                fragment.connectionTotal = response?.result?.total ?: 0
                NextOfKinData.totalConnection = fragment.connectionTotal
                val connectionMapper = response?.result?.connectionToFriendsMapper() ?: arrayListOf()
                NextOfKinData.connectionList = connectionMapper
                fragment.binding.tvConnections.text = fragment.connectionTotal.toString() + " Connections"
                fragment.preferenceHelper.put(
                    "PROFILE_TOTAL_CONNECTION", fragment.connectionTotal
                )
                val friendsResult = response?.result?.friends
                // The page's friends go to addProfileFriends, and a null friends list is passed as
                // an empty one.
                fragment.getUserConnectionListAdapter().addProfileFriends(
                    (friendsResult ?: arrayListOf()).toMutableList()
                )
            }

            ApiResponse.Status.ERROR -> {
               (fragment.activity as FragmentActivity).hideProgress()
                fragment.isLoadingData = false
                // The !! cannot fail here, because a null response has a null status and lands in
                // the else branch. Codes 400, 401 and 500 show the server's error, and any other
                // code or a missing error shows a generic toast.
                when(apiResponse!!.error?.code) {
                    400, 500, 401 -> {
                        ComposeUtils.showResponseError(apiResponse, AppUtils, fragment.requireActivity())
                    }
                    else -> {
                        AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.internal_server_error))
                    }
                }
                }
            else -> {
                AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.something_went_wrong))
            }

         }
    }
}
