/*
 * Finishes the create-flow steps that ZenlaToClickListener defers, acting on the home activity's
 * sliding panel.
 */
package app.listeners.inheritance

import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.inheritance.ZenlaToFragment
import com.app.tripple.view.fragment.inheritance.LawyerFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment

/**
 * Deferred step posted by ZenlaToClickListener, using the same helperId values; it runs after
 * the delay, so the fragment must still be attached to a HomeActivity.
 */
class ZenlaToDelayedAction(
    val fragment: ZenlaToFragment,
    val helperId: Int
) : Runnable {

    override fun run() {
        when(helperId) {
            // Id 0 follows an immediate add of a category fragment and rotates and slides the
            // panel up; ids 2 and 4 open the slide instead.
            0 -> {
                (fragment.activity as HomeActivity).startClockButtonAnimation()
                (fragment.activity as HomeActivity).slideUp()
            }
            // Ids 1 and 3 both add a new category fragment after the panel has been slid down. Any
            // other id, such as the 5 the click listener posts, adds the lawyer fragment.
            1 -> {
                (fragment.activity as HomeActivity).addCreateFragment(ZenlaToCategoryFragment())
            }
            2 -> {
                (fragment.activity as HomeActivity).openSlide()
            }
            3 -> {
                (fragment.activity as HomeActivity).addCreateFragment(ZenlaToCategoryFragment())
            }
            4 -> {
                (fragment.activity as HomeActivity).openSlide()
            }
            else -> {
                (fragment.activity as HomeActivity).addCreateFragment(LawyerFragment.getInstance(1))
            }
        }
    }

}
