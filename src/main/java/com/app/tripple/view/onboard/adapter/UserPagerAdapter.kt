/*
 * Backs a two-tab pager of contact lists. getCount fixes the tab count at two, getItem builds a
 * fresh fragment for each position, and getPageTitle labels each tab by its one-based index.
 */
package com.app.tripple.view.onboard.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.tripple.view.onboard.fragment.ContactOtherFragment
import com.app.tripple.view.onboard.fragment.ContactTrippleFragment

class UserPagerAdapter(fm: FragmentManager, context: Context) : FragmentStatePagerAdapter(fm) {
    private val PAGE_COUNT = 2

    override fun getCount(): Int {
        return PAGE_COUNT
    }

    override fun getItem(position: Int): Fragment {
         // Only position 1 yields ContactOtherFragment; position 0 and any other value yield
         // ContactTrippleFragment.
         return if (position == 1){
             ContactOtherFragment()
         }else{
             ContactTrippleFragment()
         }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Converts the zero-based position to a one-based label, so position 0 becomes "Tab 1".
        return "Tab " + (position + 1)
    }
}
