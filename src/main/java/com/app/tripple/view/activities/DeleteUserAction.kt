/*
 * Sends a delete-user request built from the fixed values "0" and null, together with the
 * activity's current request parameters, through the profile view model.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.request.user.DeleteUserRequest

class DeleteUserAction(private val homeActivity: HomeActivity) : () -> Unit {
    override fun invoke() = homeActivity.getProfileViewModel().sendDeleteUserRequest(
        homeActivity.requestParams,
        DeleteUserRequest("0", null)
    )
}
