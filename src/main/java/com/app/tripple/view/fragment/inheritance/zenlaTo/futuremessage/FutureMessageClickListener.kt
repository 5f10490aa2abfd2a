/*
 * Handles the header taps of FutureMessageActivity, choosing the action by the index given at
 * construction.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.activities.futuremessage.OthersEventActivity

class FutureMessageClickListener(private val activity: FutureMessageActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Matches onBackPressed's default branch: store "FROM" as true, then close.
                activity.preferenceHelper.put("FROM", true)
                activity.finish()
            }
            1 -> activity.startActivity(Intent(activity, OthersEventActivity::class.java))

            else -> {
                // Any index other than 0 or 1 shows the future message info dialog, whose callback
                // does nothing when it closes.
                DialogUtils.showInfoDialog(
                    activity,
                    activity.getString(R.string.future_messages),
                    R.string.future_message_eye_description,
                    1,
                    FutureMessageInfoDialogCallback
                )
            }
        }
    }
}
