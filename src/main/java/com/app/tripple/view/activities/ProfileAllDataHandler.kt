/*
 * Observer callback for the profile data call that passes every ApiResponse, whatever its status,
 * to HomeActivity.handleProfileAllDataResponse.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.ProfileData

class ProfileAllDataHandler(private val activity: HomeActivity) : (ApiResponse<ProfileData>) -> Unit {
    override fun invoke(response: ApiResponse<ProfileData>) = activity.handleProfileAllDataResponse(response)
}
