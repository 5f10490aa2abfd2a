/*
 * Adjusts the hour and minute RecyclerViews behind the time sliders. Action 0 scrolls both lists
 * to the hours and minutes of an existing donation. Every other action pads one list by half the
 * slider width and scrolls it to the fragment's selected value. Actions 1 and 3 do the same thing,
 * as do action 2 and any other value.
 */
package app.ui.donation

import com.app.tripple.view.fragment.donationmodule.DonateTimeFragment

// action selects which scroll/padding adjustment of the hour and minute pickers runs
class DonateTimeRunnable(val fragment: DonateTimeFragment, val action: Int) :
    Runnable {
    override fun run() {
        when(action) {
            0 -> {
                // The !! throws when donationData is null, so action 0 only suits editing. A null
                // hours or minutes value skips that scroll.
                fragment.donationData!!.hours?.toInt()?.let { toggleValue ->
                    fragment.donateTimeBinding?.rvHours?.smoothScrollToPosition(toggleValue)
                }

                fragment.donationData!!.minutes?.toInt()?.let { minValue ->
                    fragment.donateTimeBinding?.rvMinutes?.smoothScrollToPosition(minValue)
                }
            }
            1 -> {
                // The 1000 fallback applies only when the binding is gone. Half-width padding on
                // both sides lets the first and last items reach the slider's centre: a width of
                // 300 gives 150 on each side.
                val sliderSize = fragment.donateTimeBinding?.ivSliderHours?.width ?: 1000
                fragment.donateTimeBinding?.rvMinutes?.setPadding(sliderSize / 2, 0, sliderSize / 2, 0)
                fragment.donateTimeBinding?.rvMinutes?.smoothScrollToPosition(fragment.selectedMin)
            }
            2 -> {
                val sliderSize = fragment.donateTimeBinding?.ivSliderHours?.width ?: 1000
                // The hours list gets 10 px less on the right: a width of 300 gives 150 left and
                // 140 right.
                fragment.donateTimeBinding?.rvHours?.setPadding(sliderSize / 2, 0, sliderSize / 2 - 10, 0)
                fragment.donateTimeBinding?.rvHours?.smoothScrollToPosition(fragment.selectedHr)
            }
            3 -> {
                val sliderSize = fragment.donateTimeBinding?.ivSliderHours?.width ?: 1000
                fragment.donateTimeBinding?.rvMinutes?.setPadding(sliderSize / 2, 0, sliderSize / 2, 0)
                fragment.donateTimeBinding?.rvMinutes?.smoothScrollToPosition(fragment.selectedMin)
            }
            else -> {
                val sliderSize = fragment.donateTimeBinding?.ivSliderHours?.width ?: 1000
                fragment.donateTimeBinding?.rvHours?.setPadding(sliderSize / 2, 0, (sliderSize / 2) - 10, 0)
                fragment.donateTimeBinding?.rvHours?.smoothScrollToPosition(fragment.selectedHr)
            }
        }
    }
}
