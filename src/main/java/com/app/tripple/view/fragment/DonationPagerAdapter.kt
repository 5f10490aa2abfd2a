/*
 * Feeds ViewPager2 a fixed list of prebuilt fragments, one page for each list entry in list order.
 */
package com.app.tripple.view.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class DonationPagerAdapter(fm: AppCompatActivity, private val tabListFragment: ArrayList<Fragment>) :
    FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return tabListFragment[position]
    }

    override fun getItemCount(): Int {
        return tabListFragment.size
    }
}
