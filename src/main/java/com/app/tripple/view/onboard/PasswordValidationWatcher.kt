/*
 * Re-checks the sign-up password on each text change and updates one hint view per rule on
 * SignUpActivity. Five rules are tested separately: length, special character, capital letter,
 * small letter and digit. Each result goes to AppUtils.indicateValidation with its own hint, so
 * every hint reflects the whole current text.
 */
package com.app.tripple.view.onboard

import android.text.Editable
import android.text.TextWatcher
import com.app.tripple.utility.AppUtils

class PasswordValidationWatcher(private val activity: SignUpActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 8 is passed as the required length; the other checks run whether or not this one passes.
        val isCharacterTrue =
            AppUtils.isRequiredStringLengthFound(s.toString(), 8)
        // Each indicateValidation call touches only its own hint, so the order of these pairs does
        // not matter.
        AppUtils.indicateValidation(activity, isCharacterTrue, activity.binding.tvCharacterHint)

        val isSpecialCharacter = AppUtils.isSpecialCharacterFound(s.toString())
        AppUtils.indicateValidation(activity, isSpecialCharacter, activity.binding.tvSpecialCharacterHint)

        val isCapitalLetter = AppUtils.isCapitalLetterFound(s.toString())
        AppUtils.indicateValidation(activity, isCapitalLetter, activity.binding.tvCapitalLetterHint)

        val isSmallLetter = AppUtils.isSmallLetterFound(s.toString())
        AppUtils.indicateValidation(activity, isSmallLetter, activity.binding.tvSmallLetterHint)

        val isNumber = AppUtils.isNumberFound(s.toString())
        AppUtils.indicateValidation(activity, isNumber, activity.binding.tvNumberHint)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
