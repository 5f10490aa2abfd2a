/*
 * Receives results from activities launched by ZenlaToFragment, with helperId matching the
 * launcher it was registered for. Id 0 refreshes the will counter after a successful purchase. Id
 * 1 stores a returned signature and continues the witness check. Any other id marks the lawyer
 * step as skipped and moves the home panel on to the category screen, or slides it down if it is
 * already showing.
 */
package app.listeners.inheritance

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.ZenlaToFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment

class ZenlaToResultCallback(
    val fragment: ZenlaToFragment,
    val helperId: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when(helperId) {
            0 -> {
                // A result counts only when it is RESULT_OK and carries data; a cancel leaves the
                // counter unchanged.
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    fragment.updateWillCounter(
                        fragment.preferenceHelper.get("totalPurchaseWills"),
                        fragment.preferenceHelper.get("totalPurchaseWills")
                    )
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    (fragment.activity as BaseActivity<*>).showProgress()
                    // A missing extra becomes an empty string, so only a non-empty URL marks the
                    // user as signed and runs the witness check.
                    fragment.signatureUrl = result.data!!.getStringExtra("SIGNATURE_URL") ?: ""
                    if (fragment.signatureUrl.length > 0) {
                        fragment.isUserSigned = true
                        fragment.checkSignatureWitness()
                    }
                }
            }
            else -> {
                // Both OK and cancelled results count, so backing out of the lawyer screen also
                // skips it. The skip is saved in preferences as well as on the fragment.
                if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                    fragment.isLawyerSkipped = true
                    fragment.preferenceHelper.put("FROM", true)
                    fragment.preferenceHelper.put("isLawyerSkip", true)
                    if (fragment.isLawyerSkipped) {
                        if (!(fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                            (fragment.activity as HomeActivity).addCreateFragment(ZenlaToCategoryFragment())
                            (fragment.activity as HomeActivity).openSlide()
                        } else {
                            (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                            (fragment.activity as HomeActivity).slideDown()
                        }
                    }
                }
            }
        }
    }

}
