/*
 * Moves the activity's pager to the page at the selected tab's index; unselecting or reselecting a
 * tab does nothing.
 */
package com.app.tripple.view.fragment.coe

import com.google.android.material.tabs.TabLayout

class CoeMyPostTabListener(private val activity: CoeMyPostActivity) : TabLayout.OnTabSelectedListener{

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
