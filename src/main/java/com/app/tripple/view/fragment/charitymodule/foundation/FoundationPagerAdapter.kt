/*
 * Supplies the two foundation list pages of a ViewPager2. The page count comes from the list of
 * tab titles.
 */
package com.app.tripple.view.fragment.charitymodule.foundation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FoundationPagerAdapter(
    fm: Fragment, val tabItems: ArrayList<String>
) : FragmentStateAdapter(fm) {

    /**
     * Mapping of the ViewPager page indexes to their respective Fragments
     */
    override fun createFragment(position: Int): Fragment {
        // Every position other than 0 gets MyFoundationFragment, so any titles past the second
        // would all open that page.
        return if (position == 0) AllFoundationFragment() else MyFoundationFragment()
    }

    override fun getItemCount(): Int {
        return tabItems.size
    }
}
