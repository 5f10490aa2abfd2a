/*
 * Runs one of the click handlers of an OtherCommunityFragment, with the branch fixed by caseIndex.
 * Two branches clear a filter, reset the page to 1, empty the adapter and refetch. The flag
 * pagination picks the source: false means bookmarked communities, true means the general list.
 * Other branches toggle the HomeActivity create panel, open or prepare the filter sheet, or open
 * the notification screen.
 */
package app.charity.callbacks

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateCommunity
import com.app.tripple.view.fragment.charitymodule.communities.OtherCommunityFragment

// caseIndex selects which of the fragment's click handlers this listener runs.
class OtherCommunityClickListener(val fragment: OtherCommunityFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
        0 -> {
                // At most one flag is cleared per click, checked in the order createdByMe,
                // servedByMe, assignedToMe. For example, if servedByMe = 1 and assignedToMe = 1,
                // assignedToMe stays at 1.
                if (fragment.createdByMe == 1) {
                    fragment.createdByMe = 0
                } else if (fragment.servedByMe == 1) {
                    fragment.servedByMe = 0
                } else if (fragment.assignedToMe == 1) {
                    fragment.assignedToMe = 0
                }
                fragment.page = 1
                // The page is reset and the adapter emptied before the fetch, so the list is
                // rebuilt from the first page.
                fragment.communitiesAdapter?.clearData()
                if (!(fragment.pagination)) {
                    fragment.fetchBookmarkedCommunities(
                        fragment.page
                    )
                } else {
                    fragment.fetchCommunities(fragment.page)
                }
            }
        1 -> {
                // Clears the location and the place details together, then rebuilds from page 1
                // the same way the flag branch does.
                fragment.location = ""
                fragment.placeDetails = null
                fragment.page = 1
                fragment.communitiesAdapter?.clearData()
                if (!(fragment.pagination)) {
                    fragment.fetchBookmarkedCommunities(
                        fragment.page
                    )
                } else {
                    fragment.fetchCommunities(fragment.page)
                }
            }
        2 -> {
                // Opening adds a FragmentCreateCommunity, then runs startClockButtonAnimation and
                // slideUp. Closing runs startAntiClockButtonAnimation and slideDown.
                if (!(fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                    (fragment.activity as HomeActivity).addCreateFragment(FragmentCreateCommunity())
                    (fragment.activity as HomeActivity).startClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideUp()
                } else {
                    (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideDown()
                }
            }
        3 -> {
                MixPanelUtility.screenCaptureEvent(MixPanelConstant.FILTER)
                // When no categories are loaded, filterPending is set and a category request is
                // sent using headers and categoryPage. Otherwise the flag is cleared and the
                // bottom sheet opens directly.
                if (fragment.categories.isNullOrEmpty()) {
                    fragment.filterPending = true
                    fragment.categoryViewModel.getCommunityCategories(
                        fragment.headers,
                        fragment.categoryPage,
                        10
                    )
                } else {
                    fragment.filterPending = false
                    fragment.showFilterBottomSheet()
                }
            }
        else -> {
                // SINGLE_TOP reuses a FragmentActivity that is already on top; setFlags replaces
                // any flags the intent held.
                fragment.startActivity(
                    Intent(fragment.requireActivity(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.Notification)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }
    }
}
