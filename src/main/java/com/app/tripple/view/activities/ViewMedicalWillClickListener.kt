/*
 * Handles the medical will screen's buttons: mode 0 closes it, any other mode asks the view model
 * for the will PDF.
 */
package com.app.tripple.view.activities

import android.view.View

class ViewMedicalWillClickListener(
    private val activity: ViewMedicalWillActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                activity.preferenceHelper.put("FROM", true)
                activity.finish()
            }

            else -> {
                // A missing user_id extra reads as 0, so without a non-zero id no PDF request is
                // made.
                if (activity.intent.getIntExtra("user_id", 0) != 0) {
                    activity.viewModelLazy.getMedicalWillPdf(
                        activity.requestParams,
                        activity.intent.getIntExtra(
                            "user_id",
                            0
                        )
                    )
                }
            }
        }
    }

}
