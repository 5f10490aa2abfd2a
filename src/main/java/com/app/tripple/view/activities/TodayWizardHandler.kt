/*
 * Observer callback for the today's-wizard call that passes every ApiResponse, whatever its
 * status, to HomeActivity.handleWizardResponse.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.WizardResponse

class TodayWizardHandler(private val activity: HomeActivity) : (ApiResponse<WizardResponse>) -> Unit {
    override fun invoke(response: ApiResponse<WizardResponse>) = activity.handleWizardResponse(response)
}
