/*
 * Index 0 moves the privacy lock screen on to the random number question; any other index acts as
 * back through the host BaseActivity.
 */
package app.listeners.inheritance

import android.view.View
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.PrivacyLockFragment
import com.app.tripple.view.fragment.inheritance.RandomNumberSecurityQuestionFragment

class PrivacyLockClickListener(val fragment: PrivacyLockFragment, val caseIndex: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> fragment.replaceFragment(RandomNumberSecurityQuestionFragment())
            else -> (fragment.activity as BaseActivity<*>).onBackPressed()
        }
    }
}
