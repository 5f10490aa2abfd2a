/*
 * Routes the taps on the discover-councils screen. The action number given at construction selects
 * the target: the category search, notifications, the chat list, the marketplace or the profile
 * screen, toggling an ask-question panel in HomeActivity, or an info dialog. Several branches cast
 * the host to HomeActivity or open FragmentActivity with a "TO" extra that names the TargetScreen
 * to show.
 */
package com.app.tripple.view.fragment.coe

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.marketplace.MarketPlaceActivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.chat.ChatUserListActivity

/**
 * Any action number other than 0 to 5 shows the council info dialog.
 */
class DiscoverCouncilsClickListener(private val fragment: DiscoverCouncilsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // The fragment's councilCategories go along under "OBJECT", so the search screen
            // receives the categories the fragment already holds.
            0 -> fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    FragmentActivity::class.java
                ).putExtra(
                    "TO",
                    TargetScreen.CouncilSearchCategory
                ).putExtra("OBJECT", fragment.councilCategories)
            )
            // FLAG_ACTIVITY_SINGLE_TOP keeps Android from stacking a second copy when
            // FragmentActivity is already at the top of the task.
            1 -> fragment.startActivity(
                Intent(
                    fragment.requireActivity(),
                    FragmentActivity::class.java
                ).putExtra(
                    "TO",
                    TargetScreen.Notification
                ).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
            // The chat user list opens as its own activity, with no extras.
            2 -> fragment.startActivity(
                Intent(
                    fragment.activity,
                    ChatUserListActivity::class.java
                )
            )
            3 -> {
                // A visible frameLayout means the create panel is open, so this tap closes it with
                // the reverse animation. Otherwise it adds a fresh AskQuestionFragment, flagged as
                // not a special category, and slides the panel up.
                if ((fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                    (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideDown()
                } else {
                    // The fragment's arguments are set before addCreateFragment, so the new
                    // fragment can read IS_SPECIAL_CATEGORY once it is created.
                    val bundle = Bundle()
                    bundle.putBoolean("IS_SPECIAL_CATEGORY", false)
                    val askQuestionFragment: Fragment = AskQuestionFragment()
                    askQuestionFragment.arguments = bundle
                    (fragment.activity as HomeActivity).addCreateFragment(askQuestionFragment)
                    (fragment.activity as HomeActivity).startClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideUp()
                }
            }
            // The marketplace opens as a separate activity, with no extras.
            4 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        MarketPlaceActivity::class.java
                    )
                )
            }
            // The profile screen uses the same single-top flag as the notification screen.
            5 -> {
                fragment.startActivity(
                    Intent(
                        fragment.context,
                        FragmentActivity::class.java
                    ).putExtra(
                        "TO",
                        TargetScreen.Profile
                    ).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            else -> DialogUtils.showInfoDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.council_of_elders),
                R.string.coe_eye_description,
                0
            ) { }
        }
    }
}
