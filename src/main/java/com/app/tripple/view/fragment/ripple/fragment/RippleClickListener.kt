/*
 * Turns a tap on one of the ripple screen's views into navigation or a dialog, and the clickType
 * given at construction picks the branch. Types 1 to 5 start activities, three of them the shared
 * FragmentActivity told which TargetScreen to show through the "TO" extra. Every value outside 0
 * to 5 opens the info dialog for the my-ripples eye icon.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.content.Intent
import android.view.View

import com.app.tripple.R
import com.app.tripple.marketplace.MarketPlaceActivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.chat.ChatUserListActivity
import com.app.tripple.view.fragment.CreateRipplePostFragment

// One listener class shared by several ripple views; clickType picks which view's click is handled.
class RippleClickListener(
    private val rippleFragment: RippleFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {

            // Toggles the create-post panel based on whether HomeActivity's frameLayout is shown.
            // When hidden, it adds CreateRipplePostFragment, spins the button clockwise and slides
            // up. When shown, it only reverses the spin and slides down, without removing the
            // fragment as FeedsClickListener does. The host has to be HomeActivity, since each
            // cast throws otherwise.
            0 -> if (!((rippleFragment.activity as HomeActivity).binding.frameLayout.isShown)) {
                (rippleFragment.activity as HomeActivity).addCreateFragment(
                    CreateRipplePostFragment()
                )
                (rippleFragment.activity as HomeActivity).startClockButtonAnimation()
                (rippleFragment.activity as HomeActivity).slideUp()
            } else {
                (rippleFragment.activity as HomeActivity).startAntiClockButtonAnimation()
                (rippleFragment.activity as HomeActivity).slideDown()
            }

            1 ->
                rippleFragment.startActivity(
                    Intent(
                        rippleFragment.requireActivity(),
                        MarketPlaceActivity::class.java
                    )
                )

            2 ->
                rippleFragment.startActivity(
                    Intent(
                        rippleFragment.requireContext(),
                        com.app.tripple.view.activities.FragmentActivity::class.java
                    ).putExtra("TO", TargetScreen.SearchFriends)
                )

            // Unlike the feed's profile launch, this one adds FLAG_ACTIVITY_SINGLE_TOP, so a
            // profile screen already on top is reused.
            3 ->
                rippleFragment.startActivity(
                    Intent(
                        rippleFragment.requireActivity(),
                        com.app.tripple.view.activities.FragmentActivity::class.java
                    ).putExtra("TO", TargetScreen.Profile)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )

            4 ->
                rippleFragment.startActivity(
                    Intent(
                        rippleFragment.requireActivity(),
                        com.app.tripple.view.activities.FragmentActivity::class.java
                    ).putExtra("TO", TargetScreen.Notification)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )

            5 ->
                rippleFragment.startActivity(
                    Intent(
                        rippleFragment.activity,
                        ChatUserListActivity::class.java
                    )
                )

            else ->
                DialogUtils.showInfoDialog(
                    rippleFragment.requireActivity(),
                    rippleFragment.getString(R.string.my_ripples),
                    R.string.my_ripple_eye_description,
                    2,
                    { }
                )
        }
    }
}
