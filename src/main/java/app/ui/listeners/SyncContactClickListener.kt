/*
 * Handles clicks on the contact-sync screen, with behaviour fixed by the mode given at
 * construction.
 */
package app.ui.listeners

import android.Manifest
import android.view.View
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.onboard.SyncContactActivity
import com.app.tripple.view.onboard.SyncContactPermissionListener
import com.karumi.dexter.Dexter

class SyncContactClickListener(private val activity: SyncContactActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // mode 0 leaves the screen, any other mode asks for contact access
        when (mode) {
            0 -> {
                // A fromScreen of 1 returns to the previous screen; any other value replaces it
                // with the home activity.
                if (activity.fromScreen == 1) {
                    activity.finish()
                } else {
                    AppUtils.openHomeActivity(activity, HomeActivity(), true)
                }
            }
            else -> {
                // The grant or denial is handled by SyncContactPermissionListener.
                Dexter.withContext(activity)
                    .withPermissions(Manifest.permission.READ_CONTACTS)
                    .withListener(SyncContactPermissionListener(activity)).check()
            }
        }
    }
}
