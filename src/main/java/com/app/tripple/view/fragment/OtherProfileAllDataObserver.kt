/*
 * Forwards every OtherProfileAllData response unchanged to the fragment's
 * handleOtherProfileAllDataResponse, so the fragment handles its statuses itself.
 */
package com.app.tripple.view.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.other_profile.OtherProfileAllData

class OtherProfileAllDataObserver(private val fragment: OtherProfileFragment) : Function1<ApiResponse<OtherProfileAllData>, kotlin.Unit> {
  override fun invoke(response: ApiResponse<OtherProfileAllData>) {
    fragment.handleOtherProfileAllDataResponse(response)
  }
}
