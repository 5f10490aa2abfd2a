/*
 * Handles taps on the forgot-password screen. Action 0 goes back, and any other code validates the
 * email and phone fields and asks the view model to send a reset request. The connectivity check
 * comes first. Then the field rules apply, and at most one request is sent per tap, always with
 * the "en" language code.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.ForgotPasswordRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity

class ForgotPasswordClickListener(private val activity: ForgotPasswordActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                with(activity.binding) {
                    // Null field text becomes an empty string, so the emptiness checks below never
                    // see null.
                    val email = etEmail.text?.toString()?.trim() ?: ""
                    val phoneNumber = etPhoneNumber.text?.toString()?.trim() ?: ""
                    if (Connectivity.isConnected(activity)) {
                        // Only one of email or phone number may be filled in
                        if (email.isEmpty() || phoneNumber.isEmpty()) {
                            // If neither field holds a valid value, the error toast is shown and
                            // the handler returns at once.
                            if (!AppUtils.isValidEmail(etEmail.text?.toString()?.trim()) && !AppUtils.isValidPhoneNumber(etPhoneNumber.text?.toString()?.trim())) return AppUtils.toastError(activity, "Please enter valid email or phone number")
                            // A valid email is checked first, so it takes the email path. The
                            // phone path sends the picker's country code with its plus sign,
                            // together with the trimmed number.
                            if (AppUtils.isValidEmail(etEmail.text?.toString()?.trim())) activity.viewModel.forgotPassword(ForgotPasswordRequest(email, null, null, "USER"), "en")
                            else if (AppUtils.isValidPhoneNumber(etPhoneNumber.text?.toString()?.trim())) activity.viewModel.forgotPassword(ForgotPasswordRequest(null, ccpStdCode.selectedCountryCodeWithPlus, phoneNumber, "USER"), "en")
                        } else AppUtils.toastError(activity, activity.getString(R.string.plz_enter_either_email_phone))
                    } else AppUtils.toastError(activity, activity.getString(R.string.no_network_msg))
                }
            }
        }
    }
}
