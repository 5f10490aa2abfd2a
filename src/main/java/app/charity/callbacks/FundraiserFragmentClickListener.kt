/*
 * Runs one of the click handlers of a FundraiserFragment. The integer given at construction fixes
 * which branch an instance runs, so one class can serve several buttons. The branches toggle the
 * HomeActivity create panel, open the notification screen, open the filter sheet or fetch its
 * categories, or clear a filter and reload page 1. All state it reads and writes lives on the
 * fragment, and the host activity must be a HomeActivity for the panel branch.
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
import com.app.tripple.view.fragment.charitymodule.communities.FundraiserFragment

// caseIndex selects which of the fragment's click handlers this listener runs.
class FundraiserFragmentClickListener(val fragment: FundraiserFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
        0 -> {
                // isShown is true only when the frame and all its ancestors are visible. A hidden
                // panel gets a new FragmentCreateFundraiser and openSlide is called; a visible one
                // runs the anticlockwise animation and slideDown.
                if (!(fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                    (fragment.activity as HomeActivity).addCreateFragment(FragmentCreateFundraiser())
                    (fragment.activity as HomeActivity).openSlide()
                } else {
                    (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideDown()
                }
            }
        1 -> {
                // FLAG_ACTIVITY_SINGLE_TOP makes Android reuse a FragmentActivity already at the
                // top of the task, passing it this intent through onNewIntent instead of stacking
                // a second copy.
                fragment.startActivity(
                    Intent(fragment.requireActivity(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.Notification)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        2 -> {
                MixPanelUtility.screenCaptureEvent(MixPanelConstant.FILTER)
                // With no categories loaded, pendingFilterOpen records that the sheet was asked
                // for and a category request is sent. With categories present, the flag is cleared
                // and the sheet opens at once.
                if (fragment.foundationCategories.isNullOrEmpty()) {
                    fragment.pendingFilterOpen = true
                    fragment.categoriesViewModel.getCommunityCategories(
                        fragment.queryParams,
                        fragment.categoryType,
                        10
                    )
                } else {
                    fragment.pendingFilterOpen = false
                    fragment.showFilterSheet()
                }
            }
        3 -> {
                when {
                    // Only the first set flag is cleared per click: if createdByMe = 1 and
                    // servedByMe = 1, one click leaves servedByMe at 1.
                    fragment.createdByMe == 1 -> fragment.createdByMe = 0
                    fragment.servedByMe == 1 -> fragment.servedByMe = 0
                }
                fragment.pageNumber = 1
                fragment.loadFundraisers(1)
            }
        else -> {
                // Clears both the location text and the place details, so the reload from page 1
                // runs without a location filter.
                fragment.locationText = ""
                fragment.placeDetails = null
                fragment.pageNumber = 1
                fragment.loadFundraisers(1)
            }
        }
    }
}
