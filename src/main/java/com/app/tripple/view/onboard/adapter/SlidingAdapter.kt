/*
 * Supplies the onboarding ViewPager2 with its pages. getItemCount returns the tabCount given by
 * the caller, and createFragment builds a new fragment for each position, mapping positions to the
 * six fragment classes in a fixed order that is not sequential.
 */
package com.app.tripple.view.onboard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.tripple.view.onboard.fragment.FragmentFive
import com.app.tripple.view.onboard.fragment.FragmentFour
import com.app.tripple.view.onboard.fragment.FragmentOne
import com.app.tripple.view.onboard.fragment.FragmentSix
import com.app.tripple.view.onboard.fragment.FragmentThree
import com.app.tripple.view.onboard.fragment.FragmentTwo

class SlidingAdapter(fragmentManager: FragmentManager, lifeCycle: Lifecycle,private val tabCount:Int) :
    FragmentStateAdapter(fragmentManager, lifeCycle) {
    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 5 each map to one fragment. Any other position, such as 6 when tabCount
        // is 7, falls back to FragmentFour.
        return when (position) {
            0 -> FragmentFour()
            1 -> FragmentFive()
            2 -> FragmentThree()
            3 -> FragmentTwo()
            4 -> FragmentSix()
            5 -> FragmentOne()
            else -> FragmentFour()
        }
    }

    override fun getItemCount(): Int {
        return tabCount
    }
}
