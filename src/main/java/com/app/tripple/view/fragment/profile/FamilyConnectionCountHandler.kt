/*
 * Forwards every family connection-count response unchanged to
 * ProfileFragment.handleFamilyConnectionCount, so that method can be passed as a one-argument
 * function.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ConnectionRequestCount

internal class FamilyConnectionCountHandler(
   private val fragment: ProfileFragment
) : Function1<ApiResponse<ConnectionRequestCount>, Unit> {
   override fun invoke(apiResponse: ApiResponse<ConnectionRequestCount>) {
      fragment.handleFamilyConnectionCount(apiResponse)
   }
}
