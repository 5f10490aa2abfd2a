/*
 * Handles taps in the home screen's coach-mark walkthrough, with one branch for each kind from 0
 * to 15 plus a default. Kind 0 opens a confirmation dialog bound to DeleteUserAction, and kind 1
 * calls showDeleteAccountCountdown. Most other kinds hand visibility from one coach card to its
 * neighbour through HomeActivity.swapLayoutVisibility and, for steps tied to a tab, select that
 * tab. Kind 7 ends the walkthrough.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.onboard.SyncContactActivity

class HomeCoachClickListener(
    private val activity: HomeActivity,
    private val kind: Int
) : View.OnClickListener {

    /**
     * The forward chain is kinds 2, 9, 11, 13, 15, 3, 5 and then 7, moving charity, inheritance,
     * MyRipple, Coe, feed, profile, chat, contact, end. Kinds 8, 10, 12, 14, the default, 4 and 6
     * each step back by one card.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                DialogUtils.showDialog(
                    activity,
                    activity.getString(R.string.undo_delete_account_title),
                    activity.getString(R.string.undo_delete_account_sub_title),
                    DeleteUserAction(activity)
                )
            }

            1 -> activity.showDeleteAccountCountdown(0, false)
            2 -> {
                val from = activity.binding.layoutCharityCoach
                val to = activity.binding.layoutInheritanceCoach
                HomeActivity.swapLayoutVisibility(from, to)
                // The first argument of selectHomeScreen matches the card now shown: 0 charity, 1
                // inheritance, 2 MyRipple, 3 Coe, 4 feed. The second argument is 0 in every call.
                activity.selectHomeScreen(1, 0)
            }

            3 -> {
                val from = activity.binding.layoutProfileCoach
                val to = activity.binding.layoutChatCoach
                HomeActivity.swapLayoutVisibility(from, to)
            }

            4 -> {
                val from = activity.binding.layoutChatCoach
                val to = activity.binding.layoutProfileCoach
                HomeActivity.swapLayoutVisibility(from, to)
            }

            5 -> {
                val from = activity.binding.layoutChatCoach
                val to = activity.binding.layoutContactCoach
                HomeActivity.swapLayoutVisibility(from, to)
            }

            6 -> {
                val from = activity.binding.layoutContactCoach
                val to = activity.binding.layoutChatCoach
                HomeActivity.swapLayoutVisibility(from, to)
            }

            7 -> {
                // This is the final step: the outer layoutCoach and the contact card are hidden,
                // and isCoachMarkShowing is stored as false in preferences.
                activity.binding.layoutCoach.visibility = View.GONE
                activity.binding.layoutContactCoach.visibility = View.GONE
                activity.preferenceHelper.put("isCoachMarkShowing", false)

                // isShowSync works as a one-shot flag. It is cleared before SyncContactActivity
                // starts, so later taps on this step do not open the sync screen again.
                if (activity.preferenceHelper.getBoolean("isShowSync")) {
                    activity.preferenceHelper.put("isShowSync", false)
                    val intent = Intent(activity, SyncContactActivity::class.java)
                    intent.putExtra("FROM", 1)
                    activity.startActivity(intent)
                }
            }

            8 -> {
                val from = activity.binding.layoutInheritanceCoach
                val to = activity.binding.layoutCharityCoach
                HomeActivity.swapLayoutVisibility(from, to)
                activity.selectHomeScreen(0, 0)
            }

            9 -> {
                val from = activity.binding.layoutInheritanceCoach
                val to = activity.binding.layoutMyRippleCoach
                HomeActivity.swapLayoutVisibility(from, to)
                activity.selectHomeScreen(2, 0)
            }

            10 -> {
                val from = activity.binding.layoutMyRippleCoach
                val to = activity.binding.layoutInheritanceCoach
                HomeActivity.swapLayoutVisibility(from, to)
                activity.selectHomeScreen(1, 0)
            }

            11 -> {
                val from = activity.binding.layoutMyRippleCoach
                val to = activity.binding.layoutCoeCoach
                HomeActivity.swapLayoutVisibility(from, to)
                activity.selectHomeScreen(3, 0)
            }

            12 -> {
                val from = activity.binding.layoutCoeCoach
                val to = activity.binding.layoutMyRippleCoach
                HomeActivity.swapLayoutVisibility(from, to)
                activity.selectHomeScreen(2, 0)
            }

            13 -> {
                val from = activity.binding.layoutCoeCoach
                val to = activity.binding.layoutFeedCoach
                HomeActivity.swapLayoutVisibility(from, to)
                activity.selectHomeScreen(4, 0)
            }

            14 -> {
                // Unlike the other backward steps, going from feed back to Coe calls
                // HomeActivity.navigateToScreen with 3 instead of selectHomeScreen, and it does
                // this before swapping the cards.
                HomeActivity.navigateToScreen(activity, 3)
                val from = activity.binding.layoutFeedCoach
                val to = activity.binding.layoutCoeCoach
                HomeActivity.swapLayoutVisibility(from, to)
            }

            15 -> {
                // From feed onward, the profile, chat and contact steps swap cards without
                // changing the tab.
                val from = activity.binding.layoutFeedCoach
                val to = activity.binding.layoutProfileCoach
                HomeActivity.swapLayoutVisibility(from, to)
            }

            else -> {
                // Any kind not matched above, including negative values and values past 15, lands
                // here and steps back from profile to feed.
                val from = activity.binding.layoutProfileCoach
                val to = activity.binding.layoutFeedCoach
                HomeActivity.swapLayoutVisibility(from, to)
            }
        }
    }
}
