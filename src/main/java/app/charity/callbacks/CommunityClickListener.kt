/*
 * Handles clicks on the community services screen: the kind fixed at construction picks one of
 * five actions, and each reads or changes state held on the CommunityServicesFragment. One kind
 * opens or closes the create-community panel on HomeActivity, another opens the filter sheet or
 * first loads categories, and another starts the notification screen. The last two clear filter or
 * location state and reload communities from page 1.
 */
package app.charity.callbacks

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.charitymodule.communities.CommunityServicesFragment
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateCommunity

/**
 * One instance serves one button, since kind never changes after construction.
 */
class CommunityClickListener(
    @JvmField val fragment: CommunityServicesFragment,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // This casts the host activity to HomeActivity and throws ClassCastException under
                // any other host; the frame layout's visibility decides whether the panel is
                // closed or a new create fragment is added and opened.
                if ((fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                    (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideDown()
                } else {
                    (fragment.activity as HomeActivity).addCreateFragment(FragmentCreateCommunity())
                    (fragment.activity as HomeActivity).openSlide()
                }
            }
            1 -> {
                MixPanelUtility.screenCaptureEvent(MixPanelConstant.FILTER)
                // openFilterPending tells the fragment whether the filter sheet must still open
                // after the categories request answers.
                if (!fragment.foundationCategories.isNullOrEmpty()) {
                    fragment.openFilterPending = false
                    fragment.showFilterSheet()
                } else {
                    // Categories not loaded yet: fetch them first, the filter opens once they arrive
                    fragment.openFilterPending = true
                    // The request uses the fragment's current requestParams and categoryPage, so
                    // it continues from whatever page the fragment holds.
                    fragment.categoryViewModel
                        .getCommunityCategories(fragment.requestParams, fragment.categoryPage, 10)
                }
            }
            2 -> {
                fragment.startActivity(
                    Intent(fragment.requireActivity(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.Notification)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            3 -> {
                // Only the first set flag is cleared: with filterCreatedByMe and filterServedByMe
                // both 1, only filterCreatedByMe becomes 0.
                when{
                    fragment.filterCreatedByMe == 1->{
                        fragment.filterCreatedByMe = 0
                    }
                    fragment.filterServedByMe == 1->{

                        fragment.filterServedByMe = 0
                    }
                    fragment.filterAssignedToMe == 1->{
                        fragment.filterAssignedToMe = 0

                    }
                }
                // The page resets and the adapter is cleared before fetching, so the list reloads
                // from the first page.
                fragment.page = 1
                fragment.communitiesAdapter?.clearData()
                fragment.fetchCommunities(fragment.page)
            }
            else -> {
                // This clears the location filter so the reload runs without a place.
                fragment.locationText=""
                fragment.placeDetails = null
                fragment.page = 1
                fragment.communitiesAdapter?.clearData()
                fragment.fetchCommunities(fragment.page)
            }
        }
    }
}
