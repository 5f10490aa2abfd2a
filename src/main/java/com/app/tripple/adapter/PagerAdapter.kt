/*
 * Backs a FragmentStateAdapter with a fixed, caller-supplied fragment list. The page count is the
 * list size, and each position returns the fragment instance stored there.
 */
package com.app.tripple.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(fm: AppCompatActivity, tabListFragment: ArrayList<Fragment>) :
    FragmentStateAdapter(fm) {


    private val tabFragments: ArrayList<Fragment> = tabListFragment

    override fun createFragment(position: Int): Fragment {
        return tabFragments[position]
    }

    override fun getItemCount(): Int {
        return tabFragments.size
    }
}
