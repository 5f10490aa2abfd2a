/*
 * Serves a fixed list of tab fragments to a ViewPager2, one page per fragment, in list order.
 */
package com.app.tripple.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CharityPagerAdapter(fm: Fragment, val tabListFragment: ArrayList<Fragment>) : FragmentStateAdapter(fm) {

  override fun getItemCount(): Int {
    return tabListFragment.size
  }

  override fun createFragment(position: Int): Fragment {
    return tabListFragment[position]
  }
}
