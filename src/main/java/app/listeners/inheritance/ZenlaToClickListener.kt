/*
 * Handles clicks on ZenlaToFragment views, with helperId choosing the action. Ids 0 and 1 open the
 * user detail and digital witness screens, 2 and 3 set the people switch off or on, 4 opens the
 * pay wall, and any other id starts the create flow. That flow checks the purchased will count in
 * the fragment's preferences and then changes the home activity's sliding panel. It posts a
 * ZenlaToDelayedAction on the main looper for the step that must follow the panel animation.
 */
package app.listeners.inheritance

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.ZenlaToUserDetailsActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.inheritance.ZenlaToFragment
import com.app.tripple.view.fragment.inheritance.LawyerFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment
import com.app.tripple.view.fragment.inheritance.payment.PayWallActivity
import com.app.tripple.view.fragment.inheritance.signature.DigitalWitnessActivity

class ZenlaToClickListener(
    val fragment: ZenlaToFragment,
    val helperId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(helperId) {
            0 -> {
                val intent = Intent(fragment.requireActivity(), ZenlaToUserDetailsActivity::class.java)
                // The detail screen gets the fragment's current result under the "result" key.
                intent.putExtra("result", fragment.zenlaToResult)
                fragment.startActivity(intent)
            }
            1 -> {
                val intent = Intent(fragment.requireContext(), DigitalWitnessActivity::class.java)
                intent.putExtra("witnessData", fragment.witnessData)
                intent.putExtra("fromType", true)
                intent.putExtra("FROM", TargetScreen.DigitalMedicalWill)
                fragment.startActivity(intent)
            }
            2 -> {
                // Changing isChecked fires any change listener on the switch, but only when the
                // value actually differs.
                fragment.binding.scPeople.isChecked = false
            }
            3 -> {
                fragment.binding.scPeople.isChecked = true
            }
            4 -> {
                // FROM is stored before launching, and the pay wall's result comes back through
                // createWillLauncher.
                fragment.preferenceHelper.put("FROM", true)
                val intent = Intent(fragment.requireActivity(), PayWallActivity::class.java)
                fragment.createWillLauncher.launch(intent)
            }
            else -> {
                if (fragment.activity is HomeActivity) {
                    (fragment.activity as HomeActivity).setNotificationDataEmpty()
                }
                // Without a purchased will the pay wall is shown instead of the create flow
                if (fragment.preferenceHelper.get("totalPurchaseWills").toInt() >= 1) {
                    // A selected inherited tab or a list with items leads to the category
                    // fragment; otherwise the lawyer fragment is created with argument 1.
                    if (fragment.isInheritedTabSelected) {
                        // If the panel is showing, it is rotated and slid down, and action 1 adds
                        // the fragment 300 ms later. Otherwise the fragment is added at once, and
                        // action 0 slides the panel up after 100 ms.
                        if ((fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                            (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                            (fragment.activity as HomeActivity).slideDown()
                            Handler(Looper.getMainLooper()).postDelayed(
                                ZenlaToDelayedAction(fragment, 1), 300L)
                        } else {
                            (fragment.activity as HomeActivity).addCreateFragment(ZenlaToCategoryFragment())
                            Handler(Looper.getMainLooper()).postDelayed(
                                ZenlaToDelayedAction(fragment, 0), 100L)
                        }
                    } else if (fragment.hasListItems) {
                        if ((fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                            (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                            (fragment.activity as HomeActivity).slideDown()
                            Handler(Looper.getMainLooper()).postDelayed(
                                ZenlaToDelayedAction(fragment, 3), 300L)
                        } else {
                            (fragment.activity as HomeActivity).addCreateFragment(ZenlaToCategoryFragment())
                            Handler(Looper.getMainLooper()).postDelayed(
                                ZenlaToDelayedAction(fragment, 2), 100L)
                        }
                    } else if ((fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                            (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                            (fragment.activity as HomeActivity).slideDown()
                            Handler(Looper.getMainLooper()).postDelayed(
                                ZenlaToDelayedAction(fragment, 5), 300L)
                    } else {
                        (fragment.activity as HomeActivity).addCreateFragment(LawyerFragment.getInstance(1))
                        Handler(Looper.getMainLooper()).postDelayed(
                            ZenlaToDelayedAction(fragment, 4), 300L)
                    }
                } else {
                    // Example: a stored count of 0 fails the check above and reaches the pay wall,
                    // as helperId 4 does.
                    fragment.preferenceHelper.put("FROM", true)
                    val intent =
                        Intent(fragment.requireActivity(), PayWallActivity::class.java)
                    fragment.createWillLauncher.launch(intent)
                }
            }
        }

    }
}
