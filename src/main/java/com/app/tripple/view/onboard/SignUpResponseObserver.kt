/*
 * Observer that passes each sign-up API response unchanged to the activity's handleSignUpResponse.
 */
package com.app.tripple.view.onboard

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.auth.SignupResponse

class SignUpResponseObserver(private val activity: SignUpActivity) : (ApiResponse<SignupResponse>) -> Unit {
    override fun invoke(response: ApiResponse<SignupResponse>) {
        activity.handleSignUpResponse(response)
    }
}
