/*
 * Drives the keypad of the random number security question. Digit keys feed onKeypadInput, index 2
 * submits the answer, and any index above 11 goes back. A correct answer opens the zenla category
 * screen inside CreateZenlaToActivity; in any other activity it clears the child back stack and
 * opens the puzzle medical will screen.
 */
package app.listeners.inheritance

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.PuzzleMedicalWillFragment
import com.app.tripple.view.fragment.inheritance.RandomNumberSecurityQuestionFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment

class RandomNumberClickListener(val fragment: RandomNumberSecurityQuestionFragment, val caseIndex: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when  (caseIndex) {
            0 -> {
                fragment.onKeypadInput(0)
            }
            1 -> {
                fragment.onKeypadInput(-1)
            }
            2 -> {
                clickPost()
            }
            // Indices 3 to 11 carry the digits 1 to 9, each being the index minus 2; index 0 gives
            // digit 0 and index 1 passes -1.
            3 -> {
                fragment.onKeypadInput(1)
            }
            4 -> {
                fragment.onKeypadInput(2)
            }
            5 -> {
                fragment.onKeypadInput(3)
            }
            6 -> {
                fragment.onKeypadInput(4)
            }
            7 -> {
                fragment.onKeypadInput(5)
            }
            8 -> {
                fragment.onKeypadInput(6)
            }
            9 -> {
                fragment.onKeypadInput(7)
            }
            10 -> {
                fragment.onKeypadInput(8)
            }
            11 -> {
                fragment.onKeypadInput(9)
            }
            else -> (fragment.activity as BaseActivity<*>).onBackPressed()
        }
    }

    /**
     * Empty input only disables the post button. Any other input is checked, and the medical will
     * preferences are cleared whatever the outcome.
     */
    private fun clickPost() {
        if (!TextUtils.isEmpty(fragment.binding.tvEnterAmount.text)) {
            if (fragment.binding.tvEnterAmount.text.trim().isNotBlank()) {
                // The expected answer is leadingNumber minus trailingDigit; with 57 and 4, the
                // entry must be 53.
                if (fragment.leadingNumber + 0 - fragment.trailingDigit == fragment.binding.tvEnterAmount.text.trim().toString().toInt()) {
                    if (fragment.requireActivity() is CreateZenlaToActivity) {
                        fragment.replaceFragment(ZenlaToCategoryFragment())

                    } else {
                        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry from the
                        // child back stack before the puzzle screen replaces this one.
                        fragment.childFragmentManager.popBackStackImmediate(null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        fragment.replaceFragment(PuzzleMedicalWillFragment())
                    }
                } else {

                    AppUtils.toastError(fragment.requireContext(),
                        fragment.getString(R.string.wrong_answer_try_again))
                }
            } else {

                AppUtils.toastError(fragment.requireContext(),
                    fragment.getString(R.string.wrong_answer_try_again))
            }
            AppUtils.clearPreferenceForMedicalWill(fragment.preferenceHelper)
        } else {
            fragment.binding.tvPostBtn.isEnabled = false
            fragment.binding.tvPostBtn.isClickable = false
        }
    }
}
