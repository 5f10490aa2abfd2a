/*
 * Forwards each profile API response unchanged to the fragment's handleProfileInfoResponse, with
 * no lifecycle or view check of its own.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ProfileResponse

class ProfileInfoResponseHandler(private val fragment: RippleFragment) :
    (ApiResponse<ProfileResponse>) -> Unit {
    override fun invoke(response: ApiResponse<ProfileResponse>) {
        fragment.handleProfileInfoResponse(response)
    }
}
