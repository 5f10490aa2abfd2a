/*
 * Supplies four deed-category pages to a ViewPager: memory, charity, mentorship and health, in
 * that order. Each page gets a new Bundle with the shared deedType and ripples list, plus its own
 * badge list under a category-specific key. The page is then created by that fragment's
 * getInstance. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
 * resumed state.
 */
package com.app.tripple.adapter.deeds

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.tripple.model.response.deeds.DeedList
import com.app.tripple.model.response.deeds.RippleDeedsList
import com.app.tripple.view.fragment.deeds.CharityFragment
import com.app.tripple.view.fragment.deeds.HealthFragment
import com.app.tripple.view.fragment.deeds.MemoryFragment
import com.app.tripple.view.fragment.deeds.MentorshipFragment

class DeedsAdapter(
    fm: FragmentManager,
    context: Context,
    private var deedType: Int,
    private var ripples: ArrayList<RippleDeedsList>,
    private var memoryBadges: ArrayList<DeedList>?,
    private var charityBadges: ArrayList<DeedList>?,
    private var healthBadges: ArrayList<DeedList>?,
    private var mentorBadges: ArrayList<DeedList>?
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pageCount = 4
    override fun getItem(position: Int): Fragment {
        // A fresh Bundle is built on each call because FragmentStatePagerAdapter may destroy and
        // recreate pages; a null badge list is stored as null.
        val bundle = Bundle()
        bundle.putInt("deedType", deedType)
        bundle.putSerializable("deedsList", ripples)
        when (position) {
            0 -> {
                bundle.putSerializable("memoryBadgeList", memoryBadges)
                return MemoryFragment.getInstance(bundle)
            }

            1 -> {
                bundle.putSerializable("charityBadgeList", charityBadges)
                return CharityFragment.getInstance(bundle)
            }

            2 -> {
                bundle.putSerializable("mentorBadgeList", mentorBadges)
                return MentorshipFragment.getInstance(bundle)
            }

            3 -> {
                bundle.putSerializable("healthBadgeList", healthBadges)
                return HealthFragment.getInstance(bundle)
            }
        }
        // Positions outside 0–3 fall back to the memory page, although getCount reports only 4
        // pages.
        return MemoryFragment.getInstance(bundle)
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles are generic; for example, position 2 gives "Tab 3".
        return "Tab " + (position + 1)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged recreate every page instead of keeping the
        // existing fragments.
        return POSITION_NONE
    }
}
