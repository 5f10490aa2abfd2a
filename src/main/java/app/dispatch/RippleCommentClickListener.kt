/*
 * Handles clicks in the comment screen, with action choosing the behaviour. Action 0 goes back
 * through the host activity. Actions 1 and 2 copy a suggestion into the input field and hide the
 * keyboard. Any other value resets the reply state.
 */
package app.dispatch

import android.view.View
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.ripple.fragment.RippleCommentFragment

class RippleCommentClickListener(private val fragment: RippleCommentFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The app's FragmentActivity gets its own onBackPressed. If the fragment is
                // detached, activity is null and the click does nothing.
                if (fragment.activity is FragmentActivity) {
                    (fragment.requireActivity() as FragmentActivity).onBackPressed()
                } else if (fragment.activity != null) {
                    fragment.activity?.onBackPressed()
                }
            }
            1 -> {
                fragment.binding.autoMultiText.setText(fragment.binding.txtSuggestionOne.text)
                // This puts the cursor after the copied suggestion; for a five-character
                // suggestion it lands at index 5.
                fragment.binding.autoMultiText.setSelection(fragment.binding.autoMultiText.length())
                AppUtils.hideKeyboard(fragment.requireActivity())
            }
            2 -> {
                fragment.binding.autoMultiText.setText(fragment.binding.txtSuggestionTwo.text)
                fragment.binding.autoMultiText.setSelection(fragment.binding.autoMultiText.length())
                AppUtils.hideKeyboard(fragment.requireActivity())
            }
            else -> {
                fragment.resetReplyState()
            }
        }
    }
}
