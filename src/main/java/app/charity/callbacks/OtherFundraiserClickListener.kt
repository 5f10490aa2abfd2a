/*
 * Runs one of the click handlers of an OtherFundraiserFragment, with the branch fixed by
 * caseIndex. The filter-clearing branches reset pageNo to 1, empty the adapter and reload. The
 * flag pagination picks the loader: false loads bookmarked fundraisers, true loads the general
 * list. The remaining branches toggle the HomeActivity create panel, open the notification screen,
 * or open or prepare the filter sheet.
 */
package app.charity.callbacks

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateFundraiser
import com.app.tripple.view.fragment.charitymodule.communities.OtherFundraiserFragment

// caseIndex selects which of the fragment's click handlers this listener runs.
class OtherFundraiserClickListener(val fragment: OtherFundraiserFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
        0 -> {
                // Only one flag is cleared per click, with createdByMe checked first: if both are
                // 1, servedByMe stays at 1 after this click.
                if (fragment.createdByMe == 1) {
                    fragment.createdByMe = 0
                } else if (fragment.servedByMe == 1) {
                    fragment.servedByMe = 0
                }
                fragment.pageNo = 1
                // The adapter is emptied after pageNo is reset, so the page-1 load rebuilds the
                // list from the start.
                fragment.fundraiserAdapter?.clearData()
                if (!(fragment.pagination)) {
                    fragment.loadBookmarkedFundraisers(fragment.pageNo)
                } else {
                    fragment.loadFundraisers(fragment.pageNo)
                }
            }
        1 -> {
                // Clears the location and the place details, then rebuilds page 1 from the source
                // that pagination selects.
                fragment.location = ""
                fragment.placeDetails = null
                fragment.pageNo = 1
                fragment.fundraiserAdapter?.clearData()
                if (!(fragment.pagination)) {
                    fragment.loadBookmarkedFundraisers(fragment.pageNo)
                } else {
                    fragment.loadFundraisers(fragment.pageNo)
                }
            }
        2 -> {
                // A hidden panel gets a new FragmentCreateFundraiser and runs the clockwise
                // animation and slideUp; a visible panel runs the anticlockwise animation and
                // slideDown.
                if (!(fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                    (fragment.activity as HomeActivity).addCreateFragment(FragmentCreateFundraiser())
                    (fragment.activity as HomeActivity).startClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideUp()
                } else {
                    (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideDown()
                }
            }
        3 -> {
                // SINGLE_TOP hands this intent to a FragmentActivity already at the top of the
                // task instead of creating another one.
                fragment.startActivity(
                    Intent(fragment.requireActivity(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.Notification)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        else -> {
                MixPanelUtility.screenCaptureEvent(MixPanelConstant.FILTER)
                // If categories are missing, showFilterOnLoad is set and a category request is
                // sent using requestHeaders and communityType. Otherwise the flag is cleared and
                // the sheet opens at once.
                if (fragment.categories.isNullOrEmpty()) {
                    fragment.showFilterOnLoad = true
                    fragment.communitiesViewModel.getCommunityCategories(
                        fragment.requestHeaders,
                        fragment.communityType,
                        10
                    )
                } else {
                    fragment.showFilterOnLoad = false
                    fragment.showFilterSheet()
                }
            }
        }
    }
}
