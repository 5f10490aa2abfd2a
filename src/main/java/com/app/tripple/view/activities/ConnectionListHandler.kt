/*
 * Observer callback for the connection-list call that does no work itself and hands every
 * ApiResponse, whatever its status, to HomeActivity.handleConnectionList.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ProfileConnectionListResponse

class ConnectionListHandler(private val activity: HomeActivity) : (ApiResponse<ProfileConnectionListResponse>) -> Unit {
    override fun invoke(response: ApiResponse<ProfileConnectionListResponse>) = activity.handleConnectionList(response)
}
