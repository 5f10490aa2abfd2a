/*
 * Maps click actions on the will details screen to going home, closing with the FROM flag set, or
 * fetching or sending the will PDF through the will view model with the activity's headers.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.view.base.BaseActivity

class ZenlaToClickListener(
    private val activity: ZenlaToUserDetailsActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            // Home
            0 -> {
                activity.goToHome(activity, BaseActivity.HomeScreen.Inheritance)
            }

            // Close
            1 -> {
                activity.preferenceHelper.put("FROM", true)
                activity.finish()
            }

            // Get the will PDF
            2 -> {
                activity.getWillViewModel().getZenlaToPdf(activity.headers)
            }

            // Send the will PDF
            else -> {
                // Any action above 2 sends the PDF.
                activity.getWillViewModel().sendZenlaToPdf(activity.headers)
            }
        }
    }


}
