/*
 * Hands each super-deed response to ProfileFragment.handleAchievementData. The cast to a non-null
 * response type throws if the response itself is null.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.SuperDeedResponse

internal class SuperDeedHandler(
    private val fragment: ProfileFragment
) : Function1<ApiResponse<SuperDeedResponse?>?, Unit> {
    override fun invoke(apiResponse: ApiResponse<SuperDeedResponse?>?) {
        this.fragment.handleAchievementData(apiResponse as ApiResponse<SuperDeedResponse>)
    }
}
