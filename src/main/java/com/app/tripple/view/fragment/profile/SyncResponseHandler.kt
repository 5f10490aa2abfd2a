/*
 * Forwards each contact-sync response to ProfileFragment.handleSyncResponse, so that handler can
 * be registered where a one-argument function is expected.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.SyncContactResponse

internal class SyncResponseHandler(
    private val fragment: ProfileFragment
) : Function1<ApiResponse<SyncContactResponse>, Unit> {
    override fun invoke(apiResponse: ApiResponse<SyncContactResponse>) {
        fragment.handleSyncResponse(apiResponse)
    }
}
