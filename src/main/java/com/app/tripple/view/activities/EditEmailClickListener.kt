/*
 * Handles the two buttons of the email edit screen: mode 0 closes it, any other mode submits the
 * email.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.ChangeProfileEmailRequest
import com.app.tripple.utility.AppUtils

class EditEmailClickListener(private val activity: EditEmailActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            else -> {
                // The address is trimmed before validation, so surrounding spaces neither fail the
                // check nor reach the request; an invalid one only shows an error toast and sends
                // nothing.
                val email = activity.editProfileBinding.etEmail.text.toString().trim()

                if (AppUtils.isValidEmail(email)) {

                    activity.viewModel.postChangeProfileEmail(
                        activity.requestParams,
                        ChangeProfileEmailRequest(
                            email,
                            "USER"
                        )
                    )
                } else {
                    AppUtils.toastError(activity, activity.getString(R.string.error_invalid_email))
                }
            }
        }
    }
}
