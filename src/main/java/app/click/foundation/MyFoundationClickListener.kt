/*
 * Maps taps on the foundation list screen to four behaviours, chosen by the action value. Action 0
 * clears the location filter and reloads from page 1. Action 1 toggles the create-foundation panel
 * in HomeActivity. Action 2 shows the category filter sheet, and any other value opens the
 * notifications screen. All shared state lives on MyFoundationFragment and is only read or reset
 * here: location fields, page, categories, selected categories and filterBottomSheet. The filter
 * action depends on categories being loaded. When none are loaded, it requests them instead of
 * showing the sheet.
 */
package app.click.foundation

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.fragment.charitymodule.foundation.FragmentCreateFoundation
import com.app.tripple.view.fragment.charitymodule.foundation.MyFoundationFragment

/**
 * Click handler for the foundation list screen; [action] selects which view was clicked.
 */
class MyFoundationClickListener(private val fragment: MyFoundationFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Every location field is reset and page is set back to 1 before loadFoundations
                // runs. As a result, the list reloads from its first page with no location
                // applied.
                fragment.binding.tvLocationFilter.visibility = View.GONE
                fragment.placeDetails = null
                fragment.latitude = 0.0
                fragment.longitude = 0.0
                fragment.address = ""
                fragment.placeId = ""
                fragment.page = 1
                fragment.loadFoundations(fragment.page)
            }

            1 -> {
                // The visibility of frameLayout stands for whether the create panel is open. When
                // it is hidden, a new FragmentCreateFoundation is added and slid in. When it is
                // shown, the button animation runs backwards and the panel slides down.
                if (!(fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                    (fragment.activity as HomeActivity).addCreateFragment(FragmentCreateFoundation())
                    (fragment.activity as HomeActivity).openSlide()
                } else {
                    (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideDown()
                }
            }

            2 -> {
                MixPanelUtility.screenCaptureEvent(MixPanelConstant.FILTER)
                // Categories are fetched when they are null or empty, using the fragment's current
                // page and a page size of 10. No sheet is shown on this tap.
                if (fragment.categories == null || fragment.categories!!.isEmpty()) {
                    fragment.communitiesViewModel.getCommunityCategories(fragment.requestParams, fragment.page, 10)
                } else {
                    // Only the category filter is switched on. Null location values become empty
                    // strings, and null coordinates become 0.0.
                    fragment.filterBottomSheet = FilterBottomFragment.getInstance(
                        fragment.requestParams,
                        filterByCategory = true,
                        layoutFilterCretedBy = false,
                        layoutFilterServed = false,
                        layoutNok = false,
                        layoutServedBy = false,
                        createdByMeFilter = 0,
                        servedByMeFilter = 0,
                        nokFilterIn = 0,
                        location = fragment.location ?: "",
                        address = fragment.address ?: "",
                        latitude = fragment.latitude?.toDouble() ?: 0.0,
                        longitude = fragment.longitude?.toDouble() ?: 0.0,
                        placeId = fragment.placeId ?: "",
                        categoriesList = fragment.categories?.toMutableList(),
                        selectedCategoriesList = fragment.selectedCategories
                    )
                    // The fragment is registered as the sheet's callback target before the sheet
                    // is shown.
                    fragment.filterBottomSheet.setUpCallBackForFragments(fragment)
                    if (!fragment.filterBottomSheet.isVisible) {
                        fragment.filterBottomSheet.show(fragment.requireActivity().supportFragmentManager, FilterBottomFragment.TAG)
                    }
                }
            }

            else -> {
                // Any other action opens FragmentActivity with TO set to
                // TargetScreen.Notification. FLAG_ACTIVITY_SINGLE_TOP reuses that activity if it
                // is already on top, instead of stacking a new copy.
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        FragmentActivity::class.java
                    ).putExtra("TO", TargetScreen.Notification).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }
    }

}
