/*
 * Chooses what the list shows when a tab is selected. With scPeople checked, it shows the
 * possession list for that tab, own for tab 0 and inherited for any other, and returns. Unchecked,
 * it passes the tab's people list to setUpRecyclerView.
 */
package com.app.tripple.view.fragment.inheritance

import com.google.android.material.tabs.TabLayout

class ZenlaToTabSelectedListener(private val fragment: ZenlaToFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val list = when (tab!!.position) {
            0 -> {
                if (fragment.binding.scPeople.isChecked) {
                    fragment.setUPossessionRecycler(0, fragment.myPossessionList)
                    return
                } else {
                    fragment.myPeopleList
                }
            }
            else -> if (fragment.binding.scPeople.isChecked) {
                fragment.setUPossessionRecycler(1, fragment.inheritedPossessionList)
                return
            } else {
                fragment.inheritedPeopleList
            }
        }
        fragment.setUpRecyclerView(list)
    }

    /**
     * Unselecting and reselecting a tab need no action.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
