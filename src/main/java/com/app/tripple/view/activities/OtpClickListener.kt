/*
 * Handles clicks on the OTP verification screen, picking the action by mode: modes 0 and 1 go
 * back, and any other mode verifies the entered code. Verification is dispatched on the activity's
 * sourceActivity string, checked top to bottom. The first two checks need an exact match and the
 * rest only a substring, so the first matching branch wins. If nothing matches, the click does
 * nothing.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.Verify2FaOtp
import com.app.tripple.model.request.VerifyChangeProfileEmailRequest
import com.app.tripple.model.request.VerifyForgotPasswordOtpRequest
import com.app.tripple.utility.DialogUtils

class OtpClickListener(private val activity: OtpVerificationActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // OnClick on Back
            0, 1 -> activity.onBackPressed()
            // Verify OTP according to the screen that requested it
            else -> if (activity.sourceActivity == "CreateAccountActivity") {
                // After account creation no verification request is sent here; a dialog asks
                // whether to enable fingerprint login, with EnableBiometricAction behind the
                // fingerprint button and DisableBiometricAction behind skip.
                DialogUtils.deleteItemDialog(
                    activity, R.string.empty_string, R.string.do_you_want_to_enable_fingerprint,
                    activity.EnableBiometricAction(),
                    activity.DisableBiometricAction(), activity.getString(R.string.fingerprint),
                    activity.getString(R.string.skip)
                )
            } else if (activity.sourceActivity == "login_otp_verify") {
                // Login two-factor verification sends only the OTP code, along with the shared
                // commonParams headers.
                activity.authViewModel.verify2FaLoginOTP(
                    activity.commonParams,
                    Verify2FaOtp(activity.otpCode)
                )
            } else if (activity.sourceActivity.equals("ForgotPasswordActivity")) {
                // Unlike the other requests, forgot-password verification passes no commonParams;
                // it sends the code, the verification token and the fixed user type "USER".
                activity.authViewModel.verifyForgotPasswordOTP(
                    VerifyForgotPasswordOtpRequest(
                        otp = activity.otpCode,
                        verificationToken = activity.verificationToken,
                        userType = "USER"
                    )
                )
            } else if (activity.sourceActivity?.contains("ProfileEditAboutFragmentEmail") == true) {
                // Email change sends the new email with the code; otpCode!! throws if no code has
                // been entered.
                activity.profileViewModel.postVerifyProfileEmailResponse(
                    headerRequest = activity.commonParams,
                    credentialsDetails = VerifyChangeProfileEmailRequest(
                        email = activity.email,
                        otp = activity.otpCode!!,
                        user_type = "USER",
                        verification_token = activity.verificationToken
                    )
                )
            } else if (activity.sourceActivity?.contains("ProfileEditAboutFragmentPhoneNo") == true) {
                // Phone number change reuses the email-change call and request type, sending
                // phone_number and country_code in place of email; phoneNumber!! throws if it is
                // null.
                activity.profileViewModel.postVerifyProfileEmailResponse(
                    headerRequest = activity.commonParams,
                    credentialsDetails = VerifyChangeProfileEmailRequest(
                        otp = activity.otpCode!!,
                        user_type = "USER",
                        verification_token = activity.verificationToken,
                        phone_number = activity.phoneNumber!!,
                        country_code = activity.countryCode
                    )
                )
            } else if (activity.sourceActivity?.contains("editUserName") == true) {
                // Username change goes through the same call again, sending the new username with
                // the code and token.
                activity.profileViewModel.postVerifyProfileEmailResponse(
                    headerRequest = activity.commonParams,
                    credentialsDetails = VerifyChangeProfileEmailRequest(
                        otp = activity.otpCode!!,
                        user_type = "USER",
                        verification_token = activity.verificationToken,
                        username = activity.userName
                    )
                )

            }
        }

    }
}
