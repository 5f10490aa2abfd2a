/*
 * Replays onboarding: it sets the first-launch flag, opens WelcomeActivity with an "OBJECT" extra
 * of 4, and finishes the host activity with no transition animation.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import com.app.tripple.view.onboard.WelcomeActivity

class RestartWelcomeAction(private val fragment: SettingsFragment): () -> Unit {
    override fun invoke() {
        fragment.preferenceHelper.put("isFirstLaunch", true)
        val startIntent = Intent(fragment.requireActivity(), WelcomeActivity::class.java)
        startIntent.putExtra("OBJECT", 4)
        fragment.requireActivity().startActivity(startIntent)
        fragment.requireActivity().finish()
        fragment.requireActivity().overridePendingTransition(0, 0)
    }
}
