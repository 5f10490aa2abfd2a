/*
 * Shows the gender chosen in the profile bottom sheet as the sign-up screen's gender title text.
 */
package com.app.tripple.view.onboard

import android.annotation.SuppressLint
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileGenderBottomSheet

class SignUpGenderSelectedListener(private val activity:SignUpActivity): ProfileGenderBottomSheet.OnGenderClickListener  {
    @SuppressLint("SetTextI18n")
    override fun onSelectedGender(gender: String) {
        activity.binding.tvGenderTitle.setText(gender)
    }
}
