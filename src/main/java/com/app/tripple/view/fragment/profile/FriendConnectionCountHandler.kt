/*
 * Forwards every friend connection-count response unchanged to
 * ProfileFragment.handleFriendConnectionCount, so that method can be used as a one-argument
 * function.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ConnectionRequestCount

internal class FriendConnectionCountHandler(
   private val fragment: ProfileFragment
) : Function1<ApiResponse<ConnectionRequestCount>, Unit> {
   override fun invoke(apiResponse: ApiResponse<ConnectionRequestCount>) {
      fragment.handleFriendConnectionCount(apiResponse)
   }
}
