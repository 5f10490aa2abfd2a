/*
 * Reacts to the result of an activity launched from the primary next-of-kin screen. Both branches
 * do the same thing: an OK result sets the "FROM" preference, marks the host activity's result as
 * OK and goes back; any other result code is ignored.
 */
package app.nextofkin.listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.view.fragment.nextofkin.SelectPrimaryNextOfKinFragment

class NextOfKinResultCallback(
    private val fragment: SelectPrimaryNextOfKinFragment,
    private val mode: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (mode) {
            0 -> {
                // The result arrives typed as Any and is cast to ActivityResult, so a launcher
                // delivering another type makes this throw.
                val result1 = result as ActivityResult

                if (result1.resultCode == Activity.RESULT_OK) {
                    fragment.preferenceHelper.put("FROM", true)
                    fragment.requireActivity().setResult(Activity.RESULT_OK)
                    if (fragment.activity != null) fragment.activity!!.onBackPressed()
                }
            }
            else ->{
                val result1 = result as ActivityResult

                if (result1.resultCode == Activity.RESULT_OK) {
                    fragment.preferenceHelper.put("FROM", true)
                    fragment.requireActivity().setResult(Activity.RESULT_OK)
                    if (fragment.activity != null) fragment.activity!!.onBackPressed()
                }

            }

        }

    }
}
