/*
 * Serves the phone edit activity both as the receiver of a launched screen's result and as the
 * country picker's change listener. On RESULT_OK it forwards two verification flags plus the
 * entered number to the activity's own caller and closes; any other result code is ignored.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.R
import com.hbb20.CountryCodePicker

class EditPhoneNumberResultCallback(private val activity: EditPhoneNumberActivity) :
    ActivityResultCallback<ActivityResult>, CountryCodePicker.OnCountryChangeListener {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val emailVerification = result.data!!.getBooleanExtra("email_verification_d", false)
            val phoneNumberVerification =
                result.data!!.getBooleanExtra("phone_number_verification", false)
            // Joins picker code and field text with a comma, e.g. "+91" and "9876543210" give
            // "+91,9876543210"; the text is taken as typed, without the stripping done on submit.
            val phoneNumberWithIsd =
                "${activity.editProfileBinding.ccpStdCode.selectedCountryCodeWithPlus}," + "${activity.editProfileBinding.etPhoneNumber.text}"
            val intent = Intent()
            intent.putExtra("email_verification_d", emailVerification)
            intent.putExtra("phone_number_verification", phoneNumberVerification)
            intent.putExtra("PHONE_NUM_WITH_ISD", phoneNumberWithIsd)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

    }

    override fun onCountrySelected() {
        activity.editProfileBinding.tvNext.isEnabled = true
        activity.editProfileBinding.tvNext.isClickable = true
        // The button was enabled just above, so the active drawable is chosen.
        val background = if (activity.editProfileBinding.tvNext.isEnabled) {
            R.drawable.button_rounded_corner_active
        } else {
            R.drawable.button_rounded_corner_inactive
        }
        activity.editProfileBinding.tvNext.setBackgroundResource(background)
    }

}
