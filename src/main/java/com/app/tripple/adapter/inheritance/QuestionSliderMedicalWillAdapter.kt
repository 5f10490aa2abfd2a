/*
 * Feeds a fixed, growing list of question fragments to a ViewPager2, one page per fragment in list
 * order.
 */
package com.app.tripple.adapter.inheritance

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class QuestionSliderMedicalWillAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    private val fragments: MutableList<Fragment>,
) : FragmentStateAdapter(fragmentManager, lifeCycle) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(it: List<Fragment>) {
        fragments.addAll(it)
        try {
            notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
