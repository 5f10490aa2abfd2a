/*
 * Handles taps on the username edit screen. Action 0 closes it, and any other code sends the
 * trimmed email field as the new username through the profile view model, or shows an error toast
 * when the field is blank.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.ChangeProfileEmailRequest
import com.app.tripple.utility.AppUtils

class EditUsernameClickListener(private val activity: EditUsernameActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                val etEmail = activity.editProfileBinding.etEmail.text.trim().toString()
                if (etEmail.isNotEmpty()) {
                    // The user type is fixed to "USER", and the trimmed email text is sent in the
                    // username field.
                    val changeProfileRequest = ChangeProfileEmailRequest(user_type = "USER", username = etEmail)
                    activity.profileViewModel.postChangeProfileEmail(activity.requestParams, changeProfileRequest)
                } else {
                    AppUtils.toastError(activity, activity.getString(R.string.error_username))
                }
            }
        }
    }
}
