/*
 * Routes taps on the profile about-and-experience screen to the right destination, choosing by an
 * integer action code fixed when each listener is built. One class can therefore serve several
 * buttons. It reads the host fragment's profileResult and locations and calls its replaceFragment
 * to swap screens. For experience editing it starts ExperienceActivity instead.
 */
package app.profile.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.tripple.view.experience.ExperienceActivity
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAboutExperienceFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAddLocationFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileEditAboutFragment

/**
 * Build one instance per button with a distinct action code; the code is fixed at construction and
 * never changes.
 */
class AboutExperienceClickListener(
    private val fragment: ProfileAboutExperienceFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                val editFragment =  ProfileEditAboutFragment()
                val bundle = Bundle()
                // The current profile is passed under the "OBJECT" key, so the edit screen opens
                // pre-filled.
                bundle.putSerializable("OBJECT", fragment.profileResult)
                editFragment.arguments = bundle
                fragment.replaceFragment(editFragment)}
            1 -> fragment.activity?.onBackPressed()
            2 -> {
                // Code 2 differs from code 3 only by the IS_EDIT flag, so ExperienceActivity can
                // tell editing apart from adding.
                fragment.startActivity(Intent(fragment.requireActivity(), ExperienceActivity::class.java).apply {
                    putExtra("FROM", "profile")
                    putExtra("IS_EDIT", true)
                })
            }
            3 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), ExperienceActivity::class.java).apply {
                    putExtra("FROM", "profile")
                })
            }
            // Codes 4 and above open the location screen: 4 as not editable with no locations, any
            // other code as editable with the fragment's current locations.
            4 -> fragment.replaceFragment(ProfileAddLocationFragment.getInstance(false, null))
            else -> fragment.replaceFragment(ProfileAddLocationFragment.getInstance(true, fragment.locations))
        }
    }
}
