/*
 * Handles clicks for PublicWishesFragment, with mode choosing the action: open notifications, show
 * the filter sheet, toggle the create-wish panel on HomeActivity, clear one ownership filter, or
 * clear the location filter. It reads and writes the fragment's filter fields directly. Both
 * clearing modes set page to 1 and loading to false before calling loadWishes, so the list starts
 * again from its first page under the new filters.
 */
package app.wish.listener

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.fragment.charitymodule.wishes.FragmentCreateWish
import com.app.tripple.view.fragment.charitymodule.wishes.PublicWishesFragment
import com.app.tripple.view.fragment.charitymodule.wishes.WishesFragment

class PublicWishesClickListener(val fragment: PublicWishesFragment, val mode: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Notifications open only when this fragment is hosted inside WishesFragment.
                // Anywhere else the click does nothing.
                if (fragment.parentFragment is WishesFragment) {
                    // setFlags replaces any other flags on the intent. SINGLE_TOP reuses
                    // FragmentActivity if it is already on top instead of stacking a new one.
                    fragment.startActivity(
                        Intent(fragment.requireActivity(), FragmentActivity::class.java)
                            .putExtra("TO", TargetScreen.Notification)
                            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    )
                }
            }
            1 -> {
                MixPanelUtility.screenCaptureEvent(MixPanelConstant.FILTER)
                val authParams = fragment.authParams
                val createdByMe = fragment.createdByMe
                val servedByMe = fragment.servedByMe
                val nextOfKinFilter = fragment.nextOfKinFilter
                // Unset location fields become empty strings and 0.0 coordinates, so the sheet
                // always receives non-null values.
                val placeName = fragment.location ?: ""
                val placeAddress = fragment.address ?: ""
                val placeLatitude = fragment.latitude ?: 0.0
                val placeLongitude = fragment.longitude ?: 0.0
                val placeId = fragment.placeId ?: ""
                // Each click builds a new sheet from the current filter state and replaces the
                // fragment's earlier reference.
                fragment.filterBottomSheet = FilterBottomFragment.getInstance(
                    authParams,
                    createdByMeFilter = createdByMe,
                    servedByMeFilter = servedByMe,
                    nokFilterIn = nextOfKinFilter,
                    location = placeName,
                    address = placeAddress,
                    latitude = placeLatitude,
                    longitude = placeLongitude,
                    placeId = placeId
                )
                // This links the sheet back to this fragment, so the filter choices made in the
                // sheet reach the fragment that opened it.
                fragment.filterBottomSheet.setUpCallBackForFragments(fragment)
                if (!fragment.filterBottomSheet.isVisible)
                    fragment.filterBottomSheet.show(
                        fragment.requireActivity().supportFragmentManager,
                        FilterBottomFragment.TAG
                    )
            }
            2 -> {
                // Mode 2 needs the host activity to be HomeActivity, otherwise the cast fails.
                val homeAct = (fragment.activity as HomeActivity)
                // frameLayout's visibility acts as the panel state. When it is hidden,
                // FragmentCreateWish is added and slid up. When it is shown, the button animates
                // back and the panel slides down.
                if (!homeAct.binding.frameLayout.isShown) {
                    homeAct.addCreateFragment(
                        FragmentCreateWish()
                    )
                    homeAct.openSlide()
                } else {
                    homeAct.startAntiClockButtonAnimation()
                    homeAct.slideDown()
                }
            }
            3 -> {
                // Only the first active filter is cleared, checked in the order createdByMe,
                // servedByMe, nextOfKinFilter. For example, with createdByMe and servedByMe both
                // 1, only createdByMe becomes 0.
                when {
                    (fragment.createdByMe == 1) -> {
                        fragment.createdByMe = 0
                    }
                    (fragment.servedByMe == 1) -> {
                        fragment.servedByMe = 0
                    }
                    (fragment.nextOfKinFilter == 1) -> {
                        fragment.nextOfKinFilter = 0
                    }
                }
                // The label is refreshed after the filter field changes so it shows the cleared
                // state.
                fragment.updateFilterLabel()
                fragment.page = 1
                fragment.loading = false
                fragment.loadWishes(fragment.page)
            }
            else -> {
                // This hides the location chip and resets every location field to empty or zero.
                // The label is then updated from the cleared values before the reload.
                fragment.binding.tvLocationFilter.visibility = View.GONE
                fragment.placeDetails = null
                fragment.latitude = 0.0
                fragment.longitude = 0.0
                fragment.address = ""
                fragment.placeId = ""
                fragment.page = 1
                fragment.loading = false
                fragment.updateFilterLabel()
                fragment.loadWishes(fragment.page)
            }
        }
    }
}
