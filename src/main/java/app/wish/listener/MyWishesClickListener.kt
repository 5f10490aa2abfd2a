/*
 * Handles the clicks on the my-wishes screen, with kind choosing the action and every action
 * reading or writing the hosting fragment's state directly. Kinds 0 and 1 clear a filter, reset
 * paging to the first page and reload the wishes. Kind 2 opens or closes the create-wish panel in
 * the home activity, kind 3 opens the filter bottom sheet filled with the current filters, and
 * every other kind opens the notification screen.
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
import com.app.tripple.view.fragment.charitymodule.wishes.MyWishesFragment

class MyWishesClickListener(
    val fragment: MyWishesFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Clears the first active filter flag
                if (fragment.createdByMeFilter == INITIAL_VALUE) {
                    fragment.createdByMeFilter = 0
                } else if (fragment.servedByMeFilter == INITIAL_VALUE) {
                    fragment.servedByMeFilter = 0
                } else if (fragment.nokFilter == INITIAL_VALUE) {
                    fragment.nokFilter = 0
                }
                // Paging restarts before the reload so that loadWishes fetches from page 1 and a
                // list that had reached its last page can load again.
                fragment.pageNumber = 1
                fragment.lastPageReached = false
                fragment.updateFilterViews()
                fragment.loadWishes(fragment.pageNumber)
            }

            1 -> {
                // The location filter is cleared to empty strings and 0.0 coordinates rather than
                // null, and its chip is hidden.
                fragment.binding.tvLocationFilter.visibility = View.GONE
                fragment.placeDetails = null
                fragment.longitude = 0.0
                fragment.latitude = 0.0
                fragment.address = ""
                fragment.placeId = ""
                fragment.pageNumber = 1
                fragment.lastPageReached = false
                fragment.updateFilterViews()
                fragment.loadWishes(fragment.pageNumber)
            }

            2 -> {
                // The cast requires the fragment to be hosted in HomeActivity. A visible
                // frameLayout means the panel is open, so the click closes it; otherwise a new
                // FragmentCreateWish is added and the panel slides open.
                val homeActivity = fragment.activity as HomeActivity
                if (homeActivity.binding.frameLayout.isShown) {
                    homeActivity.startAntiClockButtonAnimation()
                    homeActivity.slideDown()
                } else {
                    homeActivity.addCreateFragment(FragmentCreateWish())
                    homeActivity.openSlide()
                }
            }

            3 -> {
                // Records the filter screen event before the sheet is built.
                MixPanelUtility.screenCaptureEvent(MixPanelConstant.FILTER)
                // Each click builds a new sheet that replaces the one held before; null location
                // fields from the fragment are passed as empty strings or 0.0.
                fragment.filterBottomSheet = FilterBottomFragment.getInstance(
                    fragment.requestParams,
                    layoutFilterServed = true,
                    createdByMeFilter = fragment.createdByMeFilter,
                    servedByMeFilter = fragment.servedByMeFilter,
                    nokFilterIn = fragment.nokFilter,
                    location = fragment.location ?: "",
                    address = fragment.address ?: "",
                    latitude = fragment.latitude ?: 0.0,
                    longitude = fragment.longitude ?: 0.0,
                    placeId = fragment.placeId ?: ""
                )
                // The callback is registered before the sheet is shown, so the filters chosen in
                // it reach this fragment.
                fragment.filterBottomSheet.setUpCallBackForFragments(fragment)
                if (!fragment.filterBottomSheet.isVisible) {
                    fragment.filterBottomSheet.show(fragment.requireActivity().supportFragmentManager, FilterBottomFragment.TAG)
                }
            }

            else -> {
                // With FLAG_ACTIVITY_SINGLE_TOP, an instance of FragmentActivity already at the
                // top of the task gets the Intent through onNewIntent instead of a new instance
                // being started; setFlags also replaces any flags set before.
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        FragmentActivity::class.java
                    ).putExtra(
                        "TO", TargetScreen.Notification
                    ).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }
    }

    companion object {
        /**
         * A flag equal to 1 marks that filter as active.
         */
        private const val INITIAL_VALUE = 1
    }
}
