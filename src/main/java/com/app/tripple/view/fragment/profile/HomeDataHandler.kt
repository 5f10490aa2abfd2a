/*
 * Passes each profile-data response to ProfileFragment.handleProfileAllDataResponse. The cast to a
 * non-null response type throws if the response itself is null.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.ProfileData

internal class HomeDataHandler(
    private val fragment: ProfileFragment
) : Function1<ApiResponse<ProfileData?>?, Unit> {
    override fun invoke(apiResponse: ApiResponse<ProfileData?>?) {
        this.fragment.handleProfileAllDataResponse(apiResponse as ApiResponse<ProfileData>)
    }
}
