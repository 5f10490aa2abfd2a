/*
 * Observer that passes each social login API response, which may be null, to handleLoginResponse.
 */
package com.app.tripple.view.onboard

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.auth.LoginResponse

class SocialLoginResponseObserver(private val activity: SignUpActivity) : (ApiResponse<LoginResponse>?) -> Unit {
    override fun invoke(response: ApiResponse<LoginResponse>?) {
        activity.handleLoginResponse(response)
    }
}
