/*
 * Handles taps on the intro screen by opening the login screen. Both action branches build the
 * same intent, so every action value starts LoginActivity with NEW_TASK and CLEAR_TASK. That
 * clears the existing task and leaves login as the new root.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.view.View
import com.app.tripple.view.onboard.LoginActivity

class IntroScreenClickListener(private val activity: IntroScreenActivity,
                                    private val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> activity.startActivity(
                Intent(activity, LoginActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )
            else -> activity.startActivity(
                Intent(activity, LoginActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )
        }
    }

}
