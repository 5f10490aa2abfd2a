/*
 * Handles the phone edit screen's buttons: mode 0 closes it, any other mode cleans, validates and
 * submits the number with the picker's country code through the profile view model.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.ChangeProfileEmailRequest
import com.app.tripple.utility.AppUtils

class EditPhoneNumberClickListener(private val activity: EditPhoneNumberActivity, private val mode: Int) :
    View.OnClickListener {


    override fun onClick(v: View) {
        when (mode) {
            0 -> activity.finish()

            else -> {
                var phone = activity.editProfileBinding.etPhoneNumber.text.toString().trim()
                // Dashes, spaces and commas are stripped before validation, so "98-76 54,321"
                // becomes "987654321".
                phone = phone.replace("-", "")
                phone = phone.replace(" ", "")
                phone = phone.replace(",", "")

                if (AppUtils.isValidPhoneNumber(phone)) {

                    // Phone changes reuse the email-change request with a null email; .value
                    // creates the lazily held view model on first use.
                    activity.profileViewModelLazy.value.postChangeProfileEmail(
                        activity.requestParams,
                        ChangeProfileEmailRequest(
                            null,
                            "USER",
                            phone,
                            activity.editProfileBinding.ccpStdCode.selectedCountryCodeWithPlus
                        )
                    )
                } else {
                    AppUtils.toastError(activity, activity.getString(R.string.error_invalid_phone_number))
                }

            }
        }
    }
}
