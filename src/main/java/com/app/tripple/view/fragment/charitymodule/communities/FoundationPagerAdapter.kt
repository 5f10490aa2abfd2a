/*
 * Supplies ViewPager2 pages, with the count following the tab list. Position 0 creates a
 * FundraiserFragment, and every other position creates a CommunityServicesFragment.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FoundationPagerAdapter(fm: Fragment, private val tabItems: ArrayList<String>) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int = tabItems.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FundraiserFragment()
            else -> CommunityServicesFragment()
        }
    }
}
