/*
 * Supplies the eight pages of another user's profile to a ViewPager2, each built for the same
 * userId. The fragments array both sets the page count and holds the current instance per
 * position, which createFragment overwrites. setIsFamily and setUserName store their value for
 * pages built later and also push it to the instance held at positions 1 and 3.
 */
package com.app.tripple.adapter.other_profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.tripple.view.fragment.otherProfile.OtherProfileAlbumFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileCastFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileCharityFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileCouncilFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileInfoTagFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileRecipeFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileRippleFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileWishFragment

class OtherProfilePagerAdapter(frag: FragmentActivity, private val userId:Int) : FragmentStateAdapter(frag) {
    /**
     * Pre-filled so the setters have an instance to call before ViewPager2 builds a page. Its
     * order must match the positions in createFragment, and its size of eight is the page count.
     */
    private val fragments: Array<Fragment> = arrayOf(
        OtherProfileInfoTagFragment(userId),
        OtherProfileRippleFragment(userId),
        OtherProfileCouncilFragment(userId),
        OtherProfileCastFragment(userId),
        OtherProfileAlbumFragment(userId),
        OtherProfileRecipeFragment(userId),
        OtherProfileWishFragment(userId),
        OtherProfileCharityFragment(userId)
    )
    /**
     * Both stay null until their setter runs; createFragment applies them only when they are not
     * null.
     */
    private var isFamily: Int? = null
    private var userName: String? = null

    /**
     * Builds a new instance for a position and keeps it in fragments, so the setters reach the live page;
     * a page built after a setter ran gets the value it was given.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            0 -> OtherProfileInfoTagFragment(userId)
            1 -> OtherProfileRippleFragment(userId).also { f -> isFamily?.let { f.setMemberType(it) } }
            2 -> OtherProfileCouncilFragment(userId)
            3 -> OtherProfileCastFragment(userId).also { f -> userName?.let { f.setUserName(it) } }
            4 -> OtherProfileAlbumFragment(userId)
            5 -> OtherProfileRecipeFragment(userId)
            6 -> OtherProfileWishFragment(userId)
            else -> OtherProfileCharityFragment(userId)
        }
        // Replaces the pre-filled instance, so later setter calls reach the page actually shown.
        fragments[position] = fragment
        return fragment
    }

    /**
     * Always 8, since the array length is fixed.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * The cast assumes position 1 holds OtherProfileRippleFragment, which createFragment and the
     * initial array both keep.
     */
    fun setIsFamily(is_family: Int) {
        isFamily = is_family
        (fragments[1] as OtherProfileRippleFragment).setMemberType(is_family)
    }

    /**
     * The cast relies on position 3 holding OtherProfileCastFragment.
     */
    fun setUserName(useName: String) {
        userName = useName
        (fragments[3] as OtherProfileCastFragment).setUserName(useName)
    }

}
