/*
 * Handles clicks on the discover screen, with type choosing the action: 1 leaves for the welcome
 * or home screen, 0 acts as back, and any other value clears the search text and hides the
 * keyboard.
 */
package app.ui.listeners

import android.view.View
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.onboard.DiscoverActivity

class DiscoverClickListener(
    val activity: DiscoverActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                // Of these two paths, only the first-launch path calls hideProgress before opening
                // the welcome screen.
                if (activity.preferenceHelper.getBoolean("isFirstLaunch")) {
                    activity.hideProgress()
                    AppUtils.openWelcomeScreen(activity)
                } else {
                    val openActivity = HomeActivity()
                    AppUtils.openHomeActivity(activity, openActivity, true)
                }
            }
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                activity.binding.editTextSearch.text?.clear()
                AppUtils.hideKeyboard(activity)
            }
        }
    }
}
