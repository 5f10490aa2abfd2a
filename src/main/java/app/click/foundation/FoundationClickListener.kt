/*
 * Handles taps on the foundations list screen. The action number fixed at construction picks one
 * of four behaviours that act on the owning fragment's state. Action 0 clears the location filter
 * and reloads from page 1, and action 1 opens the filter sheet or first requests categories.
 * Action 2 opens notifications, and any other value toggles the create-foundation slide in the
 * home activity.
 */
package app.click.foundation

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.charitymodule.foundation.AllFoundationFragment
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationsFragment
import com.app.tripple.view.fragment.charitymodule.foundation.FragmentCreateFoundation

internal class FoundationClickListener(
    private val fragment: AllFoundationFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.binding.tvLocationFilter.visibility = View.GONE
                // Every location field is reset before the fetch, so the page 1 request carries no
                // place filter.
                fragment.placeDetails = null
                fragment.latitude = 0.0
                fragment.longitude = 0.0
                fragment.address = ""
                fragment.placeId = ""
                fragment.page = 1
                fragment.fetchFoundations(fragment.page)
            }
            
            1 -> {
                if (!fragment.categories.isNullOrEmpty()) {
                    fragment.showFilterWhenReady = false
                    fragment.showFilterSheet()
                } else {
                    // The categories list is null or empty here, so the flag records that the
                    // sheet should open once the requested categories arrive.
                    fragment.showFilterWhenReady = true
                    fragment.communitiesViewModel.getCommunityCategories(
                        fragment.queryParams,
                        fragment.communityType,
                        10
                    )
                }
            }
            
            2 -> {
                // Notifications open only when this list sits inside FoundationsFragment;
                // otherwise the tap does nothing.
                if (fragment.parentFragment is FoundationsFragment) {
                    fragment.startActivity(
                        Intent(fragment.requireActivity(), FragmentActivity::class.java)
                            .putExtra("TO", TargetScreen.Notification)
                            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    )
                }
            }
            
            else -> {
                // The cast requires the host activity to be HomeActivity and throws otherwise. A
                // shown frame layout means the create panel is open, so the tap closes it instead
                // of adding another fragment.
                if (!(fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                    (fragment.activity as HomeActivity).addCreateFragment(FragmentCreateFoundation())
                    (fragment.activity as HomeActivity).openSlide()
                } else {
                    (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideDown()
                }
            }
        }
    }
}
