/*
 * Handles onboarding and welcome button clicks, with type picking the action. Type 1 steps the
 * onboarding pager forward and opens login from the page at index 5. Type 0 opens login at once.
 * Any other type sends the welcome screen to the home screen as a fresh task.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.onboard.OnBoardActivity
import com.app.tripple.view.onboard.WelcomeActivity

class OnBoardClickListener(
    val activity: BaseActivity<*>,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            1 -> {
                val onBoardActivity = activity as OnBoardActivity
                val dv = 6
                // pos counts the page being left from one. For example, currentItem 5 gives 6,
                // which equals dv, so login opens; currentItem 2 gives 3, so the pager moves on.
                val pos = onBoardActivity.binding.viewPager.currentItem + 1
                if (pos == dv) {
                    onBoardActivity.navigateToLogin()
                } else if (pos < dv) {
                    onBoardActivity.binding.viewPager.setCurrentItem(onBoardActivity.binding.tabs.selectedTabPosition + 1, true)
                }
            }
            0 -> {
                val onBoardActivity = activity as OnBoardActivity
                onBoardActivity.navigateToLogin()
            }
            else -> {
                val welcomeActivity = activity as WelcomeActivity
                val code = 4
                val target = HomeActivity::class.java
                val intent = Intent(welcomeActivity, target)
                intent.putExtra("OBJECT",code)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                welcomeActivity.hideProgress()
                welcomeActivity.startActivity(intent)
                welcomeActivity.finish()
                welcomeActivity.overridePendingTransition(0,0)
            }
        }
    }
}
