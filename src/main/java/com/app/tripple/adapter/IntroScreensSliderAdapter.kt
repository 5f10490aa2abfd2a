/*
 * Supplies ViewPager2 with intro screen fragments, creating a new fragment for each page position
 * it asks for.
 */
package com.app.tripple.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.tripple.view.fragment.IntroScreen1Fragment
import com.app.tripple.view.fragment.IntroScreen2Fragment
import com.app.tripple.view.fragment.IntroScreen3Fragment

class IntroScreensSliderAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    private val tabCount: Int
) :
    FragmentStateAdapter(fragmentManager, lifeCycle) {
    override fun createFragment(position: Int): Fragment {
        // Positions 0, 1 and 2 map to the three intro screens, and any other position falls back
        // to the first one. So with a tabCount of 5, pages 3 and 4 both show screen 1.
        return when (position) {
            0 -> {
                IntroScreen1Fragment()
            }
            1 -> {
                IntroScreen2Fragment()
            }
            2 -> {
                IntroScreen3Fragment()
            }
            else -> {
                IntroScreen1Fragment()
            }
        }
    }

    /**
     * The page count comes from the constructor, not from the number of screens createFragment
     * knows.
     */
    override fun getItemCount(): Int {
        return tabCount
    }
}
