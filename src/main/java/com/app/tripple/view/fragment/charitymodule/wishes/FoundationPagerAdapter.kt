/*
 * Supplies the two wish tabs to a ViewPager2: page 0 is PublicWishesFragment, page 1 is
 * MyWishesFragment, and any higher position falls back to the public list; the page count follows
 * tabItems.
 */
package com.app.tripple.view.fragment.charitymodule.wishes

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FoundationPagerAdapter(
    fm: Fragment,
    private val tabItems: ArrayList<String>
) :
    FragmentStateAdapter(fm) {

    override fun getItemCount(): Int = tabItems.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PublicWishesFragment()
            1 -> MyWishesFragment()
            else -> PublicWishesFragment()
        }
    }
}
