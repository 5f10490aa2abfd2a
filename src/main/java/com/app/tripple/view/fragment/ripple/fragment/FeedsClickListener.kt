/*
 * Turns a tap on one of the feed screen's views into navigation or a UI change, and the action
 * number given at construction picks the branch. Most branches start an activity, several of them
 * the shared FragmentActivity told which TargetScreen to show through the "TO" extra. Action 8
 * goes through the fragment's editPostLauncher so that a result comes back, and action 7 hides the
 * tracker layout. Any number outside 0 to 8 toggles the create-post panel hosted in HomeActivity.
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

// One listener class shared by several feed views; action picks which view's click is handled.
class FeedsClickListener(
    private val feedsFragment: FeedsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 ->
                feedsFragment.startActivity(
                    Intent(
                        feedsFragment.requireActivity(),
                        MarketPlaceActivity::class.java
                    )
                )

            1 -> feedsFragment.moveToUp()

            // Profile and search friends open the same FragmentActivity; only the TargetScreen
            // value under "TO" differs.
            2 ->
                feedsFragment.startActivity(
                    Intent(
                        feedsFragment.requireContext(),
                        com.app.tripple.view.activities.FragmentActivity::class.java
                    ).putExtra("TO", TargetScreen.Profile)
                )

            3 ->
                feedsFragment.startActivity(
                    Intent(
                        feedsFragment.requireContext(),
                        com.app.tripple.view.activities.FragmentActivity::class.java
                    ).putExtra("TO", TargetScreen.SearchFriends)
                )

            // FLAG_ACTIVITY_SINGLE_TOP reuses a notification screen that is already on top of the
            // task instead of stacking a second one.
            4 ->
                feedsFragment.startActivity(
                    Intent(
                        feedsFragment.requireActivity(),
                        com.app.tripple.view.activities.FragmentActivity::class.java
                    ).putExtra("TO", TargetScreen.Notification)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )

            5 ->
                feedsFragment.startActivity(
                    Intent(
                        feedsFragment.activity,
                        ChatUserListActivity::class.java
                    )
                )

            // Shows the explanatory dialog for the feeds eye icon; the empty lambda means closing
            // it triggers nothing further.
            6 ->
                DialogUtils.showInfoDialog(
                    feedsFragment.requireActivity(),
                    feedsFragment.getString(R.string.feeds),
                    R.string.feeds_eye_description,
                    2,
                    { }
                )

            // Only hides the tracker layout; no dismissal is stored here.
            7 -> feedsFragment.binding.layoutTracker.visibility =
                View.GONE

            // Launched through the registered launcher rather than startActivity, so the outcome
            // is delivered to that launcher's callback. For every action above 8 or below 0, the
            // host activity has to be HomeActivity, since each cast throws otherwise; a hidden
            // frameLayout gets the create fragment and slides open, and a shown one has the
            // fragment removed and slides down.
            8 ->
                feedsFragment.editPostLauncher.launch(
                    Intent(
                        feedsFragment.requireActivity(),
                        com.app.tripple.view.activities.FragmentActivity::class.java
                    ).putExtra("TO", TargetScreen.ProfileAboutExperienceFragment)
                )

            else -> if (!((feedsFragment.activity as HomeActivity).binding.frameLayout.isShown)) {
                (feedsFragment.activity as HomeActivity).addCreateFragment(
                    CreateRipplePostFragment()
                )
                (feedsFragment.activity as HomeActivity).openSlide()
            } else {
                (feedsFragment.activity as HomeActivity).removeFragment()
                (feedsFragment.activity as HomeActivity).startAntiClockButtonAnimation()
                (feedsFragment.activity as HomeActivity).slideDown()
            }
        }
    }
}
